/*
 * Wraps a Java class. Equality and hash follow the wrapped class, and toString notes that
 * reflection is unavailable.
 */
package app.util.lambda

class ClassReference(override val javaClass: Class<*>) : ClassHolder {

    override fun equals(other: Any?): Boolean =
        other is ClassReference && javaClass == other.javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "$javaClass (Kotlin reflection is not available)"
}
