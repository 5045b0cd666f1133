/*
 * Routes clicks on the honor certification screen. The previous-step button closes the screen, and
 * the empty area opens the image-source chooser. The add button toggles between the empty entry
 * view and the honor list, changing its own icon to match.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.utils.AppHelper;

class HonorClickListener implements View.OnClickListener {
	final HonorCertificationActivity activity;

	HonorClickListener(HonorCertificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.pre_step:
				activity.finish();
				break;
			case R.id.empty_layout:
				// 图片来源选择
				AppHelper.showImageSourceDialog(activity);
				break;
			case R.id.photo_add:
				// 切换界面
				activity.showingEmpty = !activity.showingEmpty;
				if (activity.showingEmpty) {
					activity.photoButton.setBackgroundResource(R.mipmap.add_honor);
					activity.hideHonorList();
				} else {
					activity.photoButton.setBackgroundResource(R.mipmap.add);
					activity.loadHonors();
				}
				break;
		}
	}
}
