/*
 * Closed integer range with step 1, where first greater than last means empty.
 */
package util.range

class IntRange(
    start: Int,
    endInclusive: Int,
) : IntProgression(start, endInclusive, 1) {

    /**
     * All empty ranges are equal, so 1..0 equals 5..2, and hashCode returns -1 for each of them to
     * match.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)

    fun contains(value: Int): Boolean = first <= value && value <= last

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    override fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"

    companion object {
        /**
         * 1..0 is empty because first > last.
         */
        val EMPTY = IntRange(1, 0)
    }
}
