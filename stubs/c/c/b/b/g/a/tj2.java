package c.c.b.b.g.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's request packer (shrunk name).
 */
public final class tj2 {

    public static pj2 a(Context context, xm2 request) {
        return new pj2();
    }
}
