package app.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateParser {
    /** Reads text in the given pattern; null when it does not match. */
    fun parse(text: String, pattern: String, lenient: Boolean): Date? = try {
        SimpleDateFormat(pattern, Locale.US).apply { isLenient = lenient }.parse(text)
    } catch (e: ParseException) {
        null
    }
}
