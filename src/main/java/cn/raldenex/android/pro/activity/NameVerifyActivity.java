/*
 * Real-name verification page: when the app already holds an identity it shows it read-only, and
 * otherwise it lets the user pick a photo, upload it and submit a name, an ID number and a
 * personal or company type. Clicks, submission and radio changes go to separate listener classes
 * that are given this activity, which is why several fields and methods are package-visible. A
 * photo from the gallery or the camera path arrives in onActivityResult, is compressed and posted
 * through ProRestClient to NameVerifyUploadHandler. submit validates both fields and calls
 * insertIdentity, which sends imageUrl and isPersonal. This class never assigns those two fields,
 * so they hold whatever the helper classes have set, or their defaults of null and false.
 */
package cn.raldenex.android.pro.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.network.ProRestClient;
import cn.raldenex.android.pro.integration.bean.Identity;
import cn.raldenex.android.pro.integration.request.EditInfoRequest;
import cn.raldenex.android.pro.integration.request.IdentityInsertRequest;
import cn.raldenex.android.pro.integration.request.UploadRequest;
import cn.raldenex.android.pro.integration.result.EditInfoResult;
import cn.raldenex.android.pro.integration.result.IdentityInsertResult;
import cn.raldenex.android.pro.utils.AppHelper;

import com.dd.CircularProgressButton;
import com.loopj.android.http.RequestParams;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;

/**
 * 实名认证页面
 */
public class NameVerifyActivity extends BaseActivity {


	View.OnClickListener clickListener = new NameVerifyClickListener(this);

	RadioGroup typeGroup;
	/**
	 * Read by insertIdentity to choose type "1" when true and "2" when false.
	 */
	boolean isPersonal;
	TextView hintView;
	// 提示
	TextView tipView;
	// 证件号码
	private EditText numberInput;
	// 证件照片
	ImageView photoView;
	// 姓名
	private EditText nameInput;
	// 提交按钮
	CircularProgressButton submitButton;

	Identity identity;
	/**
	 * Sent as the identity image by insertIdentity.
	 */
	String imageUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_name_verify);

		/** 已认证 */
		try {
			// Any exception, such as missing verify info, is swallowed and leaves identity null,
			// so the page opens in editable mode.
			identity = App.getInstance().getVerifyInfo().getIdentity();
		} catch (Exception e) {

		}

		initViews();
	}

	/** 视图初始化 */
	final void initViews() {

		TextView titleView = (TextView) findViewById(R.id.title);
		
		titleView.setText(R.string.name_authentication);
		findViewById(R.id.leftMenu).setOnClickListener(clickListener);

		typeGroup = (RadioGroup) findViewById(R.id.rg_id_type);
		hintView = (TextView) findViewById(R.id.tipTextView);
		tipView = (TextView) findViewById(R.id.tv_tip);
		numberInput = (EditText) findViewById(R.id.et_id_number);
		photoView = (ImageView) findViewById(R.id.imageView);
		nameInput = (EditText) findViewById(R.id.et_name);

		submitButton = (CircularProgressButton) findViewById(R.id.btnWithText);
		// Indeterminate mode makes setProgress(50) in submit show a spinning state rather than a
		// fixed fraction.
		submitButton.setIndeterminateProgressMode(true);

		// 已认证
		if (identity != null) {
			// 拍摄指南
			hintView.setVisibility(View.INVISIBLE);
			hintView.setClickable(false);

			// 照片
			Picasso.with(getApplicationContext())
					.load(identity.getImage()).into(photoView);

			// In read-only mode the stored values are shown, typing is blocked by removing the key
			// listeners, and the submit button cannot be clicked.
			numberInput.setText(identity.getNumber());
			nameInput.setText(identity.getName());
			// 设置成不可输入
			numberInput.setKeyListener(null);
			nameInput.setKeyListener(null);
			submitButton.setText(R.string.submit_name_verifying);
			submitButton.setClickable(false);
			submitButton.setBackgroundResource(R.drawable.btn_enable);

		} else {

			// Only in editable mode do the photo area and the submit button get listeners.
			findViewById(R.id.image_content).setOnClickListener(clickListener);

			submitButton.setOnClickListener(new NameVerifySubmitListener(this));

		}


		// The listener is attached before the setChecked calls below, so those programmatic checks
		// also reach it.
		typeGroup.setOnCheckedChangeListener(new NameVerifyCheckedListener(this));

		// 已认证
		if (identity != null) {
			RadioButton personalButton = (RadioButton) findViewById(R.id.rb_personal);
			RadioButton companyButton = (RadioButton) findViewById(R.id.rb_company);

			// Calling equalsIgnoreCase on the literal tolerates a null type, which falls to the
			// company button like any value other than "1".
			if ("1".equalsIgnoreCase(identity.getType())) {
				personalButton.setChecked(true);
				companyButton.setChecked(false);
			} else {
				personalButton.setChecked(false);
				companyButton.setChecked(true);
			}

			personalButton.setEnabled(false);
			companyButton.setEnabled(false);

			typeGroup.setEnabled(false);
			typeGroup.setClickable(false);

		}
	}

	/** 提交按钮单击事件 */
	final void submit() {

		String name = nameInput.getText().toString();
		String number = numberInput.getText().toString();
		// The && stops at the first failure: an empty name shakes only the name field and leaves
		// the number unchecked.
		if (checkName(name) && checkNumber(number)) {
			submitButton.setProgress(50);
			insertIdentity(number, name);
		}
	}

	private boolean checkName(String name) {

		boolean enable = true;
		if (TextUtils.isEmpty(name)) {
			// 抖动提示
			Animation shake = AnimationUtils
					.loadAnimation(this, R.anim.shake_x);
			nameInput.startAnimation(shake);
			enable = false;
		}

		return enable;
	}

	private boolean checkNumber(String number) {
		boolean enable = true;
		// An ID number must have at least 6 characters; "12345" is rejected.
		if (TextUtils.isEmpty(number) || number.length() < 6) {
			enable = false;
			// 抖动提示
			Animation shake = AnimationUtils
					.loadAnimation(this, R.anim.shake_x);
			numberInput.startAnimation(shake);
		}

		return enable;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than OK, such as a cancelled picker, shows the retry toast.
		if (resultCode == Activity.RESULT_OK) {
			Bitmap bitmap = null;
			// Request code 1 reads the picked image through its content URI; any other code
			// decodes the file at AppHelper.portraitPath.
			if (requestCode == 1) {
				Uri originalUri = data.getData();
				ContentResolver cr = this.getContentResolver();
				try {
					bitmap = BitmapFactory.decodeStream(cr
							.openInputStream(originalUri));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}

			} else {

				Bitmap temp = BitmapFactory.decodeFile(AppHelper.portraitPath);
				// Scales to a width of 512 and keeps the aspect ratio; for example 1024x768
				// becomes 512x384.
				bitmap = Bitmap.createScaledBitmap(temp, 512,
						(int) (temp.getHeight() * (512.0 / temp.getWidth())),
						true);
			}

			// The bitmap is null when decoding fails, and then nothing is uploaded.
			if (bitmap != null) {
				/** 上传照片 */
				uploadImage(bitmap);

			}
		} else {
			showToast("选择图片失败,请重新选择", Toast.LENGTH_SHORT);
		}
	}

	/** 上传个人或工商照片 */
	public void uploadImage(Bitmap bitmap) {

		/** 图片转换 Bitmap -> byte[] */
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// JPEG at quality 30 keeps the upload small.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		byte[] buffer = baos.toByteArray();

		View loadingView = findViewById(R.id.container_loading);
		loadingView.setVisibility(View.VISIBLE);

		UploadRequest request = new UploadRequest();

		RequestParams params = new RequestParams();
		params.put("pic_type", "4");
		// The bytes go as a multipart part named "file" with a JPEG content type.
		params.put("file", new ByteArrayInputStream(buffer), "file.jpg",
				"image/jpeg");
		// The loading view is handed to the handler together with this activity.
		ProRestClient.post(this, request.getHttpUrl(), params, new NameVerifyUploadHandler(this, loadingView));
	}

	/** 插入个人或工商 */
	public void insertIdentity(String number, String name) {
		IdentityInsertRequest request = new IdentityInsertRequest();
		request.image = this.imageUrl;
		// 证件类型；1 表示个人；2 表示公司
		request.type = isPersonal ? "1" : "2";
		// 证件名称；
		request.name = name;
		// 证件编号
		request.number = number;
		request.status = "3";

		getRequestManager().execute(this, request,
				IdentityInsertResult.class, new IdentityInsertCallback(this));
	}

	/** 身份编辑接口 */
	public void editInfo(String identity) {
		EditInfoRequest request = new EditInfoRequest();
		// Sends the stored app token together with the identity value and shows the loading
		// overlay while the request runs.
		request.token = App.getInstance().getToken();
		request.identity = identity;

		View loadingView = findViewById(R.id.container_loading);
		loadingView.setVisibility(View.VISIBLE);
		getRequestManager().execute(this, request,
				EditInfoResult.class, new EditInfoCallback(this, loadingView));
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("NameVerifyActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("NameVerifyActivity");
		MobclickAgent.onPause(this);
	}
}
