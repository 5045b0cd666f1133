/*
 * Handles one image upload for BodyStyleActivity and chains the next. Each success parses the
 * UploadResult, adds the returned path to pendingPaths and removes the local path from
 * selectedPaths. When no selected paths remain, the whole pending list is saved; otherwise
 * uploadImage starts on the next path. Uploads therefore run one at a time, in list order.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.result.UploadResult;
import cn.raldenex.android.pro.utils.Logger;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

import org.apache.http.Header;

class BodyStyleUploadCallback extends AsyncHttpResponseHandler {

    final BodyStyleActivity activity;
    final String path;
    final View progressView;

    BodyStyleUploadCallback(BodyStyleActivity activity, String path,
            View progressView) {
        this.activity = activity;
        this.path = path;
        this.progressView = progressView;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The activity's bitmap is recycled as soon as the response arrives, so it must not be
        // drawn after this.
        activity.bitmap.recycle();
        String response = new String(responseBody);
        Logger.log("onSuccess: " + response);
        UploadResult uploadResult = new Gson().fromJson(response,
                UploadResult.class);
        // The server's path for the upload is read from the success field of the parsed result.
        String uploadedPath = uploadResult.getSuccess();
        // pendingPaths is created on first use, so the first upload of a batch can add to it.
        if (null == activity.pendingPaths) {
            activity.pendingPaths = new ArrayList<String>();
        }
        activity.pendingPaths.add(uploadedPath);
        if (activity.selectedPaths.contains(this.path)) {
            activity.selectedPaths.remove(this.path);
        }
        if (null == activity.selectedPaths
                || 0 == activity.selectedPaths.size()) {
            progressView.setVisibility(View.INVISIBLE);
            activity.saveEditedPics(activity.pendingPaths);
        } else {
            activity.uploadImage(activity.selectedPaths.get(0));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A failed upload does not start the next path, so the remaining selected paths stay
        // unsent.
        progressView.setVisibility(View.INVISIBLE);
        activity.showToast(activity.getString(R.string.msg_operation_failed), 2 * 1000);
    }

    @Override
    public void onFinish() {
        // onFinish runs after both success and failure, so the path always leaves selectedPaths;
        // after a success it is already gone and this check does nothing.
        if (activity.selectedPaths.contains(this.path)) {
            activity.selectedPaths.remove(this.path);
        }
        super.onFinish();
    }

}
