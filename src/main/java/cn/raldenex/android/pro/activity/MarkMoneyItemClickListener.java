/*
 * Opens AdDetailActivity for a reward entry on MarkMoneyActivity. The click takes the reward at
 * the clicked position from the balance result captured at construction, then passes its link and
 * title with isText true.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.raldenex.android.pro.integration.bean.MarkMoneyMsg;
import cn.raldenex.android.pro.integration.result.GetBalanceResult;

/** 赚钱接口项点击监听器 */
class MarkMoneyItemClickListener implements AdapterView.OnItemClickListener {

    final MarkMoneyActivity activity;

    final GetBalanceResult result;

    MarkMoneyItemClickListener(MarkMoneyActivity activity, GetBalanceResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the captured result's reward list, so the list on screen must show
        // those rewards in the same order. For example, position 2 opens the third reward.
        MarkMoneyMsg msg = result.data.getReward().get(position);
        Intent intent = new Intent(activity, AdDetailActivity.class);
        intent.putExtra("linkUrl", msg.getLink());
        intent.putExtra("title", msg.getTitle());
        intent.putExtra("isText", true);
        activity.startActivity(intent);
    }
}
