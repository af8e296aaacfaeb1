/*
 * Robolectric tests that click through the selection screens and check which activity each click
 * launches and with which extras. "mark" carries the game mode in and usually out again, while
 * "rangeOfNumbers" and "num" carry the chosen range or number. The routes checked are plus to
 * Examples, moreLess to MoreLess, and less (with fifty) through a field-size dialog to Field4x4.
 */
package com.dravevex.funmath;

import static com.dravevex.funmath.Play.click;
import static com.dravevex.funmath.Play.dialog;
import static com.dravevex.funmath.Play.start;
import static com.dravevex.funmath.Play.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Range choice (job 2), number choice (job 5) and the game menu (job 7). */
@RunWith(RobolectricTestRunner.class)
public class SelectionTest {

    @Test
    public void rangeChoiceRoutesEachMode() {
        // Range buttons pass the mode on unchanged and name the chosen range by word, here
        // twentyFive.
        SelectionSeries plus = start(SelectionSeries.class, "mark", "plus");
        plus.findViewById(R.id.twentyFiveBt).performClick();
        Intent drill = started(plus, Examples.class);
        assertEquals("plus", drill.getStringExtra("mark"));
        assertEquals("twentyFive", drill.getStringExtra("rangeOfNumbers"));

        SelectionSeries moreLess = start(SelectionSeries.class, "mark", "moreLess");
        moreLess.findViewById(R.id.hundredBt).performClick();
        Intent compare = started(moreLess, MoreLess.class);
        assertEquals("hundred", compare.getStringExtra("rangeOfNumbers"));
        // The compare screen gets only the range; this null pins that the mode is not forwarded.
        assertNull(compare.getStringExtra("mark"));

        // Back opens the main menu and finishes the range screen.
        moreLess.onBackPressed();
        started(moreLess, MainActivity.class);
        assertTrue(moreLess.isFinishing());
    }

    @Test
    public void fieldSizeDialogNeedsAChoice() {
        SelectionSeries less = start(SelectionSeries.class, "mark", "less");
        less.findViewById(R.id.fiftyBt).performClick();
        Dialog sizes = dialog();
        // Confirming with no size checked must keep the dialog up and launch nothing.
        click(sizes, R.id.buttonDialog);
        assertTrue(sizes.isShowing());
        assertNull(shadowOf(less).getNextStartedActivity());

        ((RadioButton) sizes.findViewById(R.id.rB4x4)).setChecked(true);
        // With 4x4 checked, the same confirm launches the field, closes the dialog and finishes
        // the range screen.
        click(sizes, R.id.buttonDialog);
        Intent field = started(less, Field4x4.class);
        assertEquals("less", field.getStringExtra("mark"));
        assertEquals("fifty", field.getStringExtra("rangeOfNumbers"));
        assertFalse(sizes.isShowing());
        assertTrue(less.isFinishing());
    }

    @Test
    public void numberChoiceRelabelsAndStartsTheQuiz() {
        SelectionNumber division = start(SelectionNumber.class, "mark", "division");
        // Division mode relabels the number buttons with the division sign before any click.
        assertEquals("\u00F7 4", ((Button) division.findViewById(R.id.bt4)).getText().toString());
        // Each pair is a button id name and the exact "num" text its click must send, compared as
        // written.
        String[][] keys = {{"bt2", "two"}, {"bt3", "three"}, {"bt4", "fore"}, {"bt5", "five"}, {"bt6", "six"},
                {"bt7", "seven"}, {"bt8", "eight"}, {"bt9", "nine"}, {"allBt", "all"}};
        for (String[] key : keys) {
            // Ids are resolved by name so the table can hold plain strings.
            int id = division.getResources().getIdentifier(key[0], "id", division.getPackageName());
            division.findViewById(id).performClick();
            Intent quiz = started(division, MultiplicationsActivity.class);
            assertEquals("division", quiz.getStringExtra("mark"));
            assertEquals(key[1], quiz.getStringExtra("num"));
        }
        division.onBackPressed();
        started(division, MainActivity.class);
    }

    @Test
    public void gameMenuRoutesEachGame() {
        // Each row gives the button, the expected screen and the expected mark; null means no mark
        // extra, since getStringExtra gives null when it is absent.
        Object[][] routes = {{R.id.moreBt, SelectionSeries.class, "more"}, {R.id.lessBt, SelectionSeries.class, "less"},
                {R.id.tableShBt, TableSh.class, null}, {R.id.equationsBt, SelectEquations.class, null}};
        for (Object[] route : routes) {
            // A fresh menu for each row, because every route finishes the menu.
            GameSelection menu = start(GameSelection.class);
            menu.findViewById((Integer) route[0]).performClick();
            assertEquals(route[2], started(menu, (Class<?>) route[1]).getStringExtra("mark"));
            assertTrue(menu.isFinishing());
        }
        Object[][] puzzles = {{R.id.button8, PuzzleGame8.class}, {R.id.button15, PuzzleGame15.class},
                {R.id.button24, PuzzleGame24.class}};
        for (Object[] puzzle : puzzles) {
            GameSelection menu = start(GameSelection.class);
            // All three puzzle sizes start from this one button, and the dialog it opens picks the
            // size.
            menu.findViewById(R.id.puzzle15).performClick();
            click(dialog(), (Integer) puzzle[0]);
            started(menu, (Class<?>) puzzle[1]);
            assertFalse(dialog().isShowing());
        }
    }
}
