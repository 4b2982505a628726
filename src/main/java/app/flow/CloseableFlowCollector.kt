/*
 * Combines the flow and collector roles with an explicit close operation.
 */
package app.flow

interface CloseableFlowCollector<T> : Flow<T>, FlowCollector<T> {
    fun close()
}
