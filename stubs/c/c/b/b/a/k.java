package c.c.b.b.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial ad (shrunk name). No network and no ad content: every
 * request loads at once, a loaded ad reports loaded until it is shown, and showing it reports it
 * closed at once through the listener's d().
 */
public final class k {

    public final Context context;
    public String adUnitId;
    public c_2 listener;
    public boolean loaded;

    public k(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request. */
    public void b(e_2 request) {
        // Ignores the request and never checks that an ad unit id is set, which the SDK requires
        // before loading.
        loaded = true;
    }

    /** Sets the listener. */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which closes at once. */
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.d();
        }
    }
}
