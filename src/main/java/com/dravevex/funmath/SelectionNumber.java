/*
 * Lets the player pick a number from 2 to 9, or all of them, for the mode passed in the "mark"
 * extra. onCreate reads that mode and relabels the eight number buttons to match it, and selNumber
 * starts MultiplicationsActivity with the same mode as "mark" and the chosen number word as "num".
 */
package com.dravevex.funmath;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class SelectionNumber extends AppCompatActivity {

    public Button buttonTwo;
    public Button buttonThree;
    public Button buttonFour;
    public Button buttonFive;
    public Button buttonSix;
    public Button buttonSeven;
    public Button buttonEight;
    public Button buttonNine;
    /**
     * Copied from the incoming "mark" extra and forwarded unchanged. Only "multiply", "division"
     * and "multiplyDivision" change the button labels, so any other value leaves the layout's own
     * text.
     */
    public String mode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_number);

        buttonTwo = findViewById(R.id.bt2);
        buttonThree = findViewById(R.id.bt3);
        buttonFour = findViewById(R.id.bt4);
        buttonFive = findViewById(R.id.bt5);
        buttonSix = findViewById(R.id.bt6);
        buttonSeven = findViewById(R.id.bt7);
        buttonEight = findViewById(R.id.bt8);
        buttonNine = findViewById(R.id.bt9);
        Button bt = findViewById(R.id.allBt);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mode = extras.getString("mark");
        }

        // The three values differ, so at most one of these blocks relabels the buttons. For
        // example, "multiply" turns bt2 into "2 *".
        if (mode.equals("multiply")) {
            buttonTwo.setText("2 *");
            buttonThree.setText("3 *");
            buttonFour.setText("4 *");
            buttonFive.setText("5 *");
            buttonSix.setText("6 *");
            buttonSeven.setText("7 *");
            buttonEight.setText("8 *");
            buttonNine.setText("9 *");
        }

        if (mode.equals("division")) {
            buttonTwo.setText("\u00F7 2");
            buttonThree.setText("\u00F7 3");
            buttonFour.setText("\u00F7 4");
            buttonFive.setText("\u00F7 5");
            buttonSix.setText("\u00F7 6");
            buttonSeven.setText("\u00F7 7");
            buttonEight.setText("\u00F7 8");
            buttonNine.setText("\u00F7 9");
        }

        if (mode.equals("multiplyDivision")) {
            // The combined mode puts both operators on each label, for example "÷ 2 *".
            buttonTwo.setText("\u00F7 2 *");
            buttonThree.setText("\u00F7 3 *");
            buttonFour.setText("\u00F7 4 *");
            buttonFive.setText("\u00F7 5 *");
            buttonSix.setText("\u00F7 6 *");
            buttonSeven.setText("\u00F7 7 *");
            buttonEight.setText("\u00F7 8 *");
            buttonNine.setText("\u00F7 9 *");
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Maps the clicked button id to a number word sent as "num". For example, bt4 sends "fore" and
     * allBt sends "all". Any other id returns without starting an activity.
     */
    public void selNumber(View view) {
        Intent intent = new Intent(this, MultiplicationsActivity.class);
        String data;
        switch (view.getId()) {
            case R.id.allBt:
                intent.putExtra("mark", mode);
                data = "all";
                break;
            case R.id.bt2:
                intent.putExtra("mark", mode);
                data = "two";
                break;
            case R.id.bt3:
                intent.putExtra("mark", mode);
                data = "three";
                break;
            case R.id.bt4:
                intent.putExtra("mark", mode);
                data = "fore";
                break;
            case R.id.bt5:
                intent.putExtra("mark", mode);
                data = "five";
                break;
            case R.id.bt6:
                intent.putExtra("mark", mode);
                data = "six";
                break;
            case R.id.bt7:
                intent.putExtra("mark", mode);
                data = "seven";
                break;
            case R.id.bt8:
                intent.putExtra("mark", mode);
                data = "eight";
                break;
            case R.id.bt9:
                intent.putExtra("mark", mode);
                data = "nine";
                break;
            default:
                return;
        }
        // Each matched case also puts the "mark" extra, so both extras are always present when
        // MultiplicationsActivity starts.
        intent.putExtra("num", data);
        startActivity(intent);
    }
}
