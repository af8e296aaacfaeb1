/*
 * Runs a ten-question times-table quiz for one factor table ("two" to "nine" or "all") in
 * multiply, division or mixed mode, chosen by the "num" and "mark" intent extras. onCreate reads
 * those extras, shuffles the list of second factors, and calls prepareQuestion and then
 * showAnswerChoices. prepareQuestion writes the operands and the field answer, and
 * showAnswerChoices builds three choices around that answer. buttonCheck scores a click against
 * answer and reveals Next. Next either moves to the following question or, after the tenth correct
 * answer, shows a score dialog whose Restart resets the counters. The methods share state through
 * the public fields, so prepareQuestion must run before showAnswerChoices each time.
 */
package com.dravevex.funmath;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.listener.MultiplicationsReviewListener;
import app.util.strings.StringHelper;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.b.a.e_2;
import c.c.b.b.a.k;
import c.c.b.c.a.e.c_2;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Holds one quiz series at a time; round, questionIndex, correctCount, wrongCount and firstTry are
 * reset together by either Restart handler.
 */
public class MultiplicationsActivity extends AppCompatActivity {
    public static final int ZERO=0;
    //values
    public ArrayList<Integer> ShNum = new ArrayList<>();
    /**
     * Expected result of the current question, set by prepareQuestion; buttonCheck compares its
     * decimal string with a button's text, and showAnswerChoices derives the two wrong choices
     * from it. If no mode branch matches, it keeps its previous value, 0 at start.
     */
    public int answer;
    /**
     * Starts at 1. Each restart of the score dialog advances it; every fourth value attaches a
     * MultiplicationsReviewListener.
     */
    public int seriesCount =1;
    /**
     * Shown in the round counter; buttonCheck raises it on each correct answer, so after the tenth
     * correct answer it reads 11, the value the Next handler treats as the end of the series.
     */
    public int round =1;
    /**
     * Counts questions answered right on the first click only.
     */
    public int correctCount =ZERO;
    /**
     * Counts questions whose first click was wrong; a question adds at most one here.
     */
    public int wrongCount =ZERO;
    /**
     * Index into ShNum, advanced only by the Next handler, so it stays on a question until that
     * question is answered correctly; with the series ending at round 11, it reaches at most 9.
     */
    public int questionIndex =ZERO;
    /**
     * True until the first wrong click on the current question; it stops a later correct click
     * from scoring and keeps further wrong clicks from adding to wrongCount.
     */
    public boolean firstTry=true;
    /**
     * Holds "*" at index 0 and "÷" at index 1 until prepareQuestion shuffles it, which only the
     * multiplyDivision branches do; the multiply and division modes rely on that fixed order.
     */
    public ArrayList<String>Operator=new ArrayList<>();
    /**
     * numInteger and operation come from the "num" and "mark" extras; the single-space default
     * matches no branch in prepareQuestion and maps to a space in markLabel and rangeLabel.
     */
    public String numInteger=" ";
    public String operation=" ";
    //views
    public k mInterstitial;
    public AdView adView;
    public TextView count;
    public Button FirstNumButton;
    public Button SecondNumButton;
    public Button ThirdNumButton;
    public Button buttonNext;
    public TextView textViewWin;
    public TextView textViewLOSING;
    public TextView NumberTwo;
    public TextView NumberOne;
    public TextView mark;
    public TextView textViewAnswer;
    //utils
    public Random rand = new Random();
    /**
     * Time in milliseconds of the last back press; it is 0 at first, so the first press only shows
     * the toast.
     */
    public long mBackPressed;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_multiplications);

        mInterstitial= new k(this);
        mInterstitial.d(getString(R.string.indexBlok2));

        // One adRequest object is built here and passed to mInterstitial.b, to adView.a, and again
        // to mInterstitial.b from the d() callback below.
        e_2.a_2 adRequestBuilder = new e_2.a_2();
        final e_2 adRequest = new e_2(adRequestBuilder);
        mInterstitial.b(adRequest);
        adView = findViewById(R.id.adView);
        adView.a(adRequest);

        count = findViewById(R.id.roundTextView);
        textViewWin = findViewById(R.id.winTextView);
        textViewLOSING = findViewById(R.id.losingTextView);
        NumberOne= findViewById(R.id.numberOne);
        mark = findViewById(R.id.mark);
        NumberTwo = findViewById(R.id.numberTwo);
        textViewAnswer=findViewById(R.id.textViewAnswer);
        FirstNumButton = findViewById(R.id.bt1);
        SecondNumButton = findViewById(R.id.bt2);
        ThirdNumButton = findViewById(R.id.bt3);
        buttonNext = findViewById(R.id.buttonNext);

        count.setText(String.valueOf(round));

        // The order of these two adds fixes which symbol index 0 and index 1 give in
        // prepareQuestion.
        Operator.add("*");
        Operator.add("\u00F7");

        // The loop has no body; it advances e only through the value addToListAndSum returns,
        // passing ShNum to it, and stops once e exceeds 10.
        for(int e=1; e<=10; e=StringHelper.addToListAndSum(e,ShNum,e,1));
        Collections.shuffle(ShNum);

        // Extras are read before prepareQuestion because it dispatches on numInteger and
        // operation. Both keys must be present, since getString returns null for a missing key,
        // and the later equals calls and switch statements need non-null strings.
        Bundle bundle1 = getIntent().getExtras();
        if (bundle1 !=null){
            numInteger=bundle1.getString("num");
            operation=bundle1.getString("mark");
        }

        // prepareQuestion must come first, because showAnswerChoices reads the answer it sets.
        prepareQuestion();
        showAnswerChoices();

        buttonNext.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // round reaches 11 only after the tenth correct answer, because buttonCheck raises
                // it and Next is visible only after a correct click.
                if (round==11){
                    // When mInterstitial.a() is true, f() is called and no dialog is built here.
                    // The same score dialog is built by d() of the listener set below, which
                    // duplicates this code, so a change must go into both copies.
                    if(mInterstitial.a()) {
                        mInterstitial.f();
                    }
                    else{

                        final Dialog dialog = new Dialog(MultiplicationsActivity.this);
                        dialog.setContentView(R.layout.score_diolog);

                        final TextView textViewmark = dialog.findViewById(R.id.textViewMark);
                        final TextView textViewSeriesnumber = dialog.findViewById(R.id.textViewSeries);
                        final TextView textViewSeriesCorrect = dialog.findViewById(R.id.textViewCorrect);
                        final TextView textViewSeriesWrong = dialog.findViewById(R.id.textViewWrong);
                        final Button btRestart = dialog.findViewById(R.id.btRestart);
                        final Button btExit = dialog.findViewById(R.id.btExit);

                        // markLabel and rangeLabel turn the "mark" and "num" keys into display
                        // text; for example "multiply" and "seven" give "*" and "7".
                        textViewmark.setText(markLabel(operation));
                        textViewSeriesnumber.setText(rangeLabel(numInteger));
                        textViewSeriesCorrect.setText(String.valueOf(correctCount));
                        textViewSeriesWrong.setText(String.valueOf(wrongCount));

                        // Exit closes the dialog, finishes this activity and opens MainActivity.
                        btExit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();
                                Intent mainIntent = new Intent(MultiplicationsActivity.this, MainActivity.class);
                                startActivity(mainIntent);
                            }
                        });
                        btRestart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Pre-increment, as in the restart after the ad below.
                                if (++seriesCount % 4 == 0) {

                                    // Reached when seriesCount becomes 4, 8, 12 and so on; since
                                    // it starts at 1, that is the third, seventh and eleventh
                                    // Restart in this activity, counting restarts from either
                                    // dialog.
                                    c_2 reviewManager;
                                    reviewManager=c.c.b.b.b.a_2.A(MultiplicationsActivity.this);
                                    reviewManager.b().b(new MultiplicationsReviewListener(MultiplicationsActivity.this, reviewManager));
                                }
                                // Resets the series. questionIndex goes back to 0, but ShNum is
                                // not reshuffled, so a restarted series walks the same sequence of
                                // second factors in the same order.
                                correctCount = 0;
                                wrongCount = 0;
                                round = 1;
                                questionIndex = 0;
                                firstTry = true;
                                // 1 is written directly because round was just reset to 1.
                                count.setText(String.valueOf(1));
                                textViewWin.setText("0");
                                textViewLOSING.setText("0");
                                // Same order as in onCreate: prepareQuestion sets answer before
                                // showAnswerChoices uses it.
                                prepareQuestion();
                                showAnswerChoices();
                                textViewAnswer.setText("?  ");
                                dialog.cancel();
                            }
                        });
                        // A non-cancelable dialog cannot be closed with the back key or an outside
                        // touch, so Restart or Exit is the only way out.
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                }else {

                    // Next is visible only after a correct click, which already raised round. Here
                    // only the question index moves on, and firstTry is reset for the new
                    // question.
                    questionIndex++;
                    firstTry = true;
                    prepareQuestion();
                    showAnswerChoices();
                    count.setText(String.valueOf(round));
                    // "?  " hides the previous answer, which buttonCheck wrote on the correct
                    // click.
                    textViewAnswer.setText("?  ");
                }
            }
        });

        // Of the callbacks registered on mInterstitial, only d() has a body. It passes adRequest
        // to mInterstitial.b again and then builds the same score dialog as the Next handler.
        mInterstitial.c(new c.c.b.b.a.c_2() {
            @Override
            public void x() {}
            @Override
            public void C() {}
            @Override
            public void q(int i) {}
            @Override
            public void d() {
                mInterstitial.b(adRequest);

                final Dialog dialog = new Dialog(MultiplicationsActivity.this);
                dialog.setContentView(R.layout.score_diolog);

                final TextView textViewmark = dialog.findViewById(R.id.textViewMark);
                final TextView textViewSeriesnumber = dialog.findViewById(R.id.textViewSeries);
                final TextView textViewSeriesCorrect = dialog.findViewById(R.id.textViewCorrect);
                final TextView textViewSeriesWrong = dialog.findViewById(R.id.textViewWrong);
                final Button btRestart = dialog.findViewById(R.id.btRestart);
                final Button btExit = dialog.findViewById(R.id.btExit);

                textViewmark.setText(markLabel(operation));
                textViewSeriesnumber.setText(rangeLabel(numInteger));
                textViewSeriesCorrect.setText(String.valueOf(correctCount));
                textViewSeriesWrong.setText(String.valueOf(wrongCount));

                btExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                        Intent mainIntent = new Intent(MultiplicationsActivity.this, MainActivity.class);
                        startActivity(mainIntent);
                    }
                });
                btRestart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Same Restart logic as the handler above; seriesCount is one field, so
                        // restarts from either dialog count toward the same multiple of 4.
                        if (++seriesCount % 4 == 0) {
                            c_2 reviewManager;
                            reviewManager=c.c.b.b.b.a_2.A(MultiplicationsActivity.this);
                            reviewManager.b().b(new MultiplicationsReviewListener(MultiplicationsActivity.this, reviewManager));
                        }
                        correctCount = 0;
                        wrongCount = 0;
                        round = 1;
                        questionIndex = 0;
                        firstTry = true;
                        count.setText(String.valueOf(1));
                        textViewWin.setText("0");
                        textViewLOSING.setText("0");
                        prepareQuestion();
                        showAnswerChoices();
                        textViewAnswer.setText("?  ");
                        dialog.cancel();
                    }
                });
                dialog.setCancelable(false);
                dialog.show();
            }
            @Override
            public void j() {}
            @Override
            public void v() {}
        });
    }

    /**
     * Dispatches on the clicked view's id; the three cases are identical except for the button
     * they touch. A correct click locks all three buttons, shows Next, writes the answer and
     * raises round. A wrong click locks only that button, so the player can try the other two.
     */
    public void buttonCheck(View v) {
        String Answer = String.valueOf(answer);

        switch (v.getId()) {
            case R.id.bt1:
                // Compares the button's text with the decimal form of answer, so a choice counts
                // only if its text is exactly that string.
                if(FirstNumButton.getText().equals(Answer)) {

                    FirstNumButton.setBackgroundResource(R.drawable.minus_bt_st);
                    setAnswerButtonsEnabled(false);
                    buttonNext.setVisibility(View.VISIBLE);
                    textViewAnswer.setText(Answer);
                    round++;

                    // Scores only if no wrong click came first. For example, a wrong click and
                    // then a correct click give wrongCount +1, correctCount +0 and round +1.
                    if (firstTry){
                        correctCount++;
                        textViewWin.setText(String.valueOf(correctCount));
                    }
                }
                else {
                    FirstNumButton.setBackgroundResource(R.drawable.error_bt_st);
                    FirstNumButton.setEnabled(false);

                    // firstTry is cleared on the first miss, so a second miss on the same question
                    // adds nothing more.
                    if (firstTry){
                        wrongCount++;
                        firstTry=false;
                        textViewLOSING.setText(String.valueOf(wrongCount));
                    }
                }
                break;

            case R.id.bt2:
                if(SecondNumButton.getText().equals(Answer)){

                    SecondNumButton.setBackgroundResource(R.drawable.minus_bt_st);
                    setAnswerButtonsEnabled(false);
                    buttonNext.setVisibility(View.VISIBLE);
                    textViewAnswer.setText(Answer);
                    round++;

                    if (firstTry){
                        correctCount++;
                        textViewWin.setText(String.valueOf(correctCount));
                    }
                }
                else {
                    SecondNumButton.setBackgroundResource(R.drawable.error_bt_st);
                    SecondNumButton.setEnabled(false);

                    if (firstTry){
                        wrongCount++;
                        firstTry=false;
                        textViewLOSING.setText(String.valueOf(wrongCount));
                    }
                }
                break;

            case R.id.bt3:
                if(ThirdNumButton.getText().equals(Answer)){

                    ThirdNumButton.setBackgroundResource(R.drawable.minus_bt_st);
                    setAnswerButtonsEnabled(false);
                    buttonNext.setVisibility(View.VISIBLE);
                    textViewAnswer.setText(Answer);
                    round++;

                    if (firstTry){
                        correctCount++;
                        textViewWin.setText(String.valueOf(correctCount));
                    }
                }
                else {
                    ThirdNumButton.setBackgroundResource(R.drawable.error_bt_st);
                    ThirdNumButton.setEnabled(false);

                    if (firstTry){
                        wrongCount++;
                        firstTry=false;
                        textViewLOSING.setText(String.valueOf(wrongCount));
                    }}
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // If the user pressed twice the button 'back'
        if (mBackPressed + 2000 > System.currentTimeMillis()) {
            this.finish();
            Intent i = new Intent(this, SelectionNumber.class);
            i.putExtra("mark", operation);
            startActivity(i);
        } else {
            Toast.makeText(getBaseContext(), R.string.back, Toast.LENGTH_SHORT).show();
        }
        // Updated after either branch, so each press starts a new 2000 ms window.
        mBackPressed = System.currentTimeMillis();
    }
    /**
     * Maps a "mark" extra value to the operator text for the score dialog; "more" and "less" share
     * the R.string.play text, and any unknown key gives a single space. A null argument throws
     * NullPointerException, as with any switch on a String.
     */
    public String markLabel(String mark){
        String operation;
        switch (mark){
            case "plus":
                operation="+";
                break;
            case "minus":
                operation="-";
                break;
            case "division":
                operation="\u00F7";
                break;
            case "multiply":
                operation="*";
                break;
            case "moreLess":
                operation= "> = <";
                break;
            case "plusMinus":
                operation= "+/-";
                break;
            case "multiplyDivision":
                operation= "* / \u00F7";
                break;
            case "more":
            case "less":
                operation=getString(R.string.play);
                break;
            default:operation=" ";
                break;
        }
        return operation;
    }
    /**
     * Maps a "num" extra value to the table shown in the dialog; for example, "fore" gives "4" and
     * "hundred" gives "0 - 100". Unknown keys give a single space, and the argument must not be
     * null.
     */
    public String rangeLabel(String range){
        String series;
        switch (range){
            case "two":
                series="2";
                break;
            case "three":
                series="3";
                break;
            case "fore":
                series="4";
                break;
            case "five":
                series="5";
                break;
            case "six":
                series="6";
                break;
            case "seven":
                series="7";
                break;
            case "eight":
                series="8";
                break;
            case "nine":
                series="9";
                break;
            case "all":
                series="all";
                break;
            case "ten":
                series="0 - 10";
                break;
            case "twentyFive":
                series="0 - 25";
                break;
            case "fifty":
                series="0 - 50";
                break;
            case "hundred":
                series="0 - 100";
                break;
            default:series=" ";
                break;
        }
        return series;
    }
    /**
     * buttonCheck calls it with false after a correct click, and showAnswerChoices calls it with
     * true to unlock the buttons for the next question.
     */
    public void setAnswerButtonsEnabled(boolean enabled) {
        FirstNumButton.setEnabled(enabled);
        SecondNumButton.setEnabled(enabled);
        ThirdNumButton.setEnabled(enabled);
    }
    /**
     * Writes the two operands, the symbol and answer for the current ShNum entry. Each mode pair
     * has its own if, and at most one matches because each checks a distinct pair of numInteger
     * and operation; the ifs are not chained with else, so every condition is checked on each
     * call. A fixed table t shows t * n or (n·t) ÷ t, so division always has a whole-number
     * answer.
     */
    public final void prepareQuestion() {
        if(numInteger.equals("two") && operation.equals("multiply")) {
            NumberOne.setText(String.valueOf(2));
            NumberTwo.setText(String.valueOf(ShNum.get(questionIndex)));
            mark.setText(Operator.get(0));
            answer=ShNum.get(questionIndex)*2;
        }
        // The dividend is built as factor times divisor, so the quotient is exact; for example,
        // ShNum value 7 shows 14 ÷ 2 with answer 7.
        if(numInteger.equals("two") && operation.equals("division")) {
            int divisible=ShNum.get(questionIndex)*2;
            NumberOne.setText(String.valueOf(divisible));
            NumberTwo.setText(String.valueOf(2));
            mark.setText(Operator.get(1));
            answer=ShNum.get(questionIndex);
        }
        // Shuffling the two-element Operator picks this question's symbol at random; the list
        // stays in its new order until the next shuffle.
        if(numInteger.equals("two") && operation.equals("multiplyDivision")) {
            int n=ShNum.get(questionIndex);
            Collections.shuffle(Operator);
            if(Operator.get(0).equals("*")) {
                NumberOne.setText(String.valueOf(2));
                NumberTwo.setText(String.valueOf(n));
                mark.setText(Operator.get(0));
                answer=2*n;
            }
            else {
                // The division form shows (n·2) ÷ n, so the answer is the table number itself: n =
                // 6 gives 12 ÷ 6 = 2.
                NumberOne.setText(String.valueOf(n*2));
                NumberTwo.setText(String.valueOf(n));
                mark.setText(Operator.get(0));
                answer=2;
            }
        }
        // Tables three to nine repeat the three forms used for two, each with its own factor.
        if(numInteger.equals("three") && operation.equals("multiply")) {
            NumberOne.setText(String.valueOf(3));
            NumberTwo.setText(String.valueOf(ShNum.get(questionIndex)));
            mark.setText(Operator.get(0));
            answer=ShNum.get(questionIndex)*3;
        }
        if(numInteger.equals("three") && operation.equals("division")) {
            int divisible=ShNum.get(questionIndex)*3;
            NumberOne.setText(String.valueOf(divisible));
            NumberTwo.setText(String.valueOf(3));
            mark.setText(Operator.get(1));
            answer=ShNum.get(questionIndex);
        }
        if(numInteger.equals("three") && operation.equals("multiplyDivision")) {
            int n=ShNum.get(questionIndex);
            Collections.shuffle(Operator);
            if(Operator.get(0).equals("*")) {
                NumberOne.setText(String.valueOf(3));
                NumberTwo.setText(String.valueOf(n));
                mark.setText(Operator.get(0));
                answer=3*n;
            }
            else {
                NumberOne.setText(String.valueOf(n*3));
                NumberTwo.setText(String.valueOf(n));
                mark.setText(Operator.get(0));
                answer=3;
            }
        }
        if(numInteger.equals("fore") && operation.equals("multiply")) {
            NumberOne.setText(String.valueOf(4));
            NumberTwo.setText(String.valueOf(ShNum.get(questionIndex)));
            mark.setText(Operator.get(0));
            answer=ShNum.get(questionIndex)*4;
        }
        if(numInteger.equals("fore") && operation.equals("division")) {
            int divisible=ShNum.get(questionIndex)*4;
            NumberOne.setText(String.valueOf(divisible));
            NumberTwo.setText(String.valueOf(4));
            mark.setText(Operator.get(1));
            answer=ShNum.get(questionIndex);
        }
        if(numInteger.equals("fore") && operation.equals("multiplyDivision")) {
            int n=ShNum.get(questionIndex);
            Collections.shuffle(Operator);
            if(Operator.get(0).equals("*")) {
                NumberOne.setText(String.valueOf(4));
                NumberTwo.setText(String.valueOf(n));
                mark.setText(Operator.get(0));
                answer=4*n;
            }
            else {
                NumberOne.setText(String.valueOf(n*4));
                NumberTwo.setText(String.valueOf(n));
                mark.setText(Operator.get(0));
                answer=4;
            }
        }
        if(numInteger.equals("five") && operation.equals("multiply")) {
            NumberOne.setText(String.valueOf(5));
            NumberTwo.setText(String.valueOf(ShNum.get(questionIndex)));
            mark.setText(Operator.get(0));
            answer=ShNum.get(questionIndex)*5;
        }
        if(numInteger.equals("five") && operation.equals("division")) {
            int divisible=ShNum.get(questionIndex)*5;
            NumberOne.setText(String.valueOf(divisible));
            NumberTwo.setText(String.valueOf(5));
            mark.setText(Operator.get(1));
            answer=ShNum.get(questionIndex);
        }
        if(numInteger.equals("five") && operation.equals("multiplyDivision")) {
            int n=ShNum.get(questionIndex);
            Collections.shuffle(Operator);
            if(Operator.get(0).equals("*")) {
                NumberOne.setText(String.valueOf(5));
                NumberTwo.setText(String.valueOf(n));
                mark.setText(Operator.get(0));
                answer=5*n;
            }
            else {
                NumberOne.setText(String.valueOf(n*5));
                NumberTwo.setText(String.valueOf(n));
                mark.setText(Operator.get(0));
                answer=5;
            }
        }
        if(numInteger.equals("six") && operation.equals("multiply")) {
            NumberOne.setText(String.valueOf(6));
            NumberTwo.setText(String.valueOf(ShNum.get(questionIndex)));
            mark.setText(Operator.get(0));
            answer=ShNum.get(questionIndex)*6;
        }
        if(numInteger.equals("six") && operation.equals("division")) {
            int divisible=ShNum.get(questionIndex)*6;
            NumberOne.setText(String.valueOf(divisible));
            NumberTwo.setText(String.valueOf(6));
            mark.setText(Operator.get(1));
            answer=ShNum.get(questionIndex);
        }
        if(numInteger.equals("six") && operation.equals("multiplyDivision")) {
            int n=ShNum.get(questionIndex);
            Collections.shuffle(Operator);
            if(Operator.get(0).equals("*")) {
                NumberOne.setText(String.valueOf(6));
                NumberTwo.setText(String.valueOf(n));
                mark.setText(Operator.get(0));
                answer=6*n;
            }
            else {
                NumberOne.setText(String.valueOf(n*6));
                NumberTwo.setText(String.valueOf(n));
                mark.setText(Operator.get(0));
                answer=6;
            }
        }
        if(numInteger.equals("seven") && operation.equals("multiply")) {
            NumberOne.setText(String.valueOf(7));
            NumberTwo.setText(String.valueOf(ShNum.get(questionIndex)));
            mark.setText(Operator.get(0));
            answer=ShNum.get(questionIndex)*7;
        }
        if(numInteger.equals("seven") && operation.equals("division")) {
            int divisible=ShNum.get(questionIndex)*7;
            NumberOne.setText(String.valueOf(divisible));
            NumberTwo.setText(String.valueOf(7));
            mark.setText(Operator.get(1));
            answer=ShNum.get(questionIndex);
        }
        if(numInteger.equals("seven") && operation.equals("multiplyDivision")) {
            int n=ShNum.get(questionIndex);
            Collections.shuffle(Operator);
            if(Operator.get(0).equals("*")) {
                NumberOne.setText(String.valueOf(7));
                NumberTwo.setText(String.valueOf(n));
                mark.setText(Operator.get(0));
                answer=7*n;
            }
            else {
                NumberOne.setText(String.valueOf(n*7));
                NumberTwo.setText(String.valueOf(n));
                mark.setText(Operator.get(0));
                answer=7;
            }
        }
        if(numInteger.equals("eight") && operation.equals("multiply")) {
            NumberOne.setText(String.valueOf(8));
            NumberTwo.setText(String.valueOf(ShNum.get(questionIndex)));
            mark.setText(Operator.get(0));
            answer=ShNum.get(questionIndex)*8;
        }
        if(numInteger.equals("eight") && operation.equals("division")) {
            int divisible=ShNum.get(questionIndex)*8;
            NumberOne.setText(String.valueOf(divisible));
            NumberTwo.setText(String.valueOf(8));
            mark.setText(Operator.get(1));
            answer=ShNum.get(questionIndex);
        }
        if(numInteger.equals("eight") && operation.equals("multiplyDivision")) {
            int n=ShNum.get(questionIndex);
            Collections.shuffle(Operator);
            if(Operator.get(0).equals("*")) {
                NumberOne.setText(String.valueOf(8));
                NumberTwo.setText(String.valueOf(n));
                mark.setText(Operator.get(0));
                answer=8*n;
            }
            else {
                NumberOne.setText(String.valueOf(n*8));
                NumberTwo.setText(String.valueOf(n));
                mark.setText(Operator.get(0));
                answer=8;
            }
        }
        if(numInteger.equals("nine") && operation.equals("multiply")) {
            NumberOne.setText(String.valueOf(9));
            NumberTwo.setText(String.valueOf(ShNum.get(questionIndex)));
            mark.setText(Operator.get(0));
            answer=ShNum.get(questionIndex)*9;
        }
        if(numInteger.equals("nine") && operation.equals("division")) {
            int divisible=ShNum.get(questionIndex)*9;
            NumberOne.setText(String.valueOf(divisible));
            NumberTwo.setText(String.valueOf(9));
            mark.setText(Operator.get(1));
            answer=ShNum.get(questionIndex);
        }
        if(numInteger.equals("nine") && operation.equals("multiplyDivision")) {
            int n=ShNum.get(questionIndex);
            Collections.shuffle(Operator);
            if(Operator.get(0).equals("*")) {
                NumberOne.setText(String.valueOf(9));
                NumberTwo.setText(String.valueOf(n));
                mark.setText(Operator.get(0));
                answer=9*n;
            }
            else {
                NumberOne.setText(String.valueOf(n*9));
                NumberTwo.setText(String.valueOf(n));
                mark.setText(Operator.get(0));
                answer=9;
            }
        }
        // In "all" mode the table factor is drawn fresh for each question from nextInt(11) + 1,
        // that is 1 to 11, while the other factor still comes from ShNum. For example, n = 11 and
        // ShNum value 4 give 11 * 4 = 44.
        if(numInteger.equals("all") && operation.equals("multiply")) {
            int n=rand.nextInt(11)+1;
            NumberOne.setText(String.valueOf(n));
            NumberTwo.setText(String.valueOf(ShNum.get(questionIndex)));
            mark.setText(Operator.get(0));
            answer=ShNum.get(questionIndex)*n;
        }
        // The dividend is n times the ShNum value, so the quotient is that value: n = 3 and value
        // 8 show 24 ÷ 3 with answer 8.
        if(numInteger.equals("all") && operation.equals("division")) {
            int n=rand.nextInt(11)+1;
            int divisible=ShNum.get(questionIndex)*n;
            NumberOne.setText(String.valueOf(divisible));
            NumberTwo.setText(String.valueOf(n));
            mark.setText(Operator.get(1));
            answer=ShNum.get(questionIndex);
        }
        // Unlike the fixed tables, the mixed division form here shows (n·m) ÷ m and asks for the
        // random n rather than a constant.
        if(numInteger.equals("all") && operation.equals("multiplyDivision")) {
            int n=rand.nextInt(11)+1;
            int m=ShNum.get(questionIndex);
            Collections.shuffle(Operator);
            if(Operator.get(0).equals("*")) {
                NumberOne.setText(String.valueOf(n));
                NumberTwo.setText(String.valueOf(m));
                mark.setText(Operator.get(0));
                answer=n*m;
            }
            else {
                NumberOne.setText(String.valueOf(n*m));
                NumberTwo.setText(String.valueOf(m));
                mark.setText(Operator.get(0));
                answer=n;
            }
        }
    }
    /**
     * Must run after prepareQuestion, since it builds the choices from answer. It also undoes
     * buttonCheck's per-question state by re-enabling the buttons, hiding Next and restoring the
     * three default backgrounds.
     */
    public final void showAnswerChoices() {
        setAnswerButtonsEnabled(true);
        buttonNext.setVisibility(View.INVISIBLE);
        FirstNumButton.setBackgroundResource(R.drawable.multiplydivision_bt_st);
        SecondNumButton.setBackgroundResource(R.drawable.bt_st);
        ThirdNumButton.setBackgroundResource(R.drawable.more_less_bt_st);

        ArrayList<Integer> numAnswers = new ArrayList<>();
        // N and M are each 0 to 4 and set the offsets of the two wrong choices; both offsets are
        // at least 1, so neither wrong choice equals answer.
        int N=rand.nextInt(5);
        int M=rand.nextInt(5);
        // Below 5, the first wrong choice goes above answer (answer + 1 to answer + 5). From 5 up
        // it goes below (answer − 1 to answer − 5), so it is never negative.
        if(answer<5) {
            numAnswers.add(answer+N+1);
        }
        else {
            numAnswers.add(answer-(N+1));
        }

        // When answer is below 5 and N equals M, both wrong choices would be answer + N + 1;
        // adding 2 instead keeps them distinct. For example, answer 3 with N = M = 2 gives 6 and 7
        // rather than 6 twice. From 5 up the first choice is below answer, so no clash occurs.
        if(N==M) {
            numAnswers.add(answer+M+2);
        }
        else {
            numAnswers.add(answer+M+1);
        }

        numAnswers.add(answer);
        // Shuffling puts the correct answer on a random one of the three buttons.
        Collections.shuffle(numAnswers);

        StringHelper.setButtonItem(numAnswers, 0, FirstNumButton);
        StringHelper.setButtonItem(numAnswers, 1, SecondNumButton);
        StringHelper.setButtonItem(numAnswers, 2, ThirdNumButton);
    }
}
