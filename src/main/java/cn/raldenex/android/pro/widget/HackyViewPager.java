/*
 * Guards ViewPager's touch interception and otherwise leaves all of ViewPager's behaviour
 * unchanged.
 */
package cn.raldenex.android.pro.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for zoomable photos: a multi-touch gesture can make ViewPager throw
 * IllegalArgumentException ("pointerIndex out of range"); that event is then not intercepted.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting passes the event on to the child, so the gesture carries on there.
            // Any other exception type still propagates.
            return false;
        }
    }
}
