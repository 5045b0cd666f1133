/*
 * Opens AdDetailActivity for one banner entry. A click reads the ad at the stored position from
 * the owning activity's adList and passes its link and title as extras, with isText false.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.view.View;

/** 广告栏项点击监听器 */
class AdItemClickListener implements View.OnClickListener {

    final MainBannerAdapter owner;

    final int position;

    /**
     * The position is fixed when the listener is created, so it must still index the same entry in
     * adList when the click arrives.
     */
    AdItemClickListener(MainBannerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity.context, AdDetailActivity.class);
        intent.putExtra("linkUrl", owner.activity.adList.get(position).getLink());
        intent.putExtra("title", owner.activity.adList.get(position).getTitle());
        intent.putExtra("isText", false);
        owner.activity.context.startActivity(intent);
    }
}
