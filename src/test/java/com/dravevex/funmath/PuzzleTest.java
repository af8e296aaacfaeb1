/*
 * Tests the sliding puzzles at two levels. The game screens for 8, 15 and 24 tiles are driven by
 * setting board.cells one or two moves from solved and tapping tile buttons. The tests then check
 * the move count, the result dialog and the best score saved in the files fbs9, fbs15 and fbs24.
 * PuzzleGrid is tested alone: slideToward moves a whole line of tiles toward the empty cell and
 * sets moved, and isPrefixSorted tells solved grids apart. shuffle must deal each tile once and
 * only grids that slides can reach. The last test checks the about screen's rules text.
 */
package com.dravevex.funmath;

import static com.dravevex.funmath.Play.backTwice;
import static com.dravevex.funmath.Play.click;
import static com.dravevex.funmath.Play.dialog;
import static com.dravevex.funmath.Play.start;
import static com.dravevex.funmath.Play.started;
import static com.dravevex.funmath.Play.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.listener.PuzzleGrid;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sliding puzzles (job 13), on PuzzleGrid, and their about screen (job 14). */
@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

    static String saved(Activity puzzle, String file) throws Exception {
        // Reads the whole saved best-score file as text from the app's files directory.
        return new String(Files.readAllBytes(new File(puzzle.getFilesDir(), file).toPath()));
    }

    static void tap(Activity puzzle, String prefix, int x, int y) {
        // Tile buttons are named b, then the size prefix, row and column, so row 2, column 2 of
        // the 8-puzzle is b922.
        puzzle.findViewById(puzzle.getResources().getIdentifier("b" + prefix + x + y, "id", puzzle.getPackageName())).performClick();
    }

    @Test
    public void eightPuzzleCountsMovesAndKeepsTheBestOnlyWhenBeaten() throws Exception {
        PuzzleGame8 puzzle = start(PuzzleGame8.class);
        puzzle.board.cells = new int[][] {{1, 2, 3}, {4, 5, 6}, {7, 0, 8}};
        tap(puzzle, "9", 0, 0);
        // Tile 1 in the corner shares no row or column with the empty cell.
        assertEquals("a tile that can't slide costs no move", 0, puzzle.moves);
        // Tapping 8 slides it left into the gap and solves the grid in one move.
        tap(puzzle, "9", 2, 2);
        Dialog result = dialog();
        assertEquals("1", text(result, R.id.textYourScore));
        // With no earlier best the dialog shows 0, and the file gets this first score.
        assertEquals("0", text(result, R.id.textBestScore));
        assertEquals("1", saved(puzzle, "fbs9"));
        // Row 2, column 1 is now the empty cell of a solved grid.
        tap(puzzle, "9", 2, 1);
        assertEquals("a solved grid takes no more moves", 1, puzzle.moves);

        click(result, R.id.btRestart);
        assertEquals(0, puzzle.moves);
        assertEquals("0", text(puzzle, R.id.tScore));
        puzzle.board.cells = new int[][] {{1, 2, 3}, {4, 0, 5}, {7, 8, 6}};
        // 5 slides left, then 6 slides up, for two moves.
        tap(puzzle, "9", 1, 2);
        tap(puzzle, "9", 2, 2);
        assertEquals("2", text(dialog(), R.id.textYourScore));
        assertEquals("1", text(dialog(), R.id.textBestScore));
        // 2 doesn't beat the best of 1, so the file keeps 1.
        assertEquals("1", saved(puzzle, "fbs9"));
        click(dialog(), R.id.btExit);
        started(puzzle, MainActivity.class);

        PuzzleGame8 again = start(PuzzleGame8.class);
        // A new screen reads the best score back from the file.
        assertEquals(1, again.bestScore);
        int[][] before = again.board.cells;
        again.moves = 5;
        again.findViewById(R.id.bNewGame).performClick();
        assertEquals(0, again.moves);
        // New game must reset the count and deal a grid different from the one before.
        assertFalse(Arrays.deepEquals(before, again.board.cells));
        again.findViewById(R.id.bAboutGame).performClick();
        started(again, Puzzle15.class);
        backTwice(again, GameSelection.class);
    }

    @Test
    public void fifteenAndTwentyFourPuzzlesSaveTheirOwnBest() throws Exception {
        PuzzleGame15 fifteen = start(PuzzleGame15.class);
        fifteen.board.cells = new int[][] {{1, 2, 3, 4}, {5, 6, 7, 8}, {9, 10, 11, 12}, {13, 14, 0, 15}};
        // 15 slides left into the gap in the last row.
        tap(fifteen, "15", 3, 3);
        assertEquals("1", text(dialog(), R.id.textYourScore));
        assertEquals("1", saved(fifteen, "fbs15"));

        PuzzleGame24 twentyFour = start(PuzzleGame24.class);
        // Fills 1 to 24 row by row, leaving the last cell 0. Then 20 and the gap swap, so tapping
        // 20 at row 4, column 4 solves the grid.
        int[][] cells = new int[5][5];
        for (int n = 0; n < 24; n++) {
            cells[n / 5][n % 5] = n + 1;
        }
        cells[3][4] = 0;
        cells[4][4] = 20;
        twentyFour.board.cells = cells;
        tap(twentyFour, "24", 4, 4);
        assertEquals("1", text(dialog(), R.id.textYourScore));
        assertEquals("1", saved(twentyFour, "fbs24"));
        twentyFour.findViewById(R.id.bAboutGame).performClick();
        started(twentyFour, Puzzle15.class);
    }

    @Test
    public void gridSlidesWholeRowsAndColumnsTowardTheEmptyCell() {
        PuzzleGrid row = new PuzzleGrid(1, 4);
        row.cells = new int[][] {{1, 0, 2, 3}};
        // Tiles 2 and 3 both shift left as the gap moves to the end.
        row.slideToward(0, 3);
        assertTrue(row.moved);
        assertArrayEquals(new int[] {1, 2, 3, 0}, row.cells[0]);
        // Tapping the far end shifts all three tiles right in one move.
        row.slideToward(0, 0);
        assertArrayEquals(new int[] {0, 1, 2, 3}, row.cells[0]);

        PuzzleGrid grid = new PuzzleGrid(3, 3);
        grid.cells = new int[][] {{0, 2, 3}, {1, 5, 6}, {4, 7, 8}};
        // The gap is at row 0, column 0.
        grid.slideToward(1, 1);
        assertFalse("not in the empty cell's row or column", grid.moved);
        grid.slideToward(0, 0);
        assertFalse("the empty cell itself", grid.moved);
        // Column 0 holds 0, 1, 4; tapping its bottom shifts 1 and 4 up.
        grid.slideToward(2, 0);
        assertTrue(grid.moved);
        assertArrayEquals(new int[][] {{1, 2, 3}, {4, 5, 6}, {0, 7, 8}}, grid.cells);
        assertFalse(grid.isPrefixSorted(3, 3));
        // The gap is in the bottom left; tapping the bottom right shifts 7 and 8 left and solves
        // the grid.
        grid.slideToward(2, 2);
        assertTrue(grid.isPrefixSorted(3, 3));
        grid.cells = new int[][] {{2, 1, 3}, {4, 5, 6}, {7, 8, 0}};
        // Swapping only 1 and 2 leaves the grid unsorted, even with the gap in place.
        assertFalse(grid.isPrefixSorted(3, 3));
    }

    @Test
    public void shuffleDealsEveryTileOnce() {
        PuzzleGrid grid = new PuzzleGrid(5, 5);
        grid.shuffle();
        int[] seen = new int[25];
        for (int[] line : grid.cells) {
            for (int cell : line) {
                // A value of 25 or more would throw here. A repeated value leaves one count at 2
                // and another at 0.
                seen[cell]++;
            }
        }
        int[] once = new int[25];
        Arrays.fill(once, 1);
        assertArrayEquals(once, seen);
    }

    @Test
    public void shuffleDealsOnlyGridsThatSlidingCanSolve() {
        for (int size = 2; size <= 3; size++) {
            // Every grid that slides from the solved one, found with the grid's own slides.
            PuzzleGrid grid = new PuzzleGrid(size, size);
            // The solved grid holds 1 to size*size-1 row by row, with 0 left in the last cell.
            int[][] solved = new int[size][size];
            for (int n = 1; n < size * size; n++) {
                solved[(n - 1) / size][(n - 1) % size] = n;
            }
            Set<String> solvable = new HashSet<>();
            Deque<int[][]> next = new ArrayDeque<>();
            solvable.add(Arrays.deepToString(solved));
            next.add(solved);
            // Breadth-first search over taps. Each tap starts from a fresh copy of the polled
            // grid, so the stored grid stays as it was, and a grid joins the queue only the first
            // time its text form is seen.
            while (!next.isEmpty()) {
                int[][] cells = next.poll();
                for (int tap = 0; tap < size * size; tap++) {
                    grid.cells = new int[size][];
                    for (int r = 0; r < size; r++) {
                        grid.cells[r] = cells[r].clone();
                    }
                    grid.slideToward(tap / size, tap % size);
                    if (grid.moved && solvable.add(Arrays.deepToString(grid.cells))) {
                        next.add(grid.cells);
                    }
                }
            }
            // The set now holds the 12 solvable 2x2 grids or the 181440 solvable 3x3 ones, half of
            // all arrangements in each case.
            for (int deal = 0; deal < 100; deal++) {
                grid.shuffle();
                assertTrue(Arrays.deepToString(grid.cells), solvable.contains(Arrays.deepToString(grid.cells)));
            }
        }
    }

    @Test
    public void aboutScreenShowsTheRules() {
        Puzzle15 about = start(Puzzle15.class);
        ViewGroup content = about.findViewById(android.R.id.content);
        // The rules text is the first child of the layout set as content.
        TextView rules = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(about.getString(R.string.puzzle_rules), rules.getText().toString());
    }
}
