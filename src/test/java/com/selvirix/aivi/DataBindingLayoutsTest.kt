/*
 * Inflates every layout in the generated data-binding mapper's key table. For each, it checks that
 * a binding comes back, that the binding is tied to its root, and that all of its view and
 * nested-binding fields are non-null.
 */
package com.selvirix.aivi

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingLayoutsTest {

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithItsViewsBound() {
        // The app theme wraps the context so that theme attributes referenced by the layouts
        // resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val keys = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        // This pins the table's size, so adding or removing a data-binding layout makes this count
        // fail until it is updated.
        assertEquals(68, keys.size)
        for ((tag, layoutId) in keys) {
            val binding: ViewDataBinding? =
                DataBindingUtil.inflate(inflater, layoutId, FrameLayout(context), false)
            assertNotNull(tag, binding)
            binding!!
            // Looking the root up again must return the same binding, which shows the binding was
            // attached to its views.
            assertSame(tag, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            var type: Class<*> = binding.javaClass
            // Walking up to ViewDataBinding checks fields declared in generated subclasses as well
            // as in their binding base classes.
            while (type != ViewDataBinding::class.java) {
                for (field in type.declaredFields) {
                    if (View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type)) {
                        field.isAccessible = true
                        assertNotNull("$tag: ${type.simpleName}.${field.name}", field.get(binding))
                    }
                }
                type = type.superclass
            }
        }
    }
}
