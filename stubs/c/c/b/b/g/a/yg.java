package c.c.b.b.g.a;

import android.content.Context;

import c.c.b.b.a.a0.b_2;

/**
 * Stand-in for the ads SDK's rewarded video ad (shrunk name). No network and no video: a request
 * loads at once, and a loaded video, when shown, grants its reward (r0) and reports it closed (g0)
 * at once.
 */
public final class yg implements b_2 {

    public final ng a = new Video();
    public final Context b;
    public final Object c = new Object();
    public final xg d = new xg();

    public yg(Context context) {
        b = context;
    }

    public static final class Video implements ng {

        public xg listener;
        public boolean loaded;

        @Override
        public void V(xg listener) {
            this.listener = listener;
        }

        @Override
        public boolean H0() {
            return loaded;
        }

        @Override
        public void U() {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (listener != null && listener.b != null) {
                // Both callbacks fire inside U(); the SDK grants the reward only after the video
                // is watched and reports it closed on dismissal.
                listener.b.r0(new vg());
                listener.b.g0();
            }
        }

        @Override
        public void L4(wg request) {
            loaded = true;
        }
    }
}
