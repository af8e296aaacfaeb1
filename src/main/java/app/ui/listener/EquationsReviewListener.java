/*
 * Review callback for the EquationsA screen: when task.f() returns true it casts task.e() to
 * ReviewInfo, passes it with the activity to reviewManager.a, and attaches the shared
 * EquationsNoopListener through b.
 */
package app.ui.listener;

import c.c.b.c.a.g.a_2;
import c.c.b.c.a.g.r;

import com.dravevex.funmath.EquationsA;
import com.google.android.play.core.review.ReviewInfo;

public final class EquationsReviewListener implements a_2 {

    public final EquationsA equations;
    public final c.c.b.c.a.e.c_2 reviewManager;

    public EquationsReviewListener(EquationsA equations, c.c.b.c.a.e.c_2 reviewManager) {
        this.equations = equations;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void a(r task) {
        // When f() is false nothing is launched and no follow-up listener is attached.
        if (task.f()) {
            reviewManager.a(equations, (ReviewInfo) task.e()).b(EquationsNoopListener.INSTANCE);
        }
    }
}
