package app.ui.listener;

import android.os.Handler;

import com.dravevex.funmath.TableSh;

public class TableClockTicker implements Runnable {

    public final TableSh table;
    public final Handler handler;

    public TableClockTicker(TableSh table, Handler handler) {
        this.table = table;
        this.handler = handler;
    }

    @Override
    public void run() {
        final int minute = 60;
        final int hour = 60 * minute;

        int elapsed = table.elapsedTime;

        // The counter advances only while hasScored is true. Otherwise the same time is shown
        // again.
        if (table.hasScored) {
            ++elapsed;
        }
        table.elapsedTime = elapsed;

        // Formatted after the increment, so the label and a best time kept from elapsedTime
        // agree. Minutes wrap hourly, so 3725 shows "2:05".
        int m = elapsed % hour / minute;
        int s = elapsed % minute;

        table.timeLabel = String.format("%d:%02d", m, s);
        table.runText.setText(table.timeLabel);

        // Reposts itself, so it keeps ticking until removed from the handler.
        handler.postDelayed(this, 980);  // a few ms shy of a second
    }
}
