package com.dravevex.funmath;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The sliding puzzles' about screen: it only sets the activity_puzzle15 layout, which shows the
 * rules.
 */
public class Puzzle15 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle15);
    }

}
