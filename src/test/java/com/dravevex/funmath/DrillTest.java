/*
 * Plays the arithmetic drill, the comparison drill and the times-table quiz as a player would
 * under Robolectric. Each question's expected answer is worked out from the numbers and sign on
 * screen. option then finds that answer among the three choice buttons and checks that all three
 * differ. solveRest taps the right choice and Next until the score dialog shows, so tests play any
 * rounds with special steps first and hand the rest of the series to it. Dialogs, started screens
 * and the review log come through Play, whose state is global to each test, so the checks must
 * follow the order in which the game produces them.
 */
package com.dravevex.funmath;

import static com.dravevex.funmath.Play.backTwice;
import static com.dravevex.funmath.Play.click;
import static com.dravevex.funmath.Play.dialog;
import static com.dravevex.funmath.Play.reviewed;
import static com.dravevex.funmath.Play.score;
import static com.dravevex.funmath.Play.start;
import static com.dravevex.funmath.Play.started;
import static com.dravevex.funmath.Play.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import c.c.b.b.a.k;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The arithmetic drill (job 3), the comparison drill (job 4) and the times-table quiz (job 6). */
@RunWith(RobolectricTestRunner.class)
public class DrillTest {

    /**
     * The three answer choice buttons that every drill screen shares.
     */
    static final int[] OPTIONS = {R.id.bt1, R.id.bt2, R.id.bt3};

    /**
     * Throws NumberFormatException when the view does not hold a plain integer.
     */
    static int number(Activity screen, int id) {
        return Integer.parseInt(text(screen, id));
    }

    /** The one option button showing the answer; the other two show other values. */
    static Button option(Activity screen, String answer) {
        Button right = null;
        // Collecting the labels in a set means a repeated value leaves fewer than 3, which fails
        // the first assert.
        Set<String> shown = new HashSet<>();
        for (int id : OPTIONS) {
            Button button = screen.findViewById(id);
            shown.add(button.getText().toString());
            if (button.getText().toString().equals(answer)) {
                right = button;
            }
        }
        assertEquals(3, shown.size());
        assertNotNull(right);
        return right;
    }

    /**
     * Returns the first choice whose id differs from the right one; the closing throw is reached
     * only if no such button exists.
     */
    static Button wrongOption(Activity screen, Button right) {
        for (int id : OPTIONS) {
            if (id != right.getId()) {
                return screen.findViewById(id);
            }
        }
        throw new AssertionError();
    }

    /** The expected result of the question on screen, worked out from its numbers and sign. */
    static String worked(Activity screen) {
        int one = number(screen, R.id.numberOne);
        int two = number(screen, R.id.numberTwo);
        switch (text(screen, R.id.mark)) {
            case "+": return String.valueOf(one + two);
            case "-": return String.valueOf(one - two);
            case "*": return String.valueOf(one * two);
            // Any other mark is taken as division, which must come out even: 12 and 4 give 3,
            // while 13 and 4 fail the assert.
            default:
                assertEquals(0, one % two);
                return String.valueOf(one / two);
        }
    }

    /** Plays the rounds left in a series right at the first pick, the last Next opening the score. */
    static void solveRest(Activity screen, java.util.function.Supplier<String> answer, View next) {
        // Loops while no score dialog is showing, so a screen that never shows one keeps this
        // running.
        while (!scoreShown()) {
            option(screen, answer.get()).performClick();
            next.performClick();
        }
    }

    static boolean scoreShown() {
        // dialog is null before any dialog has opened and may be an older one already dismissed,
        // hence the isShowing check.
        return dialog() != null && dialog().isShowing();
    }

    @Test
    public void arithmeticDrillScoresTenRoundsAndAsksForAReview() {
        Examples drill = start(Examples.class, "mark", "minus", "rangeOfNumbers", "ten");
        String answer = worked(drill);
        assertEquals(String.valueOf(drill.correctAnswer), answer);
        // The minus drill gives no negative results.
        assertTrue(Integer.parseInt(answer) >= 0);
        Button right = option(drill, answer);
        Button wrong = wrongOption(drill, right);
        // A wrong pick disables that button and keeps Next hidden until the right one is picked.
        wrong.performClick();
        assertFalse(wrong.isEnabled());
        assertEquals(View.INVISIBLE, drill.nextButton.getVisibility());
        right.performClick();
        assertEquals(answer, text(drill, R.id.textViewAnswer));
        assertEquals(View.VISIBLE, drill.nextButton.getVisibility());
        // After a miss the round counts as lost even once it is answered right: 0 won, 1 lost.
        assertEquals("0", text(drill, R.id.winTextView));
        assertEquals("1", text(drill, R.id.losingTextView));
        drill.nextButton.performClick();
        solveRest(drill, () -> worked(drill), drill.nextButton);

        // Nine right and one wrong, the wrong one being the missed first round, over the range 0 -
        // 10.
        Dialog score = score("-", "0 - 10", "9", "1");
        // No review is asked after the first three series, and one is asked after the fourth.
        // Restart begins each new series at round 1.
        for (int series = 2; series <= 4; series++) {
            assertFalse(reviewed());
            click(dialog(), R.id.btRestart);
            assertEquals("1", text(drill, R.id.roundTextView));
            solveRest(drill, () -> worked(drill), drill.nextButton);
        }
        assertTrue(reviewed());
        click(dialog(), R.id.btExit);
        started(drill, MainActivity.class);
        assertTrue(drill.isFinishing());
    }

    /** Ten rounds whose last starts with a wrong pick, then Restart: the new first round scores. */
    static void restartAfterAMissedLastRound(Activity screen, java.util.function.Supplier<String> answer, View next) {
        // Rounds 1 to 9 are picked right at once; round 10 gets a wrong pick before the right one.
        for (int round = 1; round <= 10; round++) {
            Button right = option(screen, answer.get());
            if (round == 10) {
                wrongOption(screen, right).performClick();
            }
            right.performClick();
            next.performClick();
        }
        click(dialog(), R.id.btRestart);
        option(screen, answer.get()).performClick();
        // The class name labels a failure, so the three screens passed in can be told apart.
        assertEquals(screen.getClass().getSimpleName(), "1", text(screen, R.id.winTextView));
    }

    @Test
    public void restartScoresTheFirstRoundAfterAMissedLastRound() {
        MoreLess comparison = start(MoreLess.class, "rangeOfNumbers", "fifty");
        restartAfterAMissedLastRound(comparison, () -> sign(comparison), comparison.nextButton);
        // The drill and the quiz open their score dialog after the interstitial when one is
        // loaded, and at once when not.
        for (boolean adLoaded : new boolean[] {true, false}) {
            Examples drill = start(Examples.class, "mark", "plusMinus", "rangeOfNumbers", "hundred");
            // Setting loaded before the ten rounds decides which path opens the score dialog.
            drill.interstitialAd.loaded = adLoaded;
            restartAfterAMissedLastRound(drill, () -> worked(drill), drill.nextButton);
            MultiplicationsActivity quiz = start(MultiplicationsActivity.class, "mark", "multiplyDivision", "num", "all");
            quiz.mInterstitial.loaded = adLoaded;
            restartAfterAMissedLastRound(quiz, () -> worked(quiz), quiz.buttonNext);
        }
    }

    @Test
    public void answerOptionsNeverRepeatTheAnswer() {
        Examples drill = start(Examples.class, "mark", "plus", "rangeOfNumbers", "ten");
        // With 200 fresh questions a clash among the choices is likely to show up; option fails on
        // any repeat or a missing answer.
        for (int i = 0; i < 200; i++) {
            drill.generateQuestion();
            drill.prepareAnswerOptions();
            option(drill, String.valueOf(drill.correctAnswer));
        }
        MultiplicationsActivity quiz = start(MultiplicationsActivity.class, "mark", "multiplyDivision", "num", "all");
        for (int i = 0; i < 200; i++) {
            // Keeps the index in 0 to 9, the ten questions of one series.
            quiz.questionIndex = i % 10;
            quiz.prepareQuestion();
            quiz.showAnswerChoices();
            assertEquals(worked(quiz), String.valueOf(quiz.answer));
            option(quiz, worked(quiz));
        }
    }

    @Test
    public void arithmeticDrillBackTwiceReturnsToTheRangeChoice() {
        Examples drill = start(Examples.class, "mark", "plus", "rangeOfNumbers", "fifty");
        // Leaving the drill hands the mark back to the series choice.
        assertEquals("plus", backTwice(drill, SelectionSeries.class).getStringExtra("mark"));
    }

    static String sign(Activity screen) {
        int one = number(screen, R.id.numberOne);
        int two = number(screen, R.id.numberTwo);
        // Compares the two numbers shown: 3 and 7 give "<", 7 and 7 give "=".
        return one > two ? ">" : one < two ? "<" : "=";
    }

    @Test
    public void comparisonDrillScoresTenRounds() {
        MoreLess drill = start(MoreLess.class, "rangeOfNumbers", "twentyFive");
        Button right = option(drill, sign(drill));
        wrongOption(drill, right).performClick();
        right.performClick();
        // Once answered, the mark view shows the sign picked.
        assertEquals(sign(drill), text(drill, R.id.mark));
        drill.nextButton.performClick();
        solveRest(drill, () -> sign(drill), drill.nextButton);

        Dialog score = score("> = <", "0 - 25", "9", "1");
        click(score, R.id.btRestart);
        // Restart resets the win count to 0.
        assertEquals("0", text(drill, R.id.winTextView));
        solveRest(drill, () -> sign(drill), drill.nextButton);
        click(dialog(), R.id.btExit);
        assertTrue(drill.isFinishing());
        started(drill, MainActivity.class);

        MoreLess again = start(MoreLess.class, "rangeOfNumbers", "ten");
        // This drill was started without a mark, yet back still sends "moreLess" to the series
        // choice.
        assertEquals("moreLess", backTwice(again, SelectionSeries.class).getStringExtra("mark"));
    }

    @Test
    public void timesTableQuizScoresTenQuestionsAndAsksForAReview() {
        MultiplicationsActivity quiz = start(MultiplicationsActivity.class, "mark", "multiply", "num", "seven");
        // For a times table the first number is the table chosen, here 7.
        assertEquals("7", text(quiz, R.id.numberOne));
        solveRest(quiz, () -> worked(quiz), quiz.buttonNext);
        // All ten were right at the first pick, and the series label is the table number.
        score("*", "7", "10", "0");

        // The score dialog shown without an ad counts its restarts too.
        quiz.mInterstitial = new k(quiz);
        for (int series = 2; series <= 4; series++) {
            assertFalse(reviewed());
            click(dialog(), R.id.btRestart);
            solveRest(quiz, () -> worked(quiz), quiz.buttonNext);
        }
        assertTrue(reviewed());
        click(dialog(), R.id.btExit);
        started(quiz, MainActivity.class);

        MultiplicationsActivity division = start(MultiplicationsActivity.class, "mark", "division", "num", "two");
        // For division the chosen number is the divisor, shown second.
        assertEquals("2", text(division, R.id.numberTwo));
        assertEquals("division", backTwice(division, SelectionNumber.class).getStringExtra("mark"));
    }
}
