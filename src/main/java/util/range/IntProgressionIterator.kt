/*
 * Steps from start by step until it reaches last and yields last exactly once. hasMore turns false
 * when last is returned, so any later nextInt throws.
 */
package util.range

import java.util.NoSuchElementException

import collections.IntIterator

internal class IntProgressionIterator(start: Int, val last: Int, val step: Int) : IntIterator() {
    var hasMore: Boolean = if (step > 0) start <= last else start >= last
    // An empty progression starts at last, so the first nextInt() throws
    var next = if (hasMore) start else last

    override fun hasNext(): Boolean = hasMore

    override fun nextInt(): Int {
        val value = next
        // For start 1, last 5 and step 2 it yields 1, 3 and 5, and returning 5 ends it.
        if (value == last) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        }
        else {
            next += step
        }
        return value
    }
}
