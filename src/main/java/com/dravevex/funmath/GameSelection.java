/*
 * Shows a game menu and sends each choice to another screen, closing this one on the way.
 * moreButton and lessButton both open SelectionSeries and differ only in the "mark" extra they
 * attach. tableShowButton and equationsButton open TableSh and SelectEquations with no extras.
 * puzzle15Button does not leave at once: it opens a dialog with three board sizes, and only a pick
 * there starts the matching puzzle activity and finishes this menu.
 */
package com.dravevex.funmath;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class GameSelection extends AppCompatActivity {
    public Button moreButton;
    public Button lessButton;
    public Button tableShowButton;
    public Button equationsButton;
    public Button puzzle15Button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_selection);
        moreButton = findViewById(R.id.moreBt);
        lessButton = findViewById(R.id.lessBt);
        tableShowButton = findViewById(R.id.tableShBt);
        equationsButton = findViewById(R.id.equationsBt);
        puzzle15Button = findViewById(R.id.puzzle15);

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The "mark" value tells SelectionSeries which game was chosen. "more" here and
                // "less" in the next handler are the only difference between these two buttons.
                Intent intent = new Intent(GameSelection.this, SelectionSeries.class);
                intent.putExtra("mark", "more");
                startActivity(intent);
            }
        });
        lessButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(GameSelection.this, SelectionSeries.class);
                intent.putExtra("mark", "less");
                startActivity(intent);
            }
        });
        tableShowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(GameSelection.this, TableSh.class);
                startActivity(intent);
            }
        });
        equationsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(GameSelection.this, SelectEquations.class);
                startActivity(intent);
            }
        });
        puzzle15Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every click, so its three size buttons are looked up
                // and wired again each time.
                final Dialog dialog = new Dialog(GameSelection.this);
                dialog.setContentView(R.layout.puzzle15_mode_selection);
                Button button8 = dialog.findViewById(R.id.button8);
                Button button15 = dialog.findViewById(R.id.button15);
                Button button24 = dialog.findViewById(R.id.button24);

                button8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each size button starts its own activity (8, 15 or 24), then finishes
                        // this menu and cancels the dialog so that it is closed along with the
                        // screen that owns it.
                        Intent intent = new Intent(GameSelection.this, PuzzleGame8.class);
                        startActivity(intent);
                        finish();
                        dialog.cancel();
                    }
                });
                button15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GameSelection.this, PuzzleGame15.class);
                        startActivity(intent);
                        finish();
                        dialog.cancel();
                    }
                });
                button24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GameSelection.this, PuzzleGame24.class);
                        startActivity(intent);
                        finish();
                        dialog.cancel();
                    }
                });

                // Not cancelable, so the back key and a touch outside do not close it. The only
                // exits wired here are the three size buttons.
                dialog.setCancelable(false);
                dialog.show();
            }
        });


    }
}
