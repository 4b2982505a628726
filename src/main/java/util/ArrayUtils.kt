/*
 * Wraps varargs in lists, one read-only and one mutable.
 */
package util

object ArrayUtils {
    fun <T> toList(vararg items: T): List<T> = listOf(*items)

    fun <T> toMutableList(vararg items: T): MutableList<T> = mutableListOf(*items)
}
