/*
 * Writes warnings and errors to the Android log under one fixed tag, which the tests read back.
 */
package unnamed;

/** Logs under one tag. */
final class Log {
    static final String TAG = "DispatchRunnable";

    private Log() {
    }

    static void warn(String message) {
        android.util.Log.w(TAG, message);
    }

    static void error(String message) {
        android.util.Log.e(TAG, message);
    }
}
