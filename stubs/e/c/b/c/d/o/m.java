// Stand-in for the ads SDK (not rebuilt here): the SDK's log calls, written to the Android log.
package e.c.b.c.d.o;

import android.util.Log;

public final class m {
    private static final String TAG = "Ads";

    public static void S3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void r4(String message) {
        Log.i(TAG, message);
    }

    public static void Y3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
