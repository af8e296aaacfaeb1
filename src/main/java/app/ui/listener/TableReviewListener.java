/*
 * Review callback for TableSh: if task.f() is true it casts task.e() to ReviewInfo, passes it with
 * the table screen to reviewManager.a, and attaches TableNoopListener through b.
 */
package app.ui.listener;

import c.c.b.c.a.g.a_2;
import c.c.b.c.a.g.r;

import com.dravevex.funmath.TableSh;
import com.google.android.play.core.review.ReviewInfo;

public final class TableReviewListener implements a_2 {

    public final TableSh table;
    public final c.c.b.c.a.e.c_2 reviewManager;

    public TableReviewListener(TableSh table, c.c.b.c.a.e.c_2 reviewManager) {
        this.table = table;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void a(r task) {
        // Otherwise the callback returns without starting anything.
        if (task.f()) {
            reviewManager.a(table, (ReviewInfo) task.e()).b(TableNoopListener.INSTANCE);
        }
    }
}
