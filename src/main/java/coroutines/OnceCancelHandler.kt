/*
 * Cancel handler that runs its lambda at most once: invoke goes through onCancel, which uses the
 * shared field updater to flip _invoked from 0 to 1 atomically.
 */
package coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class OnceCancelHandler(
    private val handler: (cause: Throwable?) -> Unit
) : CancelHandlerBase() {
    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable?) = onCancel(cause)
    override fun onCancel(cause: Throwable?) {
        // Only the caller that wins the 0-to-1 swap runs handler; later or racing calls see 1 and
        // do nothing.
        if (invokedUpdater.compareAndSet(this, 0, 1))
            handler(cause)
    }

    companion object {
        // Looks up the _invoked field by name
        @JvmField
        val invokedUpdater: AtomicIntegerFieldUpdater<OnceCancelHandler> =
            AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler::class.java, "_invoked")
    }
}
