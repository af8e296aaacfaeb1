/*
 * Plays the find-X levels: the level choice screen, the equation screen's digit pad and check, and
 * the help flow with its worked solution. Progress lives in the "colOpen" count of the "Shared"
 * preferences. The level choice reads that count to colour its levels and saves it when stopped,
 * and the equation screen's count reaches the preferences once it is left. level builds an intent
 * with int extras, and type presses digit buttons by resource name. solve combines them with the
 * level's stored answer to clear a level through its correct dialog.
 */
package com.dravevex.funmath;

import static com.dravevex.funmath.Play.backTwice;
import static com.dravevex.funmath.Play.click;
import static com.dravevex.funmath.Play.dialog;
import static com.dravevex.funmath.Play.reviewed;
import static com.dravevex.funmath.Play.start;
import static com.dravevex.funmath.Play.started;
import static com.dravevex.funmath.Play.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;

import c.c.b.b.g.a.en2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Level choice (job 10), find X (job 11) and the worked solution (job 12). */
@RunWith(RobolectricTestRunner.class)
public class EquationsTest {

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Shared", 0);
    }

    static Button level(SelectEquations levels, int n) {
        // Level buttons are found by resource name, so level 5 is the view named b5.
        return levels.findViewById(levels.getResources().getIdentifier("b" + n, "id", levels.getPackageName()));
    }

    static EquationsA level(int round, int colOpen) {
        // The round and the opened count are int extras, which the string pairs of Play.start
        // can't carry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquationsA.class);
        intent.putExtra("round", round);
        intent.putExtra("colOpen", colOpen);
        return start(EquationsA.class, intent);
    }

    static void type(EquationsA eq, String digits) {
        for (char digit : digits.toCharArray()) {
            // Each digit maps to a button named after it, so "12" presses b1 then b2; only digit
            // characters have buttons.
            eq.findViewById(eq.getResources().getIdentifier("b" + digit, "id", eq.getPackageName())).performClick();
        }
    }

    /** Types the level's answer, checks it and presses the correct dialog's button. */
    static void solve(EquationsA eq) {
        // answers is indexed by round, the level now shown.
        type(eq, eq.answers.get(eq.round));
        eq.checkButton.performClick();
        Dialog correct = dialog();
        assertTrue(correct.isShowing());
        click(correct, R.id.buttonDialog);
        assertFalse(correct.isShowing());
    }

    @Test
    public void levelChoiceOpensOnlyTheOpenedLevels() {
        ActivityController<SelectEquations> first = Robolectric.buildActivity(SelectEquations.class).setup();
        SelectEquations levels = first.get();
        // With no saved count only level 1 is open: open levels have white text and locked ones
        // red.
        assertEquals(Color.WHITE, level(levels, 1).getCurrentTextColor());
        assertEquals(Color.RED, level(levels, 2).getCurrentTextColor());
        level(levels, 2).performClick();
        assertNull("a locked level stays inert", shadowOf(levels).getNextStartedActivity());
        level(levels, 1).performClick();
        Intent play = started(levels, EquationsA.class);
        assertEquals(1, play.getIntExtra("round", 0));
        assertEquals(1, play.getIntExtra("colOpen", 0));
        // Stopping the screen writes the count to the preferences.
        first.pause().stop();
        assertEquals("leaving saves the count", 1, prefs().getInt("colOpen", 0));

        prefs().edit().putInt("colOpen", 5).commit();
        SelectEquations more = start(SelectEquations.class);
        // With 5 saved, levels 1 to 5 are open and 6 is the first locked one.
        assertEquals(Color.WHITE, level(more, 5).getCurrentTextColor());
        assertEquals(Color.RED, level(more, 6).getCurrentTextColor());
        // A single back press leaves the level choice, unlike the play screens, which need two.
        more.onBackPressed();
        started(more, GameSelection.class);
    }

    @Test
    public void findXTakesDigitsChecksAndOpensTheNextLevel() {
        EquationsA eq = level(1, 1);
        assertEquals("2 + X = 5", text(eq, R.id.textViewEq));
        type(eq, "1234");
        // Input stops at three digits, so the fourth is dropped.
        assertEquals("123", text(eq, R.id.textAnswer));
        eq.deleteButton.performClick();
        assertEquals("12", text(eq, R.id.textAnswer));

        eq.checkButton.performClick();
        // A wrong check clears the input and shows a message instead of a dialog.
        assertEquals("", text(eq, R.id.textAnswer));
        assertEquals(eq.getString(R.string.message_eq_wrong), text(eq, R.id.mes));
        assertNull(dialog());
        // The message clears after about a second; 1100 ms of idle main looper runs that delayed
        // step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("", text(eq, R.id.mes));

        solve(eq);
        // Solving the highest open level moves both the round and the opened count on and shows
        // level 2 at once.
        assertEquals(2, eq.round);
        assertEquals(2, eq.colOpen);
        assertEquals("X + 3 = 8", text(eq, R.id.textViewEq));
        assertEquals("2", text(eq, R.id.numRound));

        backTwice(eq, SelectEquations.class);
        // Leaving saves the new count, and by then a review flow has been launched.
        assertEquals(2, prefs().getInt("colOpen", 0));
        assertTrue(reviewed());
    }

    @Test
    public void levelsAskForReviewsOnSevensShowAdsOnFivesAndWrapAfterSixty() {
        EquationsA five = level(5, 9);
        solve(five);
        // colOpen stays 9, since level 5 was already behind it.
        assertEquals("a replayed level opens no new one", 9, five.colOpen);
        assertFalse(reviewed());
        solve(level(35, 40));
        // 35 is a multiple of both 5 and 7, and the path for fives wins.
        assertFalse("fives take the ad path, not a review", reviewed());
        solve(level(7, 7));
        assertTrue(reviewed());

        EquationsA last = level(60, 60);
        solve(last);
        // After the 60th level the round wraps to 1 and shows the first equation again, while the
        // opened count still rises to 61.
        assertEquals(1, last.round);
        assertEquals(61, last.colOpen);
        assertEquals("2 + X = 5", text(last, R.id.textViewEq));
    }

    @Test
    public void helpShowsTheWorkedSolutionAfterTheVideo() {
        EquationsA eq = level(17, 17);
        eq.helpButton.performClick();
        Dialog help = dialog();
        // Declining closes the help dialog without a solution.
        click(help, R.id.noTextView);
        assertFalse(help.isShowing());

        eq.helpButton.performClick();
        // Show opens the solution dialog with the round's stored worked solution.
        click(dialog(), R.id.btShow);
        Dialog solution = dialog();
        assertTrue(solution.isShowing());
        assertEquals(eq.solutions.get(17), text(solution, R.id.anTextView));
        click(solution, R.id.btOk);
        assertFalse(solution.isShowing());

        // With this rewardedAd in place, Show gives the show_mes toast rather than the solution.
        eq.rewardedAd = en2.f().b(eq);
        eq.helpButton.performClick();
        click(dialog(), R.id.btShow);
        assertEquals(eq.getString(R.string.show_mes), ShadowToast.getTextOfLatestToast());
    }
}
