/*
 * Handles the reply to saving an honor entry. The callback carries a progress view to hide, the
 * entry id as a string and the Honor to store. On a success field of "1" it writes the honor into
 * honorMap, pushes the whole map into the App's verify info, and switches back to the list view.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.bean.Honor;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.utils.ToastUtil;

class HonorEditCallback implements RequestCallback<EditInfoResult> {
	final HonorCertificationActivity activity;
	final View view;
	final String id;
	final Honor honor;

	HonorEditCallback(HonorCertificationActivity activity, View view, String id, Honor honor) {
		this.activity = activity;
		this.view = view;
		this.id = id;
		this.honor = honor;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onSuccess(EditInfoResult result) {
		view.setVisibility(View.INVISIBLE);
		if (result.getSuccess().equals("1")) {
			// 更新本地列表
			activity.honorMap.put(Integer.parseInt(id), honor);
			App.getInstance().getVerifyInfo().setHonor(activity.honorMap);
			// 切换界面
			activity.showingEmpty = !activity.showingEmpty;
			activity.photoButton.setBackgroundResource(R.mipmap.add);
			activity.loadHonors();
		}
	}

	@Override
	public void onFailure(int returnCode, String returnMsg) {
		ToastUtil.showToast(activity, "提交失败，请重试");
		activity.submitButton.setProgress(0);
	}
}
