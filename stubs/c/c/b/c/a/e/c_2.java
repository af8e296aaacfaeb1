package c.c.b.c.a.e;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import c.c.b.c.a.g.r;

import com.google.android.play.core.review.ReviewInfo;

/**
 * Stand-in for Play's in-app review manager (shrunk name). A request completes at once, successfully,
 * with a review info, and launching the flow completes at once; the launch is logged under TAG.
 */
public final class c_2 {

    public static final String TAG = "Review";

    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    /** Requests a review info. */
    public r b() {
        // Always succeeds at once, whereas Play's request completes later and can fail.
        return new r(new ReviewInfo());
    }

    /** Launches the review flow. */
    public r a(Activity activity, ReviewInfo info) {
        Log.i(TAG, "review flow launched from " + activity.getClass().getSimpleName());
        return new r(null);
    }
}
