/*
 * Reads a game mode from the "mark" extra when the screen is created, then turns a tap on one of
 * four range buttons into the start of the next screen, passing a range key ("ten", "twentyFive",
 * "fifty" or "hundred") as the "rangeOfNumbers" extra. Modes other than "more", "less" and
 * "moreLess" open Examples with both extras. "moreLess" opens MoreLess with the range alone.
 * "more" and "less" first show a dialog whose radio choice picks one of four field screens. The
 * back key always returns to MainActivity and closes this screen.
 */
package com.dravevex.funmath;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The four button cases in buttonClickSel follow the same three-way branching and differ only in
 * the range key they send. A change to the mode rules therefore has to be made in all four places.
 */
public class SelectionSeries extends AppCompatActivity  {

    // переменная которая хранит значение режима игры, переданное через "mark"
    public String gameMode;

    // метод нажатия одной из кнопок (10/25/50/100)
    public void buttonClickSel(View v)
    {
        // Both intents are built on every tap even though at most one is started. Neither carries
        // extras until a branch below adds them.
        Intent intentExamples = new Intent(this, Examples.class);
        Intent intentMoreLess = new Intent(this, MoreLess.class);

        String rangeOfNumbers;

        final Dialog dialog;
        Button buttonDialog;
        final RadioGroup radioGroup;

        // Views with any id other than the four range buttons match no case, so the tap does
        // nothing.
        switch (v.getId())
        {
            case R.id.tenBt:
                // The first branch catches every mode that is not one of the three comparison
                // modes. For example, with gameMode "plus" and the ten button, Examples starts
                // with mark "plus" and rangeOfNumbers "ten".
                if (!gameMode.equals("more") && !gameMode.equals("less") && !gameMode.equals("moreLess"))
                {
                    // Examples receives the mode unchanged, so it gets whatever string arrived in
                    // this screen's own "mark" extra.
                    intentExamples.putExtra("mark", gameMode);
                    rangeOfNumbers = "ten";
                    intentExamples.putExtra("rangeOfNumbers", rangeOfNumbers);

                    startActivity(intentExamples);
                }
                else if (gameMode.equals("moreLess"))
                {
                    rangeOfNumbers = "ten";
                    // Only the range is sent here; MoreLess gets no "mark" extra because this
                    // branch is taken for exactly one mode.
                    intentMoreLess.putExtra("rangeOfNumbers", rangeOfNumbers);

                    startActivity(intentMoreLess);
                }
                else
                {
                    // Reached only when gameMode is "more" or "less". A new dialog is built on
                    // each tap, and its button and radio group are looked up inside the dialog's
                    // own layout rather than the activity's.
                    dialog = new Dialog(this);
                    dialog.setContentView(R.layout.field_size_selection);
                    buttonDialog = dialog.findViewById(R.id.buttonDialog);
                    radioGroup = dialog.findViewById(R.id.radioBtDialog);

                    // The listener reads the final locals dialog and radioGroup and the gameMode
                    // field, so the value sent is the mode at the moment the dialog button is
                    // pressed.
                    buttonDialog.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v) {
                            Intent intent;
                            // Each radio id maps to a field screen: rB2x2 to Field2x2, up to rB5x5
                            // to Field5x5.
                            switch(radioGroup.getCheckedRadioButtonId())
                            {
                                case R.id.rB2x2:
                                    intent = new Intent (SelectionSeries.this, Field2x2.class);
                                    break;

                                case R.id.rB3x3:
                                    intent = new Intent (SelectionSeries.this, Field3x3.class);
                                    break;

                                case R.id.rB4x4:
                                    intent = new Intent (SelectionSeries.this, Field4x4.class);
                                    break;

                                case R.id.rB5x5:
                                    intent = new Intent (SelectionSeries.this, Field5x5.class);
                                    break;

                                // When no radio button is checked, getCheckedRadioButtonId returns
                                // -1, so the press is ignored and the dialog stays open until a
                                // size is picked.
                                default:
                                    return;
                            }
                            // The range here is a literal that matches the outer button case, so
                            // it must be kept in step with the key sent by the other two branches.
                            intent.putExtra("mark", gameMode);
                            intent.putExtra("rangeOfNumbers", "ten");
                            startActivity(intent);
                            // Unlike the Examples and MoreLess branches, this path closes the
                            // selection screen after starting the field. The dialog is then
                            // cancelled so it is not left showing on a finishing activity.
                            finish();
                            dialog.cancel();
                        }
                    });
                    // With cancelling turned off, the back key and touches outside the dialog do
                    // not close it. The only way out is a checked size followed by the dialog
                    // button.
                    dialog.setCancelable(false);
                    dialog.show();
                }
            break;

            // Same branching as the ten button, with the range key "twentyFive" in all three
            // paths.
            case R.id.twentyFiveBt:
                if (!gameMode.equals("more") && !gameMode.equals("less") && !gameMode.equals("moreLess"))
                {
                    intentExamples.putExtra("mark", gameMode);
                    rangeOfNumbers = "twentyFive";
                    intentExamples.putExtra("rangeOfNumbers", rangeOfNumbers);

                    startActivity(intentExamples);
                }
                else if (gameMode.equals("moreLess"))
                {
                    rangeOfNumbers = "twentyFive";
                    intentMoreLess.putExtra("rangeOfNumbers", rangeOfNumbers);

                    startActivity(intentMoreLess);
                }
                else
                {
                    // Builds the same field-size dialog as the ten case; only the range literal
                    // sent by its listener differs.
                    dialog = new Dialog(this);
                    dialog.setContentView(R.layout.field_size_selection);
                    buttonDialog = dialog.findViewById(R.id.buttonDialog);
                    radioGroup = dialog.findViewById(R.id.radioBtDialog);

                    buttonDialog.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v) {
                            Intent intent;
                            switch(radioGroup.getCheckedRadioButtonId())
                            {
                                case R.id.rB2x2:
                                    intent = new Intent (SelectionSeries.this, Field2x2.class);
                                    break;

                                case R.id.rB3x3:
                                    intent = new Intent (SelectionSeries.this, Field3x3.class);
                                    break;

                                case R.id.rB4x4:
                                    intent = new Intent (SelectionSeries.this, Field4x4.class);
                                    break;

                                case R.id.rB5x5:
                                    intent = new Intent (SelectionSeries.this, Field5x5.class);
                                    break;

                                default:
                                    return;
                            }
                            intent.putExtra("mark", gameMode);
                            // Must match the "twentyFive" key the other branches of this case
                            // send.
                            intent.putExtra("rangeOfNumbers", "twentyFive");
                            startActivity(intent);
                            finish();
                            dialog.cancel();
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show();
                }
            break;

            // Same branching as the ten button, with the range key "fifty".
            case R.id.fiftyBt:
                if (!gameMode.equals("more") && !gameMode.equals("less") && !gameMode.equals("moreLess")) {
                    intentExamples.putExtra("mark", gameMode);
                    rangeOfNumbers = "fifty";
                    intentExamples.putExtra("rangeOfNumbers", rangeOfNumbers);

                    startActivity(intentExamples);
                }
                else if (gameMode.equals("moreLess"))
                {
                    rangeOfNumbers = "fifty";
                    intentMoreLess.putExtra("rangeOfNumbers", rangeOfNumbers);

                    startActivity(intentMoreLess);
                }
                else
                {
                    // Same field-size dialog; the listener below sends "fifty" along with the
                    // current mode.
                    dialog = new Dialog(this);
                    dialog.setContentView(R.layout.field_size_selection);
                    buttonDialog = dialog.findViewById(R.id.buttonDialog);
                    radioGroup = dialog.findViewById(R.id.radioBtDialog);

                    buttonDialog.setOnClickListener(new View.OnClickListener()
                    {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        switch (radioGroup.getCheckedRadioButtonId()) {
                            case R.id.rB2x2:
                                intent = new Intent(SelectionSeries.this, Field2x2.class);
                                break;

                            case R.id.rB3x3:
                                intent = new Intent(SelectionSeries.this, Field3x3.class);
                                break;

                            case R.id.rB4x4:
                                intent = new Intent(SelectionSeries.this, Field4x4.class);
                                break;

                            case R.id.rB5x5:
                                intent = new Intent(SelectionSeries.this, Field5x5.class);
                                break;

                            default:
                                // No radio button checked: the press is ignored and the dialog
                                // remains.
                                return;
                        }
                        intent.putExtra("mark", gameMode);
                        intent.putExtra("rangeOfNumbers", "fifty");
                        startActivity(intent);
                        finish();
                        dialog.cancel();
                    }
                });
                    dialog.setCancelable(false);
                    dialog.show();
                }
            break;

            // Same branching as the ten button, with the range key "hundred".
            case R.id.hundredBt:
                if (!gameMode.equals("more") && !gameMode.equals("less") && !gameMode.equals("moreLess")) {
                    intentExamples.putExtra("mark", gameMode);
                    rangeOfNumbers = "hundred";
                    intentExamples.putExtra("rangeOfNumbers", rangeOfNumbers);

                    startActivity(intentExamples);
                }
                else if (gameMode.equals("moreLess"))
                {
                    rangeOfNumbers = "hundred";
                    intentMoreLess.putExtra("rangeOfNumbers", rangeOfNumbers);

                    startActivity(intentMoreLess);
                }
                else {

                    // Same field-size dialog; the listener sends "hundred" along with the current
                    // mode.
                    dialog = new Dialog(this);
                    dialog.setContentView(R.layout.field_size_selection);
                    buttonDialog = dialog.findViewById(R.id.buttonDialog);
                    radioGroup = dialog.findViewById(R.id.radioBtDialog);

                    buttonDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent;
                            switch (radioGroup.getCheckedRadioButtonId()) {
                                case R.id.rB2x2:
                                    intent = new Intent(SelectionSeries.this, Field2x2.class);
                                    break;

                                case R.id.rB3x3:
                                    intent = new Intent(SelectionSeries.this, Field3x3.class);
                                    break;

                                case R.id.rB4x4:
                                    intent = new Intent(SelectionSeries.this, Field4x4.class);
                                    break;

                                case R.id.rB5x5:
                                    intent = new Intent(SelectionSeries.this, Field5x5.class);
                                    break;

                                default:
                                    // No radio button checked: the press is ignored and the dialog
                                    // remains.
                                    return;
                            }
                            intent.putExtra("mark", gameMode);
                            intent.putExtra("rangeOfNumbers", "hundred");
                            startActivity(intent);
                            // Closes the selection screen after the field screen is started, as in
                            // the other dialog listeners.
                            finish();
                            dialog.cancel();
                        }
                    });
                    dialog.setCancelable(false);
                    dialog.show();
                }
            break;
        }
    }

    // ************************************************************************************************************
    // ********************************************_Overridden methods_********************************************
    // ************************************************************************************************************

    // переопределение метода нажатия на аппаратную кнопку, при нажатии - возврат в главное меню приложения (MainActivity)
    @Override
    public void onBackPressed() {
        // Starts MainActivity explicitly instead of calling the default back handling, so the back
        // key leads to the main menu whatever screen opened this one.
        Intent i = new Intent(SelectionSeries.this, MainActivity.class);
        startActivity(i);
        // Finishing removes this screen, so returning from MainActivity does not show the range
        // choice again.
        finish();
    }

    /**
     * The layout must be set before any findViewById call, or the button lookups return null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_series);

        Button tenBtn = findViewById(R.id.tenBt);
        Button twentyFiveBtn = findViewById(R.id.twentyFiveBt);
        Button fiftyBtn = findViewById(R.id.fiftyBt);
        Button hundredBtn = findViewById(R.id.hundredBt);

        // getExtras returns null when the starting intent has no extras. gameMode then stays null,
        // and getString also gives null if the extras hold no "mark" key.
        Bundle arguments = getIntent().getExtras();
        if(arguments!=null){ gameMode = arguments.getString("mark"); }
    }
}
