package c.c.b.b.g.a;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's main-thread handler (shrunk name).
 */
public final class zj {

    public static final Handler b = new Handler(Looper.getMainLooper());
}
