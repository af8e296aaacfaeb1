/*
 * Runs a ten-round number-picking game on a 4x4 grid of buttons. Each round, setupRound fills the
 * sixteen cells with shuffled numbers from the range passed in the launching Intent, and the
 * player must tap the largest one when mark is "more" or the smallest when it is "less".
 * buttonCheck grades each tap against answer and updates the shared fields round, correctCount,
 * wrongCount and roundScorable; after a correct tap only nextButton moves the game on. The
 * nextButton listener either builds the next round or, once round reaches 11, shows a score dialog
 * whose buttons restart the game or leave the screen. onBackPressed needs two presses within two
 * seconds to exit.
 */
package com.dravevex.funmath;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.b.a.c_2;
import c.c.b.b.a.e_2;
import c.c.b.b.a.k;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All game state lives in instance fields. onCreate must run before setupRound or buttonCheck,
 * because the cell and text view fields stay null until findViewById assigns them.
 */
public class Field4x4 extends AppCompatActivity {

    /**
     * Time in milliseconds of the previous back press. Its starting value of 0 means the first
     * press can never fall inside the two-second window, so the first press always shows the
     * toast.
     */
    public long lastBackPressTime;

    /**
     * winTextView shows correctCount and losingTextView shows wrongCount. roundTextView shows
     * round, but it is refreshed only by the nextButton and restart listeners, not at the moment
     * round changes.
     */
    public TextView winTextView, losingTextView, questionTextView, roundTextView;

    /**
     * The sixteen answer cells, whose text is the number compared with answer. nextButton is
     * hidden while a round is open and shown after a correct tap.
     */
    public Button cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16,
            nextButton;

    public AdView adView;

    /**
     * Built in onCreate and used on the exit path of the score dialog. The listener set at the end
     * of onCreate opens MainActivity from its d() callback.
     */
    public k interstitialAd;

    /**
     * Current round, starting at 1. It is incremented the moment a correct cell is tapped, so
     * while nextButton is visible it already names the next round; the value 11 therefore means
     * ten rounds are finished.
     */
    public int round = 1;
    /**
     * correctCount counts rounds solved with no wrong tap first. wrongCount counts rounds that had
     * at least one wrong tap, adding at most one per round.
     */
    public int correctCount = 0;
    public int wrongCount = 0;
    /**
     * Value the player must pick in the current round, set at the end of setupRound. It stays 0,
     * or keeps the previous round's value, when mark is neither more nor less.
     */
    public int answer;

    /**
     * True until the first wrong tap of a round. Once it is false, further wrong taps and the
     * final correct tap change no counter, so each finished round adds exactly one to either
     * correctCount or wrongCount.
     */
    public boolean roundScorable = true;

    /**
     * Range key and operation key read from the Intent extras. setupRound fills the cells only for
     * the range keys ten, twentyFive, fifty and hundred.
     */
    public String range = " ";
    public String mark = " ";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field4x4);

        interstitialAd = new k(this);
        interstitialAd.d(getString(R.string.indexBlok2));
        // One request object, built from its a_2 builder, is handed to both interstitialAd and
        // adView.
        e_2.a_2 adRequestBuilder = new e_2.a_2();
        e_2 adRequest = new e_2(adRequestBuilder);
        interstitialAd.b(adRequest);

        adView = findViewById(R.id.adView);

        adView.a(adRequest);
        roundTextView = findViewById(R.id.roundTextView);

        winTextView = findViewById(R.id.winTextView);
        losingTextView = findViewById(R.id.losingTextView);

        questionTextView = findViewById(R.id.textV1);

        cell1 = findViewById(R.id.gb1);
        cell2 = findViewById(R.id.gb2);
        cell3 = findViewById(R.id.gb3);
        cell4 = findViewById(R.id.gb4);
        cell5 = findViewById(R.id.gb5);
        cell6 = findViewById(R.id.gb6);
        cell7 = findViewById(R.id.gb7);
        cell8 = findViewById(R.id.gb8);
        cell9 = findViewById(R.id.gb9);
        cell10 = findViewById(R.id.gb10);
        cell11 = findViewById(R.id.gb11);
        cell12 = findViewById(R.id.gb12);
        cell13 = findViewById(R.id.gb13);
        cell14 = findViewById(R.id.gb14);
        cell15 = findViewById(R.id.gb15);
        cell16 = findViewById(R.id.gb16);
        nextButton = findViewById(R.id.buttonNext);

        // Shows 1 on first launch; later values are written by the nextButton and restart
        // listeners.
        roundTextView.setText(String.valueOf(round));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Both keys are read only when extras exist; without any extras the single-space
            // defaults stay in place.
            range = extras.getString("rangeOfNumbers");
            mark = extras.getString("mark");
        }

        // Only more and less change the question text; for any other mark the text set by the
        // layout stays.
        if (mark.equals("more")) {
            questionTextView.setText(getString(R.string.text_game_more_1));
        } else if (mark.equals("less")) {
            questionTextView.setText(getString(R.string.text_game_less_1));
        }

        // The first round is built here, after range and mark are known, because setupRound reads
        // both to fill the cells and choose answer.
        setupRound();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // nextButton only becomes visible after a correct tap, which has already
                // incremented round. Example: the tenth correct tap moves round from 10 to 11, so
                // this press opens the score dialog instead of an eleventh round.
                if (round == 11) {

                    final Dialog dialog = new Dialog(Field4x4.this);
                    dialog.setContentView(R.layout.score_diolog);

                    TextView textViewMark = dialog.findViewById(R.id.textViewMark);
                    TextView textViewSeries = dialog.findViewById(R.id.textViewSeries);
                    TextView textViewCorrect = dialog.findViewById(R.id.textViewCorrect);
                    TextView textViewWrong = dialog.findViewById(R.id.textViewWrong);
                    Button btRestart = dialog.findViewById(R.id.btRestart);
                    Button btExit = dialog.findViewById(R.id.btExit);

                    // This local shadows the field, so the switch reads Field4x4.this.mark
                    // explicitly. A key that matches no case leaves the label as a single space.
                    String mark = " ";

                    switch (Field4x4.this.mark) {
                        case "plus":
                            mark = "+";
                            break;
                        case "minus":
                            mark = "-";
                            break;
                        case "multiplyDivision":
                            mark = "* / ÷";
                            break;
                        case "multiply":
                            mark = "*";
                            break;
                        case "division":
                            mark = "÷";
                            break;
                        case "plusMinus":
                            mark = "+/-";
                            break;
                        case "moreLess":
                            mark = "> = <";
                            break;
                        case "more":
                        case "less":
                            // more and less show the play string instead of an operator symbol.
                            mark = getString(R.string.play);
                            break;
                    }
                    textViewMark.setText(mark);

                    String range = " ";

                    // Turns the range key into a short label. Keys two to nine give a single
                    // digit, ten to hundred give their span, and an unmatched key leaves a space.
                    switch (Field4x4.this.range) {
                        case "all":
                            range = "all";
                            break;
                        case "two":
                            range = "2";
                            break;
                        case "three":
                            range = "3";
                            break;
                        case "fore":
                            range = "4";
                            break;
                        case "five":
                            range = "5";
                            break;
                        case "six":
                            range = "6";
                            break;
                        case "seven":
                            range = "7";
                            break;
                        case "eight":
                            range = "8";
                            break;
                        case "nine":
                            range = "9";
                            break;
                        case "ten":
                            range = "0 - 10";
                            break;
                        case "twentyFive":
                            range = "0 - 25";
                            break;
                        case "fifty":
                            range = "0 - 50";
                            break;
                        case "hundred":
                            range = "0 - 100";
                            break;
                    }
                    textViewSeries.setText(range);

                    // Each solved round adds to exactly one of these counters, so after ten rounds
                    // the two totals add up to ten.
                    textViewCorrect.setText(String.valueOf(correctCount));
                    textViewWrong.setText(String.valueOf(wrongCount));

                    btExit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // If interstitialAd.a() returns true, the activity finishes and f() is
                            // called; that branch does not start MainActivity itself, and only the
                            // d() callback registered at the end of onCreate does. Otherwise
                            // MainActivity is started here directly.
                            dialog.dismiss();
                            if (interstitialAd.a()) {
                                finish();
                                interstitialAd.f();

                            } else {
                                finish();
                                Intent intent2 = new Intent(Field4x4.this, MainActivity.class);
                                startActivity(intent2);
                            }

                        }
                    });


                    btRestart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Every value is reset to its starting state before setupRound runs,
                            // so the new game scores from zero. roundScorable must be reset as
                            // well, because the last round may have ended with it set to false.
                            correctCount = 0;
                            wrongCount = 0;
                            round = 1;
                            roundScorable = true;
                            roundTextView.setText(String.valueOf(round));
                            winTextView.setText("0");
                            losingTextView.setText("0");

                            setupRound();
                            // The grid is already rebuilt by the time the dialog closes.
                            dialog.cancel();
                        }
                    });

                    // Not cancelable, so back presses and touches outside do not close the dialog;
                    // only its two buttons can.
                    dialog.setCancelable(false);
                    dialog.show();

                } else {
                    // Scoring is re-armed for the new round before the grid is rebuilt. round was
                    // already incremented in buttonCheck, so only its display is refreshed here.
                    roundScorable = true;
                    setupRound();
                    roundTextView.setText(String.valueOf(round));
                }
            }
        });

        // Only d() acts: it opens MainActivity. The other callbacks are empty.
        interstitialAd.c(new c_2() {
            @Override
            public void v() {
            }

            @Override
            public void q(int errorCode) {
            }

            @Override
            public void d() {
                Intent intent2 = new Intent(Field4x4.this, MainActivity.class);
                startActivity(intent2);
            }

            @Override
            public void C() {
            }

            @Override
            public void j() {
            }

            @Override
            public void x() {
            }
        });


    }

    /**
     * Grades a tap on one of the sixteen cells by comparing the cell's text with answer as a
     * string. A correct tap locks the whole grid, shows nextButton and advances round; a wrong tap
     * locks only that cell so the player can keep trying. Because the match is by text, any cell
     * showing the answer value counts, which matters in the ten range, where values repeat.
     */
    public void buttonCheck(View view) {

        // Converted once so that every case compares text; for example, answer 25 becomes "25".
        String answerString = String.valueOf(answer);

        switch (view.getId()) {
            // The view id selects which cell field to read and restyle.
            case R.id.gb1:
                if (cell1.getText().equals(answerString)) {
                    cell1.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    // round advances before the scorable check, so it also grows on rounds already
                    // lost to a wrong tap; the game length is always ten solved rounds.
                    round = round + 1;
                    // A round that already had a wrong tap earns no correct point, and the return
                    // skips the counter update.
                    if (roundScorable == false) {
                        return;
                    }
                    correctCount = correctCount + 1;
                    winTextView.setText(String.valueOf(correctCount));
                } else {
                    cell1.setBackgroundResource(R.drawable.error_bt_st);
                    // Only this cell is disabled, so the same wrong cell cannot be tapped twice in
                    // one round.
                    cell1.setEnabled(false);
                    // Second and later wrong taps in a round cost nothing more, because the round
                    // was already counted once in wrongCount.
                    if (roundScorable == false) {
                        return;
                    }
                    wrongCount = wrongCount + 1;
                    // Clearing the flag here stops the later correct tap in this round from also
                    // adding to correctCount.
                    roundScorable = false;
                    losingTextView.setText(String.valueOf(wrongCount));
                }
                break;

            // gb2 through gb16 repeat the gb1 logic with their own cell, so any change to scoring
            // has to be made in all sixteen cases.
            case R.id.gb2:
                if (cell2.getText().equals(answerString)) {
                    cell2.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round = round + 1;
                    if (roundScorable == false) {
                        return;
                    }
                    correctCount = correctCount + 1;
                    winTextView.setText(String.valueOf(correctCount));

                } else {
                    cell2.setBackgroundResource(R.drawable.error_bt_st);
                    cell2.setEnabled(false);
                    if (roundScorable == false) {
                        return;
                    }
                    wrongCount = wrongCount + 1;
                    roundScorable = false;
                    losingTextView.setText(String.valueOf(wrongCount));

                }
                break;

            case R.id.gb3:
                if (cell3.getText().equals(answerString)) {
                    cell3.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round = round + 1;
                    if (roundScorable == false) {
                        return;
                    }
                    correctCount = correctCount + 1;
                    winTextView.setText(String.valueOf(correctCount));
                } else {
                    cell3.setBackgroundResource(R.drawable.error_bt_st);
                    cell3.setEnabled(false);
                    if (roundScorable == false) {
                        return;
                    }
                    wrongCount = wrongCount + 1;
                    roundScorable = false;
                    losingTextView.setText(String.valueOf(wrongCount));
                }
                break;

            case R.id.gb4:
                if (cell4.getText().equals(answerString)) {
                    cell4.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round = round + 1;
                    if (roundScorable == false) {
                        return;
                    }
                    correctCount = correctCount + 1;
                    winTextView.setText(String.valueOf(correctCount));
                } else {
                    cell4.setBackgroundResource(R.drawable.error_bt_st);
                    cell4.setEnabled(false);
                    if (roundScorable == false) {
                        return;
                    }
                    wrongCount = wrongCount + 1;
                    roundScorable = false;
                    losingTextView.setText(String.valueOf(wrongCount));
                }
                break;

            case R.id.gb5:
                if (cell5.getText().equals(answerString)) {
                    cell5.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round = round + 1;
                    if (roundScorable == false) {
                        return;
                    }
                    correctCount = correctCount + 1;
                    winTextView.setText(String.valueOf(correctCount));
                } else {
                    cell5.setBackgroundResource(R.drawable.error_bt_st);
                    cell5.setEnabled(false);
                    if (roundScorable == false) {
                        return;
                    }
                    wrongCount = wrongCount + 1;
                    roundScorable = false;
                    losingTextView.setText(String.valueOf(wrongCount));
                }
                break;

            case R.id.gb6:
                if (cell6.getText().equals(answerString)) {
                    cell6.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round = round + 1;
                    if (roundScorable == false) {
                        return;
                    }
                    correctCount = correctCount + 1;
                    winTextView.setText(String.valueOf(correctCount));
                } else {
                    cell6.setBackgroundResource(R.drawable.error_bt_st);
                    cell6.setEnabled(false);
                    if (roundScorable == false) {
                        return;
                    }
                    wrongCount = wrongCount + 1;
                    roundScorable = false;
                    losingTextView.setText(String.valueOf(wrongCount));
                }
                break;

            case R.id.gb7:
                if (cell7.getText().equals(answerString)) {
                    cell7.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round = round + 1;
                    if (roundScorable == false) {
                        return;
                    }
                    correctCount = correctCount + 1;
                    winTextView.setText(String.valueOf(correctCount));
                } else {
                    cell7.setBackgroundResource(R.drawable.error_bt_st);
                    cell7.setEnabled(false);
                    if (roundScorable == false) {
                        return;
                    }
                    wrongCount = wrongCount + 1;
                    roundScorable = false;
                    losingTextView.setText(String.valueOf(wrongCount));
                }
                break;

            case R.id.gb8:
                if (cell8.getText().equals(answerString)) {
                    cell8.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round = round + 1;
                    if (roundScorable == false) {
                        return;
                    }
                    correctCount = correctCount + 1;
                    winTextView.setText(String.valueOf(correctCount));
                } else {
                    cell8.setBackgroundResource(R.drawable.error_bt_st);
                    cell8.setEnabled(false);
                    if (roundScorable == false) {
                        return;
                    }
                    wrongCount = wrongCount + 1;
                    roundScorable = false;
                    losingTextView.setText(String.valueOf(wrongCount));
                }
                break;

            case R.id.gb9:
                if (cell9.getText().equals(answerString)) {
                    cell9.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round = round + 1;
                    if (roundScorable == false) {
                        return;
                    }
                    correctCount = correctCount + 1;
                    winTextView.setText(String.valueOf(correctCount));
                } else {
                    cell9.setBackgroundResource(R.drawable.error_bt_st);
                    cell9.setEnabled(false);
                    if (roundScorable == false) {
                        return;
                    }
                    wrongCount = wrongCount + 1;
                    roundScorable = false;
                    losingTextView.setText(String.valueOf(wrongCount));
                }
                break;

            case R.id.gb10:
                if (cell10.getText().equals(answerString)) {
                    cell10.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round = round + 1;
                    if (roundScorable == false) {
                        return;
                    }
                    correctCount = correctCount + 1;
                    winTextView.setText(String.valueOf(correctCount));
                } else {
                    cell10.setBackgroundResource(R.drawable.error_bt_st);
                    cell10.setEnabled(false);
                    if (roundScorable == false) {
                        return;
                    }
                    wrongCount = wrongCount + 1;
                    roundScorable = false;
                    losingTextView.setText(String.valueOf(wrongCount));
                }
                break;

            case R.id.gb11:
                if (cell11.getText().equals(answerString)) {
                    cell11.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round = round + 1;
                    if (roundScorable == false) {
                        return;
                    }
                    correctCount = correctCount + 1;
                    winTextView.setText(String.valueOf(correctCount));
                } else {
                    cell11.setBackgroundResource(R.drawable.error_bt_st);
                    cell11.setEnabled(false);
                    if (roundScorable == false) {
                        return;
                    }
                    wrongCount = wrongCount + 1;
                    roundScorable = false;
                    losingTextView.setText(String.valueOf(wrongCount));
                }
                break;

            case R.id.gb12:
                if (cell12.getText().equals(answerString)) {
                    cell12.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round = round + 1;
                    if (roundScorable == false) {
                        return;
                    }
                    correctCount = correctCount + 1;
                    winTextView.setText(String.valueOf(correctCount));
                } else {
                    cell12.setBackgroundResource(R.drawable.error_bt_st);
                    cell12.setEnabled(false);
                    if (roundScorable == false) {
                        return;
                    }
                    wrongCount = wrongCount + 1;
                    roundScorable = false;
                    losingTextView.setText(String.valueOf(wrongCount));
                }
                break;

            case R.id.gb13:
                if (cell13.getText().equals(answerString)) {
                    cell13.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round = round + 1;
                    if (roundScorable == false) {
                        return;
                    }
                    correctCount = correctCount + 1;
                    winTextView.setText(String.valueOf(correctCount));
                } else {
                    cell13.setBackgroundResource(R.drawable.error_bt_st);
                    cell13.setEnabled(false);
                    if (roundScorable == false) {
                        return;
                    }
                    wrongCount = wrongCount + 1;
                    roundScorable = false;
                    losingTextView.setText(String.valueOf(wrongCount));
                }
                break;

            case R.id.gb14:
                if (cell14.getText().equals(answerString)) {
                    cell14.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round = round + 1;
                    if (roundScorable == false) {
                        return;
                    }
                    correctCount = correctCount + 1;
                    winTextView.setText(String.valueOf(correctCount));
                } else {
                    cell14.setBackgroundResource(R.drawable.error_bt_st);
                    cell14.setEnabled(false);
                    if (roundScorable == false) {
                        return;
                    }
                    wrongCount = wrongCount + 1;
                    roundScorable = false;
                    losingTextView.setText(String.valueOf(wrongCount));
                }
                break;

            case R.id.gb15:
                if (cell15.getText().equals(answerString)) {
                    cell15.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round = round + 1;
                    if (roundScorable == false) {
                        return;
                    }
                    correctCount = correctCount + 1;
                    winTextView.setText(String.valueOf(correctCount));
                } else {
                    cell15.setBackgroundResource(R.drawable.error_bt_st);
                    cell15.setEnabled(false);
                    if (roundScorable == false) {
                        return;
                    }
                    wrongCount = wrongCount + 1;
                    roundScorable = false;
                    losingTextView.setText(String.valueOf(wrongCount));
                }
                break;

            // Last case; a tap on a view whose id matches none of the cases does nothing.
            case R.id.gb16:
                if (cell16.getText().equals(answerString)) {
                    cell16.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round = round + 1;
                    if (roundScorable == false) {
                        return;
                    }
                    correctCount = correctCount + 1;
                    winTextView.setText(String.valueOf(correctCount));
                } else {
                    cell16.setBackgroundResource(R.drawable.error_bt_st);
                    cell16.setEnabled(false);
                    if (roundScorable == false) {
                        return;
                    }
                    wrongCount = wrongCount + 1;
                    roundScorable = false;
                    losingTextView.setText(String.valueOf(wrongCount));
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Exits only if the previous press was less than 2000 ms ago. Example: a press at 10000
        // shows the toast; a press at 11500 passes because 12000 > 11500; a press at 12500 would
        // not, because 12000 > 12500 is false.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {

            finish();
            // Finishes this screen and opens GameSelection explicitly.
            Intent intent2 = new Intent(Field4x4.this, GameSelection.class);
            startActivity(intent2);
        } else {
            Toast.makeText(getBaseContext(), R.string.back, Toast.LENGTH_SHORT).show();
        }

        // Updated on every press, so each press that shows the toast opens a fresh two-second
        // window.
        lastBackPressTime = System.currentTimeMillis();
    }

    /**
     * Enables or disables all sixteen cells together. setupRound enables them at the start of a
     * round, which also unlocks cells a wrong tap had disabled, and a correct tap disables them
     * all.
     */
    public void setCellsEnabled(boolean enabled) {
        cell1.setEnabled(enabled);
        cell2.setEnabled(enabled);
        cell3.setEnabled(enabled);
        cell4.setEnabled(enabled);
        cell5.setEnabled(enabled);
        cell6.setEnabled(enabled);
        cell7.setEnabled(enabled);
        cell8.setEnabled(enabled);
        cell9.setEnabled(enabled);
        cell10.setEnabled(enabled);
        cell11.setEnabled(enabled);
        cell12.setEnabled(enabled);
        cell13.setEnabled(enabled);
        cell14.setEnabled(enabled);
        cell15.setEnabled(enabled);
        cell16.setEnabled(enabled);
    }

    /**
     * Resets the grid for a new round and sets answer. range and mark must already be set. The
     * steps run in order: the numbers are shuffled, the first sixteen are written to the cells,
     * and answer is taken from those same sixteen.
     */
    public final void setupRound() {

        // Hidden until a correct tap, so the player cannot skip a round.
        nextButton.setVisibility(View.INVISIBLE);

        // Puts back the two base backgrounds in a fixed pattern, replacing the correct and error
        // styles from the last round; the pattern shifts on the fourth row, cells 13 to 16.
        cell1.setBackgroundResource(R.drawable.plus_bt_st);
        cell2.setBackgroundResource(R.drawable.division_bt_st);
        cell3.setBackgroundResource(R.drawable.plus_bt_st);
        cell4.setBackgroundResource(R.drawable.division_bt_st);
        cell5.setBackgroundResource(R.drawable.plus_bt_st);
        cell6.setBackgroundResource(R.drawable.division_bt_st);
        cell7.setBackgroundResource(R.drawable.plus_bt_st);
        cell8.setBackgroundResource(R.drawable.division_bt_st);
        cell9.setBackgroundResource(R.drawable.plus_bt_st);
        cell10.setBackgroundResource(R.drawable.division_bt_st);
        cell11.setBackgroundResource(R.drawable.plus_bt_st);
        cell12.setBackgroundResource(R.drawable.division_bt_st);
        cell13.setBackgroundResource(R.drawable.division_bt_st);
        cell14.setBackgroundResource(R.drawable.plus_bt_st);
        cell15.setBackgroundResource(R.drawable.division_bt_st);
        cell16.setBackgroundResource(R.drawable.plus_bt_st);

        // Cells locked by the previous round's taps become tappable again.
        setCellsEnabled(true);

        // The list stays empty unless range is ten, twentyFive, fifty or hundred, and with any
        // other value numbers.get(0) below throws IndexOutOfBoundsException. Each branch gives at
        // least sixteen values: 20, 26, 51 or 101.
        List<Integer> numbers = new ArrayList<>();

        if (range.equals("ten")) {
            // 0 to 9 go in twice, so there are enough numbers for all 16 cells
            for (int i = 0; i <= 10; i++) {
                // The i == 10 pass adds 0 to 9 a second time instead of adding 10, so the list
                // ends with 20 entries and no 10.
                if (i == 10) {
                    int x = 0;
                    while (x < 10) {
                        numbers.add(x);
                        x = x + 1;
                    }
                } else {
                    numbers.add(i);
                }
            }
        } else if (range.equals("twentyFive")) {

            // Adds 0 to 25 inclusive, 26 values.
            int i = 0;
            while (i <= 25) {
                numbers.add(i);
                i = i + 1;
            }


        } else if (range.equals("fifty")) {
            // Adds 0 to 50 inclusive, 51 values.
            int i = 0;
            while (i <= 50) {
                numbers.add(i);
                i = i + 1;
            }


        } else if (range.equals("hundred")) {
            // 101 values, 0 to 100.
            int i = 0;
            while (i <= 100) {
                numbers.add(i);
                i = i + 1;
            }

        }

        // Shuffling the whole list and then taking its first sixteen gives a random sample. In the
        // larger ranges most values are never shown, and in the ten range a value can appear on
        // two cells.
        Collections.shuffle(numbers);
        cell1.setText(String.valueOf(numbers.get(0)));
        cell2.setText(String.valueOf(numbers.get(1)));
        cell3.setText(String.valueOf(numbers.get(2)));
        cell4.setText(String.valueOf(numbers.get(3)));
        cell5.setText(String.valueOf(numbers.get(4)));
        cell6.setText(String.valueOf(numbers.get(5)));
        cell7.setText(String.valueOf(numbers.get(6)));
        cell8.setText(String.valueOf(numbers.get(7)));
        cell9.setText(String.valueOf(numbers.get(8)));
        cell10.setText(String.valueOf(numbers.get(9)));
        cell11.setText(String.valueOf(numbers.get(10)));
        cell12.setText(String.valueOf(numbers.get(11)));
        cell13.setText(String.valueOf(numbers.get(12)));
        cell14.setText(String.valueOf(numbers.get(13)));
        cell15.setText(String.valueOf(numbers.get(14)));
        cell16.setText(String.valueOf(numbers.get(15)));

        // numbers can hold 20 to 101 values, but only the first 16 are on screen, so the answer is
        // taken from a copy of exactly those 16. This leaves the shuffled order in numbers
        // untouched.
        List<Integer> temp = new ArrayList<>();

        // Copies indices 0 to 15, the same positions written to cell1 to cell16.
        for (int i = 0; i <= 15; i++) {
            temp.add(numbers.get(i));
        }
        // Sorts in ascending order, so index 0 holds the smallest shown value and index 15 the
        // largest. Example: if the cells show 42, 7, 88 and thirteen values in between,
        // temp.get(0) is 7 and temp.get(15) is 88.
        Collections.sort(temp);

        // Even with duplicates the answer is a value on screen, and buttonCheck accepts every cell
        // that shows it.
        if (mark.equals("more")) {
            answer = temp.get(15);
        }
        // less takes the smallest shown value; the two checks exclude each other because mark
        // holds one key.
        if (mark.equals("less")) {

            answer = temp.get(0);
        }

    }

}
