/*
 * Runs a 5x5 sliding-tile game screen that works like the 4x4 one, with twenty-five tiles and a
 * record file named fbs24. onCreate connects every tile and both menu buttons to one listener,
 * builds a 5x5 PuzzleGrid and calls resetGame. A tile click slides the grid toward that cell, and
 * only clicks that move something raise the counter and redraw the board. When the grid reports
 * the solved order, the result dialog opens either directly or through the d() callback of
 * interstitialAd's listener, a better move count is written to fbs24, and gameOver stops further
 * tile moves until a new game starts.
 */
package com.dravevex.funmath;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.PuzzleGrid;
import c.c.b.b.a.c_2;
import c.c.b.b.a.e_2;
import c.c.b.b.a.k;

import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class PuzzleGame24 extends AppCompatActivity {

    /**
     * Once true, the tile loop is skipped, but the switch for New Game and About still runs.
     * resetGame sets it back to false.
     */
    public boolean gameOver;
    public ImageButton[][] buttons;
    public PuzzleGrid board;
    /**
     * Counts moves accepted by the grid since the last reset. It is shown in scoreView.
     */
    public int moves;
    public TextView scoreView;

    /**
     * Reloaded from fbs24 at every reset. Zero means no game has been won yet, so any winning
     * count is then saved.
     */
    public int bestScore;
    /**
     * Holds the time in ms of the last back press. Its initial 0 means the first press can never
     * exit.
     */
    public long lastBackPressTime;
    public AdView bannerAd;
    public k interstitialAd;

    /**
     * Holds the ids of the tile views as [x][y]. Clicks are matched against this table, and
     * buttons is filled from it in the same order.
     */
    public final int[][] tileIds = {
            {R.id.b2400, R.id.b2401, R.id.b2402, R.id.b2403, R.id.b2404},
            {R.id.b2410, R.id.b2411, R.id.b2412, R.id.b2413, R.id.b2414},
            {R.id.b2420, R.id.b2421, R.id.b2422, R.id.b2423, R.id.b2424},
            {R.id.b2430, R.id.b2431, R.id.b2432, R.id.b2433, R.id.b2434},
            {R.id.b2440, R.id.b2441, R.id.b2442, R.id.b2443, R.id.b2444}};

    /**
     * Contains 25 images indexed by grid cell value, so PuzzleGrid(5, 5) must only hold values
     * from 0 to 24. A cell with value 12 shows card2412.
     */
    public final int[] tileImages = {
            R.drawable.card2400, R.drawable.card2401, R.drawable.card2402, R.drawable.card2403, R.drawable.card2404,
            R.drawable.card2405, R.drawable.card2406, R.drawable.card2407, R.drawable.card2408, R.drawable.card2409,
            R.drawable.card2410, R.drawable.card2411, R.drawable.card2412, R.drawable.card2413, R.drawable.card2414,
            R.drawable.card2415, R.drawable.card2416, R.drawable.card2417, R.drawable.card2418,
            R.drawable.card2419, R.drawable.card2420, R.drawable.card2421, R.drawable.card2422, R.drawable.card2423, R.drawable.card2424};

    /**
     * Handles every button on the screen. Tile ids are found by scanning all 25 entries of
     * tileIds, and the two menu ids fall through to the switch.
     */
    public View.OnClickListener boardClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (!gameOver) {
                for (int x = 0; x < 5; x++) {
                    for (int y = 0; y < 5; y++) {
                        if (view.getId() == tileIds[x][y]) {
                            // The grid decides whether the clicked cell can slide. The moved flag
                            // it sets determines whether this click counts.
                            board.slideToward(x, y);
                            if (board.moved) {
                                moves++;
                                refreshBoard();
                                // Evaluated after each counted move, so the win is caught on the
                                // very move that finishes the board.
                                if (board.isPrefixSorted(5, 5)) {
                                    // If a() returns true, f() is called and the dialog opens
                                    // later from the listener's d() callback. If it returns false,
                                    // the dialog opens now.
                                    if (interstitialAd.a()) {
                                        interstitialAd.f();
                                    } else {
                                        showResultDialog();
                                    }
                                    // Save the move count when it beats the stored best (0 means none yet)
                                    if (moves < bestScore || bestScore == 0) {
                                        String data = Integer.toString(moves);
                                        try {
                                            // MODE_PRIVATE truncates the file before writing, so
                                            // it always holds exactly one number as text.
                                            BufferedWriter osw = new BufferedWriter(new OutputStreamWriter(openFileOutput("fbs24", MODE_PRIVATE)));
                                            osw.write(data);
                                            osw.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Set even if the write failed, so the finished board stays
                                    // locked.
                                    gameOver = true;
                                }
                            }
                        }
                    }
                }
            }
            // Evaluated for every click. Tile ids match neither case, so tile clicks end here.
            switch (view.getId()) {
                case R.id.bAboutGame: {
                    // The About button opens Puzzle15.
                    Intent i = new Intent(PuzzleGame24.this, Puzzle15.class);
                    startActivity(i);
                    break;
                }
                case R.id.bNewGame:
                    resetGame();
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar must be removed before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_puzzle_game24);

        // interstitialAd gets the indexBlok2 string through d() and the shared request through
        // b().
        interstitialAd = new k(this);
        interstitialAd.d(getString(R.string.indexBlok2));
        // This single request object is reused by the banner, the first b() call and the d()
        // callback, which is why it is final.
        final e_2 adRequest = new e_2(new e_2.a_2());
        interstitialAd.b(adRequest);

        bannerAd = findViewById(R.id.adView);
        bannerAd.a(adRequest);

        // The button array is sized to match the 5x5 grid and tileIds. All three must agree, or
        // the loops in refreshBoard would index out of range.
        buttons = new ImageButton[5][5];
        for (int x = 0; x < 5; x++) {
            for (int y = 0; y < 5; y++) {
                buttons[x][y] = findViewById(tileIds[x][y]);
                buttons[x][y].setOnClickListener(boardClickListener);
            }
        }
        ImageButton bNewGame = findViewById(R.id.bNewGame);
        bNewGame.setOnClickListener(boardClickListener);
        ImageButton bAboutGame = findViewById(R.id.bAboutGame);
        bAboutGame.setOnClickListener(boardClickListener);
        scoreView = findViewById(R.id.tScore);
        // Created before resetGame, which shuffles and draws this grid.
        board = new PuzzleGrid(5, 5);
        resetGame();

        // Only d() acts. It passes adRequest to b() again and then shows the result dialog,
        // completing a win that went through f().
        interstitialAd.c(new c_2() {
            @Override
            public void j() {
            }

            @Override
            public void x() {
            }

            @Override
            public void d() {
                // Load the next ad and show the result
                interstitialAd.b(adRequest);
                showResultDialog();
            }

            @Override
            public void C() {
            }

            @Override
            public void q(int errorCode) {
            }

            @Override
            public void v() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A second press within two seconds leaves the game
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            finish();
            // GameSelection is started explicitly after finish() instead of relying on the back
            // stack.
            Intent intent = new Intent(this, GameSelection.class);
            startActivity(intent);
        } else {
            Toast.makeText(getBaseContext(), R.string.back, Toast.LENGTH_SHORT).show();
        }
        // Refreshed on every press, including one that exits.
        lastBackPressTime = System.currentTimeMillis();
    }

    /**
     * Starts a fresh game in a fixed order: shuffle, zero the moves, reload the best score,
     * redraw, then unlock. Unlocking last keeps clicks locked until the new board is on screen.
     */
    public void resetGame() {
        board.shuffle();
        moves = 0;
        // The result of readBestScore must parse as an int. When the file is missing, the default
        // "0" gives 0.
        bestScore = Integer.parseInt(readBestScore("fbs24"));
        refreshBoard();
        gameOver = false;
    }

    /**
     * Reads the first line of the named private file. If opening or reading throws IOException, it
     * returns "0".
     */
    public String readBestScore(String KEY) {
        String result = "0";
        try {
            BufferedReader isr = new BufferedReader(new InputStreamReader(openFileInput(KEY)));
            result = isr.readLine();
            isr.close();
        } catch (IOException ignored) {
        }
        return result;
    }

    /**
     * Shows the move count and sets each of the 25 button backgrounds from the grid's cell value
     * through tileImages.
     */
    public void refreshBoard() {
        scoreView.setText(Integer.toString(moves));
        for (int x = 0; x < 5; x++) {
            for (int y = 0; y < 5; y++) {
                buttons[x][y].setBackgroundResource(tileImages[board.getCell(x, y)]);
            }
        }
    }

    /**
     * Opens a dialog that can't be cancelled, showing the best score currently stored in fbs24 and
     * this game's move count. Only its Restart and Exit buttons close it.
     */
    public final void showResultDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.puzzle_result);
        TextView txtBest = dialog.findViewById(R.id.textBestScore);
        TextView txtYourScore = dialog.findViewById(R.id.textYourScore);
        Button dialogRestart = dialog.findViewById(R.id.btRestart);
        Button dialogExit = dialog.findViewById(R.id.btExit);
        txtBest.setText(readBestScore("fbs24"));
        txtYourScore.setText(Integer.toString(moves));
        dialog.setCancelable(false);
        dialog.show();
        dialogExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit closes the dialog, ends this activity and opens MainActivity.
                dialog.dismiss();
                finish();
                Intent intent = new Intent(PuzzleGame24.this, MainActivity.class);
                startActivity(intent);
            }
        });
        dialogRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart sets up and draws a new board first, then cancels the dialog.
                resetGame();
                dialog.cancel();
            }
        });
    }

}
