/*
 * Runs a 3x3 number game. Each round, nine different numbers from the chosen range go on the cell
 * buttons, and the player must tap the largest in "more" mode or the smallest in "less" mode.
 * onCreate reads the range and mode from the launching intent, finds the views and calls newRound,
 * which fills the cells and stores the expected value in answer. buttonCheck scores each cell tap
 * through the shared fields answer, round, wins, losses and firstTry, and reveals the next button
 * after a correct tap. The next button then starts another round or, once round reaches 11, shows
 * a summary dialog with restart and exit choices.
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

public class Field3x3 extends AppCompatActivity {
    public TextView roundText, winText, losingText, questionText;
    public Button cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9;
    public Button nextButton;
    /**
     * Value the correct cell must show. Only newRound sets it, and buttonCheck reads it as decimal
     * text, so it must be rewritten whenever the cells are refilled.
     */
    public int answer;
    /**
     * Round counter starting at 1. buttonCheck raises it on each correct tap, so after ten correct
     * answers it is 11, the value the next button tests for the summary.
     */
    public int round = 1;
    public int wins = 0;
    public int losses = 0;
    /**
     * True until the first wrong tap in a round. It lets a round add at most one loss, and it
     * counts a win only when the first tap is correct. The next button and restart set it back to
     * true.
     */
    public boolean firstTry = true;
    /**
     * This one-space default stands when the intent has no extras. newRound fills its number list
     * only for "ten", "twentyFive", "fifty" or "hundred" and then reads nine entries, so the
     * launcher must pass one of these keys.
     */
    public String range = " ";
    public String operation = " ";
    /**
     * Time in milliseconds of the previous back press. It is 0 at start, so the first press always
     * shows the toast.
     */
    public long lastBackPressTime;
    public k interstitialAd;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field3x3);
        interstitialAd = new k(this);
        interstitialAd.d(getString(R.string.indexBlok2));
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        interstitialAd.b(adRequest);
        adView = findViewById(R.id.adView);
        adView.a(adRequest);

        roundText = findViewById(R.id.roundTextView);
        winText = findViewById(R.id.winTextView);
        losingText = findViewById(R.id.losingTextView);
        questionText = findViewById(R.id.textV1);
        cell1 = findViewById(R.id.gb1);
        cell2 = findViewById(R.id.gb2);
        cell3 = findViewById(R.id.gb3);
        cell4 = findViewById(R.id.gb4);
        cell5 = findViewById(R.id.gb5);
        cell6 = findViewById(R.id.gb6);
        cell7 = findViewById(R.id.gb7);
        cell8 = findViewById(R.id.gb8);
        cell9 = findViewById(R.id.gb9);
        nextButton = findViewById(R.id.buttonNext);
        // Shows 1 before the first round. After that, only the next button and restart update it,
        // never buttonCheck, so after a correct tap it still shows the round just solved.
        roundText.setText(String.valueOf(round));

        // присваеваем переменным полученные значения
        Bundle bundle = getIntent().getExtras();
        // Without extras, range and operation keep their one-space defaults.
        if (bundle != null) {
            range = bundle.getString("rangeOfNumbers");
            operation = bundle.getString("mark");
        }
        // Only "more" and "less" get a question text here, and newRound likewise sets answer only
        // for these two modes.
        if (operation.equals("more")) questionText.setText(getString(R.string.text_game_more_1));
        else if (operation.equals("less")) questionText.setText(getString(R.string.text_game_less_1));
        // Must come after range and operation are read, because newRound builds its number list
        // from range and picks answer from operation.
        newRound();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // после десяти раундов показываем итоговый диалог
                if (round == 11) {
                    // round reaches 11 only after the tenth correct tap, since buttonCheck raises
                    // it once per solved round and wrong taps never do. The dialog is built anew
                    // on each such click.
                    final Dialog dialog = new Dialog(Field3x3.this);
                    dialog.setContentView(R.layout.score_diolog);
                    TextView mark = dialog.findViewById(R.id.textViewMark);
                    TextView series = dialog.findViewById(R.id.textViewSeries);
                    TextView correct = dialog.findViewById(R.id.textViewCorrect);
                    TextView mistakes = dialog.findViewById(R.id.textViewWrong);
                    Button btRestart = dialog.findViewById(R.id.btRestart);
                    Button btExit = dialog.findViewById(R.id.btExit);
                    // Turns the mode key into the label for the dialog's mark field, e.g.
                    // "multiply" gives "*". Both "more" and "less" show the play string, and an
                    // unknown key shows a single space.
                    String operation1 = " ";
                    switch (operation) {
                        case "plus":
                            operation1 = "+";
                            break;
                        case "minus":
                            operation1 = "-";
                            break;
                        case "multiply":
                            operation1 = "*";
                            break;
                        case "division":
                            operation1 = "\u00F7";
                            break;
                        case "plusMinus":
                            operation1 = "+/-";
                            break;
                        case "multiplyDivision":
                            operation1 = "* / \u00F7";
                            break;
                        case "moreLess":
                            operation1 = "> = <";
                            break;
                        case "more":
                        case "less":
                            operation1 = getString(R.string.play);
                            break;
                        default:
                            operation1 = " ";
                            break;
                    }
                    mark.setText(operation1);
                    String range1 = " ";
                    // Turns the range key into the series label, e.g. "twentyFive" gives "0 - 25".
                    // A key not listed leaves range1 as a single space.
                    switch (range) {
                        case "hundred":
                            range1 = "0 - 100";
                            break;
                        case "fifty":
                            range1 = "0 - 50";
                            break;
                        case "twentyFive":
                            range1 = "0 - 25";
                            break;
                        case "ten":
                            range1 = "0 - 10";
                            break;
                        case "all":
                            range1 = "all";
                            break;
                        case "nine":
                            range1 = "9";
                            break;
                        case "eight":
                            range1 = "8";
                            break;
                        case "seven":
                            range1 = "7";
                            break;
                        case "six":
                            range1 = "6";
                            break;
                        case "five":
                            range1 = "5";
                            break;
                        case "fore":
                            range1 = "4";
                            break;
                        case "three":
                            range1 = "3";
                            break;
                        case "two":
                            range1 = "2";
                            break;
                    }
                    series.setText(range1);
                    correct.setText(String.valueOf(wins));
                    mistakes.setText(String.valueOf(losses));
                    btExit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Exit closes the dialog and finishes this activity on both branches.
                            // When interstitialAd.a() returns true, f() is called; otherwise
                            // MainActivity is started here directly.
                            dialog.dismiss();
                            if (interstitialAd.a()){
                                finish();
                                interstitialAd.f();
                            }else  {
                                finish();
                                Intent intent = new Intent(Field3x3.this, MainActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                    btRestart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Restart rebuilds the game in place: counters and labels return to
                            // their start values, firstTry is re-armed, and newRound deals fresh
                            // cells before the dialog is cancelled.
                            wins = 0;
                            losses = 0;
                            round = 1;
                            firstTry = true;
                            roundText.setText(String.valueOf(round));
                            winText.setText("0");
                            losingText.setText("0");
                            newRound();
                            dialog.cancel();
                        }
                    });

                    // Not cancelable, so back or an outside tap cannot close the summary; only its
                    // exit and restart buttons do.
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    // Usual case: re-arm firstTry, deal a new round, and show the round number
                    // that buttonCheck already advanced.
                    firstTry = true;
                    newRound();
                    roundText.setText(String.valueOf(round));
                }
            }
        });
        // Listener for interstitialAd. Of its overrides, only d() does anything, starting
        // MainActivity; the others are empty.
        interstitialAd.c(new c_2() {
            @Override
            public void d() {
                Intent intent = new Intent(Field3x3.this, MainActivity.class);
                startActivity(intent);
            }
            @Override
            public void x() {
            }
            @Override
            public void q(int i) {
            }
            @Override
            public void v() {

            }

            @Override
            public void j() {

            }

            @Override
            public void C() {

            }
        });
    }

    // метод проверки кнопки
    public void buttonCheck(View view) {
        CharSequence buttonText;
        int id = view.getId();
        // The answer is turned into decimal text once, e.g. 47 becomes "47", and each case
        // compares the tapped cell's text with it. The nine cases differ only in which cell they
        // touch.
        String myAnswer = String.valueOf(answer);
        switch (id) {
            case R.id.gb1:
                buttonText = cell1.getText();
                // A match marks the cell with minus_bt_st and locks all nine cells, so no further
                // tap is scored this round. It also shows the next button and advances round.
                if (buttonText.equals(myAnswer)) {
                    cell1.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    // A win counts only if no wrong cell was tapped earlier in this round. A
                    // correct tap after a mistake still advances the round but leaves wins
                    // unchanged.
                    if (firstTry) {
                        winText.setText(String.valueOf(++wins));
                    }
                } else {
                    // A wrong cell gets error_bt_st and only that cell is disabled, so the player
                    // can keep trying the others but cannot tap the same wrong number twice.
                    cell1.setBackgroundResource(R.drawable.error_bt_st);
                    cell1.setEnabled(false);
                    // Only the first mistake in a round counts as a loss, and clearing firstTry
                    // here also blocks the win for this round. Example: wrong, wrong, right adds
                    // one loss and no win.
                    if (firstTry) {
                        losingText.setText(String.valueOf(++losses));
                        firstTry = false;
                    }
                }
                break;
            // Same steps as for gb1, applied to cell2; the cases for cells 3 to 9 repeat them for
            // their own button.
            case R.id.gb2:
                buttonText = cell2.getText();
                if (buttonText.equals(myAnswer)) {
                    cell2.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if (firstTry) {
                        winText.setText(String.valueOf(++wins));
                    }
                } else {
                    cell2.setBackgroundResource(R.drawable.error_bt_st);
                    cell2.setEnabled(false);
                    if (firstTry) {
                        losingText.setText(String.valueOf(++losses));
                        firstTry = false;
                    }
                }
                break;
            case R.id.gb3:
                buttonText = cell3.getText();
                if (buttonText.equals(myAnswer)) {
                    cell3.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if (firstTry) {
                        winText.setText(String.valueOf(++wins));
                    }
                } else {
                    cell3.setBackgroundResource(R.drawable.error_bt_st);
                    cell3.setEnabled(false);
                    if (firstTry) {
                        losingText.setText(String.valueOf(++losses));
                        firstTry = false;
                    }
                }
                break;
            case R.id.gb4:
                buttonText = cell4.getText();
                if (buttonText.equals(myAnswer)) {
                    cell4.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if (firstTry) {
                        winText.setText(String.valueOf(++wins));
                    }
                } else {
                    cell4.setBackgroundResource(R.drawable.error_bt_st);
                    cell4.setEnabled(false);
                    if (firstTry) {
                        losingText.setText(String.valueOf(++losses));
                        firstTry = false;
                    }
                }
                break;
            case R.id.gb5:
                buttonText = cell5.getText();
                if (buttonText.equals(myAnswer)) {
                    cell5.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if (firstTry) {
                        winText.setText(String.valueOf(++wins));
                    }
                } else {
                    cell5.setBackgroundResource(R.drawable.error_bt_st);
                    cell5.setEnabled(false);
                    if (firstTry) {
                        losingText.setText(String.valueOf(++losses));
                        firstTry = false;
                    }
                }
                break;
            case R.id.gb6:
                buttonText = cell6.getText();
                if (buttonText.equals(myAnswer)) {
                    cell6.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if (firstTry) {
                        winText.setText(String.valueOf(++wins));
                    }
                } else {
                    cell6.setBackgroundResource(R.drawable.error_bt_st);
                    cell6.setEnabled(false);
                    if (firstTry) {
                        losingText.setText(String.valueOf(++losses));
                        firstTry = false;
                    }
                }
                break;
            case R.id.gb7:
                buttonText = cell7.getText();
                if (buttonText.equals(myAnswer)) {
                    cell7.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if (firstTry) {
                        winText.setText(String.valueOf(++wins));
                    }
                } else {
                    cell7.setBackgroundResource(R.drawable.error_bt_st);
                    cell7.setEnabled(false);
                    if (firstTry) {
                        losingText.setText(String.valueOf(++losses));
                        firstTry = false;
                    }
                }
                break;
            case R.id.gb8:
                buttonText = cell8.getText();
                if (buttonText.equals(myAnswer)) {
                    cell8.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if (firstTry) {
                        winText.setText(String.valueOf(++wins));
                    }
                } else {
                    cell8.setBackgroundResource(R.drawable.error_bt_st);
                    cell8.setEnabled(false);
                    if (firstTry) {
                        losingText.setText(String.valueOf(++losses));
                        firstTry = false;
                    }
                }
                break;
            case R.id.gb9:
                buttonText = cell9.getText();
                if (buttonText.equals(myAnswer)) {
                    cell9.setBackgroundResource(R.drawable.minus_bt_st);
                    setCellsEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                    round++;
                    if (firstTry) {
                        winText.setText(String.valueOf(++wins));
                    }
                } else {
                    cell9.setBackgroundResource(R.drawable.error_bt_st);
                    cell9.setEnabled(false);
                    if (firstTry) {
                        losingText.setText(String.valueOf(++losses));
                        firstTry = false;
                    }
                }
                break;
        }
    }

    // выход назад с двойным нажатием сенсорной кнопки
    @Override
    public void onBackPressed() {
        // Exits to GameSelection only if the previous press was less than 2000 ms ago; otherwise
        // it shows the back toast. Example: presses at 10000 and 11500 ms exit, while presses at
        // 10000 and 12500 ms only show the toast again.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            finish();
            startActivity(new Intent(this, GameSelection.class));
        } else {
            Toast.makeText(getBaseContext(), R.string.back, Toast.LENGTH_SHORT).show();
        }
        // Stored after every press, including the one that exits, so each toast opens a new
        // two-second window.
        lastBackPressTime = System.currentTimeMillis();
    }

    // метод активации и деактивации Сеток игры
    public void setCellsEnabled(boolean enabled) {
        // Called with false after a correct tap and with true at the start of each round. The true
        // call also re-enables the cells that buttonCheck disabled one by one after wrong taps.
        cell1.setEnabled(enabled);
        cell2.setEnabled(enabled);
        cell3.setEnabled(enabled);
        cell4.setEnabled(enabled);
        cell5.setEnabled(enabled);
        cell6.setEnabled(enabled);
        cell7.setEnabled(enabled);
        cell8.setEnabled(enabled);
        cell9.setEnabled(enabled);
    }

    public final void newRound() {
        // Hides the next button until a correct tap reveals it, then restores the alternating
        // plus_bt_st and division_bt_st backgrounds that buttonCheck replaced.
        nextButton.setVisibility(View.INVISIBLE);
        cell1.setBackgroundResource(R.drawable.plus_bt_st);
        cell2.setBackgroundResource(R.drawable.division_bt_st);
        cell3.setBackgroundResource(R.drawable.plus_bt_st);
        cell4.setBackgroundResource(R.drawable.division_bt_st);
        cell5.setBackgroundResource(R.drawable.plus_bt_st);
        cell6.setBackgroundResource(R.drawable.division_bt_st);
        cell7.setBackgroundResource(R.drawable.plus_bt_st);
        cell8.setBackgroundResource(R.drawable.division_bt_st);
        cell9.setBackgroundResource(R.drawable.plus_bt_st);
        setCellsEnabled(true);
        // создать список и заполнить его в зависимости от диапазона выбранных чисел
        List<Integer> result = new ArrayList<>();
        int index;
        // Each list holds every value of its range exactly once, so after the shuffle the nine
        // cells always show different numbers. Even the smallest list, from "ten", has two values
        // to spare.
        if (range.equals("ten")) {
            index = 0;
            while (index <= 10) result.add(index++);
        } else if (range.equals("twentyFive")) {
            index = 0;
            while (index <= 25) result.add(index++);
        } else if (range.equals("fifty")) {
            index = 0;
            while (index <= 50) result.add(index++);
        } else if (range.equals("hundred")) {
            // 0 to 100, as the summary dialog shows; like the other ranges it includes its upper
            // bound: "ten" gives 11 numbers.
            index = 0;
            while (index <= 100) result.add(index++);
        }
        // Shuffling and then taking the first nine entries picks nine distinct numbers at random;
        // the rest of the list goes unused.
        Collections.shuffle(result);
        cell1.setText(String.valueOf(result.get(0)));
        cell2.setText(String.valueOf(result.get(1)));
        cell3.setText(String.valueOf(result.get(2)));
        cell4.setText(String.valueOf(result.get(3)));
        cell5.setText(String.valueOf(result.get(4)));
        cell6.setText(String.valueOf(result.get(5)));
        cell7.setText(String.valueOf(result.get(6)));
        cell8.setText(String.valueOf(result.get(7)));
        cell9.setText(String.valueOf(result.get(8)));
        // правильный ответ - наибольшее или наименьшее из девяти показанных чисел
        List<Integer> result1 = new ArrayList<>();
        // The nine shown numbers are copied and sorted ascending, so index 8 holds the largest and
        // index 0 the smallest. Example: cells 4, 9, 0, 7, 2, 10, 5, 1, 8 sort to 0, 1, 2, 4, 5,
        // 7, 8, 9, 10, so "more" gives 10 and "less" gives 0.
        index = 0;
        while (index <= 8) result1.add(result.get(index++));
        Collections.sort(result1);
        if (operation.equals("more")) answer = result1.get(8);
        if (operation.equals("less")) answer = result1.get(0);
    }
}
