package app.proto.encoding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import e4.d_2
import f8.c30
import f8.mf0
import f8.oq0
import f8.py
import f8.qy
import f8.wp0
import java.io.File
import java.nio.Buffer
import org.json.JSONObject
import app.proto.encoding.dc_2
import app.proto.encoding.kc_2
import app.proto.encoding.p0_2
import app.proto.encoding.tb_2
import app.analytics.l0_2

/**
 * Shared static helpers together with small callback implementations used by the ads,
 * image-loading and JSON libraries.
 */
class CommonUtil : d_2, py, qy, c30, wp0, l0_2{
    /**
     * No-op, so errors passed here are dropped.
     */
    override fun d(error: Throwable?, message: String?) {
    }

    override fun g(error: Throwable?, message: String?, value: Float) {
    }

    override fun a_6(): Any? {
        y8.n0_2.b
        return o8.z9_2.y.a().r()
    }

    /**
     * Throws ClassCastException unless value is an oq0.
     */
    override fun e_4(value: Any?) {
        (value as oq0).a()
    }

    /** Copies the bytes of the resource's backing buffer into a byte-array resource. */
    override fun c(resource: s3.v_2, options: q3.g_2): s3.v_2 {
        val buffer = (resource.get() as d4.c_2).x.a.a.a().asReadOnlyBuffer()
        // reads the static helper state before copying
        m4.a_2.a
        val safeArray: m4.a_2.b_2? = if (!buffer.isReadOnly && buffer.hasArray()) {
            m4.a_2.b_2(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        // The backing array is reused only when it starts at offset 0 and spans the whole array.
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.size) {
            bytes = buffer.array()
        } else {
            // Copies from position 0 up to the limit, whatever the buffer's current position is.
            val copy = buffer.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        return a4.b_2(bytes)
    }

    override fun b(json: JSONObject?): Any? {
        return json
    }

    override fun f(value: Any?): JSONObject? {
        // Null passes through; any other non-JSONObject value throws ClassCastException.
        return value as JSONObject?
    }

    companion object {
        /**
         * Created lazily in getCachedEvent under the class lock.
         */
        @JvmField
        var cache: kc_2? = null

        @JvmField
        val instance = CommonUtil()

        /**
         * Shared zero-length result for empty collections; every caller gets the same instance.
         */
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        /**
         * A separate object from instance, so the two are never identical.
         */
        @JvmField
        val defaultInstance = CommonUtil()

        /**
         * Converts the given [java.util.Collection] to an `Object[]`, growing the result when
         * the iterator yields more elements than the reported size.
         */
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            // The reported size is only the starting capacity; the loop trims or grows if the
            // iterator yields fewer or more elements.
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                // A non-zero size with an empty iterator also gives EMPTY_ARRAY.
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any>(size)
                    var i = 0
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grows by about 1.5 times, e.g. next = 10 gives (31 ushr 1) = 15.
                            var newSize = (next * 3 + 1) ushr 1
                            // After int overflow the size is clamped to 2147483645; once already
                            // there, the next growth throws OutOfMemoryError.
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // Trims to the number of elements actually read.
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
            }
            return EMPTY_ARRAY
        }

        /**
         * Copies [collection] into [array] when it fits, otherwise into a new array of the same
         * component type; when [array] is longer, a null follows the last element.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun toTypedArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
            // A null array throws NullPointerException, even for an empty collection.
            val result = array ?: throw NullPointerException()
            val size = collection.size
            var i = 0
            if (size == 0) {
                if (result.isNotEmpty()) {
                    result[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // The given array is reused when the size fits; otherwise a new array of the
                    // same component type is created, so the runtime type is kept.
                    var target: Array<Any?> = if (size <= result.size) {
                        result
                    } else {
                        java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = i + 1
                        target[i] = iterator.next()
                        if (next >= target.size) {
                            if (!iterator.hasNext()) {
                                return target
                            }
                            // Same growth and overflow clamp as in toObjectArray.
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            target = target.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            if (target === result) {
                                // Marks the end when the given array is longer. E.g. 2 elements
                                // into an array of 5 give [a, b, null, old, old].
                                result[next] = null
                                return result
                            }
                            // A newly allocated array is trimmed to the elements read instead of
                            // being null-marked.
                            return target.copyOf(next)
                        }
                        i = next
                    }
                }
                // Size was non-zero but the iterator yielded nothing, so this is handled like an
                // empty collection.
                if (result.isNotEmpty()) {
                    result[0] = null
                }
            }
            return result
        }

        /**
         * Computes the hash code value for the [Set], as specified by [Set.hashCode]
         */
        @JvmStatic
        fun hashCodeOfSet(set: Set<*>): Int {
            var hashCode = 0
            for (o in set) {
                // Null elements count as 0 and the sum wraps on overflow. E.g. {1, 2} gives 3.
                hashCode += o?.hashCode()?:0
            }
            return hashCode
        }
        /**
         * Escapes the bytes of [byteString]: quotes, backslash and control characters get
         * C-style escapes, other non-printable bytes a three-digit octal escape.
         *
         * @param byteString the bytes to be escaped
         * @return string output with escaped bytes
         */
        @JvmStatic
        fun escapeBytes(byteString: s8.ab_2): String {
            // Starting capacity only; each byte can expand to up to four characters.
            val builder =
                StringBuilder(byteString.h())
            for (i in 0 until byteString.h()) {
                // Masks to 0..255 so negative bytes are escaped as unsigned values.
                when (val c = byteString.e(i).toInt() and 0xFF) {
                    '\r'.code -> {
                        builder.append("\\r")
                    }

                    '\n'.code -> {
                        builder.append("\\n")
                    }

                    '\t'.code -> {
                        builder.append("\\t")
                    }

                    '\u000b'.code -> {
                        builder.append("\\v")
                    }

                    '\u000c'.code -> {
                        builder.append("\\f")
                    }

                    '\u0007'.code -> {
                        builder.append("\\a")
                    }

                    '\b'.code -> {
                        builder.append("\\b")
                    }

                    '\''.code, '"'.code, '\\'.code -> {
                        builder.append('\\')
                        builder.append(c.toChar())
                    }

                    else -> if (c >= 0x20 && c <= 0x7e) {
                        builder.append(c.toChar())
                    } else {
                        builder.append('\\')
                        // Three octal digits, high to low. E.g. 0xFF gives \377 and 0x01 gives
                        // \001.
                        builder.append((((c ushr 6) and 0x03) + '0'.code).toChar())
                        builder.append((((c ushr 3) and 0x07) + '0'.code).toChar())
                        builder.append(((c and 0x07) + '0'.code).toChar())
                    }
                }
            }
            return builder.toString()
        }
        /**
         * Checks if an expression is true.
         * @param c expression to check
         * @param message message to add in case of failure
         * @throws java.lang.IllegalArgumentException if the expression is false
         */
        @JvmStatic
        fun checkArgument(c: Boolean, message: String?) {
            if (!c) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Ensures that an object reference passed as a parameter to the calling
         * method is not null.
         * @param obj reference to check
         * @return the given reference
         * @throws java.lang.NullPointerException if the reference is null
         */
        @JvmStatic
        fun checkNotNull(obj: Any?): Any {
            return obj ?: throw NullPointerException("Argument must not be null")
        }
        /** Removes from [set] every element of [collection]; returns whether [set] changed. */
        @JvmStatic
        fun removeAllFrom(set: MutableSet<Any?>, collection: Collection<*>?): Boolean {
            // A null collection throws NullPointerException.
            var elements: Collection<*> = collection ?: throw NullPointerException()
            // A p0_2 is replaced by the collection from its a() before the strategy is chosen.
            if (elements is p0_2) {
                elements = elements.a()
            }
            var result = false
            // When the other collection is a larger Set, iterates this set and asks the other for
            // membership, so the work tracks the smaller set.
            if (elements is Set<*> && elements.size > set.size) {
                val it = set.iterator()
                while (it.hasNext()) {
                    if (elements.contains(it.next())) {
                        it.remove()
                        result = true
                    }
                }
                return result
            }
            for (element in elements) {
                // The non-short-circuit or makes every remove run.
                result = result or set.remove(element)
            }
            return result
        }

        @JvmStatic
        fun getCachedEvent(eventName: String?): dc_2 {
            // The inner synchronized block takes the same monitor again; this is allowed because
            // Java monitors are reentrant.
            synchronized(CommonUtil::class.java) {
                // flags of the key properties that are set: bit 0 enableFirelog, bit 1 firelogEventType
                val setProperties = (1 or 2).toByte()
                if (setProperties.toInt() != 3) {
                    val builder = StringBuilder()
                    if ((setProperties.toInt() and 1) == 0) {
                        builder.append(" enableFirelog")
                    }
                    if ((setProperties.toInt() and 2) == 0) {
                        builder.append(" firelogEventType")
                    }
                    throw IllegalStateException("Missing required properties:" + builder.toString())
                }
                val key = tb_2(eventName, true, 1)
                val event = synchronized(CommonUtil::class.java) {
                    if (cache == null) {
                        cache = kc_2()
                    }
                    // Throws unless the cache returns a non-null dc_2.
                    cache!!.b(key) as dc_2
                }
                return event
            }
        }

        /**
         * Calls the function stored on [target] under the name held by [name], passing
         * [evaluator] and [args]. When [target] has no such property, only `hasOwnProperty`
         * is supported.
         *
         * @param target The object whose function is called
         * @param name The value holding the function name
         * @param evaluator Evaluates the arguments
         * @param args The arguments passed to the function
         */
        @JvmStatic
        fun callObjectFunction(
            target: o8.j_2,
            name: o8.n_2,
            evaluator: mf0,
            args: List<o8.n_2>
        ): o8.n_2 {
            // Throws ClassCastException unless name is an o8.r_2.
            val functionName = name as o8.r_2

            // An existing property must be an o8.h_2, otherwise IllegalArgumentException.
            if (target.Y(functionName.x)) {
                val function = target.g0(functionName.x)
                if (function !is o8.h_2) {
                    throw IllegalArgumentException(
                        String.format(
                            "%s is not a function",
                            *arrayOf(functionName.x)
                        )
                    )
                } else {
                    return function.a(evaluator, args)
                }
            } else {
                // Without such a property, only hasOwnProperty is accepted; any other name throws.
                if ("hasOwnProperty" != functionName.x) {
                    throw IllegalArgumentException(
                        String.format(
                            "Object has no function %s",
                            *arrayOf(functionName.x)
                        )
                    )
                } else {
                    o8.r4_2.h("hasOwnProperty", 1, args)
                    // Evaluates the first argument and answers o8.n_2.p if target has that
                    // property, o8.n_2.q otherwise.
                    return if (target.Y(evaluator.c(args[0]).h())) {
                        o8.n_2.p
                    } else o8.n_2.q

                }
            }
        }

        @JvmStatic
        fun launchAdOverlay(context: Context, adOverlayInfoParcel: AdOverlayInfoParcel, isOrverlay: Boolean){
            // This branch only calls back and launches through z6.a_2; no intent is built.
            if (adOverlayInfoParcel.H == 4 && adOverlayInfoParcel.z == null) {
                val adListener = adOverlayInfoParcel.y
                adListener?.z()
                val interstitialAdParameterParcel = adOverlayInfoParcel.V
                if (interstitialAdParameterParcel != null) {
                    interstitialAdParameterParcel.t()
                }
                val activity = adOverlayInfoParcel.A.l()
                var activityContext: Context = context
                // The activity is used only when x is set, its G flag is true and the activity is
                // non-null; otherwise the given context is used.
                if (adOverlayInfoParcel.x != null && adOverlayInfoParcel.x!!.G) {
                    if (null != activity) {
                        activityContext = activity
                    }
                }
                // the launcher is held by the ads singleton, its launch method is static
                x6.r_2.C.a
                z6.a_2.b(
                    activityContext,
                    adOverlayInfoParcel.x,
                    adOverlayInfoParcel.F,
                    adOverlayInfoParcel.x?.F
                )
            }
            else {
                val intent = Intent()
                intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
                intent.putExtra(
                    "com.google.android.gms.ads.internal.overlay.useClientJar",
                    adOverlayInfoParcel.J.A
                )
                intent.putExtra("shouldCallOnOverlayOpened", isOrverlay)
                // The parcel is wrapped in a Bundle stored under the same key. The key must match
                // the string the receiving activity reads, spelling included.
                val extras = Bundle(1)
                extras.putParcelable(
                    "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
                    adOverlayInfoParcel
                )
                intent.putExtra(
                    "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo",
                    extras
                )
                if (context !is Activity) {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android needs when
                    // starting an activity from a non-Activity context.
                    intent.addFlags(268435456)
                }
                // the activity starter is held by the ads singleton, its start method is static
                x6.r_2.C.c
                a7.h1_2.p(context, intent)
            }

        }
    }
}
