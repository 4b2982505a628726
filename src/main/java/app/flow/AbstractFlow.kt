/*
 * Wraps the collector together with the current coroutine context and runs the BlockFlow block
 * against that wrapper. It then calls n on the wrapper, even when the block throws; collect is
 * final, so subclasses cannot change this order.
 */
package app.flow

import sf.d_2
import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : Flow<T> {
    public final override suspend fun collect(collector: FlowCollector<T>) {
        val collectorWrapper = d_2(collector, coroutineContext)

        try {
            // Every subclass is expected to be a BlockFlow
            (this as BlockFlow<T>).block(collectorWrapper)
        } finally {
            collectorWrapper.n()
        }
    }
}
