/*
 * Cycles through a frame's children by making one visible and hiding the rest. The timing comes
 * from a main-thread Handler that reposts a single Runnable. setAdapter rebuilds the children and
 * starts the cycle. Attaching restarts it and detaching cancels it. Every start first removes any
 * pending post, so only one chain of switches ever runs.
 */
package cn.raldenex.android.pro.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows the adapter's views one at a time and moves to the next every switchTime ms, wrapping
 * around after the last. With one view it does not switch.
 */
public class BannerView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            int count = getChildCount();
            // With zero or one child the task neither switches nor reposts, so the chain ends
            // there.
            if (count > 1) {
                // For example, with 3 pages and current 2, (2 + 1) % 3 = 0 wraps back to the first
                // page.
                showPage((current + 1) % count);
                handler.postDelayed(this, switchTime);
            }
        }
    };
    private int switchTime = 3000;
    private int current;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwitchTime(int ms) {
        switchTime = ms;
    }

    public void setAdapter(BannerAdapter adapter) {
        // Stop the old chain before the children are replaced, so no switch runs against
        // half-built pages.
        handler.removeCallbacks(switchTask);
        removeAllViews();
        current = 0;
        if (adapter == null || adapter.isEmpty()) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every page fills the frame and they all stack, so showPage must hide all but one.
            addView(adapter.getView(i), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showPage(0);
        handler.postDelayed(switchTask, switchTime);
    }

    private void showPage(int page) {
        // current must stay in step with the visible page, because switchTask advances from it.
        current = page;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == page ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a repeated attach from starting a second, faster chain.
        handler.removeCallbacks(switchTask);
        handler.postDelayed(switchTask, switchTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(switchTask);
        super.onDetachedFromWindow();
    }
}
