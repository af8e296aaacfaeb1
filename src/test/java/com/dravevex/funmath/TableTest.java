/*
 * Robolectric tests of the TableSh number table, where the cells labelled 1 to 25 are tapped in
 * order while the main looper's clock is advanced by hand, and a result dialog shows this game's
 * time and the best time. The best time is kept in the bestTime field and saved to the "Shared"
 * preferences, so a new launch shows it. The clock ticker is also run by hand to check its label.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import app.ui.listener.TableClockTicker;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The number table (job 9). */
@RunWith(RobolectricTestRunner.class)
public class TableTest {

    /**
     * Finds a cell by its label rather than its id by scanning gb1 to gb25; an AssertionError
     * carrying the number means no cell shows it.
     */
    static Button cell(TableSh table, int number) {
        for (int i = 1; i <= 25; i++) {
            Button cell = table.findViewById(table.getResources().getIdentifier("gb" + i, "id", table.getPackageName()));
            if (cell.getText().toString().equals(String.valueOf(number))) {
                return cell;
            }
        }
        throw new AssertionError(number);
    }

    /** Taps 1, lets the clock run for the given seconds, then taps 2 to 25. */
    static Dialog play(TableSh table, int seconds) {
        cell(table, 1).performClick();
        // Time passes only here, so a game lasts exactly the given seconds: play(table, 3) shows
        // 0:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        for (int n = 2; n <= 25; n++) {
            cell(table, n).performClick();
        }
        return dialog();
    }

    static long savedBest(TableSh table) {
        // Mode 0 is MODE_PRIVATE, and 0 comes back when nothing was saved.
        return table.getSharedPreferences("Shared", 0).getLong("bestTime", 0);
    }

    @Test
    public void tapsOneToTwentyFiveAgainstTheClockAndKeepsTheBestTime() {
        TableSh table = start(TableSh.class);
        // Tapping 2 first is a wrong tap: the cell stays enabled, the counter still asks for 1,
        // and five idle seconds leave the clock at 0:00.
        Button two = cell(table, 2);
        two.performClick();
        assertTrue(two.isEnabled());
        assertEquals("1", text(table, R.id.textCountSh));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("the clock waits for the first right tap", "0:00", text(table, R.id.runTextView));

        Dialog result = play(table, 3);
        assertEquals("0:03", text(result, R.id.textYourTime));
        assertEquals("0:03", text(result, R.id.textBestTime));
        assertEquals(3, table.bestTime);

        // Restart sets the counter back to 1 and re-enables the cells.
        click(result, R.id.btRestart);
        assertEquals("1", text(table, R.id.textCountSh));
        assertTrue(cell(table, 1).isEnabled());
        result = play(table, 6);
        assertEquals("0:06", text(result, R.id.textYourTime));
        assertEquals("a slower game keeps the best as it was shown", "0:03", text(result, R.id.textBestTime));

        // No review after two games; the request comes with the second restart, as the third game
        // begins.
        assertFalse(reviewed());
        click(result, R.id.btRestart);
        assertTrue("the third game asks for a review", reviewed());
        result = play(table, 2);
        assertEquals("a faster game is the new best", "0:02", text(result, R.id.textBestTime));
        click(result, R.id.btExit);
        started(table, MainActivity.class);
        // Exit saves the best time of 2 seconds.
        assertEquals(2, savedBest(table));

        TableSh again = start(TableSh.class);
        assertEquals("the next launch shows the same best", "0:02", text(play(again, 4), R.id.textBestTime));
        // Leaving by backTwice also saves the field as it stands, even a value set by hand.
        again.bestTime = 1;
        backTwice(again, GameSelection.class);
        assertEquals(1, savedBest(again));
    }

    @Test
    public void clockLabelShowsMinutesAndSecondsWithinTheHour() {
        TableSh table = start(TableSh.class);
        // 3724 plus the one tick that run() adds gives 3725 s, which is 1 h 2 min 5 s; the label
        // drops the hour, so it reads 2:05.
        table.elapsedTime = 3724;
        table.hasScored = true;
        // run() is called directly, so exactly one tick happens without the looper.
        new TableClockTicker(table, new Handler(Looper.getMainLooper())).run();
        assertEquals("2:05", table.timeLabel);
        assertEquals("2:05", text(table, R.id.runTextView));
        assertEquals(3725, table.elapsedTime);
    }
}
