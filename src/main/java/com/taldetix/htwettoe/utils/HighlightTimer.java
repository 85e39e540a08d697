package com.taldetix.htwettoe.utils;

import android.os.Handler;
import android.view.View;

/**
 * Reports a highlighted comment as viewed 5000 ms after its row is shown. The row view starts it on
 * bind and cancels it on rebind. Given the view, a detach holds the pending report and the next
 * attach waits the 5000 ms again.
 */
public class HighlightTimer implements View.OnAttachStateChangeListener {

    private final Handler handler = new Handler();
    private Runnable pending;

    public HighlightTimer() {
    }

    public HighlightTimer(View view) {
        view.addOnAttachStateChangeListener(this);
    }

    public void start(final Runnable report) {
        cancel();
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                report.run();
            }
        };
        handler.postDelayed(pending, 5000);
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        pending = null;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (pending != null) {
            handler.removeCallbacks(pending);
            handler.postDelayed(pending, 5000);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        handler.removeCallbacksAndMessages(null);
    }
}
