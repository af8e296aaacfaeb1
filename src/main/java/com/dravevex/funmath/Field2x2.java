/*
 * Runs a ten-round quiz in which the player picks the largest or smallest of four shuffled numbers
 * shown on buttons, depending on the "mark" extra. onCreate reads the extras, wires the views,
 * builds the first question through generateQuestion and sets up the Next button. buttonCheck
 * scores each answer press. The fields round, wins, losses and firstTry are shared by buttonCheck,
 * the Next handler and the restart button. Once round reaches 11, pressing Next opens a score
 * dialog that either restarts the quiz or leaves it.
 */
package com.dravevex.funmath;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.util.strings.StringHelper;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.b.a.c_2;
import c.c.b.b.a.e_2;
import c.c.b.b.a.k;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;

public class Field2x2 extends AppCompatActivity {

    public Button answerButton1;
    public Button answerButton2;
    public Button answerButton3;
    public Button answerButton4;
    public Button nextButton;

    /**
     * Time in milliseconds of the previous back press. Because it starts at 0, the first back
     * press only shows the toast.
     */
    public long lastBackPressTime;

    /**
     * answer holds the value the correct button must show. round starts at 1 and only a correct
     * press raises it, so it reaches 11 after ten questions.
     */
    public int answer, round = 1;

    public AdView adView;
    public k interstitialAd;

    public TextView roundTextView;
    public TextView winTextView;
    public TextView losingTextView;

    /**
     * Each question adds one to exactly one of these counters: a win if the first press is
     * correct, a loss on the first wrong press.
     */
    public int wins = 0;
    public int losses = 0;
    /**
     * Stays true until the first wrong press in the current question. It gates both counters, so
     * later presses in the same question add nothing.
     */
    public boolean firstTry = true;

    /**
     * Both strings come from the launching intent's extras. When there are no extras, the
     * single-space defaults stay, and neither "more" nor "less" matches.
     */
    public String rangeOfNumbers = " ";
    public String operation = " ";

    public TextView questionTextView;




    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field2x2);

        //Interstitial Ad
        interstitialAd = new k(this);
        interstitialAd.d(getString(R.string.indexBlok2));

        // One request object is built here and passed to both interstitialAd.b and adView.a.
        e_2.a_2 adRequestBuilder = new e_2.a_2();
        e_2 adRequest = new e_2(adRequestBuilder);

        interstitialAd.b(adRequest);

        //Banner Ad
        adView = findViewById(R.id.adView);
        adView.a(adRequest);

        //Text Views
        this.roundTextView = findViewById(R.id.roundTextView);
        this.winTextView = findViewById(R.id.winTextView);
        this.losingTextView = findViewById(R.id.losingTextView);
        this.questionTextView = findViewById(R.id.textV1);

        //Buttons
        this.answerButton1 = findViewById(R.id.gb1);
        this.answerButton2 = findViewById(R.id.gb2);
        this.answerButton3 = findViewById(R.id.gb3);
        this.answerButton4 = findViewById(R.id.gb4);
        this.nextButton = findViewById(R.id.buttonNext);

        roundTextView.setText(String.valueOf(round));

        // The range is read under the key "rangeOfNumbers", and the operation under the key
        // "mark".
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            rangeOfNumbers = extras.getString("rangeOfNumbers");
            operation = extras.getString("mark");

        }

        // The prompt is set only once, because operation does not change during the activity's
        // life.
        if (operation.equals("more")) {
            questionTextView.setText(getString(R.string.text_game_more_1));
        } else if (operation.equals("less")) {
            questionTextView.setText(getString(R.string.text_game_less_1));

        }

        roundTextView.setText(String.valueOf(round));

        // The first question is built before the Next listener exists. generateQuestion hides
        // Next, so it cannot be pressed until a correct answer.
        generateQuestion();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Next is visible only after a correct press, and that press has already raised
                // round. So 11 means ten questions are done: after the tenth correct answer round
                // goes from 10 to 11, and this press shows the score dialog instead of an eleventh
                // question.
                if (round == 11) {

                    final Dialog dialog = new Dialog(Field2x2.this);
                    dialog.setContentView(R.layout.score_diolog);

                    TextView textViewMark = dialog.findViewById(R.id.textViewMark);
                    TextView textViewSeries = dialog.findViewById(R.id.textViewSeries);
                    TextView textViewCorrect = dialog.findViewById(R.id.textViewCorrect);
                    TextView textViewWrong = dialog.findViewById(R.id.textViewWrong);

                    Button btExit = dialog.findViewById(R.id.btExit);
                    Button btRestart = dialog.findViewById(R.id.btRestart);

                    String toShowMark = " ";
                    // Maps operation to the label shown in the dialog. Any value not listed keeps
                    // the single space.
                    switch (operation){

                        case "multiply":
                            toShowMark="*";
                            break;
                        case "division":
                            toShowMark="÷";
                            break;
                        case "plus":
                            toShowMark="+";
                            break;
                        case "minus":
                            toShowMark="-";
                            break;

                        case "multiplyDivision":
                            toShowMark="* / ÷";
                            break;
                        case "plusMinus":
                            toShowMark="+/-";
                            break;
                        case "more":
                            toShowMark=getString(R.string.play);
                            break;
                        case "less":
                            toShowMark=getString(R.string.play);
                            break;
                        case "moreLess":
                            toShowMark="> = <";
                            break;

                    }
                    textViewMark.setText(toShowMark);

                    String seriesToShow = " ";
                    // Maps the range key to its label. An unlisted key leaves the single space.
                    switch (rangeOfNumbers){
                        case "ten":
                            seriesToShow="0 - 10";
                            break;
                        case "twentyFive":
                            seriesToShow="0 - 25";
                            break;
                        case "fifty":
                            seriesToShow="0 - 50";
                            break;
                        case "hundred":

                            seriesToShow="0 - 100";
                            break;
                        case "two":
                            seriesToShow="2";
                            break;
                        case "three":
                            seriesToShow="3";
                            break;
                        case "fore":
                            seriesToShow="4";
                            break;
                        case "five":
                            seriesToShow="5";
                            break;
                        case "six":
                            seriesToShow="6";
                            break;
                        case "seven":
                            seriesToShow="7";
                            break;
                        case "eight":
                            seriesToShow="8";
                            break;
                        case "nine":
                            seriesToShow="9";
                            break;
                        case "all":
                            seriesToShow="all";
                            break;
                    }
                    textViewSeries.setText(seriesToShow);

                    String correctToShow = String.valueOf(wins);
                    textViewCorrect.setText(correctToShow);
                    String wrongToShow = String.valueOf(losses);
                    textViewWrong.setText(wrongToShow);


                    btExit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // When a() returns true, the activity finishes and calls f() without
                            // starting MainActivity here. In that path MainActivity is started
                            // only by the d() callback of the listener registered below. Otherwise
                            // MainActivity is started directly.
                            if (interstitialAd.a()) {

                                finish();
                                interstitialAd.f();
                            } else {
                                finish();
                                Intent mainActivity = new Intent(Field2x2.this, MainActivity.class);
                                startActivity(mainActivity);
                            }
                        }
                    });

                    btRestart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Restart resets every piece of shared state to its starting value
                            // before generateQuestion runs. generateQuestion then hides Next and
                            // re-enables the answer buttons, and cancel closes the dialog.
                            wins=0;
                            losses=0;
                            round=1;
                            firstTry=true;
                            roundTextView.setText(String.valueOf(round));
                            winTextView.setText("0");
                            losingTextView.setText("0");
                            generateQuestion();
                            dialog.cancel();
                        }
                    });

                    // The dialog cannot be cancelled, so back presses and outside touches do not
                    // close it. Only Exit or Restart ends it.
                    dialog.setCancelable(false);

                    dialog.show();


                }else {

                    // firstTry is reset here and on Restart, so it stays false after a wrong press
                    // until the player moves on.
                    firstTry = true;

                    // buttonCheck has already raised round, so the label shows the new number. For
                    // example, after a correct answer in round 3, round is 4 when this line runs.
                    generateQuestion();
                    roundTextView.setText(String.valueOf(round));
                }

            }
        });


        // Of these callbacks only d() has a body: it opens MainActivity, which completes the exit
        // path taken when a() was true.
        interstitialAd.c(new c_2() {
            @Override
            public void d() {
                Intent mainActivity = new Intent(Field2x2.this, MainActivity.class);
                startActivity(mainActivity);
            }

            @Override
            public void C() {}

            @Override
            public void q(int errorCode) {}

            @Override
            public void v() {
            }

            @Override
            public void x() {
            }

            @Override
            public void j() {
            }
        });

    }

    /**
     * Compares the pressed button's text with the decimal form of answer. A match marks that
     * button, disables all four, shows Next, raises round and counts a win if firstTry holds. A
     * mismatch marks and disables only that button and counts a loss if firstTry holds. Example: a
     * wrong press followed by a right one adds one loss, no win, and still raises round by one.
     */
    public void buttonCheck(View v) {

        String answerStr = String.valueOf(answer);
        switch (v.getId()) {
            case R.id.gb1:
                if (answerButton1.getText().equals(answerStr)) {

                    answerButton1.setBackgroundResource(R.drawable.minus_bt_st);
                    // Disabling all four buttons stops a second press from raising round twice for
                    // one question.
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round ++;

                    if (firstTry) {
                        wins = wins +1;
                        winTextView.setText(String.valueOf(wins));
                    }


                } else {
                    answerButton1.setBackgroundResource(R.drawable.error_bt_st);
                    // Only this button is disabled, so the player keeps trying. Each wrong button
                    // can be pressed at most once per question.
                    answerButton1.setEnabled(false);
                    if (firstTry) {
                        losses = losses +1;
                        firstTry = false;
                        losingTextView.setText(String.valueOf(losses));
                    }
                }
                break;

            // Same steps as the first case, applied to the second button.
            case R.id.gb2:
                if (answerButton2.getText().equals(answerStr)) {

                    answerButton2.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);

                    round ++;
                    if (firstTry) {
                        wins = wins +1;
                        winTextView.setText(String.valueOf(wins));
                    }

                } else {
                    answerButton2.setBackgroundResource(R.drawable.error_bt_st);
                    answerButton2.setEnabled(false);
                    if (firstTry) {
                        losses = losses +1;
                        firstTry = false;
                        losingTextView.setText(String.valueOf(losses));
                    }
                }
                break;

            // Same steps as the first case, applied to the third button.
            case R.id.gb3:
                if (answerButton3.getText().equals(answerStr)) {

                    answerButton3.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round ++;

                    if (firstTry) {
                        wins = wins +1;
                        winTextView.setText(String.valueOf(wins));
                    }

                } else {
                    answerButton3.setBackgroundResource(R.drawable.error_bt_st);
                    answerButton3.setEnabled(false);
                    if (firstTry) {
                        losses = losses +1;
                        firstTry = false;
                        losingTextView.setText(String.valueOf(losses));
                    }
                }
                break;

            // Same steps as the first case, applied to the fourth button.
            case R.id.gb4:
                if (answerButton4.getText().equals(answerStr)) {
                    answerButton4.setBackgroundResource(R.drawable.minus_bt_st);
                    setButtonsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round ++;

                    if (firstTry) {
                        wins = wins +1;
                        winTextView.setText(String.valueOf(wins));
                    }

                } else {
                    answerButton4.setBackgroundResource(R.drawable.error_bt_st);
                    answerButton4.setEnabled(false);
                    if (firstTry) {
                        losses = losses +1;
                        firstTry = false;
                        losingTextView.setText(String.valueOf(losses));
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed(){
        // Two presses less than 2000 ms apart leave for GameSelection. For example, a press at
        // 5000 shows the toast, and a press at 6500 exits because 5000 + 2000 > 6500.
        if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
            finish();
            Intent gameSelection = new Intent(this, GameSelection.class);
            startActivity(gameSelection);
        } else {
            Toast.makeText(getBaseContext(), R.string.back, Toast.LENGTH_SHORT).show();
        }
        // The time is updated on every press, so each toast restarts the two-second window.
        this.lastBackPressTime = System.currentTimeMillis();
    }
    /**
     * The Next handler and Restart enable the buttons through generateQuestion. A correct press
     * disables them all.
     */
    public void setButtonsEnabled(boolean enabled) {
        answerButton1.setEnabled(enabled);
        answerButton2.setEnabled(enabled);
        answerButton3.setEnabled(enabled);
        answerButton4.setEnabled(enabled);
    }

    /**
     * Prepares a new question. It must run before each round because it hides Next, restores the
     * button backgrounds and re-enables the buttons that buttonCheck disabled.
     */
    public final void generateQuestion() {

        nextButton.setVisibility(View.INVISIBLE);

        answerButton1.setBackgroundResource(R.drawable.plus_bt_st);
        answerButton2.setBackgroundResource(R.drawable.division_bt_st);
        answerButton3.setBackgroundResource(R.drawable.division_bt_st);
        answerButton4.setBackgroundResource(R.drawable.plus_bt_st);

        setButtonsEnabled(true);

        ArrayList<Integer> list = new ArrayList<Integer>();

        // Only these four range values add entries to list, and list.get(3) below needs at least
        // four entries.
        if (rangeOfNumbers.equals("ten")) {
            int i;
            i = 0;
            // i starts at 0, and the loop ends only once the value returned by addToListAndSum
            // passes the range's upper bound.
            while ( i <= 10){
                i = StringHelper.addToListAndSum( i, list, i, 1);
            }

        }else if (rangeOfNumbers.equals("twentyFive")) {
            int i;
            i = 0;
            while ( i <= 25){
                i = StringHelper.addToListAndSum( i, list, i, 1);
            }

        }else if (rangeOfNumbers.equals("fifty")) {
            int i;
            i = 0;
            while ( i <= 50){
                i = StringHelper.addToListAndSum( i, list, i, 1);
            }

        }else if (rangeOfNumbers.equals("hundred")) {
            int i;
            i = 0;
            while ( i <= 100){
                i = StringHelper.addToListAndSum( i, list, i, 1);
            }
        }

        // After the shuffle, the first four entries are the random picks, and they go onto the
        // buttons in index order.
        Collections.shuffle(list);

        StringHelper.setButtonItem(list,0, answerButton1);
        StringHelper.setButtonItem(list,1, answerButton2);
        StringHelper.setButtonItem(list,2, answerButton3);
        // The fourth button's text is set directly from entry 3 as a decimal string.
        answerButton4.setText(String.valueOf(list.get(3)));




        // The four shown numbers, sorted to pick the largest or the smallest
        ArrayList<Integer> list2 = new ArrayList<Integer>();
        int j;
        j = 0;
        // Copies entries 0 to 3, the same numbers the buttons show. Sorting this copy therefore
        // leaves the button order untouched.
        while ( j <= 3){
            list2.add(list.get(j));
            j++;
        }
        // Ascending sort. For example, shown values 7, 2, 9, 4 become 2, 4, 7, 9, so "more" takes
        // 9 and "less" takes 2.
        Collections.sort(list2);

        // answer changes only for "more" or "less". Any other operation keeps the previous value,
        // which starts at 0.
        if (operation.equals("more")){
        answer = list2.get(3);
        }
        if (operation.equals("less")){
            answer = list2.get(0);
        }
    }

}
