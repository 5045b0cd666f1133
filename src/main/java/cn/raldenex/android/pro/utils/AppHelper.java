/*
 * Gathers app-wide helpers: joining strings, running two requests whose callbacks write their
 * results into App, checking connectivity, and a dialog for choosing an image source. The album
 * pick returns with request code 1. The camera capture writes into portraitPath and returns with
 * request code 2. The caller's onActivityResult must tell the two codes apart and, for the camera,
 * read the photo from portraitPath.
 */
package cn.raldenex.android.pro.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.framework.request.RequestHelper;
import cn.raldenex.android.pro.integration.request.GetDiplomaNameListRequest;
import cn.raldenex.android.pro.integration.request.RefreshProfileRequest;
import cn.raldenex.android.pro.integration.result.GetDiplomaNameListResult;
import cn.raldenex.android.pro.integration.result.RefreshProfileResult;

import com.google.common.base.Joiner;

import java.io.File;
import java.util.List;

/**
 * 实用帮助
 */
public class AppHelper {

    //头像
    public static String portraitPath = Environment.getExternalStorageDirectory() + "/portrait.jpg";
    /**
     * 拼接字符串
     *
     * @param strings the list of strings to join
     * @return the joined string
     */
    public static String joinStrings(List<String> strings) {
        // Null or empty input returns "" without calling Joiner; null entries are dropped, so the
        // list "a", null, "b" gives "a,b".
        String joined = "";
        if (strings != null && strings.size() > 0) {
            joined = Joiner.on(",").skipNulls().join(strings);// 将列表转成字符串；
        }
        Logger.log("getGStr : " + joined);
        return joined;
    }

    /**
     * 刷新个人资料登
     */
    public static void refreshProfile() {

        final RefreshProfileRequest refreshProfileRequest = new RefreshProfileRequest();
        final RequestHelper requestHelper = new RequestHelper();
        // RequestHelper delivers the reply to ProfileRefreshCallback, which stores the user and
        // verify info on App on success and leaves them untouched on failure.
        requestHelper.execute(App.getInstance(),
                refreshProfileRequest,
                RefreshProfileResult.class,
                new ProfileRefreshCallback());
    }

    /**
     * 加载学历层次列表
     */
    public static void loadDiplomaNames() {
        final GetDiplomaNameListRequest diplomaNameListRequest = new GetDiplomaNameListRequest();
        final RequestHelper requestHelper = new RequestHelper();
        // Same pattern: DiplomaNameCallback stores the whole result on App only on success.
        requestHelper.execute(App.getInstance(),
                diplomaNameListRequest,
                GetDiplomaNameListResult.class,
                new DiplomaNameCallback());
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean available;
        // A null context or a null manager throws inside the try and is reported as false.
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
            // True only when an active network exists and reports itself available.
            available = (networkinfo != null) && networkinfo.isAvailable();
        } catch (Exception e) {
            available = false;
        }
        return available;
    }

    /**
     * 选择头像来源相册或相机。
     */
    public static void showImageSourceDialog(final Activity context) {

        // Item order sets the index passed to ImageSourceClickListener: 0 for the album, 1 for the
        // camera.
        CharSequence[] items = {
                "相册",
                "相机"
        };

        new AlertDialog.Builder(context)
                .setTitle("选择图片来源")
                .setItems(items, new ImageSourceClickListener(context))
                .setNegativeButton("取消", new CancelClickListener())
                .create()
                .show();
    }

    /**
     * 从相册选择图片，结果以 requestCode 1 返回。
     */
    public static void selectFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1);
    }

    /**
     * 拍照，照片经 FileProvider 的 content Uri 写入 portraitPath，结果以 requestCode 2 返回。
     */
    public static void selectFromCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // getUriForFile throws IllegalArgumentException unless a provider with authority package
        // name plus ".fileprovider" is declared and its paths cover portraitPath.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity,
                activity.getPackageName() + ".fileprovider", new File(portraitPath)));
        // Lets the camera app write the photo through this content Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 2);
    }

}
