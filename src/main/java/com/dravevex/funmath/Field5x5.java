/*
 * Runs a ten-round number-picking game on a 5x5 grid of buttons. Each round fills the 25 cells
 * with shuffled numbers from the chosen range, and the player must tap the largest or the
 * smallest, depending on the mode passed in the launching intent. onCreate binds the views, reads
 * the range and mode extras, calls startRound and wires the next button, and buttonCheck scores
 * each tap against the answer that startRound stored. The fields round, winCount, loseCount and
 * answerable carry state between taps, rounds and restarts. Once the round counter reaches 11, the
 * next button opens a score dialog that either restarts the game or leaves the activity.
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

public class Field5x5 extends AppCompatActivity {

    /**
     * roundText shows the current round number, and winText and losingText show the win and loss
     * counts; each is rewritten whenever its counter changes.
     */
    public TextView roundText;
    public TextView winText;
    public TextView losingText;
    public TextView instructionText;

    /**
     * The 25 cells map one-to-one, in order, to the layout ids gb1 to gb25. startRound fills them
     * from the shuffled list in the same order, cell1 from index 0 through cell25 from index 24.
     */
    public Button cell1;
    public Button cell2;
    public Button cell3;
    public Button cell4;
    public Button cell5;
    public Button cell6;
    public Button cell7;
    public Button cell8;
    public Button cell9;
    public Button cell10;
    public Button cell11;
    public Button cell12;
    public Button cell13;
    public Button cell14;
    public Button cell15;
    public Button cell16;
    public Button cell17;
    public Button cell18;
    public Button cell19;
    public Button cell20;
    public Button cell21;
    public Button cell22;
    public Button cell23;
    public Button cell24;
    public Button cell25;
    /**
     * Hidden at the start of each round and shown only after a correct pick, so the player can
     * move on only once the answer has been found.
     */
    public Button nextButton;

    public AdView adView;
    /**
     * Built in onCreate with this activity as its argument; the exit button in the score dialog
     * branches on the result of its a() call.
     */
    public k interstitialAd;

    /**
     * Time in milliseconds of the previous back press. It starts at 0, so the first press always
     * falls into the toast branch.
     */
    public long lastBackPressTime;
    /**
     * Starts at 1 and rises only when the right cell is tapped, so it reads 11 after the tenth
     * correct pick, which is the value the next button tests for.
     */
    public int round = 1;
    /**
     * winCount counts rounds whose first tap was correct, and loseCount counts rounds with at
     * least one wrong tap. Each completed round adds one to exactly one of the two.
     */
    public int winCount = 0;
    public int loseCount = 0;
    /**
     * The number the player must find, stored by startRound as the largest or smallest of the 25
     * shown values; buttonCheck compares cell text against its decimal string.
     */
    public int answer;
    /**
     * True until the first wrong tap of a round. While it is false, further wrong taps add no loss
     * and the eventual correct tap adds no win; the next button and restart set it back to true.
     */
    public boolean answerable = true;
    /**
     * range and mark default to a single space and are replaced from the intent extras. range
     * selects the number pool in startRound and a label in the score dialog; mark selects the
     * instruction text, the answer rule and a dialog label.
     */
    public String range = " ";
    public String mark = " ";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look views up in it.
        setContentView(R.layout.activity_field5x5);

        interstitialAd = new k(this);
        interstitialAd.d(getString(R.string.indexBlok2));
        // A single request object is built from a default builder and handed both to
        // interstitialAd and to adView.
        e_2.a_2 adBuilder = new e_2.a_2();
        e_2 adRequest = new e_2(adBuilder);
        interstitialAd.b(adRequest);

        adView = findViewById(R.id.adView);
        adView.a(adRequest);

        roundText = findViewById(R.id.roundTextView);
        winText = findViewById(R.id.winTextView);
        losingText = findViewById(R.id.losingTextView);
        instructionText = findViewById(R.id.textV1);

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
        cell17 = findViewById(R.id.gb17);
        cell18 = findViewById(R.id.gb18);
        cell19 = findViewById(R.id.gb19);
        cell20 = findViewById(R.id.gb20);
        cell21 = findViewById(R.id.gb21);
        cell22 = findViewById(R.id.gb22);
        cell23 = findViewById(R.id.gb23);
        cell24 = findViewById(R.id.gb24);
        cell25 = findViewById(R.id.gb25);

        nextButton = findViewById(R.id.buttonNext);
        // Shows round 1 before any tap; the next-button handler updates the label after each later
        // startRound.
        roundText.setText(String.valueOf(round));

        // Extras are read only when present; with no extras, range and mark keep their
        // single-space defaults, which match none of the string cases in this class.
        Bundle arguments = getIntent().getExtras();
        if (arguments !=  null){
            // Both values are compared with equals throughout, so their spelling and case must
            // match the keys tested in startRound and the dialog exactly.
            range = arguments.getString("rangeOfNumbers");
            mark = arguments.getString("mark");
        }
        //instructionText
        if (mark.equals("more")){
            instructionText.setText(getString(R.string.text_game_more_1));
        }
        else if (mark.equals("less")){
            instructionText.setText(getString(R.string.text_game_less_1));
        }
        // startRound must run after range and mark are read, since it builds the pool from range
        // and picks the answer by mark. It must also run after the cells and nextButton are bound,
        // because it writes to all of them.
        startRound();
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // round reaches 11 only after ten correct picks, so the dialog appears in place of
                // an eleventh round. Below 11 the handler just starts a fresh round.
                if(round == 11){
                    final Dialog dialog = new Dialog(Field5x5.this); //Context
                    dialog.setContentView(R.layout.score_diolog);
                    TextView textMark = dialog.findViewById(R.id.textViewMark);
                    TextView textRange = dialog.findViewById(R.id.textViewSeries);
                    TextView textViewCorrect = dialog.findViewById(R.id.textViewCorrect);
                    TextView textViewWrong = dialog.findViewById(R.id.textViewWrong);
                    Button restartButton = dialog.findViewById(R.id.btRestart);
                    Button exitButton = dialog.findViewById(R.id.btExit);

                    // Maps the mark to a dialog label; "more" and "less" both show the play
                    // string, and any unlisted mark shows a single space.
                    switch (mark){
                        case "moreLess":
                            textMark.setText("> = <");
                            break;
                        case "multiplyDivision":
                            textMark.setText("* / \u00f7");
                            break;
                        case "plusMinus":
                            textMark.setText("+/-");
                            break;
                        case "multiply":
                            textMark.setText("*");
                            break;
                        case "division":
                            textMark.setText("\u00f7");
                            break;
                        case "plus":
                            textMark.setText("+");
                            break;
                        case "minus":
                            textMark.setText("-");
                            break;
                        case "more":
                            textMark.setText(getString(R.string.play));
                            break;
                        case "less":
                            textMark.setText(getString(R.string.play));
                            break;
                        default:
                            textMark.setText(" ");
                    }
                    // Maps the range key to a label. Only ten, twentyFive, fifty and hundred have
                    // a pool in startRound; the remaining keys, such as "fore" shown as 4, get
                    // labels here only.
                    switch (range){
                        case "ten":
                            textRange.setText("0 - 10");
                            break;
                        case "twentyFive":
                            textRange.setText("0 - 25");
                            break;
                        case "fifty":
                            textRange.setText("0 - 50");
                            break;
                        case "hundred":
                            textRange.setText("0 - 100");
                            break;
                        case "all":
                            textRange.setText("all");
                            break;
                        case "two":
                            textRange.setText("2");
                            break;
                        case "three":
                            textRange.setText("3");
                            break;
                        case "fore":
                            textRange.setText("4");
                            break;
                        case "five":
                            textRange.setText("5");
                            break;
                        case "six":
                            textRange.setText("6");
                            break;
                        case "seven":
                            textRange.setText("7");
                            break;
                        case "eight":
                            textRange.setText("8");
                            break;
                        case "nine":
                            textRange.setText("9");
                            break;
                        default:
                            textRange.setText(" ");
                    }
                    // Each finished round adds to exactly one counter, so these two values sum to
                    // 10 here, for example 7 correct and 3 wrong.
                    textViewCorrect.setText(String.valueOf(winCount));
                    textViewWrong.setText(String.valueOf(loseCount));
                    // Dismisses the dialog first, then finishes. When a() on interstitialAd
                    // returns true, f() is called on it after finish; otherwise MainActivity is
                    // started at once.
                    exitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            if (interstitialAd.a()){
                                finish();
                                interstitialAd.f();
                            }else {
                                finish();
                                Intent play = new Intent(Field5x5.this, MainActivity.class);
                                startActivity(play);
                            }
                        }
                    });
                    // Resets every counter, flag and label to its starting value before
                    // startRound, so the new grid begins at round 1 with nothing carried over.
                    // cancel comes last, after the grid has been refilled.
                    restartButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            winCount = 0;
                            loseCount = 0;
                            round = 1;
                            answerable = true;
                            roundText.setText(String.valueOf(1));
                            winText.setText("0");
                            losingText.setText("0");
                            startRound();
                            dialog.cancel();
                        }
                    });
                    // Not cancelable, so the back key and taps outside the dialog do not close it;
                    // only the restart and exit buttons do.
                    dialog.setCancelable(false);
                    dialog.show();
                }else {
                    // answerable is reset before startRound so the first tap of the new round can
                    // score again. The label is set afterwards, from the round value buttonCheck
                    // already incremented.
                    answerable = true;
                    startRound();
                    roundText.setText(String.valueOf(round));
                }
            }
        });

        // The listener passed to c() starts MainActivity from its d() override; the other five
        // overrides have empty bodies.
        interstitialAd.c(new c_2() {
            @Override
            public void d() {
                Intent play = new Intent(Field5x5.this, MainActivity.class);
                startActivity(play);
            }

            @Override
            public void x() {

            }

            @Override
            public void C() {

            }

            @Override
            public void j() {

            }

            @Override
            public void v() {

            }

            @Override
            public void q(int code) {

            }
        });
    }

    /**
     * Handles a tap on any cell by matching the view id against gb1 to gb25, and every case runs
     * the same steps on its own cell. A correct tap marks the cell with minus_bt_st, locks all
     * cells, shows the next button and advances round. A wrong tap marks only that cell with
     * error_bt_st and disables it. Any other id falls to default and does nothing.
     */
    public void buttonCheck(View view) {
        // The check compares text, so with the "ten" range, where a value can fill several cells,
        // any cell showing the answer counts. For example, if two cells show 9 and mark is "more",
        // either one wins.
        String buttonText = String.valueOf(answer);
        switch (view.getId()) {
            case R.id.gb1:
                if (cell1.getText().equals(buttonText)) {
                    cell1.setBackgroundResource(R.drawable.minus_bt_st);
                    // Disabling every cell ends input for this round until startRound enables them
                    // again.
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    // round rises on every correct tap, whether or not the round scored a win, so
                    // a round that began with a wrong tap still counts toward the ten.
                    round++;
                    // A win counts only if no wrong tap came earlier in this round.
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell1.setBackgroundResource(R.drawable.error_bt_st);
                    // Disabling the wrong cell keeps it from being tapped again; the other cells
                    // stay live so the player can keep looking for the answer.
                    cell1.setEnabled(false);
                    // Only the first wrong tap of a round adds a loss, and clearing answerable
                    // blocks both later losses and this round's win. For example, tapping 12, then
                    // 8, then the correct 30 raises loseCount by one and leaves winCount
                    // unchanged.
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            // Same steps as the gb1 case, applied to cell2; the cases gb3 to gb25 repeat them,
            // each for its own cell.
            case R.id.gb2:
                if (cell2.getText().equals(buttonText)){
                    cell2.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell2.setBackgroundResource(R.drawable.error_bt_st);
                    cell2.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb3:
                if (cell3.getText().equals(buttonText)){
                    cell3.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell3.setBackgroundResource(R.drawable.error_bt_st);
                    cell3.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb4:
                if (cell4.getText().equals(buttonText)){
                    cell4.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell4.setBackgroundResource(R.drawable.error_bt_st);
                    cell4.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb5:
                if (cell5.getText().equals(buttonText)){
                    cell5.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell5.setBackgroundResource(R.drawable.error_bt_st);
                    cell5.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb6:
                if (cell6.getText().equals(buttonText)){
                    cell6.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell6.setBackgroundResource(R.drawable.error_bt_st);
                    cell6.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb7:
                if (cell7.getText().equals(buttonText)){
                    cell7.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell7.setBackgroundResource(R.drawable.error_bt_st);
                    cell7.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb8:
                if (cell8.getText().equals(buttonText)){
                    cell8.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell8.setBackgroundResource(R.drawable.error_bt_st);
                    cell8.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb9:
                if (cell9.getText().equals(buttonText)){
                    cell9.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell9.setBackgroundResource(R.drawable.error_bt_st);
                    cell9.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb10:
                if (cell10.getText().equals(buttonText)){
                    cell10.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell10.setBackgroundResource(R.drawable.error_bt_st);
                    cell10.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb11:
                if (cell11.getText().equals(buttonText)){
                    cell11.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell11.setBackgroundResource(R.drawable.error_bt_st);
                    cell11.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb12:
                if (cell12.getText().equals(buttonText)){
                    cell12.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell12.setBackgroundResource(R.drawable.error_bt_st);
                    cell12.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb13:
                if (cell13.getText().equals(buttonText)){
                    cell13.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell13.setBackgroundResource(R.drawable.error_bt_st);
                    cell13.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb14:
                if (cell14.getText().equals(buttonText)){
                    cell14.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell14.setBackgroundResource(R.drawable.error_bt_st);
                    cell14.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb15:
                if (cell15.getText().equals(buttonText)){
                    cell15.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell15.setBackgroundResource(R.drawable.error_bt_st);
                    cell15.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb16:
                if (cell16.getText().equals(buttonText)){
                    cell16.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell16.setBackgroundResource(R.drawable.error_bt_st);
                    cell16.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb17:
                if (cell17.getText().equals(buttonText)){
                    cell17.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell17.setBackgroundResource(R.drawable.error_bt_st);
                    cell17.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb18:
                if (cell18.getText().equals(buttonText)){
                    cell18.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell18.setBackgroundResource(R.drawable.error_bt_st);
                    cell18.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb19:
                if (cell19.getText().equals(buttonText)){
                    cell19.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell19.setBackgroundResource(R.drawable.error_bt_st);
                    cell19.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb20:
                if (cell20.getText().equals(buttonText)){
                    cell20.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell20.setBackgroundResource(R.drawable.error_bt_st);
                    cell20.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb21:
                if (cell21.getText().equals(buttonText)){
                    cell21.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell21.setBackgroundResource(R.drawable.error_bt_st);
                    cell21.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb22:
                if (cell22.getText().equals(buttonText)){
                    cell22.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell22.setBackgroundResource(R.drawable.error_bt_st);
                    cell22.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb23:
                if (cell23.getText().equals(buttonText)){
                    cell23.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell23.setBackgroundResource(R.drawable.error_bt_st);
                    cell23.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb24:
                if (cell24.getText().equals(buttonText)){
                    cell24.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell24.setBackgroundResource(R.drawable.error_bt_st);
                    cell24.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.gb25:
                if (cell25.getText().equals(buttonText)){
                    cell25.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if(answerable){
                        winCount++;
                        winText.setText(String.valueOf(winCount));
                    }
                }else {
                    cell25.setBackgroundResource(R.drawable.error_bt_st);
                    cell25.setEnabled(false);
                    if(answerable){
                        loseCount++;
                        answerable = false;
                        losingText.setText(String.valueOf(loseCount));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms leave the game. For example, a press at 5000 ms stores 5000;
        // a second press at 6500 ms passes because 5000 + 2000 = 7000 exceeds 6500, while one at
        // 7500 ms only shows the toast again.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            finish();
            // finish is called before GameSelection is started, so this activity is removed rather
            // than kept beneath the new screen.
            Intent game = new Intent(this,GameSelection.class);
            startActivity(game);
        } else {
            Toast.makeText(getBaseContext(), R.string.back, Toast.LENGTH_SHORT).show();
        }
        // Updated after both branches, so each press opens a new two-second window counted from
        // itself.
        lastBackPressTime = System.currentTimeMillis();
    }

    /**
     * Applies the same enabled state to all 25 cells. It is called with false after a correct pick
     * to stop further taps, and with true from startRound to undo both that lock and the per-cell
     * disabling done by wrong taps.
     */
    public void setButtonsEnabled(boolean enabled){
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
        cell17.setEnabled(enabled);
        cell18.setEnabled(enabled);
        cell19.setEnabled(enabled);
        cell20.setEnabled(enabled);
        cell21.setEnabled(enabled);
        cell22.setEnabled(enabled);
        cell23.setEnabled(enabled);
        cell24.setEnabled(enabled);
        cell25.setEnabled(enabled);
    }

    public final void startRound() {
        // Stays hidden until buttonCheck sees a correct tap.
        nextButton.setVisibility(View.INVISIBLE);
        // Every cell's background is reset here, which clears the minus_bt_st and error_bt_st
        // marks left by the previous round. Each cell gets the same one of the two drawables every
        // round.
        cell1.setBackgroundResource(R.drawable.plus_bt_st);
        cell2.setBackgroundResource(R.drawable.division_bt_st); // division
        cell3.setBackgroundResource(R.drawable.plus_bt_st);
        cell4.setBackgroundResource(R.drawable.division_bt_st); // division
        cell5.setBackgroundResource(R.drawable.division_bt_st); // division
        cell6.setBackgroundResource(R.drawable.division_bt_st); // division
        cell7.setBackgroundResource(R.drawable.plus_bt_st);
        cell8.setBackgroundResource(R.drawable.division_bt_st); // division
        cell9.setBackgroundResource(R.drawable.plus_bt_st);
        cell10.setBackgroundResource(R.drawable.division_bt_st); // division
        cell11.setBackgroundResource(R.drawable.plus_bt_st);
        cell12.setBackgroundResource(R.drawable.division_bt_st); // division
        cell13.setBackgroundResource(R.drawable.division_bt_st); // division
        cell14.setBackgroundResource(R.drawable.plus_bt_st);
        cell15.setBackgroundResource(R.drawable.division_bt_st); // division
        cell16.setBackgroundResource(R.drawable.plus_bt_st);
        cell17.setBackgroundResource(R.drawable.plus_bt_st);
        cell18.setBackgroundResource(R.drawable.plus_bt_st);
        cell19.setBackgroundResource(R.drawable.plus_bt_st); //plus
        cell20.setBackgroundResource(R.drawable.division_bt_st); // division
        cell21.setBackgroundResource(R.drawable.plus_bt_st);
        cell22.setBackgroundResource(R.drawable.division_bt_st); // division
        cell23.setBackgroundResource(R.drawable.plus_bt_st);
        cell24.setBackgroundResource(R.drawable.division_bt_st); // division
        cell25.setBackgroundResource(R.drawable.plus_bt_st); //plus
        setButtonsEnabled(true);
        // The pool must hold at least 25 entries, since the cells read indexes 0 to 24, and only
        // the four range keys tested below add any.
        ArrayList<Integer> array = new ArrayList<Integer>();
        // For "ten", the nested loops add 0 to 9 three times. x from 0 to 9 adds ten values; at x
        // = 10 the y loop adds 0 to 9; at y = 10 the innermost loop adds 0 to 9 again, for 30
        // entries in all. The 25 cells therefore always show repeated values and never show 10.
        if (range.equals("ten")){
            for (int x = 0; x <= 10; x++){
                if (x == 10){
                    for (int y = 0; y <= 10; y++){
                        if (y == 10){
                            for (int i = 0; i < 10; i++){
                                array.add(i);
                            }
                        }else{
                            array.add(y);
                        }
                    }
                }else{
                    array.add(x);
                }
            }
        }else if (range.equals("twentyFive")){
            // 26 values, 0 to 25, so after the shuffle the grid shows all of them but one.
            for (int i = 0; i <= 25; i++){
                array.add(i);
            }
        }else if (range.equals("fifty")){
            // 51 values, so after the shuffle 26 of them are left off the grid.
            for (int i = 0; i <= 50; i++){
                array.add(i);
            }
        }else if (range.equals("hundred")){
            // 0 to 100 inclusive gives 101 distinct values.
            for (int i = 0; i <= 100; i++){
                array.add(i);
            }
        }
        // Shuffling before taking the first 25 gives a random subset in random cell positions;
        // with twentyFive, fifty and hundred, the shown values are all distinct.
        Collections.shuffle(array);
        cell1.setText(String.valueOf(array.get(0)));
        cell2.setText(String.valueOf(array.get(1)));
        cell3.setText(String.valueOf(array.get(2)));
        cell4.setText(String.valueOf(array.get(3)));
        cell5.setText(String.valueOf(array.get(4)));
        cell6.setText(String.valueOf(array.get(5)));
        cell7.setText(String.valueOf(array.get(6)));
        cell8.setText(String.valueOf(array.get(7)));
        cell9.setText(String.valueOf(array.get(8)));
        cell10.setText(String.valueOf(array.get(9)));
        cell11.setText(String.valueOf(array.get(10)));
        cell12.setText(String.valueOf(array.get(11)));
        cell13.setText(String.valueOf(array.get(12)));
        cell14.setText(String.valueOf(array.get(13)));
        cell15.setText(String.valueOf(array.get(14)));
        cell16.setText(String.valueOf(array.get(15)));
        cell17.setText(String.valueOf(array.get(16)));
        cell18.setText(String.valueOf(array.get(17)));
        cell19.setText(String.valueOf(array.get(18)));
        cell20.setText(String.valueOf(array.get(19)));
        cell21.setText(String.valueOf(array.get(20)));
        cell22.setText(String.valueOf(array.get(21)));
        cell23.setText(String.valueOf(array.get(22)));
        cell24.setText(String.valueOf(array.get(23)));
        cell25.setText(String.valueOf(array.get(24)));

        // Copies the 25 shown values and sorts them ascending, so index 0 holds the smallest and
        // index 24 the largest. The full pool is not sorted, because its entries past index 24 are
        // not on screen. For example, shown values ranging from 3 to 96 put 3 at index 0 and 96 at
        // index 24.
        ArrayList<Integer> array2 = new ArrayList<Integer>();
        for (int i = 0; i <= 24; i++){
            array2.add(array.get(i));
        }
        Collections.sort(array2);
        // "more" takes the largest shown value and "less" the smallest. With any other mark,
        // answer keeps its value from the previous round, or 0 in the first round.
        if (mark.equals("more")){
            answer = array2.get(24);
        }
        if (mark.equals("less")){
            answer = array2.get(0);
        }
    }
}
