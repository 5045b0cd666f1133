/*
 * Detects the soft keyboard opening or closing from this layout's own height changes and tells a
 * registered listener. The constructors record the display height. onMeasure keeps the latest
 * measure specs. onSizeChanged compares the old and new heights against that screen height and
 * then re-measures with the saved specs.
 */
package cn.raldenex.android.pro.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.widget.RelativeLayout;

public class InputMethodRelativeLayout extends RelativeLayout {

    /**
     * These are the latest specs passed to onMeasure, and onSizeChanged reuses them when it
     * measures again.
     */
    private int lastWidthMeasureSpec;
    private int lastHeightMeasureSpec;

    public InputMethodRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity, because the cast throws ClassCastException otherwise.
        // The screen size is read only once, here.
        Display display = ((Activity) context).getWindowManager()
                .getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
    }

    public InputMethodRelativeLayout(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
        Display display = ((Activity) context).getWindowManager()
                .getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        lastWidthMeasureSpec = widthMeasureSpec;
        lastHeightMeasureSpec = heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected OnSizeChangedListener sizeChangedListener;
    private int screenWidth, screenHeight;
    private boolean keyboardShown = false;

    // A height change of more than a quarter of the screen is taken as the soft keyboard showing or hiding.
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (sizeChangedListener != null) {
            // Only height changes at the same width count, and the first layout, with an old size
            // of 0, is ignored. Example: a screenHeight of 1920 gives a threshold of 480, so a
            // drop from 1800 to 1000 marks the keyboard as shown.
            if (w == oldw && oldw != 0 && oldh != 0) {
                if (h < oldh
                        && Math.abs(h - oldh) > screenHeight * 1 / 4) {
                    keyboardShown = true;
                } else if (h > oldh
                        && Math.abs(h - oldh) > screenHeight * 1 / 4) {
                    keyboardShown = false;
                } else {
                    // Smaller changes keep keyboardShown as it was and notify no one.
                    return;
                }
                // The listener gets the keyboard flag, the old height and the new height, in that
                // order.
                sizeChangedListener.onSizeChanged(keyboardShown,
                        oldh, h);
                measure(lastWidthMeasureSpec-w+getWidth(),lastHeightMeasureSpec-h+getHeight());
            }
        }
    }

    public void setOnSizeChangedListenner(OnSizeChangedListener listener) {
        sizeChangedListener = listener;
    }
}
