/*
 * Minimal collector contract that receives each value through a suspending emit.
 */
package app.flow

interface FlowCollector<in T> {
    suspend fun emit(value: T)
}
