// Stand-in for MapLibre's Logger: writes to android.util.Log.
package org.maplibre.android.log;

public final class Logger {
    private Logger() {
    }

    /**
     * Every message reaches android.util.Log here, unlike MapLibre's Logger, which drops messages
     * below its set verbosity level.
     */
    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
