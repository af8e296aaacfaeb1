package c.c.b.b.g.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's feature flags (shrunk name). Start-up is always available.
 */
public final class c0 {

    public static final r<Boolean> M2 = new r<>(Boolean.TRUE);

    public static void a(Context context) {
    }
}
