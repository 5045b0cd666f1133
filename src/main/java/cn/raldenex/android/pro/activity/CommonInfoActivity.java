/*
 * Shows and edits a teacher profile kept in App's cached verify info. showInfo copies that cache
 * into the row views when the screen is created and again on every resume. Each row's click goes
 * through one shared listener, which opens a dialog, a picker or another screen. A confirmed
 * dialog value goes to a save method that sends an EditInfoRequest carrying the token and one
 * field, shows the shared loading view and hands it to a per-field callback. Avatar changes run
 * from the picker result through onActivityResult to uploadAvatar, and saveImage stores an image
 * URL on the profile.
 */
package cn.raldenex.android.pro.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.bean.City;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.integration.request.EditInfoRequest;
import cn.raldenex.android.pro.integration.request.UploadRequest;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.network.ProRestClient;
import cn.raldenex.android.pro.utils.AppHelper;
import cn.raldenex.android.pro.utils.CircularImageUtil;
import cn.raldenex.android.pro.utils.DateUtil;
import cn.raldenex.android.pro.utils.DensityUtil;
import cn.raldenex.android.pro.utils.Logger;

import com.loopj.android.http.RequestParams;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommonInfoActivity extends BaseActivity {


    static String TAG = CommonInfoActivity.class.getSimpleName();
    /**
     * Snapshot of App's verify info, replaced by each showInfo call; the signature row reads its
     * starting words from here when clicked.
     */
    VerifyInfoEntity info;
    String studioName;
    TextView genderView;
    TextView birthdayView;
    TextView teachYearView;
    private TextView statusView;
    TextView firstNameView;
    /**
     * Kept as a field so the camera and photo cases of clickListener can dismiss the dialog that
     * showAvatarDialog built.
     */
    AlertDialog photoDialog;
    /**
     * Shared by the name and signature dialogs; each time either one opens, this reference is
     * replaced.
     */
    android.app.AlertDialog editDialog;

    private CircularImageUtil avatarView;
    TextView signStudioView;
    /**
     * Last studio name drawn by showInfo, used to prefill the studio dialog.
     */
    private String signStudioCn;
    private List<City.District.SignStudio> signStudios = new ArrayList<City.District.SignStudio>();
    /**
     * Text confirmed in the studio dialog; saveSignStudio sends this field, not signStudioCn.
     */
    String signStudio;

    TextView experiencesView;
    /**
     * Text confirmed in the experience dialog, read by saveExperiences.
     */
    String experiences;
    /**
     * Built on the first showExperienceDialog call and reused on every later call.
     */
    android.app.AlertDialog experienceDialog;
    private TextView picCountView;
    /**
     * Assigned only when the name dialog is confirmed, as trimmed text that saveFirstName then
     * sends; it is also the text the name dialog opens with.
     */
    String firstName;


    /**
     * One listener serves every row container on this screen plus the camera and photo buttons
     * inside the avatar dialog, dispatching on the clicked view's id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.topbar_left_btn:
                    finish();
                    break;

                case R.id.experiences_container:
                    showExperienceDialog();
                    break;
                case R.id.avatar_container:
                    showAvatarDialog();
                    break;
                case R.id.gender_container:
                    showGenderDialog();
                    break;
                case R.id.firstname_container:
                    showNameDialog(firstName);
                    break;
                case R.id.birthday_container:
                    showBirthdayPicker(CommonInfoActivity.this, birthdayView);
                    break;
                case R.id.teach_year_container:
                    showTeachYearDialog();
                    break;
                // These three rows open other screens; changes made there reach this screen
                // through the showInfo call in onResume.
                case R.id.experience_container:
                    startActivity(new Intent(CommonInfoActivity.this, TeachCareerActivity.class));
                    break;
                case R.id.info_status_container:
                    startActivity(new Intent(CommonInfoActivity.this, TeachAreaActivity.class));
                    break;
                case R.id.sign_studio_container:
                    showSignStudioDialog();
                    break;
                case R.id.tishi_pic_container:
                    startActivity(new Intent(CommonInfoActivity.this, BodyStyleActivity.class));
                    break;
                case R.id.signature_container:
                    // Opens with info.getWords(), where info is whatever App returned at the last
                    // showInfo call.
                    showSignatureDialog(info.getWords());
                    break;
                // These buttons exist only in the avatar dialog's layout, so photoDialog is always
                // set when either case runs; the picker is started before the dialog closes.
                case R.id.camera:
                    AppHelper.selectFromCamera(CommonInfoActivity.this);
                    photoDialog.dismiss();
                    break;

                case R.id.photo:
                    AppHelper.selectFromAlbum(CommonInfoActivity.this);
                    photoDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_common_new);
        // initViews ends by calling showInfo, so the cache is drawn here and once more in
        // onResume.
        initViews();
    }

    /**
     * Wires each row container to clickListener, looks up the value views that showInfo fills, and
     * finishes by drawing the cached profile.
     */
    private void initViews() {
        TextView titleView = (TextView) findViewById(R.id.topbar_title);
        titleView.setText(R.string.info_common_title);
        findViewById(R.id.topbar_left_btn).setOnClickListener(clickListener);
        findViewById(R.id.avatar_container).setOnClickListener(clickListener);
        findViewById(R.id.firstname_container).setOnClickListener(clickListener);
        findViewById(R.id.gender_container).setOnClickListener(clickListener);
        findViewById(R.id.birthday_container).setOnClickListener(clickListener);
        findViewById(R.id.teach_year_container).setOnClickListener(clickListener);
        findViewById(R.id.experiences_container).setOnClickListener(clickListener);
        findViewById(R.id.experience_container).setOnClickListener(clickListener);
        findViewById(R.id.sign_studio_container).setOnClickListener(clickListener);
        findViewById(R.id.tishi_pic_container).setOnClickListener(clickListener);
        findViewById(R.id.signature_container).setOnClickListener(clickListener);
        findViewById(R.id.info_status_container).setOnClickListener(clickListener);


        firstNameView = (TextView) findViewById(R.id.firstname);
        genderView = (TextView) findViewById(R.id.gender);
        birthdayView = (TextView) findViewById(R.id.birthday);
        teachYearView = (TextView) findViewById(R.id.teach_year);
        statusView = (TextView) findViewById(R.id.status);
        picCountView = (TextView) findViewById(R.id.shiti_pic_count);

        signStudioView = (TextView) findViewById(R.id.sign_studio);
        experiencesView = (TextView) findViewById(R.id.experiences);

        TextView signatureHint = (TextView) findViewById(R.id.signature_hint);
        // Html.fromHtml applies the two font tags, so the label and the parenthesized suffix get
        // different colors.
        signatureHint.setText(Html.fromHtml("<font color=\"#756f88\">任教场馆 </font><font color=\"#c8c8c8\">（选填）</font>"));
        avatarView = (CircularImageUtil) findViewById(R.id.avatar);
        // Must come after the view lookups above, since showInfo writes into those fields.
        showInfo();


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking starts here and is ended in onPause, keeping the two calls paired for each
        // visit.
        MobclickAgent.onPageStart("CommonInfoActivity");
        MobclickAgent.onResume(this);
        // Re-reads the cached profile on every resume. Values changed on other screens, such as
        // the picture count after BodyStyleActivity, therefore appear on return.
        showInfo();
    }

    /**
     * With no cached info nothing changes; otherwise each text view is overwritten only when its
     * cached value is present, so earlier text stays when a value is missing.
     */
    final void showInfo() {

        info = App.getInstance().getVerifyInfo();
        if (info != null) {


            String imgURL = info.getImage();
            Logger.log(TAG + "imgURL: info -->" + imgURL);
            // The avatar is decoded at 250dp on each side in RGB_565, which uses two bytes per
            // pixel instead of four.
            if (!TextUtils.isEmpty(imgURL)) {
                if (avatarView != null) {
                    Picasso.with(this).load(imgURL).config(Bitmap.Config.RGB_565)
                            .resize(DensityUtil.dpToPx(this, 250.0F), DensityUtil.dpToPx(this, 250.0F))
                            .into(avatarView);
                }


            }
            String firstname = info.getFirstname();
            if (firstname != null) {
                firstNameView.setText(firstname);
            }
            String gender = info.getGender();
            // Every field after gender is nested in this check too, so a missing gender view would
            // skip them all.
            if (genderView != null) {
                // Only "1", in any case, shows the male label; null, "2" or any other value shows
                // female.
                if (gender != null && "1".equalsIgnoreCase(gender)) {
                    genderView.setText(R.string.text_male);
                } else {
                    genderView.setText(R.string.text_female);
                }
                String birthday = info.getBirthday();
                if (!TextUtils.isEmpty(birthday)) {
                    birthdayView.setText(birthday);
                }
                String teachYear = info.getTeach_year();
                if (!TextUtils.isEmpty(teachYear)) {
                    teachYearView.setText(teachYear);
                }
                String experiences = info.getExperiences();
                if (!TextUtils.isEmpty(experiences)) {
                    experiencesView.setText(experiences);
                }

                signStudioCn = info.getSign_studio_cn();
                if (!TextUtils.isEmpty(signStudioCn)) {
                    signStudioView.setText(signStudioCn);
                }
                // The count is the list size as text, so three pictures show "3"; a null list
                // leaves the previous count on screen.
                List<?> tishiPics = info.getTishi_pic();
                if (tishiPics != null) {
                    picCountView.setText(tishiPics.size() + "");
                }
            }


        }
    }


    /**
     * Creates a new dialog on each call and stores it in photoDialog.
     */
    final void showAvatarDialog() {
        photoDialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.photo_dialog, null);

        ImageView camera = (ImageView) view.findViewById(R.id.camera);
        ImageView photo = (ImageView) view.findViewById(R.id.photo);


        camera.setOnClickListener(clickListener);
        photo.setOnClickListener(clickListener);
        // show comes before setContentView because the AlertDialog installs its own content while
        // showing; setting the window content afterwards replaces it with the custom layout.
        photoDialog.show();
        photoDialog.getWindow().setContentView(view);
    }


    /**
     * Offers teaching years from 1 to 50 in a tinted wheel; the positive button saves the value as
     * a decimal string, so 12 becomes "12".
     */
    final void showTeachYearDialog() {
        View view = View.inflate(this, R.layout.dialog_numberpicker, null);
        final NumberPicker numberPicker = (NumberPicker) view.findViewById(R.id.numberPicker);

        final int itemColorEnabled = getResources().getColor(R.color.virtual_color);


        tintPicker(numberPicker, itemColorEnabled);
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(50);


        new android.app.AlertDialog.Builder(this).setTitle(R.string.label_teach_years)
                .setView(view).setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // clearFocus commits a number typed into the picker's text field, so getValue
                // returns it rather than the previous wheel position.
                numberPicker.clearFocus();
                String teachYear = numberPicker.getValue() + "";
                saveTeachYear(teachYear);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();

    }

    /* Colors the picker's wheel and text through the hidden mSelectorWheelPaint field. */
    public static boolean tintPicker(NumberPicker picker, int color) {
        // Walks the picker's children to the first EditText, which shows the selected value; the
        // other rows are drawn with mSelectorWheelPaint, so both get the color.
        final int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = picker.getChildAt(i);
            if (child instanceof EditText) try {
                // getDeclaredField looks only at the picker's runtime class, not its superclasses.
                // Any reflection exception moves on to the next child, and false is returned when
                // no child was tinted.
                final Field selectorWheelPaintField = picker.getClass()
                        .getDeclaredField("mSelectorWheelPaint");

                selectorWheelPaintField.setAccessible(true);

                ((Paint) selectorWheelPaintField.get(picker)).setColor(color);
                ((EditText) child).setTextColor(color);
                // Redraws so the wheel rows use the new paint color; returning here stops after
                // the first EditText.
                picker.invalidate();
                return true;
            } catch (final NoSuchFieldException e) {
            } catch (final IllegalAccessException e) {
            } catch (final IllegalArgumentException e) {
            }
        }
        return false;
    }


    /**
     * Seeds the date picker from the view's current text, or from 18 years before today when the
     * text is empty; a chosen date is written back to the view as yyyy-MM-dd and saved.
     */
    public void showBirthdayPicker(Context context, final TextView view) {

        String dateTimeTxt = view.getText().toString();
        final Calendar now = Calendar.getInstance();

        Date date = DateUtil.parseDateLoose(dateTimeTxt);
        if (!TextUtils.isEmpty(dateTimeTxt)) {

            now.setTime(date);
        } else {
            // For example, opened on an empty field, the picker starts on today's day and month,
            // 18 years back.
            now.add(Calendar.YEAR, -18);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
                        now.set(Calendar.YEAR, year);
                        // DatePicker months are zero-based like Calendar.MONTH, so they are set
                        // unchanged; year 1990, monthOfYear 4, day 7 formats as "1990-05-07".
                        now.set(Calendar.MONTH, monthOfYear);
                        now.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String birthday=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now.getTime());
                        // The view shows the new date before the save request has returned.
                        view.setText(birthday);
                        saveBirthday(birthday);

                    }
                }
                , now.get(Calendar.YEAR)
                , now.get(Calendar.MONTH)
                , now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();

    }


    /**
     * Prefills the editor with signStudioCn and sends the confirmed text through saveSignStudio.
     */
    final void showSignStudioDialog() {
        View view = View.inflate(this, R.layout.dialog_new_info_item, null);
        final EditText editText = (EditText) view.findViewById(R.id.content);
        editText.setText(signStudioCn);
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            // Places the cursor after the prefilled text.
            Selection.setSelection(spanText, text.length());
        }

        new android.app.AlertDialog.Builder(this).setTitle("任教场馆")
                .setView(view).setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                signStudio = editText.getText().toString();
                saveSignStudio();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).create().show();

    }


    /**
     * Shows the gender chooser; the choice is saved with saveGender("1"/"2").
     */
    void showGenderDialog() {
        // Reads the gender straight from App's cache rather than from the info field.
        String gender = App.getInstance().getVerifyInfo().getGender();
        if (TextUtils.isEmpty(gender)) {
            // With no stored gender, the row shows the female label before the dialog opens,
            // matching the preselected second item.
            gender = "女";
            genderView.setText(gender);
        }
        new AlertDialog.Builder(CommonInfoActivity.this).setTitle("性别")
                .setSingleChoiceItems(new String[]{"男", "女"}, "1".equals(gender) ? 0 : 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                saveGender("1");
                                break;

                            case 1:
                                saveGender("2");
                                break;
                            default:
                                break;
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Unlike the other text dialogs, this one is not prefilled. The same dialog and its first
     * inflated EditText are kept, so text typed earlier is still there when it opens again.
     */
    final void showExperienceDialog() {
        View view = View.inflate(this, R.layout.dialog_new_info_item, null);
        final EditText editText = (EditText) view.findViewById(R.id.content);

        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }

        if (experienceDialog == null) {
            experienceDialog = new android.app.AlertDialog.Builder(this).setTitle("教学经验")
                    .setView(view).setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            experiences = editText.getText().toString();
                            saveExperiences();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create();
        }


        // Avoids calling show on a dialog that is already on screen.
        if (!experienceDialog.isShowing()) {
            experienceDialog.show();
        }

    }

    /**
     * Opens with currText and the cursor at its end; the confirmed text is trimmed into firstName
     * and sent by saveFirstName.
     */
    final void showNameDialog(String currText) {
        View view = View.inflate(this, R.layout.dialog_new_info_item, null);
        final EditText editText = (EditText) view.findViewById(R.id.content);
        editText.setText(currText);
        CharSequence text = editText.getText();

        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
        editDialog = new android.app.AlertDialog.Builder(this).setTitle("姓名")
                .setView(view).setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        firstName = editText.getText().toString().trim();
                        saveFirstName();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
        editDialog.show();

    }

    /**
     * Same editor as the name dialog, but capped at 150 characters.
     */
    final void showSignatureDialog(String currText) {
        View view = View.inflate(this, R.layout.dialog_new_info_item, null);
        final EditText editText = (EditText) view.findViewById(R.id.content);
        // The filter is set before setText, so a longer prefill is also cut to 150 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150)});
        editText.setText(currText);
        CharSequence text = editText.getText();

        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
        editDialog = new android.app.AlertDialog.Builder(this).setTitle("瑜伽感言")
                .setView(view).setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String words = editText.getText().toString().trim();
                        // Only the cached verify info is updated; no save method is called here.
                        App.getInstance().getVerifyInfo().setWords(words);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
        editDialog.show();

    }


    /**
     * Sends only firstname. A success value of "0" means the server refused. Otherwise the cached
     * info takes the value the server returns and showInfo redraws the view.
     */
    public void saveFirstName() {

        EditInfoRequest request = new EditInfoRequest();
        request.token = App.getInstance().getToken();
        request.firstname = firstName;
        final View loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        getRequestManager().execute(CommonInfoActivity.this, request, EditInfoResult.class,
                new CommonInfoNameCallback(this, loadingView));
    }

    /**
     * Same single-field request as saveFirstName, carrying experiences and using
     * CommonInfoExperienceCallback.
     */
    public void saveExperiences() {

        EditInfoRequest request = new EditInfoRequest();
        request.token = App.getInstance().getToken();
        request.experiences = experiences;
        final View loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        getRequestManager().execute(CommonInfoActivity.this, request, EditInfoResult.class,
                new CommonInfoExperienceCallback(this, loadingView));
    }

    /**
     * Sends signStudio, the dialog text, as sign_studio_cn.
     */
    public void saveSignStudio() {

        EditInfoRequest request = new EditInfoRequest();
        request.token = App.getInstance().getToken();
        request.sign_studio_cn = signStudio;

        final View loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        getRequestManager().execute(CommonInfoActivity.this, request, EditInfoResult.class,
                new CommonInfoSignCallback(this, loadingView));
    }

    /**
     * Takes "1" or "2". On success the value echoed by the server is cached and shown.
     */
    public void saveGender(String gender) {
        EditInfoRequest request = new EditInfoRequest();
        request.token = App.getInstance().getToken();
        request.gender = gender;
        final View loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        getRequestManager().execute(CommonInfoActivity.this, request, EditInfoResult.class,
                new GenderSaveCallback(this, loadingView));
    }


    /**
     * As with the other fields, the saved birthday is taken from result.getData() rather than
     * from the local value.
     */
    public void saveBirthday(String birthday) {
        EditInfoRequest request = new EditInfoRequest();
        request.token = App.getInstance().getToken();
        request.birthday = birthday;
        final View loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        getRequestManager().execute(CommonInfoActivity.this, request, EditInfoResult.class,
                new BirthdaySaveCallback(this, loadingView));
    }


    /**
     * Sends the picker value as teach_year with TeachYearSaveCallback.
     */
    public void saveTeachYear(String teachYear) {

        EditInfoRequest request = new EditInfoRequest();
        request.token = App.getInstance().getToken();
        request.teach_year = teachYear;
        final View loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        getRequestManager().execute(CommonInfoActivity.this, request, EditInfoResult.class,
                new TeachYearSaveCallback(this, loadingView));
    }

    /**
     * @see Activity#onActivityResult(int, int, Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("requestCode: " + requestCode + "resultCode: " + resultCode);
        // Any result other than OK, including a cancelled picker, shows the failure toast.
        if (resultCode == Activity.RESULT_OK) {
            Bitmap bmp = null;
            // Code 1 reads the picked image through its content Uri; any other code decodes the
            // file at AppHelper.portraitPath.
            if (requestCode == 1) {
                /*
                 * 根据用户选中的相片的Uri,将相片内容读取出来
                 */
                Uri imgUri = data.getData();
                ContentResolver cr = this.getContentResolver();
                try {
                    // When the stream cannot be opened, bmp stays null and no upload follows.
                    bmp = BitmapFactory.decodeStream(cr.openInputStream(imgUri));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                Bitmap bmpPic = BitmapFactory.decodeFile(AppHelper.portraitPath);
                // Scales to a width of 512 pixels and keeps the aspect ratio: 2048x1536 gives
                // scale 0.25 and 512x384, and 300x400 gives a height of 682 after the cast
                // truncates 682.67.
                double scale = 512.0 / bmpPic.getWidth();
                double exactHeight = bmpPic.getHeight() * scale;
                int scaledWidth = 512;
                int scaledHeight = (int) exactHeight;
                bmp = Bitmap.createScaledBitmap(bmpPic, scaledWidth, scaledHeight, true);
            }
            if (bmp != null) {
                uploadAvatar(bmp);
            }
        } else {
            showToast("选择图片失败,请重新选择", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Encodes the bitmap in memory as JPEG at quality 30 and posts the bytes with ProRestClient.
     * The loading view shown here is handed to AvatarUploadHandler.
     */
    public void uploadAvatar(Bitmap bmp) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The whole JPEG is held in memory as a byte array before it is posted.
        bmp.compress(Bitmap.CompressFormat.JPEG, 30, baos);

        byte[] byteArray = baos.toByteArray();

        final View loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        // UploadRequest only supplies the target URL for ProRestClient.
        UploadRequest uploadRequest = new UploadRequest();

        RequestParams params = new RequestParams();
        params.put("pic_type", "3");
        // The bytes go as a form part named file, with file name file.jpg and type image/jpeg,
        // next to pic_type.
        params.put("file", new ByteArrayInputStream(byteArray), "file.jpg", "image/jpeg");

        // Posted through ProRestClient rather than through the request manager that the save
        // methods use.
        ProRestClient.post(CommonInfoActivity.this, uploadRequest.getHttpUrl(), params,
                new AvatarUploadHandler(this, loadingView));

    }


    /**
     * Stores an uploaded image URL on the profile, and the cache takes the URL the server returns.
     * AvatarSaveCallback then calls showInfo, which loads the avatar view.
     */
    public void saveImage(String url) {
        EditInfoRequest request = new EditInfoRequest();
        request.token = App.getInstance().getToken();
        request.image = url;
        final View loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        getRequestManager().execute(CommonInfoActivity.this, request, EditInfoResult.class,
                new AvatarSaveCallback(this, loadingView));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event, not auto-repeats, sets the result. The event is still
        // passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            setResult(Activity.RESULT_OK, new Intent(this, PersonalInfoActivity.class));
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page tracking begun in onResume.
        MobclickAgent.onPageEnd("CommonInfoActivity");
        MobclickAgent.onPause(this);
    }
}
