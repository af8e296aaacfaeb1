/*
 * Review callback for MultiplicationsActivity: when task.f() is true, task.e() is cast to
 * ReviewInfo and passed with the activity to reviewManager.a, whose result gets the shared
 * MultiplicationsNoopListener through b.
 */
package app.ui.listener;

import c.c.b.c.a.g.a_2;
import c.c.b.c.a.g.r;

import com.dravevex.funmath.MultiplicationsActivity;
import com.google.android.play.core.review.ReviewInfo;

public final class MultiplicationsReviewListener implements a_2 {

    public final MultiplicationsActivity activity;
    public final c.c.b.c.a.e.c_2 reviewManager;

    public MultiplicationsReviewListener(MultiplicationsActivity activity, c.c.b.c.a.e.c_2 reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void a(r task) {
        if (task.f()) {
            reviewManager.a(activity, (ReviewInfo) task.e()).b(MultiplicationsNoopListener.INSTANCE);
        }
    }
}
