/*
 * Lets a heap element track its owning heap and array slot.
 */
package threading

internal interface ThreadSafeHeapNode {
    var heap: ThreadSafeHeap<*>?
    var index: Int
}
