/*
 * Click handler that cancels the dialog it was given whenever the view it listens to is clicked.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.dravevex.funmath.EquationsA;

public class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissClickListener(EquationsA game, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
