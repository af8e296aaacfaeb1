/*
 * Review callback bound to the Examples screen: only when task.f() returns true is task.e() cast
 * to ReviewInfo and handed with the screen to reviewManager.a.
 */
package app.ui.listener;

import c.c.b.c.a.g.a_2;
import c.c.b.c.a.g.r;

import com.dravevex.funmath.Examples;
import com.google.android.play.core.review.ReviewInfo;

public final class ExamplesReviewListener implements a_2 {

    public final Examples examples;
    public final c.c.b.c.a.e.c_2 reviewManager;

    public ExamplesReviewListener(Examples examples, c.c.b.c.a.e.c_2 reviewManager) {
        this.examples = examples;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void a(r task) {
        if (task.f()) {
            // The cast throws ClassCastException if e() holds anything but a ReviewInfo; the
            // singleton ExamplesNoopListener is attached through b.
            reviewManager.a(examples, (ReviewInfo) task.e()).b(ExamplesNoopListener.INSTANCE);
        }
    }
}
