/*
 * Answers getSelectedItem by falling back in a fixed order: the checked position from the last
 * tap, then the list's own selection, then the row crossing the view's vertical middle, and
 * finally the first visible row. An empty list or a missing adapter gives null.
 */
package cn.raldenex.android.pro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * Year list whose selected item is the one last tapped or, before any tap, the item in the
 * middle of the list. Unlike a plain ListView this also holds in touch mode.
 */
public class YearPickerListView extends ListView {

    public YearPickerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A tap checks the item (see performItemClick), which is kept across scrolling.
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    @Override
    public Object getSelectedItem() {
        if (getAdapter() == null || getCount() == 0) {
            return null;
        }
        // Single choice mode keeps this position through scrolling and touch mode, so it wins over
        // everything else.
        int position = getCheckedItemPosition();
        if (position == INVALID_POSITION) {
            position = getSelectedItemPosition();
        }
        if (position == INVALID_POSITION) {
            position = getCenterPosition();
        }
        // Clamp to the last index. For example, a checked position of 12 with 10 items returns
        // item 9.
        return getItemAtPosition(Math.min(position, getCount() - 1));
    }

    private int getCenterPosition() {
        // For example, a height of 600 gives a middle of 300, and a row spanning 280 to 340 is
        // chosen.
        int middle = getHeight() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Top at or above the middle and bottom strictly below it, so a row ending exactly on
            // the middle does not count.
            if (child.getTop() <= middle && child.getBottom() > middle) {
                return getFirstVisiblePosition() + i;
            }
        }
        // Reached when no laid-out child crosses the middle, for instance before the first layout.
        return getFirstVisiblePosition();
    }
}
