package c.c.b.b.g.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's shared start-up helper (shrunk name); it has nothing to start.
 */
public final class ka {

    public static ka b;

    public void a(Context context, String appId) {
    }
}
