/*
 * Holds a suspending block that AbstractFlow.collect runs against the collector.
 */
package app.flow

class BlockFlow<T>(
    val block: suspend FlowCollector<T>.() -> Unit
) : AbstractFlow<T>()
