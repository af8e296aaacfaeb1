/*
 * Runs a 3x3 sliding-tile game screen with nine tiles and a record kept in the private file fbs9.
 * onCreate connects the tiles and menu buttons to a single listener, builds a 3x3 PuzzleGrid and
 * starts a game through resetGame. Each click that the grid accepts as a move raises the counter
 * and redraws the tiles. On a solved board, the result dialog is shown directly or through
 * interstitialAd's d() callback, a new best count is saved, and gameOver locks the tiles until a
 * restart.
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

public class PuzzleGame8 extends AppCompatActivity {

	public PuzzleGrid board;
	public ImageButton[][] buttons;
	public int moves;
	public int bestScore;
	/**
	 * Blocks tile clicks after a win. The New Game and About buttons keep working because their
	 * switch runs regardless.
	 */
	public boolean gameOver;
	public TextView scoreView;
	public AdView bannerAd;
	public k interstitialAd;
	/**
	 * Starts at 0, so the first back press always shows the toast.
	 */
	public long lastBackPressTime;

	/**
	 * Holds tile view ids by [x][y]. The listener searches them to find the clicked cell, and
	 * onCreate uses the same order to fill buttons.
	 */
	public final int[][] tileIds = {
			{R.id.b900, R.id.b901, R.id.b902},
			{R.id.b910, R.id.b911, R.id.b912},
			{R.id.b920, R.id.b921, R.id.b922}};

	/**
	 * Indexed by grid cell value, so cell values must be 0..8. For example, value 0 draws
	 * card900_0 and value 4 draws card904.
	 */
	public final int[] tileImages = {
			R.drawable.card900_0, R.drawable.card901, R.drawable.card902, R.drawable.card903, R.drawable.card904,
			R.drawable.card905, R.drawable.card906, R.drawable.card907, R.drawable.card908};

	public View.OnClickListener boardClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			if (!gameOver) {
				for (int x = 0; x < 3; x++) {
					for (int y = 0; y < 3; y++) {
						if (view.getId() == tileIds[x][y]) {
							// The grid decides whether this cell can slide. moved reports whether
							// the click changed the board.
							board.slideToward(x, y);
							if (board.moved) {
								moves++;
								refreshBoard();
								// Checked only after a counted move, so the game ends on the move
								// that completes the board.
								if (board.isPrefixSorted(3, 3)) {
									// If a() is true, f() is called and the dialog opens from the
									// d() callback. Otherwise it opens immediately.
									if (interstitialAd.a()) {
										interstitialAd.f();
									} else {
										showResultDialog();
									}
									// Save the move count when it beats the stored best (0 means none yet)
									if (moves < bestScore || bestScore == 0) {
										String data = Integer.toString(moves);
										try {
											// The record lives in the file fbs9, which
											// readBestScore and showResultDialog read.
											// MODE_PRIVATE replaces any earlier number.
											BufferedWriter osw = new BufferedWriter(new OutputStreamWriter(openFileOutput("fbs9", MODE_PRIVATE)));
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
			// Every click reaches this switch. Only the About and New Game ids match a case.
			switch (view.getId()) {
				case R.id.bAboutGame: {
					Intent i = new Intent(PuzzleGame8.this, Puzzle15.class);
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
		// The no-title request has to come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_puzzle_game8);

		interstitialAd = new k(this);
		interstitialAd.d(getString(R.string.indexBlok2));
		// The request is final so the d() callback below can pass it to b() again. The banner uses
		// the same object.
		final e_2 adRequest = new e_2(new e_2.a_2());
		interstitialAd.b(adRequest);

		bannerAd = findViewById(R.id.adView);
		bannerAd.a(adRequest);

		buttons = new ImageButton[3][3];
		for (int x = 0; x < 3; x++) {
			for (int y = 0; y < 3; y++) {
				buttons[x][y] = findViewById(tileIds[x][y]);
				buttons[x][y].setOnClickListener(boardClickListener);
			}
		}
		ImageButton bNewGamePuzzle = findViewById(R.id.bNewGame);
		bNewGamePuzzle.setOnClickListener(boardClickListener);
		ImageButton bAboutGame = findViewById(R.id.bAboutGame);
		bAboutGame.setOnClickListener(boardClickListener);
		scoreView = findViewById(R.id.tScore);
		// The grid must exist before resetGame shuffles and draws it.
		board = new PuzzleGrid(3, 3);
		resetGame();

		// All callbacks except d() are empty. d() passes the request to b() and then shows the
		// result dialog.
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
			Intent intent = new Intent(this, GameSelection.class);
			startActivity(intent);
		} else {
			Toast.makeText(getBaseContext(), R.string.back, Toast.LENGTH_SHORT).show();
		}
		lastBackPressTime = System.currentTimeMillis();
	}

	/**
	 * Shuffles the grid, zeroes the moves, reloads the best score from fbs9, redraws, and only
	 * then unlocks the tiles.
	 */
	public void resetGame() {
		board.shuffle();
		moves = 0;
		bestScore = Integer.parseInt(readBestScore("fbs9"));
		refreshBoard();
		gameOver = false;
	}

	public void refreshBoard() {
		scoreView.setText(Integer.toString(moves));
		for (int x = 0; x < 3; x++) {
			for (int y = 0; y < 3; y++) {
				buttons[x][y].setBackgroundResource(tileImages[board.getCell(x, y)]);
			}
		}
	}

	/**
	 * Returns the first line of the named private file, or "0" on IOException, such as before any
	 * win has been saved.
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
	 * Shows the stored best and the current move count in a dialog that back can't close. Restart
	 * starts a new game, and Exit opens MainActivity.
	 */
	public final void showResultDialog() {
		final Dialog dialog = new Dialog(PuzzleGame8.this);
		dialog.setContentView(R.layout.puzzle_result);
		TextView txtBest = dialog.findViewById(R.id.textBestScore);
		TextView txtYourScore = dialog.findViewById(R.id.textYourScore);
		Button dialogRestart = dialog.findViewById(R.id.btRestart);
		Button dialogExit = dialog.findViewById(R.id.btExit);
		txtBest.setText(readBestScore("fbs9"));
		txtYourScore.setText(Integer.toString(moves));
		dialog.setCancelable(false);
		dialog.show();
		dialogExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				finish();
				Intent intent = new Intent(PuzzleGame8.this, MainActivity.class);
				startActivity(intent);
			}
		});
		dialogRestart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The board is reset before the dialog is cancelled, so the new game is already
				// drawn.
				resetGame();
				dialog.cancel();
			}
		});
	}
}
