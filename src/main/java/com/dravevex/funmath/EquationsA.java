/*
 * Runs one round of an equation quiz in which the player finds X by tapping digit buttons, then
 * checks the typed string against a fixed answer list. The three parallel lists filled by
 * setupRound are indexed by the round number passed in the launching intent, and that number picks
 * the equation, the expected answer and the worked solution. A correct answer opens a dialog whose
 * button hands control to NextRoundClickListener. On some rounds an interstitial ad or an in-app
 * review flow runs first. A rewarded ad, requested from the help dialog, leads through the r0
 * callback to a dialog with the worked solution, and colOpen is saved to shared preferences when
 * the screen stops or is left by a double back press.
 */
package com.dravevex.funmath;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.DismissClickListener;
import app.ui.listener.EquationsReviewListener;
import app.ui.listener.NextRoundClickListener;

import c.c.b.b.a.a0.c_2;
import c.c.b.b.a.e_2;
import c.c.b.b.a.k;
import c.c.b.b.g.a.an2;
import c.c.b.b.g.a.en2;
import c.c.b.b.g.a.ng;
import c.c.b.b.g.a.pj2;
import c.c.b.b.g.a.tj2;
import c.c.b.b.g.a.vg;
import c.c.b.b.g.a.wg;
import c.c.b.b.g.a.xg;
import c.c.b.b.g.a.xm2;
import c.c.b.b.g.a.yg;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * The activity is also the listener for the rewarded ad: onCreate stores this in the listener
 * wrapper, so the overridden callbacks at the end of the class run on it.
 */
public class EquationsA extends AppCompatActivity implements c_2 {

    public static final int ZERO = 0;

    /**
     * Parallel lists that share one index, the round; entry 0 in each is a blank placeholder, so
     * rounds 1 to 60 map straight onto indices.
     */
    public ArrayList<String> equations = new ArrayList<String>();
    public ArrayList<String> answers   = new ArrayList<String>();
    public ArrayList<String> solutions = new ArrayList<String>();

    public Button deleteButton, checkButton, helpButton;
    public Button digitButton0, digitButton1, digitButton2, digitButton3,
            digitButton4, digitButton5, digitButton6, digitButton7, digitButton8, digitButton9;
    /**
     * Both ad objects are created in onCreate and must exist before any button handler or callback
     * runs, since each one dereferences them without a null check.
     */
    public c.c.b.b.a.a0.b_2 rewardedAd;
    public k interstitialAd;

    /**
     * Both values come from the launching intent's extras and stay 0 when there are none; colOpen
     * is written back to preferences unchanged under the key "colOpen".
     */
    public int round, colOpen;
    public TextView equationView, answerView, messageView, roundView;

    /**
     * Starts at 0, so the first back press can never fall inside the 2000 ms window.
     */
    public long lastBackPressTime;
    public SharedPreferences preferences;
    public AdView adView;

    /**
     * Non-cancelable, so back or an outside tap cannot close it and the only way out is the
     * button's NextRoundClickListener, which gets both the activity and the dialog.
     */
    public static void showCorrectDialog(final EquationsA activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.correct_dialog);
        Button correctButton = dialog.findViewById(R.id.buttonDialog);
        dialog.setCancelable(false);
        dialog.show();
        correctButton.setOnClickListener(new NextRoundClickListener(activity, dialog));
    }

    /**
     * Needs two back presses within 2000 ms to leave. For example, presses at t = 5000 and t =
     * 6200 give 5000 + 2000 > 6200 and the screen closes. A second press at t = 7500 only shows
     * the toast again and restarts the window, because lastBackPressTime is overwritten after
     * either branch.
     */
    @Override
    public void onBackPressed() {
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            // finish() only schedules the close, so the review request, the preference write and
            // the start of SelectEquations below it still run on this same press.
            final c.c.b.c.a.e.c_2 reviewManager = c.c.b.b.b.a_2.A(this);
            reviewManager.b().b(new EquationsReviewListener(this, reviewManager));
            finish();
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("colOpen", this.colOpen);
            editor.apply();
            startActivity(new Intent(this, SelectEquations.class));
        }
        else {
            Toast.makeText(getBaseContext(), R.string.back, Toast.LENGTH_SHORT).show();
        }
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_equations2);

        // The cast on the next line ties this code to yg as the concrete type of whatever
        // en2.f().b returns. Any other type would throw ClassCastException here.
        rewardedAd = en2.f().b(this);
        yg rewarded = (yg) rewardedAd;
        // Register this activity as the rewarded video listener
        synchronized (rewarded.c) {
            // The monitor on rewarded.c is held while rewarded.a is read and used, the same guard
            // taken at every other place this class touches that field. When a is null the wrapper
            // still keeps this activity, but it is never passed on through V.
            xg listenerWrapper = rewarded.d;
            listenerWrapper.b = this;
            ng videoAd = rewarded.a;
            if (videoAd != null) {
                try {
                    videoAd.V(listenerWrapper);
                } catch (RemoteException e) {
                    c.c.b.b.b.a_2.b3("#007 Could not call remote method.", e);
                }
            }
        }

        // The interstitial gets its unit id from a string resource and an ad request right away,
        // so it has a chance to be ready by the first round that is a multiple of five.
        interstitialAd = new k(this);
        interstitialAd.d(getString(R.string.indexBlok2));
        // Create ad request.
        interstitialAd.b(new e_2(new e_2.a_2()));
        // Must come after rewardedAd is assigned above, because loadRewardedAd casts and locks on
        // that field.
        loadRewardedAd();


        // The file name "Shared" and mode must match what onStop and onBackPressed write through
        // this same object.
        preferences = getSharedPreferences("Shared", MODE_PRIVATE);

        // Request an ad
        e_2 adRequest = new e_2(new e_2.a_2());
        adView = findViewById(R.id.adView);
        adView.a(adRequest);


        equationView = findViewById(R.id.textViewEq);
        answerView = findViewById(R.id.textAnswer);
        messageView = findViewById(R.id.mes);
        roundView = findViewById(R.id.numRound);

        checkButton = findViewById(R.id.btCheck);
        helpButton = findViewById(R.id.btNeedHelp);
        deleteButton = findViewById(R.id.btDel);
        digitButton0 = findViewById(R.id.b0);
        digitButton1 = findViewById(R.id.b1);
        digitButton2 = findViewById(R.id.b2);
        digitButton3 = findViewById(R.id.b3);
        digitButton4 = findViewById(R.id.b4);
        digitButton5 = findViewById(R.id.b5);
        digitButton6 = findViewById(R.id.b6);
        digitButton7 = findViewById(R.id.b7);
        digitButton8 = findViewById(R.id.b8);
        digitButton9 = findViewById(R.id.b9);

        // Without extras, round stays 0. Index 0 of each list holds "", so an empty answer then
        // counts as correct.
        Bundle arguments = getIntent().getExtras();
        if(arguments!=null)
        {
            round = arguments.getInt("round");
            colOpen = arguments.getInt("colOpen");
        }

        // Runs after every view lookup above, since it writes into answerView, roundView and
        // equationView.
        setupRound();

        // The help dialog offers two choices. "Show" tries to play the rewarded ad, whose reward
        // callback r0 later shows the solution. The "no" text just closes the dialog.
        helpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final Dialog dialog = new Dialog(EquationsA.this);
                dialog.setContentView(R.layout.show_help_dialog);

                TextView noTextView = dialog.findViewById(R.id.noTextView);
                Button showButton = dialog.findViewById(R.id.btShow);
                dialog.show();
                showButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // The help dialog is cancelled before the ad check, so the player never
                        // returns to it whether or not an ad plays.
                        dialog.cancel();
                        yg rewarded = (yg) rewardedAd;
                        // Check whether a rewarded video is loaded
                        boolean loaded = false;
                        synchronized (rewarded.c) {
                            ng videoAd = rewarded.a;
                            if (videoAd != null) {
                                try {
                                    loaded = videoAd.H0();
                                } catch (RemoteException e) {
                                    c.c.b.b.b.a_2.b3("#007 Could not call remote method.", e);
                                }
                            }
                        }
                        // When nothing is loaded, only a toast is shown and no new load is started
                        // here; a fresh request comes only from onCreate or the g0 callback.
                        if (loaded) {
                            yg shownAd = (yg) rewardedAd;
                            synchronized (shownAd.c) {
                                ng videoAd = shownAd.a;
                                if (videoAd != null) {
                                    try {
                                        videoAd.U();
                                    } catch (RemoteException e) {
                                        c.c.b.b.b.a_2.b3("#007 Could not call remote method.", e);
                                    }
                                }
                            }
                        }
                        else {
                            Toast.makeText(EquationsA.this, R.string.show_mes, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                noTextView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
            }
        });


        deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Removes one trailing character per tap, so "42" becomes "4", then "". An empty
                // field is left alone, which keeps substring from getting a negative end index.
                if (0 != answerView.length() && answerView.getText() != null) {
                    String str = answerView.getText().toString();
                    str = str.substring(0, answerView.length() - 1);
                    answerView.setText(str);
                }
            }
        });

        checkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The answer is a plain string compare, so leading zeros fail. In round 17 ("X +
                // 34 + X = 86") the stored answer is "26": typing "26" matches, while "026" does
                // not.
                String str = answers.get(round);
                if (answerView.getText().toString().equals(str)) {
                    // Multiples of five go first. Round 10 takes the interstitial path, round 14
                    // (14 % 5 = 4, 14 % 7 = 0) starts the review flow, and round 35 satisfies both
                    // tests but only ever reaches this branch, so it never asks for a review.
                    if (round%5 == 0) {
                        // Check for an ad.
                        if (interstitialAd.a()) {
                            interstitialAd.f();
                        } else {
                            // No ad -- move on.
                            EquationsA.showCorrectDialog(EquationsA.this);
                        }
                    }
                    else {
                        if (round%7 == 0) {
                            // The review request is started and the correct dialog is opened right
                            // away, without waiting for the request to complete.
                            final c.c.b.c.a.e.c_2 reviewManager = c.c.b.b.b.a_2.A(EquationsA.this);
                            reviewManager.b().b(new EquationsReviewListener(EquationsA.this, reviewManager));
                        }
                        EquationsA.showCorrectDialog(EquationsA.this);
                    }
                }
                else {

                    // A wrong answer clears the input, shows the error message and schedules it to
                    // be cleared 1100 ms later. The runnable is posted before the text is set, but
                    // it runs on this thread's looper only after the handler returns.
                    answerView.setText("");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            messageView.setText("");
                        }
                    }, 1100);
                    messageView.setText(R.string.message_eq_wrong);
                }
            }
        });

        // Registered once for the activity's life. When d() fires it loads a new request, so a
        // later multiple-of-five round can show another interstitial, and then opens the correct
        // dialog that the check handler held back.
        interstitialAd.c(new c.c.b.b.a.c_2() {
            @Override
            public void d() {
                interstitialAd.b(new e_2(new e_2.a_2()));
                EquationsA.showCorrectDialog(EquationsA.this);
            }
        });

    }

    /**
     * Saves colOpen on every stop, so the value survives even when the screen is left by other
     * means than the double back press. It relies on onCreate having set preferences.
     */
    @Override
    public void onStop() {

        android.util.Log.d("log", "Stop EQ" + colOpen);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("colOpen", this.colOpen);
        editor.apply();
        super.onStop();

    }

    /**
     * Builds a request and passes it to the rewarded ad under the same lock used in onCreate. If
     * rewarded.a is null nothing is requested and nothing is retried. A RemoteException is only
     * logged, so the caller cannot tell whether a load started.
     */
    public final void loadRewardedAd() {
        String adUnitId = getString(R.string.adsReward);
        an2 requestBuilder = new an2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        xm2 request = new xm2(requestBuilder);
        yg rewarded = (yg) rewardedAd;
        synchronized (rewarded.c) {
            ng videoAd = rewarded.a;
            if (videoAd != null) {
                try {
                    // The request is converted together with rewarded.b before being wrapped with
                    // the unit id from the adsReward string resource.
                    pj2 requestParcel = tj2.a(rewarded.b, request);
                    videoAd.L4(new wg(requestParcel, adUnitId));
                } catch (RemoteException e) {
                    c.c.b.b.b.a_2.b3("#007 Could not call remote method.", e);
                }
            }
        }
    }

    /**
     * Clears the typed answer, fills the three lists and shows the current round and its equation.
     * A round outside 0 to 60 throws IndexOutOfBoundsException at the last line, because each list
     * holds 61 entries.
     */
    public final void setupRound() {
        answerView.setText("");

        // The lists are appended to and never cleared. Each entry must stay at the same index as
        // its answer and solution below, so adding or removing a line in one list means doing the
        // same in the other two.
        equations.add("");
        equations.add("2 + X = 5");
        equations.add("X + 3 = 8");
        equations.add("8 - X = 2");
        equations.add("X - 6 = 1");
        equations.add("4 - X = 2");
        equations.add("16 + X = 59");
        equations.add("X - 14 = 18");
        equations.add("37 - X = 16");
        equations.add("49 + X = 78");
        equations.add("X + 15 = 94");
        equations.add("14 - X + 9 = 18");
        equations.add("X + 6 + 8 = 23");
        equations.add("12 - 7 + X = 19");
        equations.add("34 - 16 + X = 26");
        equations.add("X + 48 + 56 = 125");
        equations.add("17 - X - 3 = 8");
        equations.add("X + 34 + X = 86");
        equations.add("56 + (X - 39) = 103");
        equations.add("5 * X - 7 = 38");
        equations.add("(28 - X) * 2 = 28");
        equations.add("16 - X * 3 = 4");
        equations.add("X + 24 - 7 = 29");
        equations.add("56 - X * 2 = 40");
        equations.add("5 * 9 - X = 12");
        equations.add("X + X + X = 42");
        equations.add("2 * X + 7 * X = 27");
        equations.add("3 + X * 5 = 33");
        equations.add("27 - 10 * X = 7");
        equations.add("X * 9 - 19 = 62");
        equations.add("(16 + 14) * X = 90");
        equations.add("(54 - 21) * X = 99");
        equations.add("2 * 10 - X = 4");
        equations.add("36 + 25 - X = 60");
        equations.add("80 + 7 - X = 67");
        equations.add("34 - (X + 16) = 11");
        equations.add("(37 - 28) - X = 2");
        equations.add("86 - X - 19 = 43");
        equations.add("7 * X + 26 = 47");
        equations.add("X * 4 = 16");
        equations.add("25 + 15 - X = 0");
        equations.add("(20 + 7) \u00F7 X = 9");
        equations.add("X \u00F7 5 + 8 = 16");
        equations.add("8 * 3 + X \u00F7 4 = 26");
        equations.add("12 \u00F7 3 * X = 16");
        equations.add("36 \u00F7 X - 5 = 4");
        equations.add("67 - 30 \u00F7 X = 61");
        equations.add("24 \u00F7 X - 2 = 2");
        equations.add("12 + X \u00F7 7 = 20");
        equations.add("97 - X + 64 \u00F7 8 = 82");
        equations.add("4 * X \u00F7 6 = 6");
        equations.add("X * 7 + 18 = 74");
        equations.add("9 * X - 8 = 46");
        equations.add("32 \u00F7 X \u00F7 2 = 8");
        equations.add("67 - (X - 18) = 62");
        equations.add("7 * 4 \u00F7 X - 11 = 3");
        equations.add("X - 20 + 10 * 3 + 2 = 44");
        equations.add("2 * X + 16 = 32");
        equations.add("4 + X * 4 = 20");
        equations.add("5 * 3 + X * 7 = 64");
        equations.add("21 \u00F7 X - 2 = 5");

        // Each answer is the exact string checkButton compares against. Every value here is at
        // most two digits, within the three-digit input limit in numButtonClick.
        answers.add("");
        answers.add("3");
        answers.add("5");
        answers.add("6");
        answers.add("7");
        answers.add("2");
        answers.add("43");
        answers.add("32");
        answers.add("21");
        answers.add("29");
        answers.add("79");
        answers.add("5");
        answers.add("9");
        answers.add("14");
        answers.add("8");
        answers.add("21");
        answers.add("6");
        answers.add("26");
        answers.add("86");
        answers.add("9");
        answers.add("14");
        answers.add("4");
        answers.add("12");
        answers.add("8");
        answers.add("33");
        answers.add("14");
        answers.add("3");
        answers.add("6");
        answers.add("2");
        answers.add("9");
        answers.add("3");
        answers.add("3");
        answers.add("16");
        answers.add("1");
        answers.add("20");
        answers.add("7");
        answers.add("7");
        answers.add("24");
        answers.add("3");
        answers.add("4");
        answers.add("40");
        answers.add("3");
        answers.add("40");
        answers.add("8");
        answers.add("4");
        answers.add("4");
        answers.add("5");
        answers.add("6");
        answers.add("56");
        answers.add("23");
        answers.add("9");
        answers.add("8");
        answers.add("6");
        answers.add("2");
        answers.add("23");
        answers.add("2");
        answers.add("32");
        answers.add("8");
        answers.add("4");
        answers.add("7");
        answers.add("3");

        solutions.add("");
        solutions.add("X = 5 - 2\n\nX = 3");
        solutions.add("X = 8 - 3\n\nX = 5");
        solutions.add("X = 8 - 2\n\nX = 6");
        solutions.add("X = 1 + 6\n\nX = 7");
        solutions.add("X = 4 - 2\n\nX = 2");
        solutions.add("X = 59 - 16\n\nX = 43");
        solutions.add("X = 18 + 14\n\nX = 32");
        solutions.add("X = 37 - 16\n\nX = 21");
        solutions.add("X = 78 - 49\n\nX = 29");
        solutions.add("X = 94 - 15\n\nX = 79");
        solutions.add("X = 14 + 9 - 18\n\nX = 5");
        solutions.add("X = 23 - 6 - 8\n\nX = 9");
        solutions.add("X = 19 - 12 + 7\n\nX = 14");
        solutions.add("X = 26 + 16 - 34\n\nX = 8");
        solutions.add("X = 125 - 48 - 56\n\nX = 21");
        solutions.add("X = 17 - 3 - 8\n\nX = 6");
        solutions.add("2 * X = 86 - 34\n\n2 * X = 52\n\nX = 52 \u00F7 2\n\nX = 26");
        solutions.add("X = 103 - 56 + 39\n\nX = 86");
        solutions.add("5 * X = 38 + 7\n\n5 * X = 45\n\nX = 45 \u00F7 5\n\nX = 9");
        solutions.add("56 - 2 * X = 28\n\n-2 * X = 28 - 56\n\n2 * X = 28\n\nX = 28 \u00F7 2\n\nX = 14");
        solutions.add("X * 3 = 16 - 4\n\nX * 3 = 12\n\nX = 12 \u00F7 3\n\nX = 4");
        solutions.add("X = 29 - 24 + 7\n\nX = 12");
        solutions.add("X * 2 = 56 - 40\n\nX * 2 = 16\n\nX = 16 \u00F7 2\n\nX = 8");
        solutions.add("45 - X = 12\n\nX = 45 - 12\n\nX = 33");
        solutions.add("3 * X = 42\n\nX = 42 \u00F7 3\n\nX = 14");
        solutions.add("X * (2 + 7) = 27\n\nX * 9 = 27\n\nX = 27 \u00F7 9\n\nX = 3");
        solutions.add("X * 5 = 33 - 3\n\nX * 5 = 30\n\nX = 30 \u00F7 5\n\nX = 6");
        solutions.add("10 * X = 27 - 7\n\n10 * X = 20\n\nX = 20 \u00F7 10\n\nX = 2");
        solutions.add("X * 9 = 62 + 19\n\nX * 9 = 81\n\nX = 81 \u00F7 9\n\nX = 9");
        solutions.add("30 * X = 90\n\nX = 90 \u00F7 30\n\nX = 3");
        solutions.add("33 * X = 99\n\nX = 99 \u00F7 33\n\nX = 3");
        solutions.add("20 - X = 4\n\nX = 20 - 4\n\nX = 16");
        solutions.add("61 - X = 60\n\nX = 61 - 60\n\nX = 1");
        solutions.add("87 - X = 67\n\nX = 87 - 67\n\nX = 20");
        solutions.add("34 - X - 16 = 11\n\nX = 34 - 16 - 11\n\nX = 7");
        solutions.add("9 - X = 2\n\nX = 9 - 2\n\nX = 7");
        solutions.add("X = 86 - 19 - 43\n\nX = 24");
        solutions.add("7 * X = 47 - 26\n\nX * 7 = 21\n\nX = 21 \u00F7 7\n\nX = 3");
        solutions.add("X = 16 \u00F7 4\n\nX = 4");
        solutions.add("40 - X = 0\n\nX = 40");
        solutions.add("27 \u00F7 X = 9\n\nX = 27 \u00F7 9\n\nX = 3");
        solutions.add("X \u00F7 5 = 16 - 8\n\nX \u00F7 5 = 8\n\nX = 5 * 8\n\nX = 40");
        solutions.add("24 + X \u00F7 4 = 26\n\nX \u00F7 4 = 26 - 24\n\nX \u00F7 4 = 2\n\nX = 2 * 4\n\nX = 8");
        solutions.add("4 * X = 16\n\nX = 16 \u00F7 4\n\nX = 4");
        solutions.add("36 \u00F7 X = 4 + 5\n\n36 \u00F7 X = 9\n\nX = 36 \u00F7 9\n\nX = 4");
        solutions.add("30 \u00F7 X = 67 - 61\n\n30 \u00F7 X = 6\n\nX = 30 \u00F7 6\n\nX = 5");
        solutions.add("24 \u00F7 X = 2 + 2\n\n24 \u00F7 X = 4\n\nX = 24 \u00F7 4\n\nX = 6");
        solutions.add("X \u00F7 7 = 20 - 12\n\nX \u00F7 7 = 8\n\nX = 7 * 8\n\nX = 56");
        solutions.add("97 - X + 8 = 82\n\nX = 97 - 82 + 8\n\nX = 23");
        solutions.add("4 * X = 6 * 6\n\n4 * X = 36\n\nX = 36 \u00F7 4\n\nX = 9");
        solutions.add("X * 7 = 74 - 18\n\nX * 7 = 56\n\nX = 56 \u00F7 7\n\nX = 8");
        solutions.add("9 * X = 46 + 8\n\n9 * X = 54\n\nX = 54 \u00F7 9\n\nX = 6");
        solutions.add("32 \u00F7 X = 8 * 2\n\n32 \u00F7 X = 16\n\nX = 32 \u00F7 16\n\nX = 2");
        solutions.add("X - 18 = 67 - 62\n\nX - 18 = 5\n\nX = 5 + 18\n\nX = 23");
        solutions.add("28 \u00F7 X = 3 + 11\n\n28 \u00F7 X = 14\n\nX = 28 \u00F7 14\n\nX = 2");
        solutions.add("X - 20 + 30 + 2 = 44\n\nX = 44 + 20 -30 - 2\n\nX = 32");
        solutions.add("2 * X = 32 - 16\n\n2 * X = 16\n\nX = 16 \u00F7 2\n\nX = 8");
        solutions.add("4 * X = 20 - 4\n\n4 * X = 16\n\nX = 16 \u00F7 4\n\nX = 4");
        solutions.add("15 + X * 7 = 64\n\nX * 7 = 64 - 15\n\nX * 7 = 49\n\nX = 49 \u00F7 7\n\nX = 7");
        solutions.add("21 \u00F7 X = 5 + 2\n\n21 \u00F7 X = 7\n\nX = 21 \u00F7 7\n\nX = 3");

        // Only the equation is shown up front; the answer and solution for this round are read
        // later by checkButton and r0.
        roundView.setText(String.valueOf(round));
        equationView.setText(equations.get(round));
    }

    /**
     * Appends the tapped button's own text to the answer and caps it at three characters. Each tap
     * adds one character, so the length check stops input at exactly three. An id outside b0 to b9
     * does nothing.
     */
    public void numButtonClick(View view) {
        switch(view.getId()) {
            case R.id.b1:
                if (answerView.getText().length() != 3)
                    answerView.append(digitButton1.getText());
                break;
            case R.id.b2:
                if (answerView.getText().length() != 3)
                    answerView.append(digitButton2.getText());
                break;
            case R.id.b3:
                if (answerView.getText().length() != 3)
                    answerView.append(digitButton3.getText());
                break;
            case R.id.b4:
                if (answerView.getText().length() != 3)
                    answerView.append(digitButton4.getText());
                break;
            case R.id.b5:
                if (answerView.getText().length() != 3)
                    answerView.append(digitButton5.getText());
                break;
            case R.id.b6:
                if (answerView.getText().length() != 3)
                    answerView.append(digitButton6.getText());
                break;
            case R.id.b7:
                if (answerView.getText().length() != 3)
                    answerView.append(digitButton7.getText());
                break;
            case R.id.b8:
                if (answerView.getText().length() != 3)
                    answerView.append(digitButton8.getText());
                break;
            case R.id.b9:
                if (answerView.getText().length() != 3)
                    answerView.append(digitButton9.getText());
                break;
            case R.id.b0:
                if (answerView.getText().length() != 3)
                    answerView.append(digitButton0.getText());
                break;
        }
    }

    @Override
    public void c0(int rewardAmount) {

    }

    @Override
    public void D() {

    }

    @Override
    public void F() {

    }

    /**
     * Requests a new rewarded ad whenever g0 is called, so a later help request can find one
     * loaded.
     */
    @Override
    public void g0() {
        loadRewardedAd();
    }

    @Override
    public void i0() {

    }

    @Override
    public void j0() {

    }

    @Override
    public void q0() {

    }

    /**
     * Shows the worked solution for the current round, taken from the same index as the equation.
     * The dialog is non-cancelable, so it closes only through DismissClickListener on its OK
     * button. The vg argument is not read.
     */
    @Override
    public void r0(vg rewardItem) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.answer_dialog);

        TextView answerTextView = dialog.findViewById(R.id.anTextView);
        Button btOkButton = dialog.findViewById(R.id.btOk);
        // Uses round as it is when the callback arrives, so it must still be the round whose help
        // was requested.
        answerTextView.setText(solutions.get(round));
        dialog.setCancelable(false);
        dialog.show();

        btOkButton.setOnClickListener(new DismissClickListener(this, dialog));

    }
}
