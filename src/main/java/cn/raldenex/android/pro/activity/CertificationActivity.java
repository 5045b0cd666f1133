/*
 * Runs a screen for adding a certificate, shown by its diploma list, picture and name, teacher,
 * class and level pickers. Option lists are fetched from the server the first time they are
 * needed, then kept in fields so later taps open the picker straight away. A picked or captured
 * photo is scaled, compressed to JPEG and uploaded. submitDiploma then sends the form, and
 * saveDiplomaInfo sends back the full comma-joined list of diploma ids. The shared selection
 * fields (imagePath, selectedName, institutionName, selectedLevel) are read by submitCertification
 * and submitDiploma and cleared by resetForm.
 */
package cn.raldenex.android.pro.activity;

import android.app.AlertDialog;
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
import cn.raldenex.android.pro.adapter.DiplomaAdapter;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.bean.ClassEntity;
import cn.raldenex.android.pro.integration.bean.Diploma;
import cn.raldenex.android.pro.integration.bean.JigouEntity;
import cn.raldenex.android.pro.integration.bean.LevelEntity;
import cn.raldenex.android.pro.integration.bean.NameEntity;
import cn.raldenex.android.pro.integration.bean.TeacherEntity;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.integration.request.AddClassNameRequest;
import cn.raldenex.android.pro.integration.request.AddDiplomaRequest;
import cn.raldenex.android.pro.integration.request.EditInfoRequest;
import cn.raldenex.android.pro.integration.request.GetCerNameListRequest;
import cn.raldenex.android.pro.integration.request.GetClassListRequest;
import cn.raldenex.android.pro.integration.request.GetLevelListRequest;
import cn.raldenex.android.pro.integration.request.GetTeacherListRequest;
import cn.raldenex.android.pro.integration.request.UploadRequest;
import cn.raldenex.android.pro.integration.result.AddDiplomaResult;
import cn.raldenex.android.pro.integration.result.BaseResult;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.integration.result.GetCerNameListResult;
import cn.raldenex.android.pro.integration.result.GetClassListResult;
import cn.raldenex.android.pro.integration.result.GetLevelListResult;
import cn.raldenex.android.pro.integration.result.GetTeacherListResult;
import cn.raldenex.android.pro.network.ProRestClient;
import cn.raldenex.android.pro.utils.AppHelper;
import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.utils.ToastUtil;
import cn.raldenex.android.pro.widget.MaterialNumberPicker;

import com.dd.CircularProgressButton;
import com.loopj.android.http.RequestParams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CertificationActivity extends BaseActivity {
    ImageView photoView;
    CircularProgressButton submitButton;
    TextView tipView;
    ImageView previewView;
    TextView nameView;
    TextView institutionView;
    TextView levelView;
    private ListView diplomaList;
    Diploma diploma;
    String institutionName;
    List<NameEntity> certNames;
    NameEntity selectedName;
    List<TeacherEntity> teacherList;
    TeacherEntity selectedTeacher;
    List<ClassEntity> classList;
    ClassEntity selectedClass;
    List<LevelEntity> levelList;
    LevelEntity selectedLevel;
    /**
     * Path of the uploaded image; submission is refused while this is null or empty.
     */
    String imagePath;
    /**
     * Local copy of the diploma being submitted, built from the form just before the add request
     * goes out.
     */
    Diploma pendingDiploma;
    /**
     * Starts true and is set to false only by refreshDiplomas when at least one diploma exists;
     * nothing shown here sets it back.
     */
    boolean emptyState = true;

    /**
     * One listener instance is shared by the top bar back button, the photo and every form row, so
     * it must tell the clicks apart by view.
     */
    View.OnClickListener clickListener = new CertClickListener(this);
    /**
     * Stays null until saveDiplomaInfo runs; after that it is the app's diploma map, or a new
     * empty map when none exists.
     */
    Map<Integer, Diploma> diplomaMap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        initViews();
        // Must run after initViews, because refreshDiplomas changes photoView, submitButton and
        // diplomaList.
        refreshDiplomas();
    }

    /**
     * Rebuilds the diploma list from the app-wide verify info; if that info is null, nothing on
     * screen changes.
     */
    final void refreshDiplomas() {
        VerifyInfoEntity verifyInfo = App.getInstance().getVerifyInfo();
        if (verifyInfo != null) {
            // A local variable that hides the field of the same name, so this method never changes
            // the field.
            Map<Integer, Diploma> diplomaMap = verifyInfo.getDiploma();
            List<Diploma> diplomas = new ArrayList<Diploma>();
            if (diplomaMap != null && diplomaMap.size() > 0) {
                Iterator iter = diplomaMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    diplomas.add((Diploma) entry.getValue());
                }
            }
            // 把已有的证书显示在列表里
            if (diplomaList != null) {
                // The list is always non-null here, so only the size test decides between the two
                // branches.
                if (diplomas != null && diplomas.size() > 0) {
                    diplomaList.setVisibility(View.VISIBLE);
                    DiplomaAdapter adapter = new DiplomaAdapter(this, diplomas);
                    diplomaList.setAdapter(adapter);
                    // With diplomas present, the photo area shows the import image, the submit
                    // button is hidden and the screen leaves its empty state.
                    photoView.setBackgroundResource(R.drawable.import_certification);
                    submitButton.setVisibility(View.GONE);
                    emptyState = false;
                } else {
                    // With no diplomas, the submit button is shown and the list is made invisible
                    // rather than gone, so it keeps its layout space.
                    submitButton.setVisibility(View.VISIBLE);
                    diplomaList.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Hides the list without clearing its adapter, so a later refreshDiplomas can show it again.
     */
    final void hideDiplomaList() {
        if (diplomaList != null) {
            diplomaList.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Binds the views and attaches the shared click listener, then sets the same blank form state
     * that resetForm sets later.
     */
    private void initViews() {
        TextView title = (TextView) findViewById(R.id.view_topbar_text);
        title.setText(R.string.certification_title);
        photoView = (ImageView) findViewById(R.id.certification_photo);
        photoView.setOnClickListener(clickListener);
        photoView.setVisibility(View.VISIBLE);
        diplomaList = (ListView) findViewById(R.id.diploma_list);
        findViewById(R.id.view_topbar_back).setOnClickListener(clickListener);
        findViewById(R.id.certification_photo_layout)
                .setOnClickListener(clickListener);
        findViewById(R.id.certification_name_layout)
                .setOnClickListener(clickListener);
        findViewById(R.id.certification_teacher_layout).setOnClickListener(
                clickListener);
        findViewById(R.id.certification_institution_layout)
                .setOnClickListener(clickListener);
        findViewById(R.id.certification_class_layout).setOnClickListener(
                clickListener);
        findViewById(R.id.certification_level_layout).setOnClickListener(
                clickListener);

        tipView = (TextView) findViewById(R.id.certification_tip);
        previewView = (ImageView) findViewById(R.id.certification_preview);
        submitButton = (CircularProgressButton) findViewById(R.id.certification_submit);
        // Indeterminate mode makes a mid-range progress value show a spinner instead of a partial
        // arc.
        submitButton.setIndeterminateProgressMode(true);
        submitButton.setOnClickListener(new CertSubmitClickListener(this));
        nameView = (TextView) findViewById(R.id.certification_name);
        institutionView = (TextView) findViewById(R.id.certification_institution);
        levelView = (TextView) findViewById(R.id.certification_level);

        photoView.setBackgroundResource(R.drawable.select_photo);
        submitButton.setVisibility(View.VISIBLE);
        nameView.setText("");
        // This placeholder only changes the label; institutionName stays null, so validation still
        // fails until a value is stored in that field.
        institutionView.setText("示例机构");
        levelView.setText("");
        tipView.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the image, name, institution and level before sending; teacher and class are not
     * required here.
     */
    final void submitCertification() {
        // Joins the path and the three flags with no separator, for example "nulltruefalsetrue".
        Logger.log(imagePath + hasSelectedName() + hasInstitutionName() + hasSelectedLevel());
        if (TextUtils.isEmpty(imagePath) || !hasSelectedName() || !hasInstitutionName() || !hasSelectedLevel()) {
            ToastUtil.showToast(App.getInstance().getApplicationContext(), "请完善证书信息");
            return;
        }
        // Puts the button into its spinning state while the add request runs.
        submitButton.setProgress(50);
        submitDiploma();
    }

    private boolean hasSelectedName() {
        return selectedName != null;
    }

    private boolean hasInstitutionName() {
        return (!TextUtils.isEmpty(institutionName));
    }

    private boolean hasSelectedLevel() {
        return selectedLevel != null;
    }

    /**
     * Opens a text input for the institution; the positive listener gets the EditText so it can
     * read the typed value when tapped.
     */
    final void showInstitutionDialog() {
        View layout = View.inflate(this, R.layout.dialog_input, null);
        final EditText inputText = (EditText) layout.findViewById(R.id.input);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("机构")
                .setView(layout)
                .setPositiveButton(R.string.confirm,
                        new CertInstitutionInputListener(this, inputText))
                .setNegativeButton("取消", new CertInstitutionCancelListener(this)).create();
        dialog.show();
    }

    /**
     * Fetches certificate names only when the cache is null or empty; otherwise it opens the
     * picker with the cached list.
     */
    public void chooseCertName() {
        if (certNames == null || certNames.size() == 0) {
            GetCerNameListRequest request = new GetCerNameListRequest();
            // The shared spinner is shown here and passed to the callback, which receives it along
            // with the activity.
            View roundProgress = findViewById(R.id.round_progress);
            roundProgress.setVisibility(View.VISIBLE);
            getRequestManager().execute(this, request, GetCerNameListResult.class, new CertNameListCallback(this, roundProgress));
        } else {
            showNamePicker();
        }
    }

    /**
     * Expects certNames to be non-empty, because the picker range is 1..size.
     */
    final void showNamePicker() {
        View layout = View.inflate(this, R.layout.dialog_pick, null);
        final MaterialNumberPicker picker = (MaterialNumberPicker) layout.findViewById(R.id.number_picker);
        int size = certNames.size();
        // Picker values start at 1, so value v shows certNamesArr[v-1]; with three names the range
        // is 1–3 and value 2 shows the second name.
        picker.setMinValue(1);
        picker.setMaxValue(size);
        String[] certNamesArr = new String[size];
        for (int i = 0; i < size; i++) {
            certNamesArr[i] = certNames.get(i).getName();
        }
        picker.setDisplayedValues(certNamesArr);
        picker.setTextColor(getResources().getColor(R.color.green));
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.certification_name)
                .setView(layout)
                .setPositiveButton(R.string.confirm,
                        new CertNamePickListener(this, picker))
                .setNegativeButton("取消", new CertNameCancelListener(this)).create();
        dialog.show();
    }

    /**
     * Lets the user type a certificate name that is not in the fetched list; the confirm listener
     * receives the input field.
     */
    final void showAddCertDialog() {
        View layout = View.inflate(this, R.layout.dialog_input, null);
        final EditText inputText = (EditText) layout.findViewById(R.id.input);
        inputText.setHint("请输入您的证书名称");
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("添加证书")
                .setView(layout)
                .setPositiveButton(R.string.confirm,
                        new CertAddNameListener(this, inputText))
                .setNegativeButton("取消", new CertAddNameCancelListener(this)).create();
        dialog.show();
    }

    /**
     * Sends the typed name to the server and passes it on to the callback as well, so the callback
     * has the name without reading it from the request.
     */
    public void addClassName(String name) {
        View roundProgress = findViewById(R.id.round_progress);
        roundProgress.setVisibility(View.VISIBLE);
        AddClassNameRequest request = new AddClassNameRequest();
        request.name = name;
        getRequestManager().execute(this, request, BaseResult.class, new CertificationNameCallback(this, roundProgress, name));
    }

    /**
     * Same fetch-once pattern as chooseCertName, applied to the teacher list.
     */
    public void chooseTeacher() {
        if (teacherList == null || teacherList.size() == 0) {
            GetTeacherListRequest request = new GetTeacherListRequest();
            View roundProgress = findViewById(R.id.round_progress);
            roundProgress.setVisibility(View.VISIBLE);
            getRequestManager().execute(this, request, GetTeacherListResult.class, new CertificationTeacherCallback(this, roundProgress));
        } else {
            showTeacherPicker();
        }
    }

    /**
     * Same 1-based picker mapping as showNamePicker, over teacherList.
     */
    final void showTeacherPicker() {
        View layout = View.inflate(this, R.layout.dialog_pick, null);
        final MaterialNumberPicker picker = (MaterialNumberPicker) layout.findViewById(R.id.number_picker);
        int size = teacherList.size();
        picker.setMinValue(1);
        picker.setMaxValue(size);
        String[] teacherNames = new String[size];
        for (int i = 0; i < size; i++) {
            teacherNames[i] = teacherList.get(i).getName();
        }
        picker.setDisplayedValues(teacherNames);
        picker.setTextColor(getResources().getColor(R.color.green));
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.certification_teacher)
                .setView(layout)
                .setPositiveButton(R.string.confirm,
                        new CertificationTeacherPickerListener(this, picker))
                .setNegativeButton("取消", new CertTeacherCancelListener(this)).create();
        dialog.show();
    }

    /**
     * Fetches the class list on first use; later calls reuse the cached list.
     */
    public void chooseClass() {
        if (classList == null || classList.size() == 0) {
            GetClassListRequest request = new GetClassListRequest();
            View roundProgress = findViewById(R.id.round_progress);
            roundProgress.setVisibility(View.VISIBLE);
            getRequestManager().execute(this, request, GetClassListResult.class, new ClassListCallback(this, roundProgress));
        } else {
            showClassPicker();
        }
    }

    /**
     * Uses the same 1-based mapping over classList; the positive listener receives the picker so
     * it can read the chosen value.
     */
    final void showClassPicker() {
        View layout = View.inflate(this, R.layout.dialog_pick, null);
        final MaterialNumberPicker picker = (MaterialNumberPicker) layout.findViewById(R.id.number_picker);
        int size = classList.size();
        picker.setMinValue(1);
        picker.setMaxValue(size);
        String[] classNames = new String[size];
        for (int i = 0; i < size; i++) {
            classNames[i] = classList.get(i).getName();
        }
        picker.setDisplayedValues(classNames);
        picker.setTextColor(getResources().getColor(R.color.green));
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.certification_class)
                .setView(layout).setPositiveButton(R.string.confirm,
                        new CertClassPickListener(this, picker))
                .setNegativeButton("取消", new CertClassCancelListener(this)).create();
        dialog.show();
    }

    /**
     * Fetches the level list on first use; a level is required by submitCertification.
     */
    public void chooseLevel() {
        if (levelList == null || levelList.size() == 0) {
            GetLevelListRequest request = new GetLevelListRequest();
            View roundProgress = findViewById(R.id.round_progress);
            roundProgress.setVisibility(View.VISIBLE);
            getRequestManager().execute(this, request, GetLevelListResult.class, new LevelListCallback(this, roundProgress));
        } else {
            showLevelPicker();
        }
    }

    /**
     * Uses the same picker layout and 1-based mapping over levelList.
     */
    final void showLevelPicker() {
        View layout = View.inflate(this, R.layout.dialog_pick, null);
        final MaterialNumberPicker picker = (MaterialNumberPicker) layout.findViewById(R.id.number_picker);
        int size = levelList.size();
        picker.setMinValue(1);
        picker.setMaxValue(size);
        String[] levelNames = new String[size];
        for (int i = 0; i < size; i++) {
            levelNames[i] = levelList.get(i).getName();
        }
        picker.setDisplayedValues(levelNames);
        picker.setTextColor(getResources().getColor(R.color.green));
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.certification_level)
                .setView(layout)
                .setPositiveButton(R.string.confirm,
                        new CertLevelPickListener(this, picker))
                .setNegativeButton("取消", new CertLevelCancelListener(this)).create();
        dialog.show();
    }

    /**
     * Handles the result of image selection: request code 1 reads a content URI, and any other
     * code reads the camera file at AppHelper.portraitPath.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Bitmap bm = null;
            if (requestCode == 1) {
                Uri imageUri = data.getData();
                if (bm != null) {
                    bm.recycle();
                }

                ContentResolver resolver = getContentResolver();
                try {
                    // If the stream cannot be opened, the exception is only printed and bm stays
                    // null, so no upload happens.
                    bm = BitmapFactory.decodeStream(resolver
                            .openInputStream(imageUri));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                if (bm != null) {
                    bm.recycle();
                }
                Bitmap bmp = BitmapFactory.decodeFile(AppHelper.portraitPath);
                // A missing or unreadable file ends here with a log entry only and no toast.
                if (bmp == null) {
                    Logger.log("bmp  is null ");
                    return;
                }
                int w = bmp.getWidth();
                int h = bmp.getHeight();
                // Scales to a fixed width of 512 and keeps the aspect ratio: a 1024×768 photo
                // gives sx = 0.5 and newH = 384.
                int newW = 512;
                double sx = (double) newW / w;
                int newH = (int) (h * sx);

                bm = Bitmap.createScaledBitmap(bmp, newW, newH, true);
            }

            // uploadImage compresses the bitmap into a byte array before it returns, so the pixels
            // have been read before the recycle call.
            if (bm != null) {
                uploadImage(bm);
                bm.recycle();
            }

        } else {
            // Any result other than RESULT_OK, including a user cancel, shows this retry toast.
            showToast("选择图片失败,请重新选择", Toast.LENGTH_SHORT);
        }
    }// onActivityResult end

    /**
     * Compresses the bitmap, shows the spinner and posts a multipart upload; the callback gets the
     * spinner and the bitmap.
     */
    public void uploadImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG quality 30 out of 100 keeps the upload small at the cost of image detail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
        byte[] bytes = baos.toByteArray();

        View roundProgress = findViewById(R.id.round_progress);
        roundProgress.setVisibility(View.VISIBLE);

        UploadRequest request = new UploadRequest();
        RequestParams params = new RequestParams();
        params.put("pic_type", "1");
        // The byte array is sent as a stream under the form field "file", with a fixed file name
        // and the image/jpeg MIME type.
        params.put("file", new ByteArrayInputStream(bytes), "file.jpg", "image/jpeg");
        // Only the URL is taken from UploadRequest; the post goes through ProRestClient instead of
        // the request manager that the other calls use.
        ProRestClient.post(this, request.getHttpUrl(), params, new CertUploadCallback(this, roundProgress, bitmap));
    }

    /**
     * Expects selectedName and selectedLevel to be non-null; submitCertification checks both
     * before calling this.
     */
    public void submitDiploma() {
        AddDiplomaRequest request = new AddDiplomaRequest();
        request.token = App.getInstance().getToken();
        request.name = selectedName.getId();
        request.image = imagePath;
        request.jigou = institutionName;
        request.type = "1";
        request.level = selectedLevel.getId();

        // pendingDiploma mirrors the request, with the institution wrapped in a JigouEntity that
        // holds only the name.
        pendingDiploma = new Diploma();
        pendingDiploma.setImage(imagePath);
        pendingDiploma.setName(selectedName);
        JigouEntity institution = new JigouEntity();
        institution.setName(institutionName);
        pendingDiploma.setJigou(institution);
        pendingDiploma.setLevel(selectedLevel);
        getRequestManager().execute(this, request, AddDiplomaResult.class, new CertAddDiplomaCallback(this));
    }

    /**
     * Sends the user's complete diploma id list: the ids of the existing map keys followed by the
     * newly added diplomaId.
     */
    public void saveDiplomaInfo(String diplomaId) {
        View roundProgress = findViewById(R.id.round_progress);
        roundProgress.setVisibility(View.VISIBLE);
        EditInfoRequest request = new EditInfoRequest();
        request.token = App.getInstance().getToken();

        VerifyInfoEntity verifyInfo = App.getInstance().getVerifyInfo();
        // Stores the map in the field, replacing null with an empty map, so the field is non-null
        // once this line has run.
        diplomaMap = verifyInfo != null ? verifyInfo.getDiploma() : null;
        if (diplomaMap == null) {
            diplomaMap = new HashMap<Integer, Diploma>();
        }
        // With existing keys 3 and 7 and a new id 12, the string becomes "3,7,12"; the key order
        // follows the map's iteration order.
        String diplomaString = "";
        if (verifyInfo != null) {
            // 已有证书的 id 以逗号拼接，最后加上新证书的 id
            if (diplomaMap != null && diplomaMap.size() > 0) {
                Iterator iter = diplomaMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    diplomaString = diplomaString + entry.getKey() + ",";
                }
            }
            // With no existing diplomas, the string is just the new id, with no leading comma.
            diplomaString += diplomaId;
            // When verify info is null, this assignment is skipped and request.diploma keeps its
            // default value.
            request.diploma = diplomaString;
        }
        // The callback receives the new diploma id and the spinner along with the activity.
        getRequestManager().execute(this, request, EditInfoResult.class, new CertEditInfoCallback(this, roundProgress, diplomaId));
    }

    /**
     * Clears the image, name and level selections and the button progress; institutionName and the
     * cached option lists are kept.
     */
    final void resetForm() {
        imagePath = null;
        selectedName = null;
        selectedLevel = null;
        nameView.setText("");
        institutionView.setText("示例机构");
        levelView.setText("");
        previewView.setVisibility(View.INVISIBLE);
        tipView.setVisibility(View.VISIBLE);
        submitButton.setProgress(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and only changes fields and views of this instance.
        resetForm();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and resume are recorded together here, and onPause records the matching page
        // end and pause, so each visit is counted once.
        com.umeng.analytics.MobclickAgent.onPageStart("CertificationActivity");
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("CertificationActivity");
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

}// CertificationActivity end
