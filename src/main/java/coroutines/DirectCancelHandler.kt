package coroutines

/**
 * Cancel handler whose invoke and onCancel both pass the cause straight to handler, on every call.
 */
internal class DirectCancelHandler(
    private val handler: (cause: Throwable?) -> Unit
) : UnconfinedCancelHandler() {

    override fun invoke(cause: Throwable?) = onCancel(cause)
    override fun onCancel(cause: Throwable?) = handler(cause)
}
