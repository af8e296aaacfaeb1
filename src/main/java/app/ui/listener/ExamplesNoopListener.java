package app.ui.listener;

import c.c.b.c.a.g.a_2;
import c.c.b.c.a.g.r;

/**
 * A single shared stateless instance, and the task it receives is ignored.
 */
public final class ExamplesNoopListener implements a_2 {

    public static final ExamplesNoopListener INSTANCE = new ExamplesNoopListener();

    @Override
    public final void a(r task) {
        // Nothing to do once the review flow completes.
    }
}
