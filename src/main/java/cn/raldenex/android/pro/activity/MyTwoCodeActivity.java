/*
 * Shows a QR code for either a URL passed in the intent (type "1") or the signed-in user's own
 * link, with the user's avatar and first name from the stored verify info. onCreate reads the
 * type, then init binds views, takes the "codeUrl" extra for type "1", and calls loadData, which
 * picks the URL, records it in linkUrl and renders it with showQrCode. showQrCode draws a 400x400
 * bitmap, shows it, and saves it Base64-encoded in preferences under "code_picture". The save
 * button later rebuilds the image from that preference and the share button passes linkUrl on, so
 * both depend on loadData having run.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.bean.UserEntity;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.utils.BitmapUtil;
import cn.raldenex.android.pro.utils.PrefUtil;
import cn.raldenex.android.pro.utils.ShareUtils;
import cn.raldenex.android.pro.utils.ToastUtil;
import cn.raldenex.android.pro.widget.CircleTransform;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.Hashtable;

/**
 * 我的二维码
 */

public class MyTwoCodeActivity extends BaseActivity implements View.OnClickListener {

	private Toolbar toolbar;
	private TextView titleView;

	private ImageView codeImage;
	private LinearLayout backLayout;

	private Button saveButton, shareButton;

	private ImageView avatarView;
	private TextView nameView;

	private RelativeLayout codeLayout;
	
	

	private String linkUrl;
	private UserEntity user;
	private VerifyInfoEntity verifyInfo;
	private String pageName = "MyTwoCodeActivity";
	/**
	 * Used for the encode size, the pixel buffer and the bitmap alike, so the buffer holds 400 *
	 * 400 = 160000 ints.
	 */
	private int codeWidth = 400;
	private int codeHeight = 400;

	/**
	 * Defaults to "2", so any value other than "1" takes the user's own link.
	 */
	private String type = "2";
	private String codeUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mytwocode);
		
		
		// Whenever an extras bundle is present, the "type" extra replaces the default.
		if (getIntent().getExtras() != null) {
			type = getIntent().getStringExtra("type");
		}
		
		init();

	}

	private void init() {
		bindViews();
		// Type "1" hides the profile block and reads its URL here, before loadData needs codeUrl.
		if (type.equals("1")){
			codeLayout.setVisibility(View.GONE);
			codeUrl = getIntent().getStringExtra("codeUrl");
		}
		setListeners();
		loadData();
	}

	private void bindViews() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		titleView = (TextView) findViewById(R.id.toolbar_title);
		
		codeImage = (ImageView) findViewById(R.id.container_qrcode);
		avatarView = (ImageView) findViewById(R.id.avatarView);
		nameView = (TextView) findViewById(R.id.user_name);
		saveButton = (Button) findViewById(R.id.save);
		shareButton = (Button) findViewById(R.id.share);
		backLayout = (LinearLayout) findViewById(R.id.backLayout);
		backLayout.setOnClickListener(this);
		codeLayout = (RelativeLayout) findViewById(R.id.codeLayout);
	}

	private void setListeners() {
		saveButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
	}

	private void loadData() {
		user = App.getInstance().getUserEntity();
		verifyInfo = App.getInstance().getVerifyInfo();
		
		// Type "1" shares the URL it shows; the other path shares the user's own link.
		if(type.equals("1")){
			linkUrl = codeUrl;
			showQrCode(codeUrl);
		}else if (user != null) {
			// With no link, linkUrl stays null, so share sends a null URL and save shows its
			// empty-image toast.
			if (user.getLink_url() != null && !user.getLink_url().isEmpty()) {
				linkUrl = user.getLink_url();
				showQrCode(linkUrl);
			} else
				ToastUtil.showToast(MyTwoCodeActivity.this, "二维码地址为空");
		}
		
		// The avatar and name are filled from the verify info on both paths, and the avatar is
		// cropped to a circle by CircleTransform.
		if (verifyInfo != null) {
			String headUrl = verifyInfo.getImage();
			if (!TextUtils.isEmpty(headUrl)) {
				Picasso.with(MyTwoCodeActivity.this).load(headUrl)
						.transform(new CircleTransform()).into(avatarView);
			}
			if (verifyInfo.getFirstname() != null){
				nameView.setText(verifyInfo.getFirstname());
			}
		}

	}

	private void showQrCode(String url) {
		try {
			// A null or empty URL returns before anything is drawn or stored, so the image stays
			// blank and any earlier "code_picture" value is kept.
			if(url == null || "".equals(url) || url.length()<1){
				return;
			}
			MultiFormatWriter writer = new MultiFormatWriter();
			writer.encode(url, BarcodeFormat.QR_CODE, codeWidth,
					codeHeight);

			// UTF-8 makes non-ASCII characters in the URL encode as UTF-8 bytes.
			Hashtable<EncodeHintType, String> hints = new Hashtable();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			
			
			
			
			BitMatrix matrix = new QRCodeWriter()
					.encode(url, BarcodeFormat.QR_CODE, codeWidth, codeHeight, hints);

			// Pixels are stored row by row at y * width + x; for example x = 3, y = 2 lands at 2 *
			// 400 + 3 = 803.
			int[] pixels = new int[codeWidth * codeHeight];

			for (int y = 0; y < codeHeight; y++) {
				for (int x = 0; x < codeWidth; x++) {
					// Where matrix.get(x, y) is true the pixel is opaque black, otherwise opaque white.
					if (matrix.get(x, y))
						pixels[y * codeWidth + x] = 0xff000000;
					else
						pixels[y * codeWidth + x] = 0xffffffff;
				}
			}

			Bitmap bitmap = Bitmap.createBitmap(codeWidth, codeHeight,
					Bitmap.Config.ARGB_8888);
			// A stride of codeWidth matches the row layout built above.
			bitmap.setPixels(pixels, 0, codeWidth, 0, 0, codeWidth, codeHeight);
			String encodedCode = Base64.encodeToString(
					BitmapUtil.toBytes(bitmap), Base64.DEFAULT);
			// Stored so the save button can rebuild the same bitmap without encoding again.
			PrefUtil.putString("code_picture", encodedCode);
			codeImage.setImageBitmap(bitmap);
			
		} catch (WriterException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {

		//返回
		case R.id.backLayout:
			this.finish();
			break;

		//分享二维码
		case R.id.share:
			Intent shareIntent = new Intent(MyTwoCodeActivity.this,
					ShareActivity.class);
			// ShareActivity receives the link itself, not the rendered image.
			shareIntent.putExtra("shareUrl", linkUrl);
			

			startActivity(shareIntent);
			break;

		//保存二维码
		case R.id.save:
			// The stored image is decoded only when linkUrl is non-empty; an empty linkUrl shows a
			// toast instead.
			String storedCode = PrefUtil.getString("code_picture", "");
			if (linkUrl != null && !linkUrl.isEmpty()) {
				//保存传入的二维码图片
				Bitmap codeBitmap = BitmapUtil.toBitmap(Base64.decode(storedCode,
						Base64.DEFAULT));
				ShareUtils.shareImage(this, codeBitmap);
			
			} else
				ToastUtil.showToast(App.getInstance(), "暂无二维码图片可保存");
			break;
		default:
			;
		}
	}

	
	@Override
	public void onResume(){
		super.onResume();
		// Page tracking starts here and is ended in onPause under the same name.
		MobclickAgent.onPageStart("MyTwoCodeActivity");
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause(){
		super.onPause();
		
		MobclickAgent.onPageEnd("MyTwoCodeActivity");
		MobclickAgent.onPause(this);
	}
}
