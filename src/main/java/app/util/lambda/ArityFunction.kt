/*
 * A Function that also exposes how many parameters it takes.
 */
package app.util.lambda

interface ArityFunction<R> : Function<R> {

    val arity: Int

}
