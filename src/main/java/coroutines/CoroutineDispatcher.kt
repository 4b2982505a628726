/*
 * Base for dispatchers that act as the context's ContinuationInterceptor: each continuation is
 * wrapped in a DispatchedContinuation bound to this dispatcher, and releaseInterceptedContinuation
 * hands the wrapper back by calling its release. Subclasses supply dispatch; isDispatchNeeded
 * returns false only for Unconfined. get and minusKey find or remove this element either by
 * ContinuationInterceptor or by the polymorphic Key, whose cast accepts only CoroutineDispatcher
 * instances.
 */
package coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import threading.DispatchedContinuation

@OptIn(ExperimentalStdlibApi::class)
public abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is Unconfined
    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)
    public final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // The cast assumes the continuation came from interceptContinuation; any other type throws
        // ClassCastException.
        val dispatched = continuation as DispatchedContinuation<*>
        dispatched.release()
    }

    @Suppress("UNCHECKED_CAST")
    public final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // A polymorphic key matches only if it is a subkey of this element's key and its cast
        // accepts this object; otherwise null.
        if (key is AbstractCoroutineContextKey<*, *>) {
            @Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            return if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
        }
        @Suppress("UNCHECKED_CAST")
        return if (ContinuationInterceptor === key) this as E else null
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    public final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return if (key is AbstractCoroutineContextKey<*, *>) {
            // Removal by Key happens only when the cast succeeds, so a subkey for another type
            // leaves the context unchanged.
            if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
        } else {
            // Any key other than ContinuationInterceptor leaves this element in place.
            if (ContinuationInterceptor === key) EmptyCoroutineContext else this
        }
    }

    public override fun toString(): String = "${this::class.java.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"


    /**
     * Looks up by ContinuationInterceptor and yields the element only when it is a
     * CoroutineDispatcher, else null.
     */
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor,
        { it as? CoroutineDispatcher }
    )
}
