/*
 * Moves the EquationsA game to its next round when clicked: it bumps round, raises colOpen if
 * needed, wraps past 60, rebuilds the round, then closes the dialog.
 */
package app.ui.listener;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import app.util.strings.StringHelper;

import com.dravevex.funmath.EquationsA;

public class NextRoundClickListener implements View.OnClickListener {

    public final EquationsA game;
    public final Dialog dialog;

    public NextRoundClickListener(EquationsA game, Dialog dialog) {
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ++game.round;

        // open one more level once the round passes the opened ones
        if (game.round > game.colOpen) {
            ++game.colOpen;
            Log.d("log", StringHelper.newBuilderWith("round++ ").append(game.colOpen).toString());
        }
        // The colOpen check runs before this wrap, so going from 60 to 61 can still open a level
        // before round resets to 1.
        if (game.round > 60)  game.round = 1;
        // Called only once round holds its final value, so setupRound sees the wrapped number.
        game.setupRound();
        dialog.cancel();
    }
}
