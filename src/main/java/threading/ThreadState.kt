/*
 * Holds saved values and their elements in fill order; updateThreadContext fills it and
 * restoreThreadContext undoes it in reverse.
 */
package threading

import kotlin.coroutines.CoroutineContext
import pf.n1

internal class ThreadState(
        @JvmField val context: CoroutineContext,
        size: Int
) {
    @JvmField var index = 0
    @JvmField val values: Array<Any?> = arrayOfNulls(size)
    @JvmField val continuations: Array<n1<Any?>?> = arrayOfNulls(size)
}
