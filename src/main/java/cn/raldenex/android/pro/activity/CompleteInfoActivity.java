/*
 * Collects the first profile details after registration: name, teaching years, an optional studio
 * and an avatar. For the avatar, a picker result goes through onActivityResult to uploadAvatar
 * with CompleteAvatarUploadHandler, and saveImage sends an image URL with
 * CompleteAvatarSaveCallback. The submit button reads both text fields and passes them to
 * submitProfile, which checks them and sends one EditInfoRequest. Both requests use App's token
 * when it is non-empty and otherwise the token in the RegisterResult read in onCreate.
 */
package cn.raldenex.android.pro.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.request.EditInfoRequest;
import cn.raldenex.android.pro.integration.request.UploadRequest;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.integration.result.RegisterResult;
import cn.raldenex.android.pro.network.ProRestClient;
import cn.raldenex.android.pro.utils.AppHelper;
import cn.raldenex.android.pro.utils.CircularImageUtil;
import cn.raldenex.android.pro.utils.Logger;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;

public class CompleteInfoActivity extends BaseActivity {

    CircularImageUtil avatarView;
    EditText firstNameEdit;
    EditText teachYearEdit;
    TextView signStudioView;
    /**
     * Set only by the studio dialog; until then it is null and is left out of the submitted
     * request.
     */
    String signStudioCn;
    /**
     * Read once in onCreate; its token is the fallback when App has none.
     */
    RegisterResult registerResult;



    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.topbar_left_btn:
                    finish();
                    break;
                // The avatar view itself is the click target and always opens the album.
                case R.id.complete_avatar:
                    AppHelper.selectFromAlbum(CompleteInfoActivity.this);
                    break;
                case R.id.complete_sign_studio_container:
                    showSignStudioDialog();
                    break;
                case R.id.btn_submit:
                    // Raw text is passed on untrimmed; submitProfile does the emptiness checks.
                    String name = firstNameEdit.getText().toString();
                    String teachYear = teachYearEdit.getText().toString();
                    submitProfile(name, teachYear);
                    break;


                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_info);
        // Read before any request can run, since saveImage and submitProfile fall back to its
        // token.
        registerResult = App.getInstance().getRegisterResult();
        initViews();
    }

    private void initViews() {
        TextView titleView = (TextView) findViewById(R.id.topbar_title);
        titleView.setText(R.string.info_complete_title);
        findViewById(R.id.topbar_left_btn).setOnClickListener(clickListener);
        firstNameEdit = (EditText) findViewById(R.id.complete_firstname);
        teachYearEdit = (EditText) findViewById(R.id.teach_year_years);
        signStudioView = (TextView) findViewById(R.id.complete_sign_studio);
        avatarView = (CircularImageUtil) findViewById(R.id.complete_avatar);
        avatarView.setOnClickListener(clickListener);
        findViewById(R.id.complete_sign_studio_container).setOnClickListener(clickListener);
        findViewById(R.id.btn_submit).setOnClickListener(clickListener);
    }

    /**
     * @see Activity#onActivityResult(int, int, Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Bitmap bmp = null;
            // Code 1 reads the picked image through its content Uri; other codes decode the file
            // at AppHelper.portraitPath.
            if (requestCode == 1) {
                /*
                 * 根据用户选中的相片的Uri,将相片内容读取出来
                 */
                //头像
                Uri imgUri = data.getData();
                ContentResolver cr = this.getContentResolver();
                try {
                    bmp = BitmapFactory.decodeStream(cr.openInputStream(imgUri));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                if (bmp != null) {
                    bmp.recycle();
                }
                Bitmap bmpPic = BitmapFactory.decodeFile(AppHelper.portraitPath);
                // An unreadable file is logged and skipped, leaving bmp null so nothing is
                // uploaded.
                if (bmpPic == null) {
                    Logger.log("bmp  is null ");
                } else {
                    // The width becomes 512 and the ratio is kept: 1024x768 gives scale 0.5 and
                    // 512x384.
                    double scale = 512.0 / bmpPic.getWidth();
                    double exactHeight = bmpPic.getHeight() * scale;
                    int scaledWidth = 512;
                    int scaledHeight = (int) exactHeight;
                    bmp = Bitmap.createScaledBitmap(bmpPic, scaledWidth, scaledHeight, true);

                }
            }
            if (bmp != null) {
                uploadAvatar(bmp);
            }
        } else {
            // Any result other than OK, a cancel included, shows the failure toast.
            showToast("选择图片失败,请重新选择", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Encodes as JPEG at quality 30 and hands the loading view to CompleteAvatarUploadHandler.
     */
    public void uploadAvatar(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 30, baos);
        byte[] byteArray = baos.toByteArray();
        final View loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        UploadRequest uploadRequest = new UploadRequest();
        RequestParams params = new RequestParams();
        params.put("pic_type", "3");
        // The JPEG bytes go as a form part named file, with file name file.jpg and type
        // image/jpeg.
        params.put("file", new ByteArrayInputStream(byteArray), "file.jpg", "image/jpeg");

        ProRestClient.post(CompleteInfoActivity.this, uploadRequest.getHttpUrl(), params,
                new CompleteAvatarUploadHandler(this, loadingView));

    }

    /**
     * On any reply, the verify info is replaced by the returned new_user, and the avatar shows the
     * url argument itself, not a value from the response.
     */
    public void saveImage(final String url) {
        EditInfoRequest request = new EditInfoRequest();
        // App's token wins; a null or empty one falls back to the registration token.
        if (!TextUtils.isEmpty(App.getInstance().getToken())) {
            request.token = App.getInstance().getToken();
        } else {
            request.token = registerResult.getData().getToken();
        }
        request.image = url;
        final View loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        getRequestManager().execute(this, request, EditInfoResult.class,
                new CompleteAvatarSaveCallback(this, loadingView, url));
    }


    /**
     * Name and teaching years must be non-empty. They are checked in that order, so only one toast
     * appears at a time. The studio is sent only when set. Success opens GenderBirthActivity and
     * finishes this screen, so back does not return here.
     */
    public void submitProfile(final String name, String teachYear) {
        if (TextUtils.isEmpty(name)) {
            showToast("请填入名称", 2 * 1000);
            return;
        } else if (TextUtils.isEmpty(teachYear)) {
            showToast("请填入教龄", 2 * 1000);
            return;
        }
        EditInfoRequest request = new EditInfoRequest();
        if (!TextUtils.isEmpty(App.getInstance().getToken())) {
            request.token = App.getInstance().getToken();
        } else {
            request.token = registerResult.getData().getToken();
        }
        request.firstname = name;
        request.teach_year = teachYear;
        // An empty studio leaves sign_studio_cn unset on the request.
        if (!TextUtils.isEmpty(signStudioCn)) {
            request.sign_studio_cn = signStudioCn;
        }

        final View loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        getRequestManager().execute(this, request, EditInfoResult.class,
                new CompleteProfileSaveCallback(this, loadingView));
    }


    /**
     * Opens an empty editor each time. Confirming stores the text in signStudioCn and shows it,
     * and nothing is sent until submit.
     */
    final void showSignStudioDialog() {
        View view = View.inflate(this, R.layout.dialog_new_info_item, null);
        final EditText editText = (EditText) view.findViewById(R.id.content);

        new AlertDialog.Builder(this).setTitle("任教场馆")
                .setView(view).setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                signStudioCn = editText.getText().toString();
                signStudioView.setText(signStudioCn);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).create().show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause.
        MobclickAgent.onPageStart("CompleteInfoActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CompleteInfoActivity");
        MobclickAgent.onPause(this);
    }

}
