/*
 * Factory that builds a view model by calling the initializers registered for the requested class
 * with the given extras.
 */
package app.viewmodel.init

import androidx.lifecycle.i0_2
import androidx.lifecycle.l0_2

class InitializerFactory(
    vararg val initializers: Initializer<*>
) : l0_2.b_2 {

    override fun <T : i0_2> b(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Every initializer is checked; the last one registered for the class wins.
        var viewModel: i0_2? = null
        initializers.forEach {
            if (it.viewModelClass == modelClass) {
                viewModel = it.initializer.invoke(extras) as? i0_2
            }
        }
        // Thrown both when no class matches and when the last matching initializer returns
        // something other than i0_2.
        if (viewModel == null) {
            throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        }
        return viewModel as T
    }

}
