/*
 * Writes a caught throwable and its stack trace to the Android log at warning level.
 */
package util;

import android.util.Log;

/**
 * Logs exceptions that the SDK catches and goes on from.
 */
public final class ExceptionLogger {
    private static final String TAG = "ExceptionLogger";

    private ExceptionLogger() {
    }

    public static void log(Throwable error) {
        Log.w(TAG, error);
    }
}
