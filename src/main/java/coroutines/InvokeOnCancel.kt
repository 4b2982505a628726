/*
 * Wraps a lambda as a CancelHandler: invoke and onCancel both run it with the cause each time, and
 * toString shows the lambda's class and this handler's identity hash.
 */
package coroutines

internal class InvokeOnCancel(
    private val handler: (cause: Throwable?) -> Unit
) : CancelHandler() {
    override fun invoke(cause: Throwable?) = handler(cause)
    override fun onCancel(cause: Throwable?) = handler(cause)
    override fun toString(): String =
        "InvokeOnCancel[${handler::class.java.name}@${Integer.toHexString(System.identityHashCode(this))}]"
}
