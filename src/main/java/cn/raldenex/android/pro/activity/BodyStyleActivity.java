/*
 * Manages the profile's photo gallery: venue photos when the stored character is studio, teacher
 * photos otherwise. initViews sets the title and toolbar buttons, then loadPictures fills a grid
 * from the verification info held by App. Picked images come back through onActivityResult, and
 * the first path is scaled, compressed and posted, with the path and loading overlay passed to the
 * upload callback. saveEditedPics merges or replaces the picture list and sends it as an edit
 * request. The isStudio and isEditing flags decide which list is read and how the grid draws.
 */
package cn.raldenex.android.pro.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.adapter.ImageGridAdapter;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.integration.request.EditInfoRequest;
import cn.raldenex.android.pro.integration.request.UploadRequest;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.network.ProRestClient;
import cn.raldenex.android.pro.utils.AppHelper;
import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.utils.PrefUtil;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class BodyStyleActivity extends BaseActivity {

    private List<String> picList;
    private GridView gridView;
    ImageGridAdapter adapter;
    View editButton;
    Bitmap bitmap;
    VerifyInfoEntity verifyInfo;

    /**
     * Set once in initViews from the stored character preference; loadPictures and saveEditedPics
     * both branch on it.
     */
    boolean isStudio = false;
    /**
     * The adapter gets this flag only when loadPictures creates it, so a change reaches the grid
     * only after loadPictures runs again.
     */
    boolean isEditing = false;
    View.OnClickListener clickListener = new BodyStyleClickListener(this);
    ArrayList<String> selectedPaths = new ArrayList<>();
    ArrayList<String> pendingPaths = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_style);
        initViews();
    }

    final void initViews() {
        // The match ignores case and falls back to an empty string when no character is stored,
        // which leaves isStudio false.
        if ("studio".equalsIgnoreCase(PrefUtil.getString("character", ""))) {
            isStudio = true;
            ((TextView) findViewById(R.id.view_title)).setText("场馆照片");
        } else {
            ((TextView) findViewById(R.id.view_title)).setText(R.string.label_teacher_photos);
        }
        findViewById(R.id.view_back).setOnClickListener(clickListener);

        TextView title = (TextView) findViewById(R.id.view_right_title);
        title.setVisibility(View.VISIBLE);
        title.setOnClickListener(clickListener);
        title.setTextColor(getResources().getColor(R.color.toolbar_bk_selector));
        title.setText("编辑");

        gridView = (GridView) findViewById(R.id.layout_gallery);
        editButton = findViewById(R.id.tv_title_right);
        editButton.setOnClickListener(clickListener);
        // During onCreate isEditing is still false, so the right-hand edit button starts
        // invisible; INVISIBLE keeps its space in the layout.
        if (isEditing) {
            editButton.setVisibility(View.VISIBLE);
        } else {
            editButton.setVisibility(View.INVISIBLE);
        }
        loadPictures();
    }

    final void loadPictures() {
        VerifyInfoEntity verifyInfoEntity = App.getInstance().getVerifyInfo();
        // Without verification info the grid gets a new empty list and the list click listener
        // instead of the grid one.
        if (verifyInfoEntity != null) {
            List<String> pagePicts = isStudio ? verifyInfoEntity.getChangguan_pic() : verifyInfoEntity.getTishi_pic();
            adapter = new ImageGridAdapter(this, pagePicts, isEditing);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new BodyStylePhotoGridClickListener(this, pagePicts));
        } else {
            ArrayList<String> pagePicts = new ArrayList<>();
            adapter = new ImageGridAdapter(this, pagePicts, isEditing);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new BodyStylePhotoListClickListener(this, pagePicts));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying data counts, and only the first selected path is
        // uploaded.
        if (resultCode == Activity.RESULT_OK && null != data) {
            selectedPaths = data.getStringArrayListExtra("data");
            if (selectedPaths != null && selectedPaths.size() > 0) {
                String path = selectedPaths.get(0);
                uploadImage(path);
            }
        }
    }

    public void uploadImage(String path) {
        if (!TextUtils.isEmpty(path)) {
            // The previous bitmap is recycled before the next decode, which frees its memory
            // first.
            if (bitmap != null)
                bitmap.recycle();
            bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                Logger.log("bmp  is null ");
                return;
            }
            // Scales to a fixed width of 512 and keeps the aspect ratio: a 2048 by 1536 image
            // gives a scale of 0.25 and a height of 384.
            int standardWidth = 512;
            double bmpScale = standardWidth / (double) bitmap.getWidth();
            int standardHeight = (int) (bitmap.getHeight() * bmpScale);
            bitmap = Bitmap.createScaledBitmap(bitmap, standardWidth, standardHeight, false);
            final View progressLayout = findViewById(R.id.loading_layout);
            progressLayout.setVisibility(View.VISIBLE);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // JPEG quality 30 gives up image detail for a smaller upload body.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
            byte[] imageByte = baos.toByteArray();
            UploadRequest request = new UploadRequest();
            RequestParams params = new RequestParams();
            params.put("pic_type", "4");
            // The bytes are sent as a multipart part named file, with a fixed file name and JPEG
            // content type.
            params.put("file", new ByteArrayInputStream(imageByte), "file.jpg", "image/jpeg");
            // The callback receives the local path and the overlay view made visible above,
            // together with this activity.
            ProRestClient.post(this, request.getHttpUrl(), params, new BodyStyleUploadCallback(this, path, progressLayout));
        }
    }

    /**
     * Outside edit mode, pics are appended after the stored pictures of this page (venue pictures
     * for a studio, teacher pictures otherwise). In edit mode, pics alone replace the whole list.
     */
    public void saveEditedPics(List<String> pics) {
        // verifyInfo is taken from App on first use. It must be non-null from here on, because
        // the stored pictures are read from it.
        if (verifyInfo == null) {
            verifyInfo = App.getInstance().getVerifyInfo();
        }
        // picList is kept between calls and cleared first, so each call rebuilds it rather than
        // adding to what the last call left.
        if (picList == null) {
            picList = new ArrayList<>();
        } else {
            picList.clear();
        }
        List<String> storedPics = isStudio ? verifyInfo.getChangguan_pic() : verifyInfo.getTishi_pic();
        if (storedPics != null) {
            for (int i = 0; i < storedPics.size(); i++) {
                picList.add(storedPics.get(i));
            }
        }
        if (pics.size() > 0) {
            for (int i = 0; i < pics.size(); i++) {
                picList.add(pics.get(i));
            }
        }
        // Edit mode throws away the merged list just built: if pics holds two paths, the request
        // carries exactly those two, whatever was stored.
        if (isEditing) {
            picList.clear();
            picList.addAll(pics);
        }
        EditInfoRequest request = new EditInfoRequest();
        request.token = App.getInstance().getToken();
        // For a studio the joined list is sent even when empty; for a teacher an empty list sends
        // the literal string "null" instead.
        if (isStudio) {
            request.changguan_pic = AppHelper.joinStrings(picList);
        } else {
            if (picList != null && picList.size() >= 1) {
                request.tishi_pic = AppHelper.joinStrings(picList);
            } else {
                request.tishi_pic = "null";
            }
        }
        getRequestManager().execute(this, request, EditInfoResult.class, new BodyStyleEditInfoCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("BodyStyleActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BodyStyleActivity");
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a bitmap that has not already been recycled is recycled here, since uploadImage may
        // have recycled or replaced it.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
