/*
 * Byte helpers on d_2: a hex digit table, a line reader for LF or CRLF endings, and a trie
 * matcher. select steps through the ring of spans and treats a return to the first span as the end
 * of input.
 */
package app.io.buffer

import hg.d_2
import hg.p_2
import hg.u_2

/**
 * Index 0-15 gives that digit's lowercase ASCII byte, e.g. 11 gives 'b'.
 */
val HEX_DIGIT_BYTES = "0123456789abcdef".toByteArray(Charsets.UTF_8)

internal fun d_2.readUtf8Line(
    newline: Long
): String = when {
    // With a CR before the LF, l0 gets the shorter count and b gets 2; e.g. newline 5 with CR at 4
    // gives l0(4), then b(2).
    newline > 0L && O(newline - 1L) == '\r'.code.toByte() -> {
        l0(newline - 1L).apply { b(2L) }
    }
    else -> {
        l0(newline).apply { b(1L) }
    }
}

// Walks the option trie against the buffered bytes across the segment ring.
// Returns the matched option index, -1 when nothing matches, or -2 when
// selectTruncated is set and the buffer ran out before a decision.
internal fun d_2.select(options: p_2, selectTruncated: Boolean): Int {
    val head = x
    if (head == null) {
        return if (selectTruncated) -2 else -1
    }

    var headSpan: u_2? = head
    var headPos = head.b
    var headBuffer: ByteArray? = head.a
    var headLimit = head.c

    val trie: IntArray = options.y
    var triePos: Int = 0

    var result: Int = -1
    trieLoop@ while (true) {
        // Every node opens with a char entry and a result entry, where -1 means no option ends
        // here.
        val trieChar = trie[triePos++]
        val nextStep = trie[triePos++]
        if (nextStep != -1) {
            result = nextStep
        }

        if (headSpan == null) {
            break
        } else if (trieChar < 0) {
            // A negative char entry marks a scan node whose -trieChar literal bytes must all match
            // in turn.
            val scanByteCount = -1 * trieChar
            val trieLimit = triePos + scanByteCount
            while (true) {
                val b = headBuffer!![headPos++].toInt() and 0xff
                if (b != trie[triePos++]) return result
                val scanComplete = triePos == trieLimit
                if (headPos == headLimit) {
                    headSpan = headSpan!!.f
                    headPos = headSpan!!.b
                    headBuffer = headSpan!!.a
                    headLimit = headSpan!!.c
                    // Back at the first span the input is used up, so an unfinished scan counts as
                    // truncated.
                    if (headSpan === head) {
                        if (!scanComplete) break@trieLoop
                        headSpan = null
                    }
                }
                if (scanComplete) {
                    // After the scan bytes comes one entry: an option index, or the negated
                    // position of the next node.
                    val nextStep = trie[triePos]
                    if (nextStep >= 0) return nextStep
                    triePos = -nextStep
                    continue@trieLoop
                }
            }

        } else {
            val headP = headPos++
            val headByte = headBuffer!![headP].toInt() and 0xff

            // Select node: trieChar candidate bytes followed by their next-step entries, so with
            // trieChar 3 a match on the second candidate reads the fifth entry.
            val trieLimit = triePos + trieChar
            while (true) {
                if (triePos == trieLimit) {
                    return result
                }
                if (headByte == trie[triePos]) {
                    val nextStep = trie[triePos + trieChar]
                    if (headPos == headLimit) {
                        headSpan = headSpan!!.f
                        headPos = headSpan!!.b
                        headBuffer = headSpan!!.a
                        headLimit = headSpan!!.c
                        if (headSpan === head) {
                            headSpan = null
                        }
                    }
                    if (nextStep >= 0) return nextStep
                    triePos = -nextStep
                    continue@trieLoop
                } else {
                    triePos++
                }
            }
        }
    }
    if (selectTruncated) return -2
    return result
}
