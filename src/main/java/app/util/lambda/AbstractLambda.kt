/*
 * Serializable base for function objects that report their arity and render through Reflection.
 */
package app.util.lambda

import java.io.Serializable

abstract class AbstractLambda<R>(
    override val arity: Int
) : ArityFunction<R>, Serializable {

    override fun toString(): String {
        return Reflection.renderLambdaToString(this)
    }

}
