package c.c.b.b.g.a;

import c.c.b.b.a.w.c_2;

/**
 * Stand-in for the ads SDK's task that hands a start-up listener its status (shrunk name).
 */
public final class gn2 implements Runnable {

    public final en2 manager;
    public final c_2 listener;

    public gn2(en2 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.h);
    }
}
