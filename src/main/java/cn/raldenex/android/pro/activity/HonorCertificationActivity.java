/*
 * Lets the user add an honor certificate: choose or shoot a photo, upload it, name it, then
 * register it with the server. onActivityResult decodes the chosen image and hands it to
 * uploadPhoto, which posts it as a small JPEG through ProRestClient. submit goes ahead only when
 * imagePath is already non-empty and a name is typed, and then submitDiploma sends the add
 * request. saveHonor sends an edit request whose honor value is the comma-joined keys of the
 * existing honors plus the new id. The honors shown come from the verify info held by App.
 */
package cn.raldenex.android.pro.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.adapter.HonorAdapter;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.bean.Honor;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.integration.request.AddDiplomaRequest;
import cn.raldenex.android.pro.integration.request.EditInfoRequest;
import cn.raldenex.android.pro.integration.request.UploadRequest;
import cn.raldenex.android.pro.integration.result.AddDiplomaResult;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.network.ProRestClient;
import cn.raldenex.android.pro.utils.AppHelper;

import com.dd.CircularProgressButton;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HonorCertificationActivity extends BaseActivity{

    /**
     * Set to false by loadHonors once at least one honor is listed; nothing in this class sets it
     * back to true.
     */
    boolean showingEmpty = true;//显示空的标记

    /**
     * One listener instance is shared by the back arrow, the photo button and the empty-state
     * layout.
     */
    View.OnClickListener clickListener = new HonorClickListener(this);

    ImageView photoButton;
    TextView emptyText;
    ImageView emptyImage;
    ListView honorList;
    EditText nameInput;
    CircularProgressButton submitButton;
    ImageView hintImage;

    String imagePath;

    /**
     * Filled by saveHonor from the verify info, or with a new empty map when there is none.
     */
    Map<Integer, Honor> honorMap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_honor_certification);
        initViews();
    }

    /**
     * Load Honor information
     */
    final void loadHonors() {
        VerifyInfoEntity info =
                App.getInstance().getVerifyInfo();

        if (info != null) {
            // Copies the map values into a list in the map's iteration order; a missing or empty
            // map hides the list.
            Map<Integer, Honor> infoMap = info.getHonor();
            List<Honor> honorList = new ArrayList<>();
            if (infoMap != null && infoMap.size() > 0)
                for (Map.Entry<Integer, Honor> honorEntry : infoMap.entrySet())
                    honorList.add(honorEntry.getValue());

            // this.honorList is the ListView, while the bare honorList is the local list of honors
            // that shadows it.
            if (this.honorList != null)
                if (honorList != null && honorList.size() > 0) {
                    this.honorList.setVisibility(View.VISIBLE);
                    this.honorList.setAdapter(new HonorAdapter(this, honorList));
                    // Once honors are shown, the photo button switches from the add_honor icon set
                    // in initViews to the plain add icon.
                    photoButton.setBackgroundResource(R.mipmap.add);
                    showingEmpty = false;
                } else {
                    this.honorList.setVisibility(View.INVISIBLE);
                }

        }

        // Runs even when the verify info is null, so the name field and the button progress are
        // reset on every load.
        resetViews();
    }

    /**
     * Clear up the honor information added each time
     */
    private void resetViews() {
        // The empty text and image are made visible even when the list has just been shown above.
        emptyText.setVisibility(View.VISIBLE);
        emptyImage.setVisibility(View.VISIBLE);
        hintImage.setVisibility(View.INVISIBLE);
        nameInput.setText("");
        // Progress 0 returns the CircularProgressButton to its idle state after the 50 that submit
        // sets.
        submitButton.setProgress(0);
    }

    final void hideHonorList() {
        if (this.honorList != null)
            honorList.setVisibility(View.INVISIBLE);
    }

    /**
     * Initialize the views
     */
    private void initViews() {
        ((TextView) findViewById(R.id.honor_toolbar_title)).setText(R.string.honor_certification_title);
        View navi = findViewById(R.id.pre_step);
        navi.setOnClickListener(clickListener);
        photoButton = (ImageView) findViewById(R.id.photo_add);
        photoButton.setOnClickListener(clickListener);
        photoButton.setVisibility(View.VISIBLE);
        emptyText = (TextView) findViewById(R.id.empty_description);
        emptyImage = (ImageView) findViewById(R.id.empty_image);
        View emptyLayout = findViewById(R.id.empty_layout);
        emptyLayout.setOnClickListener(clickListener);
        honorList = (ListView) findViewById(R.id.honor_list);
        nameInput = (EditText) findViewById(R.id.honor_name);

        submitButton = (CircularProgressButton) findViewById(R.id.circularButton);
        // In indeterminate mode, any progress between 1 and 99 shows a spinner rather than a
        // fraction.
        submitButton.setIndeterminateProgressMode(true);
        submitButton.setOnClickListener(new HonorProgressClickListener(this));

        hintImage = (ImageView) findViewById(R.id.status_img);
        photoButton.setBackgroundResource(R.mipmap.add_honor);
        submitButton.setVisibility(View.VISIBLE);

        nameInput.setOnKeyListener(new HonorKeyListener(this));

        emptyText.setVisibility(View.VISIBLE);
        emptyImage.setVisibility(View.VISIBLE);
        hintImage.setVisibility(View.INVISIBLE);
        // Comes last because loadHonors and resetViews use photoButton, hintImage, nameInput and
        // submitButton, which are assigned above.
        loadHonors();
    }

    /**
     * Submit function
     */
    final void submit() {
        // Needs both an image path and a non-empty name; otherwise the tap does nothing and shows
        // no message.
        if (!TextUtils.isEmpty(imagePath) && hasName()) {
            // 50 puts the button into its spinning state while the add request runs.
            submitButton.setProgress(50);
           submitDiploma();
        }
    }

    private boolean hasName() {
        return !TextUtils.isEmpty(nameInput.getText().toString());
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as a cancelled pick, shows the retry toast.
        if (resultCode == RESULT_OK) {
            Bitmap bitmap = null;
            // Request code 1 is read as a content URI through the resolver; every other code reads
            // the camera file at AppHelper.portraitPath.
            if (requestCode == 1) {
                Uri originalUri = data.getData();
                ContentResolver resolver = getContentResolver();
                try {
                    // On FileNotFoundException bitmap stays null and no upload happens.
                    bitmap = BitmapFactory.decodeStream(resolver.openInputStream(originalUri));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                Bitmap tempBitmap = BitmapFactory.decodeFile(AppHelper.portraitPath);
                // Scales to 512 pixels wide and keeps the aspect ratio, e.g. 2048x1536 gives 512 x
                // (1536 x 0.25) = 512x384.
                bitmap = Bitmap.createScaledBitmap(
                        tempBitmap, 512, (int) (tempBitmap.getHeight() * (512.0 / tempBitmap.getWidth())), true);
            }

            if (bitmap != null) uploadPhoto(bitmap);
        } else {
            showToast("选择图片失败,请重新选择", Toast.LENGTH_SHORT);
        }

    }

    /**
     * Upload the honor photo
     * @param photo the photo bitmap
     */
    public void uploadPhoto(final Bitmap photo) {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG quality 30 of 100 keeps the upload small, and the bytes are held in memory before
        // being sent as a stream.
        photo.compress(Bitmap.CompressFormat.JPEG, 30, stream);
        byte[] bytes = stream.toByteArray();
        final View progress = findViewById(R.id.progress_bar);
        progress.setVisibility(View.VISIBLE);
        UploadRequest request = new UploadRequest();
        RequestParams requestParams = new RequestParams();
        requestParams.put("pic_type", "2");
        // The bytes go out under the form field file, named file.jpg with MIME type image/jpeg.
        requestParams.put("file", new ByteArrayInputStream(bytes), "file.jpg", "image/jpeg");

        // The handler gets the progress view shown just above and the original bitmap.
        ProRestClient.post(this, request.getHttpUrl(), requestParams, new HonorUploadHandler(this, progress, photo));
    }

    public void submitDiploma(){
        AddDiplomaRequest request = new AddDiplomaRequest();
        request.token = App.getInstance().getToken();
        request.name = nameInput.getText().toString();
        // imagePath must already hold the uploaded image's path; submit checks that before calling
        // here.
        request.image = imagePath;
        request.type = "2";

        getRequestManager().execute(this, request, AddDiplomaResult.class, new HonorDiplomaAddCallback(this));
    }

    public void saveHonor(String id){
        EditInfoRequest request = new EditInfoRequest();
        request.token = App.getInstance().getToken();
        VerifyInfoEntity info = App.getInstance().getVerifyInfo();
        // After these lines honorMap is never null, even when the verify info is missing.
        honorMap = info != null ? info.getHonor() : null;
        if(honorMap==null){
            honorMap = new HashMap<Integer, Honor>();
        }
        // When the verify info is null, request.honor is never set.
        if (info != null) {

            String honorStr = "";
            // E.g. existing keys 3 and 7 with id 9 give "3,7," + "9" = "3,7,9", and with no
            // existing honors the value is just "9"; key order follows the map's iteration.
            if (honorMap!=null && honorMap.size()>0){
                for (Map.Entry<Integer, Honor> entry : honorMap.entrySet()) {
                    honorStr += entry.getKey()+",";
                }
            }
            request.honor = honorStr+id;
        }
        // The new Honor is built from the current name field and imagePath and passed to the
        // callback with its id and the progress view.
        final Honor honor = new Honor();
        honor.setName(nameInput.getText().toString());
        honor.setId(id);
        honor.setImage(imagePath);
        final View progress = findViewById(R.id.progress_bar);
        progress.setVisibility(View.VISIBLE);
        getRequestManager().execute(this, request, EditInfoResult.class, new HonorEditCallback(this,progress,id,honor));
    }



    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("HonorCertificationActivity");
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("HonorCertificationActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
