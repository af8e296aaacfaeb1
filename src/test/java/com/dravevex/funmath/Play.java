/*
 * Collects the player actions the game tests share, all static and built on Robolectric's per-test
 * state: the queue of started intents, the latest dialog and toast, and the log. That state is
 * global, so helpers such as dialog and started read whatever happened last. Tests therefore call
 * them right after the action they check.
 */
package com.dravevex.funmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** What the tests do as a player: start a screen, read it, press back, follow what it started. */
final class Play {

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs the activity through its start-up calls, so its views exist on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts a screen with string extras given as key, value pairs. */
    static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come as key then value, so an odd count throws on the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(screen, intent);
    }

    /** The screen the activity started last, checked against the expected class. */
    static Intent started(Activity activity, Class<?> screen) {
        // This takes the next started intent off the queue; with none left, getComponent throws
        // NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static Dialog dialog() {
        // This is the latest dialog of the test, which may already be dismissed.
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        // Buttons are TextViews too, so this also reads button labels.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The score dialog shows the mark, the range and the right and wrong counts. */
    static Dialog score(String mark, String series, String correct, String wrong) {
        Dialog score = dialog();
        assertEquals(mark, text(score, R.id.textViewMark));
        assertEquals(series, text(score, R.id.textViewSeries));
        assertEquals(correct, text(score, R.id.textViewCorrect));
        assertEquals(wrong, text(score, R.id.textViewWrong));
        return score;
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /** Whether an in-app review flow was launched. */
    static boolean reviewed() {
        // ShadowLog keeps its entries for the whole test, so once this turns true it stays true.
        return !ShadowLog.getLogsForTag(c.c.b.c.a.e.c_2.TAG).isEmpty();
    }

    /** Back twice: the first press only shows the toast, the second leaves for the given screen. */
    static Intent backTwice(Activity activity, Class<?> screen) {
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.back), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The returned intent lets callers check the extras passed back.
        return started(activity, screen);
    }

    /**
     * Only the static helpers are used, so no instances are made.
     */
    private Play() {
    }
}
