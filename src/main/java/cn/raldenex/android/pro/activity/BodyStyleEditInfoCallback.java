/*
 * Applies the server's reply to a picture-list save for BodyStyleActivity, then reloads the
 * pictures whatever the reply was.
 */
package cn.raldenex.android.pro.activity;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestCallback;
import cn.raldenex.android.pro.integration.result.EditInfoResult;

import java.util.Arrays;
import java.util.List;

class BodyStyleEditInfoCallback implements RequestCallback<EditInfoResult> {

    final BodyStyleActivity activity;

    BodyStyleEditInfoCallback(BodyStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(EditInfoResult result) {
        // Only a success of "1" updates verifyInfo. The data is a comma-joined path string, so
        // "a.jpg,b.jpg" becomes a two-item list, and null or the text "null" clears the list.
        if (result.getSuccess().equals("1")) {
            // isStudio picks the target list: changguan_pic for a studio, tishi_pic otherwise.
            if (activity.isStudio) {
                activity.verifyInfo.setChangguan_pic(result.getData() == null || result.getData().equals("null") ? null : Arrays.asList(result.getData().split(",")));
            } else if (result.getData() == null || result.getData().equals("null")) {
                activity.verifyInfo.setTishi_pic(null);
            } else {
                List<String> pics = Arrays.asList(result.getData().split(","));
                activity.verifyInfo.setTishi_pic(pics);
            }
        }
        // Pending uploaded paths are dropped here, so the next upload batch starts from an empty
        // list.
        if (null != activity.pendingPaths && activity.pendingPaths.size() > 0) {
            activity.pendingPaths.clear();
        }
        activity.loadPictures();
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        activity.showToast(activity.getString(R.string.msg_operation_failed), 2 * 1000);

    }

}
