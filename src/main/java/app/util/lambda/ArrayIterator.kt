/*
 * Read-only iterator over an array; remove always throws.
 */
package app.util.lambda

class ArrayIterator<T>(private val array: Array<T>) : MutableIterator<T> {

    private var index: Int = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment keeps index at the array size, so hasNext stays false after
            // the failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

}
