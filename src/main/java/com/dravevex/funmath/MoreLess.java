/*
 * Runs a ten-round game: two random numbers are shown, and the player picks the button whose text
 * is the sign that relates them. generateNumbers draws the pair for the range named by
 * rangeOfNumbers and stores the right sign in comparisonSign. resetRound then re-enables and
 * restyles the three choice buttons and hides Next. buttonCheck compares the pressed button's text
 * with comparisonSign and counts one win or one loss per round through canScore; only a correct
 * pick advances round and reveals Next. Next either starts the following round or, once round
 * reaches 11, shows a score dialog offering restart or exit.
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

import java.util.Random;

public class MoreLess extends AppCompatActivity {


    public TextView roundTextView;
    public TextView winTextView;
    public TextView losingTextView;
    public TextView numberOneTextView;
    public TextView numberTwoTextView;
    public TextView markTextView;
    public AdView adView;
    /**
     * One of ">", "<" or "=", set by generateNumbers and compared with the text of the pressed
     * choice button. It stays null until a range branch in generateNumbers has run.
     */
    public String comparisonSign;
    public k interstitialAd;

    /**
     * Milliseconds of the last back press, 0 at start, used for the two-second double-press exit.
     */
    public long lastBackPressTime;

    public Button choiceButton1;
    public Button choiceButton2;
    public Button choiceButton3;
    public Button nextButton;

    /**
     * Counts from 1 and rises only on a correct pick, so after ten correct rounds it reaches 11,
     * which makes Next open the score dialog. roundTextView is only refreshed when Next starts a
     * round.
     */
    public int round = 1;
    public int winCount = 0;
    public int loseCount = 0;

    /**
     * True until the first wrong pick of a round. That wrong pick adds a loss and blocks any later
     * win in the same round, so each finished round adds exactly one to winCount or loseCount.
     */
    public boolean canScore = true;

    /**
     * Kept as " " when the intent has no extras. That value matches no branch in generateNumbers
     * and falls to the default in the score dialog.
     */
    public String rangeOfNumbers = " ";
    /**
     * Only selects the label shown in the score dialog. It starts as "moreLess", which maps to ">
     * = <".
     */
    public String mode = "moreLess";
    public Random random;


    /**
     * One Random instance is created with the activity and drawn from for every round.
     */
    public MoreLess() {
        random = new Random();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_more_less);


        interstitialAd = new k(MoreLess.this);
        interstitialAd.d(getString(R.string.indexBlok2));
        e_2.a_2 requestBuilder = new e_2.a_2();
        // The same adRequest object is passed both to interstitialAd.b() and to adView.a().
        e_2 adRequest = new e_2(requestBuilder);
        interstitialAd.b(adRequest);
        adView = findViewById(R.id.adView);
        adView.a(adRequest);

        roundTextView = findViewById(R.id.roundTextView);
        winTextView = findViewById(R.id.winTextView);
        losingTextView = findViewById(R.id.losingTextView);
        numberOneTextView = findViewById(R.id.numberOne);
        numberTwoTextView = findViewById(R.id.numberTwo);
        markTextView = findViewById(R.id.mark);
        choiceButton1 = findViewById(R.id.bt1);
        choiceButton2 = findViewById(R.id.bt2);
        choiceButton3 = findViewById(R.id.bt3);
        nextButton = findViewById(R.id.buttonNext);
        roundTextView.setText(String.valueOf(round));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            rangeOfNumbers = bundle.getString("rangeOfNumbers");
        }


        // Numbers are drawn before the buttons are reset, so the first round is ready as soon as
        // the layout shows.
        generateNumbers();
        resetRound();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // round is 11 only after the tenth correct pick, since only a correct pick in
                // buttonCheck advances it.
                if (round == 11) {
                    final Dialog dialog = new Dialog(MoreLess.this);
                    dialog.setContentView(R.layout.score_diolog);
                    TextView mark = dialog.findViewById(R.id.textViewMark);
                    TextView rangeNumber = dialog.findViewById(R.id.textViewSeries);
                    TextView correct = dialog.findViewById(R.id.textViewCorrect);
                    TextView wrong = dialog.findViewById(R.id.textViewWrong);

                    Button btRestart = dialog.findViewById(R.id.btRestart);
                    Button btExit = dialog.findViewById(R.id.btExit);

                    switch (mode) {
                        case "more":
                            mark.setText(getString(R.string.play));
                            break;
                        case "less":
                            mark.setText(getString(R.string.play));
                            break;
                        case "moreLess":
                            mark.setText("> = <");
                            break;
                        case "plus":
                            mark.setText("+");
                            break;
                        case "minus":
                            mark.setText("-");
                            break;
                        case "plusMinus":
                            mark.setText("+/-");
                            break;
                        case "multiply":
                            mark.setText("*");
                            break;
                        case "division":
                            mark.setText("\u00f7");
                            break;
                        case "multiplyDivision":
                            mark.setText("* / \u00f7");
                            break;
                        default:
                            mark.setText(" ");
                            break;
                    }
                    // series stays " " for a rangeOfNumbers value that is not listed; "fore" shows
                    // as "4".
                    String series = " ";
                    switch (rangeOfNumbers) {
                        case "all":
                            series = "all";
                            break;
                        case "six":
                            series = "6";
                            break;
                        case "ten":
                            series = "0 - 10";
                            break;
                        case "two":
                            series = "2";
                            break;
                        case "five":
                            series = "5";
                            break;
                        case "fore":
                            series = "4";
                            break;
                        case "nine":
                            series = "9";
                            break;
                        case "eight":
                            series = "8";
                            break;
                        case "fifty":
                            series = "0 - 50";
                            break;
                        case "seven":
                            series = "7";
                            break;
                        case "three":
                            series = "3";
                            break;
                        case "twentyFive":
                            series = "0 - 25";
                            break;
                        case "hundred":
                            series = "0 - 100";
                            break;
                        default:
                            break;
                    }
                    rangeNumber.setText(series);
                    correct.setText(String.valueOf(winCount));
                    wrong.setText(String.valueOf(loseCount));

                    btExit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // When interstitialAd.a() is true, this handler only calls f() after
                            // finishing; in that branch, the only code here that starts
                            // MainActivity is the d() override registered at the end of onCreate.
                            // Otherwise MainActivity is started directly.
                            if (interstitialAd.a()) {
                                finish();
                                interstitialAd.f();
                            } else {
                                finish();
                                Intent intent = new Intent(MoreLess.this, MainActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                    btRestart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Restart clears every counter and the displayed totals, draws a new
                            // pair and resets the buttons in place. rangeOfNumbers is kept, so the
                            // same range is replayed without recreating the activity.
                            winCount = 0;
                            loseCount = 0;
                            round = 1;
                            canScore = true;
                            roundTextView.setText(String.valueOf(1));
                            winTextView.setText("0");
                            losingTextView.setText("0");
                            markTextView.setText("");


                            generateNumbers();
                            resetRound();
                            dialog.cancel();
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    // canScore is re-armed before the new pair is drawn, so the first pick of the
                    // next round can score. The round label now shows the value buttonCheck
                    // already advanced.
                    canScore = true;
                    generateNumbers();
                    resetRound();
                    roundTextView.setText(String.valueOf(round));
                    markTextView.setText(" ");
                }
            }
        });
        interstitialAd.c(new c_2() {
            @Override
            public void v() {

            }

            @Override
            public void C() {

            }

            @Override
            public void q(int i) {

            }

            @Override
            public void x() {

            }

            @Override
            public void j() {

            }

            @Override
            public void d() {
                // Starts MainActivity; the other callbacks of this listener have empty bodies.
                Intent i = new Intent(MoreLess.this, MainActivity.class);
                startActivity(i);
            }
        });

    }


    public void buttonCheck(View view) {
        // The three cases are identical except for which button they touch. Example: with 7 and 3
        // shown, comparisonSign is ">". Pressing a button reading "<" gives it the error_bt_st
        // background, disables it, adds one loss and clears canScore. Pressing ">" next gives it
        // minus_bt_st, disables all three, shows Next and the sign, raises round, and adds no win.
        switch (view.getId()) {
            case R.id.bt1:
                if (choiceButton1.getText().equals(String.valueOf(comparisonSign))) {
                    choiceButton1.setBackgroundResource(R.drawable.minus_bt_st);
                    setChoicesEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    markTextView.setText(String.valueOf(comparisonSign));
                    round = round + 1;

                    if (canScore) {
                        winCount++;
                        winTextView.setText(String.valueOf(winCount));
                    }
                } else {
                    choiceButton1.setBackgroundResource(R.drawable.error_bt_st);
                    choiceButton1.setEnabled(false);
                    if (canScore) {
                        loseCount++;
                        canScore = false;
                        losingTextView.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.bt2:
                if (choiceButton2.getText().equals(String.valueOf(comparisonSign))) {
                    choiceButton2.setBackgroundResource(R.drawable.minus_bt_st);
                    setChoicesEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    markTextView.setText(String.valueOf(comparisonSign));
                    round = round + 1;

                    if (canScore) {
                        winCount++;
                        winTextView.setText(String.valueOf(winCount));
                    }
                } else {
                    choiceButton2.setBackgroundResource(R.drawable.error_bt_st);
                    choiceButton2.setEnabled(false);
                    if (canScore) {
                        loseCount++;
                        canScore = false;
                        losingTextView.setText(String.valueOf(loseCount));
                    }
                }
                break;
            case R.id.bt3:
                if (choiceButton3.getText().equals(String.valueOf(comparisonSign))) {
                    choiceButton3.setBackgroundResource(R.drawable.minus_bt_st);
                    setChoicesEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    markTextView.setText(String.valueOf(comparisonSign));
                    round = round + 1;

                    if (canScore) {
                        winCount++;
                        winTextView.setText(String.valueOf(winCount));
                    }
                } else {
                    choiceButton3.setBackgroundResource(R.drawable.error_bt_st);
                    choiceButton3.setEnabled(false);
                    if (canScore) {
                        loseCount++;
                        canScore = false;
                        losingTextView.setText(String.valueOf(loseCount));
                    }
                }
                break;
        }

    }

    @Override
    public void onBackPressed() {

        // A press within 2000 ms of the previous one finishes this game and reopens
        // SelectionSeries with the "moreLess" mark. Otherwise a toast is shown. The timestamp is
        // updated on every press.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            finish();
            Intent intent = new Intent(MoreLess.this, SelectionSeries.class);
            intent.putExtra("mark", "moreLess");
            startActivity(intent);
        } else {
            Toast.makeText(getBaseContext(), R.string.back, Toast.LENGTH_SHORT).show();
        }

        lastBackPressTime = System.currentTimeMillis();


    }

    /**
     * Undoes buttonCheck's effects: re-enables all three choices and gives each its own starting
     * background in place of the minus_bt_st or error_bt_st set on a pick. Next stays hidden until
     * the next correct pick.
     */
    public final void resetRound() {

        setChoicesEnabled(true);
        nextButton.setVisibility(View.INVISIBLE);
        choiceButton1.setBackgroundResource(R.drawable.division_bt_st);
        choiceButton2.setBackgroundResource(R.drawable.bt_st);
        choiceButton3.setBackgroundResource(R.drawable.plus_bt_st);

    }

    /**
     * Shared by resetRound (true) and a correct pick (false), so once the answer is found no
     * further pick can change the score.
     */
    public void setChoicesEnabled(boolean enabled) {
        choiceButton1.setEnabled(enabled);
        choiceButton2.setEnabled(enabled);
        choiceButton3.setEnabled(enabled);
    }

    /**
     * Only "ten", "twentyFive", "fifty" and "hundred" draw a pair. Any other rangeOfNumbers leaves
     * both number views and comparisonSign as they were.
     */
    public final void generateNumbers() {

        if (rangeOfNumbers.equals("ten")) {
            // nextInt(11) gives 0 to 10 inclusive, so both ends of that range can appear.
            int numberOne = random.nextInt(11);
            int numberTwo = random.nextInt(11);
            numberOneTextView.setText(String.valueOf(numberOne));
            numberTwoTextView.setText(String.valueOf(numberTwo));

            // Exactly one of the three tests holds: 7 and 3 give ">", 3 and 7 give "<", and 5 and
            // 5 give "=".
            if (numberOne > numberTwo) {
                comparisonSign = ">";
            }
            if (numberOne < numberTwo) {
                comparisonSign = "<";
            }
            if (numberOne == numberTwo) {
                comparisonSign = "=";
            }
        }
        if (rangeOfNumbers.equals("twentyFive")) {
            // nextInt(25) gives 0 to 24.
            int numberOne = random.nextInt(25);
            int numberTwo = random.nextInt(25);
            numberOneTextView.setText(String.valueOf(numberOne));
            numberTwoTextView.setText(String.valueOf(numberTwo));

            if (numberOne > numberTwo) {
                comparisonSign = ">";
            }
            if (numberOne < numberTwo) {
                comparisonSign = "<";
            }
            if (numberOne == numberTwo) {
                comparisonSign = "=";
            }
        }
        if (rangeOfNumbers.equals("fifty")) {
            // Draws 0 to 49.
            int numberOne = random.nextInt(50);
            int numberTwo = random.nextInt(50);
            numberOneTextView.setText(String.valueOf(numberOne));
            numberTwoTextView.setText(String.valueOf(numberTwo));

            if (numberOne > numberTwo) {
                comparisonSign = ">";
            }
            if (numberOne < numberTwo) {
                comparisonSign = "<";
            }
            if (numberOne == numberTwo) {
                comparisonSign = "=";
            }
        }
        if (rangeOfNumbers.equals("hundred")) {
            // Draws 0 to 99.
            int numberOne = random.nextInt(100);
            int numberTwo = random.nextInt(100);
            numberOneTextView.setText(String.valueOf(numberOne));
            numberTwoTextView.setText(String.valueOf(numberTwo));

            if (numberOne > numberTwo) {
                comparisonSign = ">";
            }
            if (numberOne < numberTwo) {
                comparisonSign = "<";
            }
            if (numberOne == numberTwo) {
                comparisonSign = "=";
            }
        }
    }


}
