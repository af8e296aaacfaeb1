package app.ui.listener;

import c.c.b.c.a.g.a_2;
import c.c.b.c.a.g.r;

/**
 * A single shared stateless instance, and the task it receives is ignored.
 */
public final class TableNoopListener implements a_2 {

    public static final TableNoopListener INSTANCE = new TableNoopListener();

    @Override
    public final void a(r task) {
        // Nothing to do once the review flow completes.
    }
}
