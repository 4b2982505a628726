package threading

import f8.ca_2
import kotlin.coroutines.CoroutineContext
import pf.n1

@JvmField
internal val NO_THREAD_ELEMENTS = ca_2("NO_THREAD_ELEMENTS", 13)

/**
 * A null oldState means the matching elements are counted first; passing an earlier result skips
 * that fold.
 */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    val oldState = oldState ?: context.fold<Any?>(0) { countOrElement, element ->
        // 0 means no elements, a single element stands for itself, otherwise the count
        if (element is n1<*>) {
            val count = countOrElement as? Int ?: 1
            // The first match replaces 0 with itself; a second makes the count 2 (the element
            // fails the Int cast, giving 1 + 1), then 3, and so on.
            if (count == 0) element else count + 1
        } else {
            countOrElement
        }
    }!!
    return when {
        // No matching elements, so restore does nothing for this sentinel.
        oldState === 0 -> NO_THREAD_ELEMENTS
        // Each element's returned value is stored in the same slot as the element, so restore can
        // pair them back.
        oldState is Int -> context.fold(
                ThreadState(context, oldState)
        ) { state, element ->
            if (element is n1<*>) {
                @Suppress("UNCHECKED_CAST", "USELESS_CAST") // we verify manually that it is ThreadContextElement and know its type, still Java generics erasure complaints
                element as n1<Any?>
                val oldValue = element.o0(state.context)

                state.values[state.index] = oldValue
                state.continuations[state.index++] = element
            }
            state
        }
        else -> {
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            oldState as n1<Any?>
            oldState.o0(context)
        }
    }
}

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return
        // Walks the slots from last to first, undoing in the reverse order of update.
        oldState is ThreadState -> repeat(oldState.continuations.size) {
            val continuations = oldState.continuations
            val element = continuations[continuations.size - 1 - it]
            element!!.R(oldState.values[continuations.size - 1 - it])
        }
        else -> {
            @Suppress("UNCHECKED_CAST", "USELESS_CAST") // we verify manually that it is ThreadContextElement and know its type, still Java generics erasure complaints
            val threadState = context.fold(
                    null as n1<Any?>?
            ) { last, element -> last ?: element as? n1<Any?> }
            threadState!!.R(oldState)
        }
    }
}
