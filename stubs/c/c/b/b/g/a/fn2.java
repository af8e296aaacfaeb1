package c.c.b.b.g.a;

import c.c.b.b.a.w.b_2;

/**
 * Stand-in for the ads SDK's start-up status when start-up is off for the session (shrunk name).
 */
public final class fn2 implements b_2 {

    public final en2 manager;

    public fn2(en2 manager) {
        this.manager = manager;
    }
}
