/*
 * Pull-to-refresh layout that lets a callback decide whether the child can still scroll up, and
 * stops intercepting a gesture once it drifts sideways past the touch slop. The slop is read once
 * at construction. The x recorded on ACTION_DOWN is the reference for every later MOVE of that
 * gesture.
 */
package cn.raldenex.android.pro.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class BinduSwipeRefreshLayout extends SwipeRefreshLayout {
    private CanScrollUpCallback canScrollUpCallback = null;

    private int downX;
    private int touchSlop;

    public BinduSwipeRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public BinduSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setColorScheme(android.R.color.holo_red_light);
    }

    @Override
    public boolean canChildScrollUp() {
        // A null callback falls back to the base layout's own check.
        return canScrollUpCallback == null ? super.canChildScrollUp() : canScrollUpCallback.canScrollUp();
    }

    public void setCanScrollUpCallback(CanScrollUpCallback callback) {
        canScrollUpCallback = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest pixel,
        // e.g. 10.6 becomes 11.
        int x = (int) (event.getX() + 0.5f);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = x - downX;
                int dxAbs = Math.abs(dx);
                // Example: slop 8, down at 100, move to 110 gives dx 10 > 8, so the event is not
                // intercepted and the child keeps it; vertical distance is never checked here.
                if (dxAbs > touchSlop) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
