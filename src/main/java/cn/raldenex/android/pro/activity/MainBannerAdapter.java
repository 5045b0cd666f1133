/*
 * Supplies banner pages for the main screen from the activity's adList. Each getView call inflates
 * a fresh item layout and loads the ad's image URL into it with Picasso in RGB_565. It also
 * attaches a click listener carrying this adapter and the position. No view is cached or reused.
 */
package cn.raldenex.android.pro.activity;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.widget.BannerAdapter;

import com.squareup.picasso.Picasso;

class MainBannerAdapter implements BannerAdapter {
	final MainActivity activity;

	MainBannerAdapter(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean isEmpty() {
		return activity.adList.size() <= 0; // 广告数据为空时返回true
	}

	@Override
	public View getView(int position) {
		View view = LayoutInflater.from(activity.context)
				.inflate(R.layout.widget_banner_item, null);
		ImageView adImage = (ImageView) view.findViewById(R.id.ad_image);
		String imgUrl = activity.adList.get(position).getImage();
		Picasso.with(activity.context).load(imgUrl)
				.config(Bitmap.Config.RGB_565).into(adImage);
		view.setOnClickListener(new AdItemClickListener(this, position));
		return view;
	}

	@Override
	public int getCount() {
		return activity.adList.size();
	}
}
