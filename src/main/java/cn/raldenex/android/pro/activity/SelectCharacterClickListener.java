/*
 * Handles the character choice screen: the top-left button closes it, and the teacher option saves
 * the role under the "character" preference key, opens the info completion screen and closes this
 * one.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.utils.PrefUtil;

class SelectCharacterClickListener implements View.OnClickListener {
    final SelectCharacterActivity activity;

    SelectCharacterClickListener(SelectCharacterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_left_button:
                activity.finish();
                break;
            case R.id.ll_teacher:
                // The role is saved before navigating; clicks from other views do nothing.
                PrefUtil.putString("character", "coach");
                Intent intent = new Intent(activity,
                        CompleteInfoActivity.class);
                activity.startActivity(intent);
                activity.finish();
                break;

            default:
                break;
        }
    }
}
