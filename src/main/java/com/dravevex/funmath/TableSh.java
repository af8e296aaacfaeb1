/*
 * Runs a number-order game on a 5x5 grid: setupGrid shuffles 1 to 25 onto the buttons, and
 * buttonCheck accepts a tap only on the button showing currentNumber, marking it, disabling it and
 * advancing the count. nextStep either updates the counter or, once currentNumber passes 25, hides
 * the run text and moves on to the result dialog, either directly or through the interstitial
 * listener's d() callback. showResultDialog compares elapsedTime with bestTime, keeps the smaller
 * as the record and offers Restart or Exit. bestTime is kept in the "Shared" preferences under
 * "bestTime", loaded in onCreate and written back on stop, on a double back press and on Exit.
 */
package com.dravevex.funmath;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.TableClockTicker;
import app.ui.listener.TableReviewListener;

import c.c.b.b.a.c_2;
import c.c.b.b.a.e_2;
import c.c.b.b.a.k;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Game state is held in public fields, so any object handed this activity, such as the ticker and
 * the review listener built here, can read and change it. Every field named below is reset by a
 * Restart except bestTime, gameCount and lastBackPressTime.
 */
public class TableSh extends AppCompatActivity {

    /**
     * The reset value for the counters, and the "no record yet" marker for bestTime. Changing it
     * changes both at once.
     */
    public static final int BASE_VALUE = 0;

    // The next number to be clicked
    public int currentNumber = BASE_VALUE + 1;

    // Timer variables
    public int elapsedTime = BASE_VALUE;
    /**
     * Best finishing time so far, in the same units as elapsedTime. It starts as BASE_VALUE, is
     * replaced in memory when a run beats it, and reaches storage only through saveBestTime.
     */
    public long bestTime = BASE_VALUE;
    /**
     * Text shown as the player's own time in the result dialog, and also as the best time when the
     * run just finished sets a new record.
     */
    public String timeLabel;
    /**
     * Becomes true on the first correct tap of a game and is cleared by nextStep when the game
     * completes, so it is true only while a game is under way.
     */
    public boolean hasScored;

    // The game now played, counted from 1; each Restart advances it, and a review is requested
    // when it reaches a multiple of 3
    public int gameCount = BASE_VALUE + 1;

    // Tracks the last time the back button was pressed
    public long lastBackPressTime;

    // Interstitial ad manager
    public k interstitialAd;
    /**
     * Banner view from the layout. It is given the same request object that the interstitial uses.
     */
    public AdView adView;

    /**
     * The views must be bound before setupGrid and the counter text run, because both write to
     * them. The request is created once and reused for the interstitial, the banner and every
     * later reload.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_sh);

        // Initialize the interstitial ad and load a new ad request
        interstitialAd = new k(this);
        interstitialAd.d(getString(R.string.indexBlok2));
        // Declared final because the anonymous listener below captures it, so each reload in d()
        // reuses this same request object.
        final e_2 adRequest = new e_2(new e_2.a_2());
        interstitialAd.b(adRequest);

        // Load the best recorded time from shared preferences
        SharedPreferences settings = getSharedPreferences("Shared", MODE_PRIVATE);
        // If the key is missing, getLong returns BASE_VALUE, so a first launch starts with no
        // record.
        if (settings != null) {
            bestTime = settings.getLong("bestTime", BASE_VALUE);
        }
        Log.d("log", "0121 " + bestTime);

        // Load and display the banner ad
        adView = findViewById(R.id.adView);
        adView.a(adRequest);

        // Every one of these lookups has to succeed, because setupGrid and buttonCheck call
        // methods on all 25 buttons and on both text views without checking for null.
        countText = findViewById(R.id.textCountSh);
        runText = findViewById(R.id.runTextView);
        gridButton1 = findViewById(R.id.gb1);
        gridButton2 = findViewById(R.id.gb2);
        gridButton3 = findViewById(R.id.gb3);
        gridButton4 = findViewById(R.id.gb4);
        gridButton5 = findViewById(R.id.gb5);
        gridButton6 = findViewById(R.id.gb6);
        gridButton7 = findViewById(R.id.gb7);
        gridButton8 = findViewById(R.id.gb8);
        gridButton9 = findViewById(R.id.gb9);
        gridButton10 = findViewById(R.id.gb10);
        gridButton11 = findViewById(R.id.gb11);
        gridButton12 = findViewById(R.id.gb12);
        gridButton13 = findViewById(R.id.gb13);
        gridButton14 = findViewById(R.id.gb14);
        gridButton15 = findViewById(R.id.gb15);
        gridButton16 = findViewById(R.id.gb16);
        gridButton17 = findViewById(R.id.gb17);
        gridButton18 = findViewById(R.id.gb18);
        gridButton19 = findViewById(R.id.gb19);
        gridButton20 = findViewById(R.id.gb20);
        gridButton21 = findViewById(R.id.gb21);
        gridButton22 = findViewById(R.id.gb22);
        gridButton23 = findViewById(R.id.gb23);
        gridButton24 = findViewById(R.id.gb24);
        gridButton25 = findViewById(R.id.gb25);

        // Initialize the grid layout with shuffled numbers
        setupGrid();

        // Initialize the counter display
        countText.setText(String.valueOf(currentNumber));

        // Start the timer to track game duration
        final Handler timerHandler = new Handler();
        // The ticker is given both this activity and the handler it is posted to. Here it is
        // posted only once, right after the grid and counter are ready, so the first tick comes
        // after the board exists.
        Runnable timerRunnable = new TableClockTicker(this, timerHandler);
        timerHandler.post(timerRunnable);

        // Listener to handle interstitial ad events
        interstitialAd.c(new c_2() {

            // Reloads the interstitial ad and shows the results after it
            @Override
            public void d() {
                // Reloads with the same request first, and only then opens the result dialog. In
                // the branch of nextStep that calls f(), the dialog is opened here and not in
                // nextStep.
                interstitialAd.b(adRequest);
                showResultDialog();
            }

            // Other listener methods (not used)
            @Override
            public void j() {
            }
            @Override
            public void x() {
            }
            @Override
            public void q(int errorCode) {
            }
            @Override
            public void v() {
            }
            @Override
            public void C() {
            }
        });

    }

    // Reference to the grid buttons
    public Button gridButton1, gridButton2, gridButton3, gridButton4, gridButton5, gridButton6, gridButton7, gridButton8, gridButton9,
            gridButton10, gridButton11, gridButton12, gridButton13, gridButton14, gridButton15, gridButton16, gridButton17, gridButton18,
            gridButton19, gridButton20, gridButton21, gridButton22, gridButton23, gridButton24, gridButton25;

    // Reference to UI elements showing the count and run status
    public TextView countText, runText;

    /**
     * Puts the board into its starting state: default background, every button enabled, and a
     * fresh random order of 1 to 25. It leaves currentNumber, elapsedTime and the counter text
     * alone, so a Restart resets those itself before or after calling this method.
     */
    public final void setupGrid() {
        // Reset the background resources for all buttons
        gridButton1.setBackgroundResource(R.drawable.text_mark);
        gridButton2.setBackgroundResource(R.drawable.text_mark);
        gridButton3.setBackgroundResource(R.drawable.text_mark);
        gridButton4.setBackgroundResource(R.drawable.text_mark);
        gridButton5.setBackgroundResource(R.drawable.text_mark);
        gridButton6.setBackgroundResource(R.drawable.text_mark);
        gridButton7.setBackgroundResource(R.drawable.text_mark);
        gridButton8.setBackgroundResource(R.drawable.text_mark);
        gridButton9.setBackgroundResource(R.drawable.text_mark);
        gridButton10.setBackgroundResource(R.drawable.text_mark);
        gridButton11.setBackgroundResource(R.drawable.text_mark);
        gridButton12.setBackgroundResource(R.drawable.text_mark);
        gridButton13.setBackgroundResource(R.drawable.text_mark);
        gridButton14.setBackgroundResource(R.drawable.text_mark);
        gridButton15.setBackgroundResource(R.drawable.text_mark);
        gridButton16.setBackgroundResource(R.drawable.text_mark);
        gridButton17.setBackgroundResource(R.drawable.text_mark);
        gridButton18.setBackgroundResource(R.drawable.text_mark);
        gridButton19.setBackgroundResource(R.drawable.text_mark);
        gridButton20.setBackgroundResource(R.drawable.text_mark);
        gridButton21.setBackgroundResource(R.drawable.text_mark);
        gridButton22.setBackgroundResource(R.drawable.text_mark);
        gridButton23.setBackgroundResource(R.drawable.text_mark);
        gridButton24.setBackgroundResource(R.drawable.text_mark);
        gridButton25.setBackgroundResource(R.drawable.text_mark);

        // Enable all buttons
        gridButton1.setEnabled(true);
        gridButton2.setEnabled(true);
        gridButton3.setEnabled(true);
        gridButton4.setEnabled(true);
        gridButton5.setEnabled(true);
        gridButton6.setEnabled(true);
        gridButton7.setEnabled(true);
        gridButton8.setEnabled(true);
        gridButton9.setEnabled(true);
        gridButton10.setEnabled(true);
        gridButton11.setEnabled(true);
        gridButton12.setEnabled(true);
        gridButton13.setEnabled(true);
        gridButton14.setEnabled(true);
        gridButton15.setEnabled(true);
        gridButton16.setEnabled(true);
        gridButton17.setEnabled(true);
        gridButton18.setEnabled(true);
        gridButton19.setEnabled(true);
        gridButton20.setEnabled(true);
        gridButton21.setEnabled(true);
        gridButton22.setEnabled(true);
        gridButton23.setEnabled(true);
        gridButton24.setEnabled(true);
        gridButton25.setEnabled(true);

        // Create a list of numbers from 1 to 25 and assign them to buttons
        ArrayList<Integer> numbersArray = new ArrayList<Integer>();
        // The bounds are inclusive, so the loop adds 25 values, one for each button. Changing the
        // grid size means changing this bound, the 25 button fields and the completion check in
        // nextStep together.
        for (int x = BASE_VALUE + 1; x <= 25; x++) {
            numbersArray.add(x);
        }

        // Shuffle the list to randomize number arrangement
        Collections.shuffle(numbersArray);

        // Add numbers to buttons
        gridButton1.setText(String.valueOf(numbersArray.get(0)));
        gridButton2.setText(String.valueOf(numbersArray.get(1)));
        gridButton3.setText(String.valueOf(numbersArray.get(2)));
        gridButton4.setText(String.valueOf(numbersArray.get(3)));
        gridButton5.setText(String.valueOf(numbersArray.get(4)));
        gridButton6.setText(String.valueOf(numbersArray.get(5)));
        gridButton7.setText(String.valueOf(numbersArray.get(6)));
        gridButton8.setText(String.valueOf(numbersArray.get(7)));
        gridButton9.setText(String.valueOf(numbersArray.get(8)));
        gridButton10.setText(String.valueOf(numbersArray.get(9)));
        gridButton11.setText(String.valueOf(numbersArray.get(10)));
        gridButton12.setText(String.valueOf(numbersArray.get(11)));
        gridButton13.setText(String.valueOf(numbersArray.get(12)));
        gridButton14.setText(String.valueOf(numbersArray.get(13)));
        gridButton15.setText(String.valueOf(numbersArray.get(14)));
        gridButton16.setText(String.valueOf(numbersArray.get(15)));
        gridButton17.setText(String.valueOf(numbersArray.get(16)));
        gridButton18.setText(String.valueOf(numbersArray.get(17)));
        gridButton19.setText(String.valueOf(numbersArray.get(18)));
        gridButton20.setText(String.valueOf(numbersArray.get(19)));
        gridButton21.setText(String.valueOf(numbersArray.get(20)));
        gridButton22.setText(String.valueOf(numbersArray.get(21)));
        gridButton23.setText(String.valueOf(numbersArray.get(22)));
        gridButton24.setText(String.valueOf(numbersArray.get(23)));
        // Indices 0 to 24 map to buttons 1 to 25 in order. Since the shuffled list holds each
        // number exactly once, no two buttons show the same number.
        gridButton25.setText(String.valueOf(numbersArray.get(24)));
    }

    /**
     * Shared click handler for the 25 grid buttons, chosen by view id. A tap counts only when the
     * button's text matches currentNumber. A wrong tap changes nothing and costs nothing. A
     * matched button is disabled, so it can't be matched again, and currentNumber therefore goes
     * up exactly once per number.
     */
    public void buttonCheck(View view) {
        // Built once, before the switch, so every case compares against the number that was
        // expected when the tap happened.
        String currentNumberString = String.valueOf(currentNumber);
        switch (view.getId()) {

            case R.id.gb1: // If correct number is selected
                if (gridButton1.getText().equals(currentNumberString)) {
                    // The guard keeps the flag from being rewritten on taps 2 to 25; the result is
                    // the same either way.
                    if (!hasScored) {
                        hasScored = true;
                    }
                    // Mark the button as correctly selected
                    gridButton1.setBackgroundResource(R.drawable.right_tb_sh);
                    // Disable the button to prevent reselection
                    gridButton1.setEnabled(false);
                    // Increment to the next expected number
                    currentNumber += 1;

                    // Called after the increment, so nextStep sees the new value. For example, a
                    // correct tap on 25 raises currentNumber to 26, which ends the game.
                    nextStep();
                }
                // A non-matching tap falls straight through to here, with no change to state or to
                // the view.
                break;

            case R.id.gb2: // Button 2 logic
                if (gridButton2.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton2.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton2.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            // Cases gb3 to gb25 repeat the gb1 steps, each for its own button. A change to the tap
            // rules has to be copied into all 25 cases.
            case R.id.gb3:
                if (gridButton3.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton3.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton3.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb4:
                if (gridButton4.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton4.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton4.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb5:
                if (gridButton5.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton5.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton5.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb6:
                if (gridButton6.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton6.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton6.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb7:
                if (gridButton7.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton7.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton7.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb8:
                if (gridButton8.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton8.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton8.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb9:
                if (gridButton9.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton9.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton9.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb10:
                if (gridButton10.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton10.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton10.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

                case R.id.gb11:
                if (gridButton11.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton11.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton11.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb12:
                if (gridButton12.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton12.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton12.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb13:
                if (gridButton13.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton13.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton13.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

                case R.id.gb14:
                if (gridButton14.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton14.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton14.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb15:
                if (gridButton15.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton15.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton15.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb16:
                if (gridButton16.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton16.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton16.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb17:
                if (gridButton17.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton17.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton17.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb18:
                if (gridButton18.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton18.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton18.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

                case R.id.gb19:
                if (gridButton19.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton19.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton19.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb20:
                if (gridButton20.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton20.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton20.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb21:
                if (gridButton21.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton21.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton21.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb22:
                if (gridButton22.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton22.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton22.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb23:
                if (gridButton23.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton23.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton23.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb24:
                if (gridButton24.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton24.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton24.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;

            case R.id.gb25:
                if (gridButton25.getText().equals(currentNumberString)) {
                    if (!hasScored) {
                        hasScored = true;
                    }
                    gridButton25.setBackgroundResource(R.drawable.right_tb_sh);
                    gridButton25.setEnabled(false);
                    currentNumber += 1;

                    nextStep();
                }
                break;
        }
    }

    /**
     * Leaving takes two presses within 2000 ms. lastBackPressTime starts at 0, so the first press
     * always fails the test and only shows the toast.
     */
    @Override
    public void onBackPressed() {
        // Check if back button was pressed twice within 2 seconds to exit
        if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
            // Save the best score
            saveBestTime(bestTime);
            // The record is saved before finish and before the next screen starts, so the stored
            // value is current when GameSelection opens.
            finish();
            startActivity(new Intent(this, GameSelection.class));
        } else {
            // First press, or a press more than 2 seconds after the previous one: the activity
            // only shows a hint.
            Toast.makeText(getBaseContext(), R.string.back, Toast.LENGTH_SHORT).show();
        }
        // Set in both branches, so each press opens a new window. For example, presses at 0 s and
        // 3 s both show the toast, while a third press at 4 s exits.
        this.lastBackPressTime = System.currentTimeMillis();
    }

    /**
     * Saves the in-memory record whenever the activity leaves the screen, so a new best time
     * survives even if the app is killed later without Exit or a double back press.
     */
    @Override
    public void onStop() {
        // Save the best time when activity stops
        saveBestTime(bestTime);
        super.onStop();
    }

    /**
     * The parameter shadows the field, and every caller in this class passes the field itself.
     * apply writes in the background, so a read of "Shared" straight after this call still sees
     * the new value from memory.
     */
    public final void saveBestTime(long bestTime) {
        SharedPreferences settings = getSharedPreferences("Shared", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("bestTime", bestTime);
        editor.apply();
    }

    // Method to handle game logic when the current step is completed
    public void nextStep() {
        // Only 26 means done, because numbers 1 to 25 each advance currentNumber by one from its
        // start value of 1.
        if (currentNumber == 26) { // Game completed
            // Hidden here and shown again by Restart, so it is visible only while a game is being
            // played.
            runText.setVisibility(View.INVISIBLE);
            // Cleared before the dialog, so the flag is already false while the result is shown.
            hasScored = false;

            // Display interstitial ad if available, otherwise show result dialog
            if (interstitialAd.a()) {
                // When a() returns true, f() is called and the result dialog is left to the
                // listener's d() callback. Otherwise the dialog opens right away.
                interstitialAd.f();
            } else {
                showResultDialog();
            }
        } else {
            // Update count text with the next number
            countText.setText(String.valueOf(currentNumber));
        }
    }

    /**
     * Builds a new Dialog on every call and decides the record. Equal times don't count as a
     * record because the test uses a strict less-than. The updated bestTime stays in memory until
     * saveBestTime is called by Exit, back or onStop.
     */
    @SuppressLint("DefaultLocale")
    public final void showResultDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.result);

        TextView textBestTime = dialog.findViewById(R.id.textBestTime);
        TextView textYourTime = dialog.findViewById(R.id.textYourTime);
        Button btRestart = dialog.findViewById(R.id.btRestart);
        Button btExit = dialog.findViewById(R.id.btExit);

        // When the run is a new record, this holds timeLabel, so the best and your-time fields
        // show the same text. Otherwise it holds the stored best time, formatted here.
        String time;
        // New record when there is no best time yet or the elapsed time beats it
        if (bestTime == BASE_VALUE || elapsedTime < bestTime) {
            // Example: with no record (bestTime 0) and elapsedTime 47, bestTime becomes 47. A
            // later run of 52 fails both tests and keeps 47. A stored 0 always reads as no record.
            bestTime = elapsedTime;
            time = timeLabel;
        } else {
            // Format best time for display if it exists
            int m = (int) ((bestTime % (60 * 60)) / 60);
            // Formats the time as if bestTime were a count of seconds. For 125, m = (125 % 3600) /
            // 60 = 2 and s = 125 % 60 = 5. The % 3600 drops whole hours, so 3725 also gives m 2
            // and s 5.
            int s = (int) (bestTime % 60);
            // %02d pads the seconds to two digits, so 2 and 5 become "2:05", not "2:5".
            time = String.format("%d:%02d", m, s);
        }

        // Set the best time and your time text on the dialog
        textBestTime.setText(time);
        textYourTime.setText(timeLabel);

        // Prevent the dialog from being dismissed by tapping outside
        dialog.setCancelable(false);
        // It can't be cancelled from outside, so a game only moves on through one of the two
        // buttons set up below.
        dialog.show();

        // Exit button logic
        btExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is written before the activity finishes, so a record set in this run
                // is stored before MainActivity starts.
                saveBestTime(bestTime);
                dialog.dismiss();
                finish();
                Intent intent = new Intent(TableSh.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // Restart button logic
        btRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advanced on every restart; the review runs when it reaches 3, 6, 9 and so on,
                // so every third game asks for one.
                if (++gameCount % 3 == 0) {
                    // The review request is built only on restarts where gameCount becomes a
                    // multiple of 3. gameCount starts at 1, so these are the 2nd, 5th, 8th
                    // restart, and so on.
                    c.c.b.c.a.e.c_2 reviewManager = c.c.b.b.b.a_2.A(TableSh.this);
                    reviewManager.b().b(new TableReviewListener(TableSh.this, reviewManager));
                }
                elapsedTime = BASE_VALUE; // Reset elapsed time
                currentNumber = BASE_VALUE + 1; // Reset current number
                setupGrid(); // Reset grid
                countText.setText(String.valueOf(currentNumber)); // Update count text
                runText.setVisibility(View.VISIBLE); // Show run status text
                // Closed only after the board and counters are reset, so the new game is ready
                // when the dialog goes. hasScored is not touched here, since nextStep already
                // cleared it.
                dialog.cancel(); // Dismiss dialog
            }
        });
    }
}
