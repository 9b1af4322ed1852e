package com.ralvidex.basemodule.widget;

import android.app.Activity;
import android.view.View;

/**
 * 防重复点击：a tap within 500 ms of the last accepted tap is ignored, so taps at t and
 * t+300 ms give one onMultiClick. Each listener keeps its own time.
 */
public abstract class OnMultiAdClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 500;

    // Starts one interval back so the first tap always counts, whatever the clock reads.
    private long lastClickTime = -MIN_INTERVAL;

    /**
     * @param activity the screen the view belongs to (kept in the signature for the ad module;
     *                 no ad is shown here)
     */
    public OnMultiAdClickListener(Activity activity) {
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onMultiClick(view);
    }

    public abstract void onMultiClick(View view);
}
