/*
 * Runs a 4x4 sliding-tile game screen. onCreate connects the sixteen tile buttons and the New Game
 * and About buttons to one shared click listener, builds a 4x4 PuzzleGrid, and calls resetGame to
 * shuffle and draw it. Each tile click asks the grid to slide toward that cell, and each accepted
 * move raises the counter and redraws every tile from the grid's cell values. When the grid
 * reports the finished order, the game shows the result dialog, saves the move count to the
 * private file fbs15 if it is a new best, and sets gameOver to block further tile moves until a
 * reset.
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

public class PuzzleGame15 extends AppCompatActivity {

    /**
     * Set when the puzzle is solved. While it is true, tile clicks are ignored, but New Game and
     * About still work because the switch in the listener runs either way.
     */
    public boolean gameOver;
    public ImageButton[][] buttons;
    public PuzzleGrid board;
    /**
     * Counts accepted moves in the current game. It is shown in scoreView and compared with
     * bestScore on a win.
     */
    public int moves;
    public TextView scoreView;

    /**
     * Holds the best move count, reloaded from fbs15 at each reset. A value of 0 means no record,
     * because readBestScore returns "0" when the file can't be opened.
     */
    public int bestScore;
    /**
     * Starts at 0, so 0 + 2000 is never later than the current time and the first back press
     * always shows the toast.
     */
    public long lastBackPressTime;
    public AdView bannerAd;
    public k interstitialAd;

    /**
     * Holds view ids indexed [x][y]. The listener finds the clicked cell by searching this table,
     * and onCreate fills buttons with the same indices, so the two arrays must stay aligned.
     */
    public final int[][] tileIds = {
            {R.id.b1500, R.id.b1501, R.id.b1502, R.id.b1503},
            {R.id.b1510, R.id.b1511, R.id.b1512, R.id.b1513},
            {R.id.b1520, R.id.b1521, R.id.b1522, R.id.b1523},
            {R.id.b1530, R.id.b1531, R.id.b1532, R.id.b1533}};

    /**
     * Indexed by the value board.getCell returns, so every cell value must lie in 0..15. For
     * example, a cell holding 5 is drawn with card1505.
     */
    public final int[] tileImages = {
            R.drawable.card1500, R.drawable.card1501, R.drawable.card1502, R.drawable.card1503,
            R.drawable.card1504, R.drawable.card1505, R.drawable.card1506, R.drawable.card1507,
            R.drawable.card1508, R.drawable.card1509, R.drawable.card1510, R.drawable.card1511,
            R.drawable.card1512, R.drawable.card1513, R.drawable.card1514, R.drawable.card1515};

    /**
     * Shared by all tiles and both menu buttons. The nested loops handle tile ids, and the switch
     * after them handles the two menu ids.
     */
    public View.OnClickListener boardClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (!gameOver) {
                for (int x = 0; x < 4; x++) {
                    for (int y = 0; y < 4; y++) {
                        if (view.getId() == tileIds[x][y]) {
                            // The grid decides whether the click makes a legal slide. Its moved
                            // flag keeps clicks that change nothing from counting as moves.
                            board.slideToward(x, y);
                            if (board.moved) {
                                moves++;
                                refreshBoard();
                                // Checked after every accepted move, so a win is detected on the
                                // move that completes the board.
                                if (board.isPrefixSorted(4, 4)) {
                                    // When interstitialAd.a() is true, f() is called and the
                                    // dialog waits for the d() callback registered in onCreate.
                                    // Otherwise the dialog opens at once.
                                    if (interstitialAd.a()) {
                                        interstitialAd.f();
                                    } else {
                                        showResultDialog();
                                    }
                                    // Save the move count when it beats the stored best (0 means none yet)
                                    if (moves < bestScore || bestScore == 0) {
                                        String data = Integer.toString(moves);
                                        try {
                                            // MODE_PRIVATE replaces the file's contents, so the
                                            // file holds one decimal line such as "37", which
                                            // readBestScore later parses back.
                                            BufferedWriter osw = new BufferedWriter(new OutputStreamWriter(openFileOutput("fbs15", MODE_PRIVATE)));
                                            osw.write(data);
                                            osw.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    gameOver = true;
                                }
                            }
                        }
                    }
                }
            }
            // Runs on every click, including tile clicks, whose ids match neither case.
            switch (view.getId()) {
                case R.id.bAboutGame: {
                    Intent i = new Intent(PuzzleGame15.this, Puzzle15.class);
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
        // requestWindowFeature must be called before setContentView adds content, which is why the
        // window setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_puzzle_game15);

        // interstitialAd receives the indexBlok2 string through d() and a request through b().
        interstitialAd = new k(this);
        interstitialAd.d(getString(R.string.indexBlok2));
        // adRequest is final so that the anonymous listener below can pass the same object to b()
        // again. The banner uses it too.
        final e_2 adRequest = new e_2(new e_2.a_2());
        interstitialAd.b(adRequest);

        bannerAd = findViewById(R.id.adView);
        bannerAd.a(adRequest);

        // The buttons are filled in the same [x][y] order as tileIds, and refreshBoard reads them
        // back in that order.
        buttons = new ImageButton[4][4];
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                buttons[x][y] = findViewById(tileIds[x][y]);
                buttons[x][y].setOnClickListener(boardClickListener);
            }
        }
        ImageButton bNewGame = findViewById(R.id.bNewGame);
        bNewGame.setOnClickListener(boardClickListener);
        ImageButton bAboutGame = findViewById(R.id.bAboutGame);
        bAboutGame.setOnClickListener(boardClickListener);
        scoreView = findViewById(R.id.tScore);
        // The grid must exist before resetGame, which shuffles and draws it.
        board = new PuzzleGrid(4, 4);
        resetGame();

        // Every callback except d() is empty. d() passes the request to b() again and then opens
        // the result dialog, which is how the dialog appears after a win that went through f().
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
            // After finishing, the activity starts GameSelection explicitly instead of returning
            // to whatever opened this screen.
            Intent intent = new Intent(this, GameSelection.class);
            startActivity(intent);
        } else {
            Toast.makeText(getBaseContext(), R.string.back, Toast.LENGTH_SHORT).show();
        }
        // Updated after both branches, so the two-second window is always measured from the latest
        // press.
        lastBackPressTime = System.currentTimeMillis();
    }

    /**
     * Starts a new round: shuffle the grid, zero the counter, reload the best score, redraw, then
     * clear gameOver. It is called from onCreate, the New Game button and the dialog's Restart
     * button.
     */
    public void resetGame() {
        board.shuffle();
        moves = 0;
        // parseInt needs the file's first line to be a decimal number. With no file, the default
        // "0" gives 0.
        bestScore = Integer.parseInt(readBestScore("fbs15"));
        refreshBoard();
        gameOver = false;
    }

    /**
     * Returns the first line of the named private file, or "0" when opening or reading throws
     * IOException.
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
     * Writes the move count to scoreView, then sets each button's background from the image for
     * its grid cell value.
     */
    public void refreshBoard() {
        scoreView.setText(Integer.toString(moves));
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                buttons[x][y].setBackgroundResource(tileImages[board.getCell(x, y)]);
            }
        }
    }

    /**
     * Builds a dialog showing the best score read from fbs15 and this game's move count. Because
     * setCancelable(false) stops back from closing it, the player must choose Restart or Exit.
     */
    public final void showResultDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.puzzle_result);
        TextView txtBest = dialog.findViewById(R.id.textBestScore);
        TextView txtYourScore = dialog.findViewById(R.id.textYourScore);
        Button dialogRestart = dialog.findViewById(R.id.btRestart);
        Button dialogExit = dialog.findViewById(R.id.btExit);
        txtBest.setText(readBestScore("fbs15"));
        txtYourScore.setText(Integer.toString(moves));
        dialog.setCancelable(false);
        dialog.show();
        dialogExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit closes the dialog, finishes this activity and opens MainActivity.
                dialog.dismiss();
                finish();
                Intent intent = new Intent(PuzzleGame15.this, MainActivity.class);
                startActivity(intent);
            }
        });
        dialogRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart resets the board before closing the dialog, so the fresh shuffle is
                // already drawn when the dialog disappears.
                resetGame();
                dialog.cancel();
            }
        });
    }
}
