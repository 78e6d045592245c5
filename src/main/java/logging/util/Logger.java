// Stands in for the app's missing logger, which the sources import under nine package names
// (logging.util, logging.core, logging.log, log.core, log.util, util.log, common.log, app.logging,
// e.a): one class, with the static calls those files make, writing to android.util.Log.
package logging.util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void trace(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void print(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        debug(message);
    }

    public static void b(String message) {
        debug(message);
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    /** The logger under one tag, as returned by {@link #tag(String)}. */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void debug(String message) {
            Log.d(tag, String.valueOf(message));
        }

        public void error(String message) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
