/*
 * Runs a ten-round arithmetic drill. It reads an operation key and a range key from the launching
 * intent. generateQuestion draws two operands and stores the result in correctAnswer, and
 * prepareAnswerOptions puts that result and two distinct distractors on three shuffled buttons.
 * buttonCheck compares the tapped button with correctAnswer, scoring a round as correct only if no
 * wrong button was tapped first, and advancing roundNumber only on the right answer. When
 * roundNumber reaches 11, a score dialog with restart and exit buttons is built, either inline in
 * the next button handler or inside the d() callback of the listener registered on interstitialAd.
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

import app.ui.listener.ExamplesReviewListener;
import app.util.strings.StringHelper;
import c.c.b.b.a.e_2;
import c.c.b.b.a.k;
import c.c.b.c.a.e.c_2;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class Examples extends AppCompatActivity {

    /**
     * Starting value for the score counters on restart; correctCount and wrongCount are
     * initialised with a literal 0 on their own lines, so changing this constant only alters what
     * a restart sets.
     */
    public static final int DEFAULT_ZERO = 0;

    // interface program
    public TextView roundTextView;
    public TextView winTextView;
    public TextView losingTextView;
    public TextView numberOneView;
    public TextView markView;
    public TextView numberTwoView;
    public TextView answerView;
    public Button firstOptionButton;
    public Button secondOptionButton;
    public Button thirdOptionButton;
    public Button nextButton;

    // View Ads
    public k interstitialAd;

    // Ads
    public AdView adView;

    // counters
    public int seriesCount = 1;
    /**
     * Number of the question on screen, starting at 1. It advances only on a correct tap, so after
     * ten correct answers it equals 11, which the next button treats as the end of the series.
     */
    public int roundNumber = 1;
    /**
     * Rounds answered correctly without any earlier wrong tap in that round; shown in winTextView.
     */
    public int correctCount = 0;
    /**
     * Rounds with at least one wrong tap; each round adds at most one, because roundActive is
     * cleared on the first miss.
     */
    public int wrongCount = 0;

    /**
     * Result of the current question. generateQuestion sets it and prepareAnswerOptions and
     * buttonCheck read it; it keeps its old value when no range and operation pair matches.
     */
    public int correctAnswer;
    /**
     * True until the first wrong tap of a round. It gates both counters so a round scores once,
     * either as correct or as wrong, and the next button and restart set it back to true.
     */
    public boolean roundActive = true;
    /**
     * Holds "+" at index 0 and "-" at index 1 once onCreate has filled it; generateQuestion reads
     * those indexes, so it cannot run before they are added.
     */
    public ArrayList<String> operators = new ArrayList();
    /**
     * Range key from the extra "rangeOfNumbers"; the single-space default matches no block in
     * generateQuestion and no label in getRangeLabel.
     */
    public String rangeOfNumbers = " ";
    /**
     * Operation key from the extra "mark", which is also sent on to SelectionSeries on a double
     * back press.
     */
    public String operation = " ";
    public Random random = new Random();

    /**
     * Time in milliseconds of the previous back press; starting at 0 makes the first press always
     * show the toast.
     */
    public long lastBackPressTime;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_examples );

        interstitialAd = new k( this );
        interstitialAd.d( getString( R.string.indexBlok2 ) );

        e_2.a_2 builder = new e_2.a_2();
        // Built once and final, so the listener below can pass the same request to
        // interstitialAd.b again in d(); adView receives this same object too.
        final e_2 adRequest = new e_2( builder );
        interstitialAd.b( adRequest );

        // Banner Id in activity
        adView = findViewById( R.id.adView );
        adView.a( adRequest );

        // search items
        roundTextView = findViewById( R.id.roundTextView );
        winTextView = findViewById( R.id.winTextView );
        losingTextView = findViewById( R.id.losingTextView );
        numberOneView = findViewById( R.id.numberOne );
        markView = findViewById( R.id.mark );
        numberTwoView = findViewById( R.id.numberTwo );
        answerView = findViewById( R.id.textViewAnswer );
        firstOptionButton = findViewById( R.id.bt1 );
        secondOptionButton = findViewById( R.id.bt2 );
        thirdOptionButton = findViewById( R.id.bt3 );
        nextButton = findViewById( R.id.buttonNext );

        // Shows round 1 before the first question; later rounds update this text in the next
        // button handler, after buttonCheck has advanced roundNumber.
        roundTextView.setText( String.valueOf( roundNumber ) );

        operators.add( "+" );
        operators.add( "-" );

        // connect data from selected menu
        Bundle arguments = getIntent().getExtras();

        // Without extras both keys keep the single-space default, so generateQuestion sets no
        // question and correctAnswer stays 0.
        if ( arguments != null ) {
            rangeOfNumbers = arguments.getString( "rangeOfNumbers" );
            operation = arguments.getString( "mark" );
        }

        // Question first, then options, because prepareAnswerOptions derives all three choices
        // from the correctAnswer set here.
        generateQuestion();
        prepareAnswerOptions();

        nextButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {

                // Reaching 11 means ten correct answers have been given, since roundNumber grows
                // only in buttonCheck on a correct tap.
                if ( ( roundNumber ) == 11 ) {

                    // When a() returns true, only f() is called here and the score dialog is left
                    // to the d() callback below; otherwise the same dialog is built inline.
                    if ( interstitialAd.a() ) {
                        interstitialAd.f();
                    } else {
                        // The labels read the counters when the dialog is built, so they show the
                        // score of the series just finished.
                        final Dialog dialog = new Dialog( Examples.this );
                        dialog.setContentView( R.layout.score_diolog );
                        TextView markTextView = dialog.findViewById( R.id.textViewMark );
                        TextView seriesTextView = dialog.findViewById( R.id.textViewSeries );
                        TextView correctTextView = dialog.findViewById( R.id.textViewCorrect );
                        TextView wrongTextView = dialog.findViewById( R.id.textViewWrong );

                        Button buttonRestart = dialog.findViewById( R.id.btRestart );
                        Button buttonExit = dialog.findViewById( R.id.btExit );

                        // Turns the operation and range keys into display labels; an unknown key
                        // shows a single space.
                        markTextView.setText( getOperationSymbol( operation ) );

                        seriesTextView.setText( getRangeLabel( rangeOfNumbers ) );

                        correctTextView.setText( String.valueOf( correctCount ) );

                        wrongTextView.setText( String.valueOf( wrongCount ) );

                        buttonExit.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick( View v ) {
                                // Exit closes the dialog, finishes this activity and opens
                                // MainActivity, then requests a review using this activity.
                                dialog.dismiss();
                                Examples.this.finish();
                                Intent intent = new Intent( Examples.this, MainActivity.class );
                                startActivity( intent );

                                requestReview( Examples.this );
                            }
                        } );
                        buttonRestart.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick( View v ) {
                                // seriesCount starts at 1 and grows on each restart, so the review
                                // request fires at 4, 8, 12 and so on, that is after the third,
                                // seventh and eleventh restart.
                                seriesCount++;

                                if ( ( seriesCount % 4 ) == 0 ) {
                                    requestReview( Examples.this );
                                }

                                // DEFAULT_ZERO resets the counts here.
                                correctCount = DEFAULT_ZERO;
                                wrongCount = DEFAULT_ZERO;
                                // Resetting roundNumber and roundActive returns the drill to its
                                // state after onCreate, so the next series starts like the first.
                                roundNumber = 1;
                                roundActive = true;
                                roundTextView.setText( String.valueOf( roundNumber ) );
                                // The labels are reset as literal text rather than from the
                                // counters; "0" matches the values just assigned.
                                winTextView.setText( "0" );
                                losingTextView.setText( "0" );

                                // launch next round
                                generateQuestion();
                                prepareAnswerOptions();
                                // Clears the answer revealed in the previous round; buttonCheck
                                // writes it there on a correct tap.
                                answerView.setText( "?  " );

                                dialog.cancel();
                            }
                        } );

                        // Not cancelable, so the back key and taps outside the dialog do not
                        // dismiss it, and the player has to choose restart or exit.
                        dialog.setCancelable( false );
                        dialog.show();
                    }
                } else {
                    // launch next round
                    roundActive = true;
                    generateQuestion();
                    prepareAnswerOptions();
                    // Set after generateQuestion; roundNumber was already advanced by the correct
                    // tap in buttonCheck.
                    roundTextView.setText( String.valueOf( roundNumber ) );
                    answerView.setText( "?  " );
                }
            }
        } );

        // Only d() has a body. It calls b() again with the same adRequest and then builds the
        // score dialog; the other callbacks are empty.
        interstitialAd.c( new c.c.b.b.a.c_2() {

            @Override
            public void d() {
                interstitialAd.b( adRequest );

                // Same layout, labels and handlers as the inline dialog in the next button
                // handler, so a change to one copy has to be made in the other as well.
                final Dialog dialog = new Dialog( Examples.this );
                dialog.setContentView( R.layout.score_diolog );
                TextView markTextView = dialog.findViewById( R.id.textViewMark );
                TextView seriesTextView = dialog.findViewById( R.id.textViewSeries );
                TextView correctTextView = dialog.findViewById( R.id.textViewCorrect );
                TextView wrongTextView = dialog.findViewById( R.id.textViewWrong );

                final Button buttonRestart = dialog.findViewById( R.id.btRestart );
                Button buttonExit = dialog.findViewById( R.id.btExit );

                markTextView.setText( getOperationSymbol( operation ) );

                seriesTextView.setText( getRangeLabel( rangeOfNumbers ) );

                correctTextView.setText( String.valueOf( correctCount ) );

                wrongTextView.setText( String.valueOf( wrongCount ) );

                buttonExit.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        dialog.dismiss();
                        Examples.this.finish();
                        Intent intent = new Intent( Examples.this, MainActivity.class );
                        startActivity( intent );

                        requestReview( Examples.this );
                    }
                } );
                buttonRestart.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        // Same series counting as the inline restart handler: every value of
                        // seriesCount that is a multiple of 4 requests a review.
                        seriesCount++;

                        if ( ( seriesCount % 4 ) == 0 ) {
                            requestReview( Examples.this );
                        }

                        correctCount = DEFAULT_ZERO;
                        wrongCount = DEFAULT_ZERO;
                        roundNumber = 1;
                        roundActive = true;
                        roundTextView.setText( String.valueOf( roundNumber ) );
                        winTextView.setText( "0" );
                        losingTextView.setText( "0" );

                        // launch next round
                        generateQuestion();
                        prepareAnswerOptions();
                        answerView.setText( "?  " );

                        dialog.cancel();

                    }
                } );

                dialog.setCancelable( false );
                dialog.show();
            }

            @Override
            public void C() {

            }

            @Override
            public void j() {

            }

            @Override
            public void q( int errorCode ) {

            }

            @Override
            public void v() {

            }

            @Override
            public void x() {

            }
        } );
    }

    /**
     * Handles a tap on any of the three option buttons, picking the branch by view id.
     */
    public void buttonCheck( View view ) {

        // The match is made on text, so it relies on the button labels holding the answer in plain
        // decimal form; correctAnswer 12 matches a label reading "12".
        String strNum = String.valueOf( correctAnswer );

        switch ( view.getId() ) {
            case R.id.bt1:
                // A correct tap locks all three buttons, shows the next button and the answer, and
                // advances roundNumber even when the round was already missed; only correctCount
                // is gated by roundActive.
                if ( firstOptionButton.getText().equals( strNum ) ) {
                    firstOptionButton.setBackgroundResource( R.drawable.minus_bt_st );
                    setOptionsEnabled( false );
                    nextButton.setVisibility( View.VISIBLE );
                    answerView.setText( strNum );
                    roundNumber++;
                    if ( roundActive ) {
                        correctCount++;
                        winTextView.setText( String.valueOf( correctCount ) );
                    }
                } else {
                    // A wrong tap disables just this button so the player can keep trying the
                    // others. Only the first miss of a round counts, after which roundActive is
                    // false.
                    firstOptionButton.setBackgroundResource( R.drawable.error_bt_st );
                    firstOptionButton.setEnabled( false );
                    if ( roundActive ) {
                        wrongCount++;
                        roundActive = false;
                        losingTextView.setText( String.valueOf( wrongCount ) );
                    }
                }
                break;

            // The second and third cases repeat the first for their own buttons.
            case R.id.bt2:
                if ( secondOptionButton.getText().equals( strNum ) ) {
                    secondOptionButton.setBackgroundResource( R.drawable.minus_bt_st );
                    setOptionsEnabled( false );
                    nextButton.setVisibility( View.VISIBLE );
                    answerView.setText( strNum );
                    roundNumber++;
                    if ( roundActive ) {
                        correctCount++;
                        winTextView.setText( String.valueOf( correctCount ) );
                    }
                } else {
                    secondOptionButton.setBackgroundResource( R.drawable.error_bt_st );
                    secondOptionButton.setEnabled( false );
                    if ( roundActive ) {
                        wrongCount++;
                        roundActive = false;
                        losingTextView.setText( String.valueOf( wrongCount ) );
                    }
                }
                break;

            case R.id.bt3:
                if ( thirdOptionButton.getText().equals( strNum ) ) {
                    thirdOptionButton.setBackgroundResource( R.drawable.minus_bt_st );
                    setOptionsEnabled( false );
                    nextButton.setVisibility( View.VISIBLE );
                    answerView.setText( strNum );
                    roundNumber++;
                    if ( roundActive ) {
                        correctCount++;
                        winTextView.setText( String.valueOf( correctCount ) );
                    }
                } else {
                    thirdOptionButton.setBackgroundResource( R.drawable.error_bt_st );
                    thirdOptionButton.setEnabled( false );
                    if ( roundActive ) {
                        wrongCount++;
                        roundActive = false;
                        losingTextView.setText( String.valueOf( wrongCount ) );
                    }
                }
                break;
        }

    }


    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms leave the drill. A press at 10000 ms shows the toast, and a
        // second press at 11500 ms passes because 10000 + 2000 > 11500.
        if ( lastBackPressTime + 2_000L > System.currentTimeMillis() ) {
            finish();

            // connect to next screen
            Intent intent = new Intent( this, SelectionSeries.class );

            // send data to next screen
            intent.putExtra( "mark", operation );

            // Only the operation key is sent back, under the same "mark" name this activity reads.
            startActivity( intent );
        } else {
            Toast.makeText( getBaseContext(), R.string.back, Toast.LENGTH_SHORT ).show();
        }
        // Updated on every press, including the one that exits, so each toast restarts the
        // two-second window.
        lastBackPressTime = System.currentTimeMillis();
    }


    /**
     * This passes the review manager and this activity on to ExamplesReviewListener.
     */
    public static void requestReview (Examples examples) {
        // Called from both exit handlers and from each restart where seriesCount is a multiple of
        // 4; the activity is passed in explicitly, and the anonymous listeners supply
        // Examples.this.
        c_2 reviewManager = c.c.b.b.b.a_2.A( examples );

        reviewManager.b().b( new ExamplesReviewListener( examples, reviewManager ) );
    }


    /**
     * Maps the operation key to the label shown in the score dialog. "less" and "more" share the
     * R.string.play text, and any other unknown key yields a single space.
     */
    public String getOperationSymbol( String operation ) {
        switch ( operation ) {
            case "plusMinus":
                return "+/-";

            case "moreLess":
                return "> = <";

            case "less":
            case "more":
                return getString( R.string.play );

            case "plus":
                return "+";

            case "multiplyDivision":
                return "* / ÷";

            case "minus":
                return "-";

            case "division":
                return "÷";

            case "multiply":
                return "*";

            default:
                return " ";
        }
    }

    /**
     * Maps the range key to its dialog label. Single-number keys such as "six" become that digit,
     * span keys such as "hundred" become "0 - 100", and unrecognised keys become a single space.
     */
    public String getRangeLabel( String numberRange ) {
        switch ( numberRange ) {
            case "all":
                return "all";

            case "six":
                return "6";

            case "ten":
                return "0 - 10";

            case "two":
                return "2";

            case "five":
                return "5";

            case "fore":
                return "4";

            case "nine":
                return "9";

            case "eight":
                return "8";

            case "fifty":
                return "0 - 50";

            case "seven":
                return "7";

            case "three":
                return "3";

            case "twentyFive":
                return "0 - 25";

            case "hundred":
                return "0 - 100";

            case "thousand":
                return "0 - 1000";

            default:
                return " ";
        }
    }


    /**
     * Called with false after a correct tap and with true in prepareAnswerOptions; the true call
     * also undoes the single-button disabling done on wrong taps.
     */
    public void setOptionsEnabled( boolean enabled ) {
        firstOptionButton.setEnabled( enabled );
        secondOptionButton.setEnabled( enabled );
        thirdOptionButton.setEnabled( enabled );
    }


    /**
     * Each range and operation pair has its own if block, and at most one matches because the
     * pairs are distinct. With no match, the operand views keep their old text and correctAnswer
     * is unchanged.
     */
    public final void generateQuestion() {

        int numberOne;
        int numberTwo;

        // For "ten" with plus, both operands come from 0 to 10 inclusive, so sums run from 0 to
        // 20; the other blocks draw from 0 to one below their bound.
        if ( ( rangeOfNumbers.equals( "ten" ) && operation.equals( "plus" ) ) ) {
            numberOne = random.nextInt( 11 );
            numberTwo = random.nextInt( 11 );
            numberOneView.setText( String.valueOf( numberOne ) );
            numberTwoView.setText( String.valueOf( numberTwo ) );
            markView.setText( operators.get( 0 ) );
            correctAnswer = numberOne + numberTwo;

        }
        if ( ( rangeOfNumbers.equals( "ten" ) && operation.equals( "minus" ) ) ) {

            numberOne = random.nextInt( 10 );
            numberTwo = random.nextInt( 10 );

            // The larger operand is shown first, so the difference is never negative; equal draws
            // take the else branch and give 0. Example: 3 and 8 are shown as 8 - 3 with answer 5.
            if ( numberOne > numberTwo ) {
                numberOneView.setText( String.valueOf( numberOne ) );
                numberTwoView.setText( String.valueOf( numberTwo ) );
                markView.setText( operators.get( 1 ) );
                correctAnswer = numberOne - numberTwo;

            } else {
                numberOneView.setText( String.valueOf( numberTwo ) );
                numberTwoView.setText( String.valueOf( numberOne ) );
                markView.setText( operators.get( 1 ) );
                correctAnswer = numberTwo - numberOne;
            }
        }

        // Operands stay in draw order and the sign follows from them: minus when the first is
        // larger, plus otherwise, so the result is never negative. Example: 7 and 2 give 7 - 2 =
        // 5, while 2 and 7 give 2 + 7 = 9.
        if ( rangeOfNumbers.equals( "ten" ) && operation.equals( "plusMinus" ) ) {

            numberOne = random.nextInt( 10 );
            numberTwo = random.nextInt( 10 );
            numberOneView.setText( String.valueOf( numberOne ) );
            numberTwoView.setText( String.valueOf( numberTwo ) );

            if ( numberOne > numberTwo ) {
                markView.setText( operators.get( 1 ) );
                correctAnswer = numberOne - numberTwo;
            } else {
                markView.setText( operators.get( 0 ) );
                correctAnswer = numberOne + numberTwo;
            }
        }

        // generate range 0 - 25
        if ( rangeOfNumbers.equals( "twentyFive" ) && operation.equals( "plus" ) ) {
            // Each operand is at most 24, so sums in this range reach at most 48.
            numberOne = random.nextInt( 25 );
            numberTwo = random.nextInt( 25 );
            numberOneView.setText( String.valueOf( numberOne ) );
            numberTwoView.setText( String.valueOf( numberTwo ) );
            markView.setText( operators.get( 0 ) );
            correctAnswer = numberOne + numberTwo;
        }

        // Minus and plusMinus repeat the ten-range rules with operands from 0 to 24.
        if ( ( rangeOfNumbers.equals( "twentyFive" ) && operation.equals( "minus" ) ) ) {

            numberOne = random.nextInt( 25 );
            numberTwo = random.nextInt( 25 );

            if ( numberOne > numberTwo ) {
                numberOneView.setText( String.valueOf( numberOne ) );
                numberTwoView.setText( String.valueOf( numberTwo ) );
                markView.setText( operators.get( 1 ) );
                correctAnswer = numberOne - numberTwo;

            } else {
                numberOneView.setText( String.valueOf( numberTwo ) );
                numberTwoView.setText( String.valueOf( numberOne ) );
                markView.setText( operators.get( 1 ) );
                correctAnswer = numberTwo - numberOne;
            }
        }
        if ( rangeOfNumbers.equals( "twentyFive" ) && operation.equals( "plusMinus" ) ) {

            numberOne = random.nextInt( 25 );
            numberTwo = random.nextInt( 25 );
            numberOneView.setText( String.valueOf( numberOne ) );
            numberTwoView.setText( String.valueOf( numberTwo ) );

            if ( numberOne > numberTwo ) {
                markView.setText( operators.get( 1 ) );
                correctAnswer = numberOne - numberTwo;
            } else {
                markView.setText( operators.get( 0 ) );
                correctAnswer = numberOne + numberTwo;
            }
        }

        // generate range 0 - 50
        if ( rangeOfNumbers.equals( "fifty" ) && operation.equals( "plus" ) ) {
            // The fifty, hundred and thousand blocks follow the same three patterns, with bounds
            // 50, 100 and 1000.
            numberOne = random.nextInt( 50 );
            numberTwo = random.nextInt( 50 );
            numberOneView.setText( String.valueOf( numberOne ) );
            numberTwoView.setText( String.valueOf( numberTwo ) );
            markView.setText( operators.get( 0 ) );
            correctAnswer = numberOne + numberTwo;
        }

        if ( ( rangeOfNumbers.equals( "fifty" ) && operation.equals( "minus" ) ) ) {

            numberOne = random.nextInt( 50 );
            numberTwo = random.nextInt( 50 );

            if ( numberOne > numberTwo ) {
                numberOneView.setText( String.valueOf( numberOne ) );
                numberTwoView.setText( String.valueOf( numberTwo ) );
                markView.setText( operators.get( 1 ) );
                correctAnswer = numberOne - numberTwo;

            } else {
                numberOneView.setText( String.valueOf( numberTwo ) );
                numberTwoView.setText( String.valueOf( numberOne ) );
                markView.setText( operators.get( 1 ) );
                correctAnswer = numberTwo - numberOne;
            }
        }
        if ( rangeOfNumbers.equals( "fifty" ) && operation.equals( "plusMinus" ) ) {

            numberOne = random.nextInt( 50 );
            numberTwo = random.nextInt( 50 );
            numberOneView.setText( String.valueOf( numberOne ) );
            numberTwoView.setText( String.valueOf( numberTwo ) );

            if ( numberOne > numberTwo ) {
                markView.setText( operators.get( 1 ) );
                correctAnswer = numberOne - numberTwo;
            } else {
                markView.setText( operators.get( 0 ) );
                correctAnswer = numberOne + numberTwo;
            }
        }

        // generate range 0 - 100
        if ( rangeOfNumbers.equals( "hundred" ) && operation.equals( "plus" ) ) {
            numberOne = random.nextInt( 100 );
            numberTwo = random.nextInt( 100 );
            numberOneView.setText( String.valueOf( numberOne ) );
            numberTwoView.setText( String.valueOf( numberTwo ) );
            markView.setText( operators.get( 0 ) );
            correctAnswer = numberOne + numberTwo;
        }

        if ( ( rangeOfNumbers.equals( "hundred" ) && operation.equals( "minus" ) ) ) {

            numberOne = random.nextInt( 100 );
            numberTwo = random.nextInt( 100 );

            if ( numberOne > numberTwo ) {
                numberOneView.setText( String.valueOf( numberOne ) );
                numberTwoView.setText( String.valueOf( numberTwo ) );
                markView.setText( operators.get( 1 ) );
                correctAnswer = numberOne - numberTwo;

            } else {
                numberOneView.setText( String.valueOf( numberTwo ) );
                numberTwoView.setText( String.valueOf( numberOne ) );
                markView.setText( operators.get( 1 ) );
                correctAnswer = numberTwo - numberOne;
            }
        }
        if ( rangeOfNumbers.equals( "hundred" ) && operation.equals( "plusMinus" ) ) {

            numberOne = random.nextInt( 100 );
            numberTwo = random.nextInt( 100 );
            numberOneView.setText( String.valueOf( numberOne ) );
            numberTwoView.setText( String.valueOf( numberTwo ) );

            if ( numberOne > numberTwo ) {
                markView.setText( operators.get( 1 ) );
                correctAnswer = numberOne - numberTwo;
            } else {
                markView.setText( operators.get( 0 ) );
                correctAnswer = numberOne + numberTwo;
            }
        }

        // generate range 0 - 1000
        if ( rangeOfNumbers.equals( "thousand" ) && operation.equals( "plus" ) ) {
            // Sums here reach at most 998 + 998 = 1996, well inside int range.
            numberOne = random.nextInt( 1000 );
            numberTwo = random.nextInt( 1000 );
            numberOneView.setText( String.valueOf( numberOne ) );
            numberTwoView.setText( String.valueOf( numberTwo ) );
            markView.setText( operators.get( 0 ) );
            correctAnswer = numberOne + numberTwo;
        }

        if ( ( rangeOfNumbers.equals( "thousand" ) && operation.equals( "minus" ) ) ) {

            numberOne = random.nextInt( 1000 );
            numberTwo = random.nextInt( 1000 );

            if ( numberOne > numberTwo ) {
                numberOneView.setText( String.valueOf( numberOne ) );
                numberTwoView.setText( String.valueOf( numberTwo ) );
                markView.setText( operators.get( 1 ) );
                correctAnswer = numberOne - numberTwo;

            } else {
                numberOneView.setText( String.valueOf( numberTwo ) );
                numberTwoView.setText( String.valueOf( numberOne ) );
                markView.setText( operators.get( 1 ) );
                correctAnswer = numberTwo - numberOne;
            }
        }
        if ( rangeOfNumbers.equals( "thousand" ) && operation.equals( "plusMinus" ) ) {

            numberOne = random.nextInt( 1000 );
            numberTwo = random.nextInt( 1000 );
            numberOneView.setText( String.valueOf( numberOne ) );
            numberTwoView.setText( String.valueOf( numberTwo ) );

            if ( numberOne > numberTwo ) {
                markView.setText( operators.get( 1 ) );
                correctAnswer = numberOne - numberTwo;
            } else {
                markView.setText( operators.get( 0 ) );
                correctAnswer = numberOne + numberTwo;
            }
        }

    }

    /**
     * Builds the three choices from correctAnswer, so it has to follow generateQuestion. It also
     * restores the enabled state and backgrounds that buttonCheck changed, and it hides next until
     * a correct tap.
     */
    public final void prepareAnswerOptions() {

        setOptionsEnabled( true );

        nextButton.setVisibility( View.INVISIBLE );

        // Each button gets its own background back, replacing the highlight buttonCheck set on the
        // last tap.
        firstOptionButton.setBackgroundResource( R.drawable.multiplydivision_bt_st );
        secondOptionButton.setBackgroundResource( R.drawable.bt_st );
        thirdOptionButton.setBackgroundResource( R.drawable.more_less_bt_st );

        ArrayList<Integer> answerOptions = new ArrayList<>();
        // Two offsets from 0 to 4 drive the two distractors.
        int randomNumber = random.nextInt( 5 );
        int randomNumberTwo = random.nextInt( 5 );

        // add incorrect answers
        if ( correctAnswer < 5 ) {
            // Below 5 the first distractor lies 1 to 5 above the answer, otherwise 1 to 5 below
            // it, so it never drops under 0; answer 5 with offset 4 gives 0.
            answerOptions.add( ( randomNumber + 1 ) + correctAnswer );
        } else {
            answerOptions.add( correctAnswer - ( ( randomNumber + 1 ) ) );
        }
        // The second distractor is 1 to 5 above the answer, moved one step further when both
        // offsets match so it cannot equal the first. Answer 3 with offsets 2 and 2 gives 6 and 7.
        // When the first distractor lies below the answer, the two cannot meet at all.
        if ( randomNumber == randomNumberTwo ) {
            answerOptions.add( ( 2 + randomNumberTwo ) + correctAnswer );
        } else {
            answerOptions.add( ( 1 + randomNumberTwo ) + correctAnswer );
        }
        // add true answer
        answerOptions.add( correctAnswer );

        // Shuffling spreads the true answer over the three buttons; indexes 0, 1 and 2 then go to
        // the first, second and third button.
        Collections.shuffle( answerOptions );

        // items installation
        StringHelper.setButtonItem( answerOptions, 0, firstOptionButton );
        StringHelper.setButtonItem( answerOptions, 1, secondOptionButton );
        StringHelper.setButtonItem( answerOptions, 2, thirdOptionButton );

    }
}
