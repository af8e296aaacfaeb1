package c.c.b.b.b;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the shrunk SDK helpers the app calls: the ads SDK's log calls and the factory of
 * Play's in-app review manager.
 */
public final class a_2 {

    public static final String TAG = "Ads";

    public static void g3(String message) {
        Log.i(TAG, message);
    }

    public static void b3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void O2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void U2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** The in-app review manager for this context. */
    public static c.c.b.c.a.e.c_2 A(Context context) {
        return new c.c.b.c.a.e.c_2(context);
    }
}
