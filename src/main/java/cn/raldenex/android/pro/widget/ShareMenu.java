/*
 * Builds a full-width, content-high popup from the share_menu layout and gives one click listener
 * to each id in ITEM_IDS. The caller shows the popup and tells the items apart by the clicked
 * view's id.
 */
package cn.raldenex.android.pro.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.raldenex.android.pro.R;

/**
 * Bottom share menu. The listener gets the clicks of every share item in the layout.
 */
public class ShareMenu extends PopupWindow {

    /**
     * Every id here must exist in share_menu, or findViewById returns null and the constructor
     * throws.
     */
    private static final int[] ITEM_IDS = {
            R.id.weixin_share_layout, R.id.two_code_share_layout
    };

    public ShareMenu(Activity activity, View.OnClickListener listener) {
        super(activity);
        View content = LayoutInflater.from(activity).inflate(R.layout.share_menu, null);
        for (int id : ITEM_IDS) {
            // The same listener serves all items, so it has to check the view id to know which
            // share was chosen.
            content.findViewById(id).setOnClickListener(listener);
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take the back key. Outside-touchable, together with the
        // background set below, lets a tap outside close it.
        setFocusable(true);
        setOutsideTouchable(true);
        // Before API 23 a background is needed for an outside touch to dismiss.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
