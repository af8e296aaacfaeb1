package c.c.b.b.g.a;

import android.content.Context;

import c.c.b.b.a.a0.b_2;
import c.c.b.b.a.w.c_2;

import java.util.ArrayList;

/**
 * Stand-in for the ads SDK's start-up manager (shrunk name), a singleton. Start-up only records its
 * listeners and state; there is no network.
 */
public final class en2 {

    public static en2 instance;

    /** Start-up listeners. */
    public final ArrayList<c_2> a = new ArrayList<>();
    /** Lock for the start-up state. */
    public final Object b = new Object();
    /** The settings service, made by e(). */
    public wl2 c_4;
    /** Start-up begun, start-up done. */
    public boolean d, e;
    /** The request configuration. */
    public final Object g = new Object();
    /** The start-up status, when the SDK reports it itself. */
    public c.c.b.b.a.w.b_2 h;

    public static en2 f() {
        if (instance == null) {
            instance = new en2();
        }
        return instance;
    }

    /** The start-up status. */
    public c.c.b.b.a.w.b_2 a() {
        return h;
    }

    /** A rewarded video ad for the context. */
    public b_2 b(Context context) {
        return new yg(context);
    }

    /** The SDK version. */
    public String c() {
        return "19.0.0";
    }

    /** Makes the settings service. */
    public void e(Context context) {
        // Makes an in-process recorder in place of the SDK's remote settings service.
        if (c_4 == null) {
            c_4 = new Settings();
        }
    }

    /** The listener the settings service reports start-up to. */
    public class a_2 {

        public a_2(Object unused) {
        }
    }

    /** Records what start-up hands it. */
    public static final class Settings implements wl2 {

        public a_2 listener;
        public qa adapters;
        public boolean started;
        public c.c.b.b.e.b_2<?> onStarted;

        @Override
        public void w1(a_2 listener) {
            this.listener = listener;
        }

        @Override
        public void F3(qa adapters) {
            this.adapters = adapters;
        }

        @Override
        public void D0() {
            started = true;
        }

        @Override
        public void z6(String appId, c.c.b.b.e.b_2<?> onStarted) {
            // Stores onStarted without ever calling it.
            this.onStarted = onStarted;
        }
    }
}
