/*
 * Plays every number field, the 2x2 to 5x5 grids, through a series of ten rounds. play reads all
 * the numbers shown, taps the largest or smallest, and presses Next. The tenth round starts with a
 * wrong tap, so the score reads 9 right and 1 wrong. Restart must then begin a fresh series whose
 * first round counts as a win. Each row of the table gives the screen class, its cell count, the
 * mark, the range key and the range label the score dialog should show.
 */
package com.dravevex.funmath;

import static com.dravevex.funmath.Play.backTwice;
import static com.dravevex.funmath.Play.click;
import static com.dravevex.funmath.Play.dialog;
import static com.dravevex.funmath.Play.score;
import static com.dravevex.funmath.Play.start;
import static com.dravevex.funmath.Play.started;
import static com.dravevex.funmath.Play.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Largest or smallest number on the 2x2 to 5x5 fields (job 8). */
@RunWith(RobolectricTestRunner.class)
public class FieldTest {

    static List<Button> cells(Activity field, int count) {
        List<Button> cells = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            // Cells are found by resource name, gb1 to gbN, counting from 1.
            cells.add(field.findViewById(field.getResources().getIdentifier("gb" + i, "id", field.getPackageName())));
        }
        return cells;
    }

    /** Taps the largest (more) or smallest (less) number, after one wrong tap when asked. */
    static void play(Activity field, int count, boolean more, boolean missFirst) {
        List<Integer> shown = new ArrayList<>();
        for (Button cell : cells(field, count)) {
            shown.add(Integer.parseInt(cell.getText().toString()));
        }
        // With more the answer is the maximum, so cells 3, 9, 4, 1 give 9; with less they give 1.
        String answer = String.valueOf(more ? Collections.max(shown) : Collections.min(shown));
        Button right = null;
        Button wrong = null;
        // Any cell not showing the answer is kept as the wrong one, and the last such cell wins.
        for (Button cell : cells(field, count)) {
            if (cell.getText().toString().equals(answer)) {
                right = cell;
            } else {
                wrong = cell;
            }
        }
        if (missFirst) {
            wrong.performClick();
            // A wrong tap disables that cell.
            assertFalse(wrong.isEnabled());
        }
        right.performClick();
        // Next must follow the right tap to reach the next round or, after the tenth, the score.
        field.findViewById(R.id.buttonNext).performClick();
    }

    @Test
    public void everyFieldPlaysTenRoundsOfTheLargestOrSmallest() {
        Object[][] fields = {{Field2x2.class, 4, "more", "ten", "0 - 10"}, {Field3x3.class, 9, "less", "twentyFive", "0 - 25"},
                {Field4x4.class, 16, "more", "fifty", "0 - 50"}, {Field5x5.class, 25, "less", "hundred", "0 - 100"}};
        for (Object[] f : fields) {
            @SuppressWarnings("unchecked")
            Activity field = start((Class<Activity>) f[0], "mark", (String) f[2], "rangeOfNumbers", (String) f[3]);
            int count = (Integer) f[1];
            boolean more = f[2].equals("more");
            // The instruction text follows the mark: one text for more, another for less.
            assertEquals(field.getString(more ? R.string.text_game_more_1 : R.string.text_game_less_1), text(field, R.id.textV1));
            for (int round = 1; round <= 10; round++) {
                play(field, count, more, round == 10);
            }
            // Every field shows the play string as its mark; 9 right and 1 wrong come from the
            // missed tenth round.
            Dialog score = score(field.getString(R.string.play), (String) f[4], "9", "1");

            click(score, R.id.btRestart);
            assertEquals("1", text(field, R.id.roundTextView));
            play(field, count, more, false);
            // The class in the message tells which field failed.
            assertEquals(f[0] + " scores the first round after Restart", "1", text(field, R.id.winTextView));
            for (int round = 2; round <= 10; round++) {
                play(field, count, more, false);
            }
            click(dialog(), R.id.btExit);
            assertTrue(field.isFinishing());
            started(field, MainActivity.class);
        }
        // Back from a field, pressed twice, goes to the game choice.
        backTwice(start(Field3x3.class, "mark", "more", "rangeOfNumbers", "ten"), GameSelection.class);
    }
}
