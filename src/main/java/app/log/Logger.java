/*
 * Wraps android.util.Log using tags built by prefixTag from "TRuntime." and the caller's tag.
 * Messages are formatted only after Log.isLoggable confirms the level is enabled, so a disabled
 * level costs no formatting.
 */
package app.log;

import android.util.Log;

import l.f_2;

public final class Logger {
    public static String prefixTag(String tag) {
        return f_2.b("TRuntime.", tag);
    }

    public static void logDebug(String tag, String format, Object arg) {
        String prefixTag = prefixTag(tag);
        // 3 is Log.DEBUG; 6 in logError is Log.ERROR and 4 in logInfo is Log.INFO.
        if (Log.isLoggable(prefixTag, 3)) {
            Log.d(prefixTag, String.format(format, arg));
        }
    }

    public static void logDebugArgs(String tag, String format, Object... args) {
        String prefixTag = prefixTag(tag);
        if (Log.isLoggable(prefixTag, 3)) {
            Log.d(prefixTag, String.format(format, args));
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        String prefixTag = prefixTag(tag);
        if (Log.isLoggable(prefixTag, 6)) {
            Log.e(prefixTag, message, throwable);
        }
    }

    public static void logInfo(String format, Object arg) {
        // Always logs under the fixed CctTransportBackend tag, whatever the caller.
        String prefixTag = prefixTag("CctTransportBackend");
        if (Log.isLoggable(prefixTag, 4)) {
            Log.i(prefixTag, String.format(format, arg));
        }
    }
}
