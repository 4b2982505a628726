/*
 * Context element that takes exceptions through handleException; code finds it in a
 * CoroutineContext with the companion Key.
 */
package coroutines

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

interface ExceptionHandlerElement : CoroutineContext.Element {

    @Throws(IllegalAccessException::class,InvocationTargetException::class)
    fun handleException(cause: Throwable)

    companion object Key : CoroutineContext.Key<ExceptionHandlerElement>
}
