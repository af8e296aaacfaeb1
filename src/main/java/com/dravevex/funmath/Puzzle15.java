package com.dravevex.funmath;

import android.os.Bundle;

import b.b.c.h;

/**
 * Activity that only sets the activity_puzzle15 layout.
 */
public class Puzzle15 extends h {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle15);
    }

}
