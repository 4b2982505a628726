/*
 * Minimal flow contract: a suspending collect that feeds values to a collector.
 */
package app.flow

interface Flow<T> {
    suspend fun collect(collector: FlowCollector<T>)
}
