/*
 * Keeps a min-ordered binary heap in a growable array, where each node records its owning heap and
 * its slot. add places a node at the end and sifts it up, while removeAtImpl swaps the target with
 * the last slot, restores order, then clears and returns it. peek reads the root without removing
 * it.
 */
package threading

/**
 * Binary heap with removal and dynamic index tracking
 */
internal open class ThreadSafeHeap<T> where T : ThreadSafeHeapNode, T : Comparable<T> {
    @JvmField var queue: Array<T?>? = null
    @Volatile private var _size = 0

    fun peek(): T? = queue?.get(0)

    @Synchronized
    fun poll(): T? = if (_size > 0) removeAtImpl(0) else null

    @Suppress("UNCHECKED_CAST")
    fun add(node: T) {
        node.heap = this
        var arr = queue
        if (arr == null) {
            // The array starts at four slots and doubles when full, so a fifth add grows it to
            // eight.
            arr = arrayOfNulls<ThreadSafeHeapNode>(4) as Array<T?>
            queue = arr
        } else if (_size >= arr.size) {
            arr = arr.copyOf(_size * 2)
            queue = arr
        }
        val i = _size++
        arr[i] = node
        node.index = i
        siftUp(i)
    }

    fun isEmpty(): Boolean = _size == 0

    fun removeAtImpl(index: Int): T {
        val a = queue!!
        --_size
        var i = index
        // Removing the last slot needs no reordering; otherwise the moved last node sifts up if it
        // is smaller than its parent, and down if not.
        if (i < _size) {
            swap(i, _size)
            val p = (i - 1) / 2
            if (i > 0 && a[i]!! < a[p]!!) {
                swap(i, p)
                siftUp(p)
            } else {
                while (true) {
                    val left = 2 * i + 1
                    if (left >= _size) break
                    val right = left + 1
                    var min = left // pick left child initially
                    if (right < _size && a[right]!! < a[left]!!) {
                        min = right // right child is lesser
                    }
                    if (a[i]!! <= a[min]!!) break
                    swap(i, min)
                    i = min
                }
            }
        }
        // After the swap, the removed node sits at the old last slot.
        val result = a[_size]!!
        // unlink & return last element
        result.heap = null
        result.index = -1
        a[_size] = null
        return result
    }

    fun siftUp(index: Int) {
        var ix = index
        while (ix > 0) {
            val arr = queue!!
            val p = (ix - 1) / 2
            if (arr[p]!! <= arr[ix]!!) break
            swap(ix, p)
            ix = p
        }
    }

    fun swap(i: Int, j: Int) {
        val arr = queue!!
        val ni = arr[j]!!
        val nj = arr[i]!!
        arr[i] = ni
        arr[j] = nj
        ni.index = i
        nj.index = j
    }
}
