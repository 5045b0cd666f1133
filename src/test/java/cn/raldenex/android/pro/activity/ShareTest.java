/*
 * Covers sharing from the ad page, the personal QR code screen and the settings share screen. Each
 * test reads the last request recorded by WXAPIFactory and WeiboShareSDK; the @Before method
 * clears both so a request from an earlier test cannot satisfy an assertion. QR codes are checked
 * by decoding the displayed bitmap with ZXing, not by reading the URL passed to the screen.
 * Helpers open the QR screen from the profile and the share screen from settings, after logging
 * in.
 */
package cn.raldenex.android.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.AppTestBase;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.bean.UserEntity;
import cn.raldenex.android.pro.widget.BannerView;

/** J18 ad page, J20 my QR code, J21 save the QR image, J22 WeChat and J23 Weibo sharing. */
public class ShareTest extends AppTestBase {

	@Before
	public void forgetShares() {
		WXAPIFactory.clearLastRequest();
		WeiboShareSDK.clearLastRequest();
	}

	@Test
	public void adPageLoadsItsLinkAndItsMenuSharesIt() throws Exception {
		MainActivity main = logIn();
		BannerView banner = (BannerView) main.findViewById(R.id.top_banner);
		// The banner loads its ads after the screen opens, so clicks wait until both children
		// exist; the first ad's link ends in id=0.
		waitFor(() -> banner.getChildCount() == 2);
		banner.getChildAt(0).performClick();
		AdDetailActivity ad = follow(main, AdDetailActivity.class);
		String link = server.root() + "/pages/ad?id=0";
		assertEquals(link, shadowOf((WebView) ad.findViewById(R.id.ad_detail_web_view)).getLastLoadedUrl());
		click(ad, R.id.ad_detail_share);
		// The share dialog's QR option must open the code screen encoding the ad link, with the
		// personal code layout hidden.
		ad.shareDialog.getContentView().findViewById(R.id.two_code_share_layout).performClick();
		MyTwoCodeActivity code = follow(ad, MyTwoCodeActivity.class);
		assertEquals(link, qr(code));
		assertEquals(View.GONE, code.findViewById(R.id.codeLayout).getVisibility());
		click(code, R.id.share);
		click(follow(code, ShareActivity.class), R.id.layout_sharewechat);
		SendMessageToWX.Req fromCode = (SendMessageToWX.Req) WXAPIFactory.getLastRequest();
		assertEquals(link, ((WXWebpageObject) fromCode.message.mediaObject).webpageUrl);
		// Sharing an ad goes to a WeChat chat and must not use the personal-page title.
		assertEquals(SendMessageToWX.Req.WXSceneSession, fromCode.scene);
		assertFalse(fromCode.message.title.contains("个人主页"));
		click(ad, R.id.ad_detail_share);
		// The same share dialog must open again after the first use.
		assertTrue(ad.shareDialog.isShowing());
		ad.shareDialog.getContentView().findViewById(R.id.weixin_share_layout).performClick();
		ShareActivity share = follow(ad, ShareActivity.class);
		click(share, R.id.layout_sharewechat);
		SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.getLastRequest();
		assertEquals(link, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
		assertFalse(req.message.title.contains("个人主页"));
	}

	@Test
	public void myQrCodeEncodesMyLinkBesideAvatarAndName() throws Exception {
		MyTwoCodeActivity code = openMyQrCode();
		ImageView avatar = (ImageView) code.findViewById(R.id.avatarView);
		waitFor(() -> avatar.getDrawable() != null);
		// With no extras, the screen encodes the user's own link and shows the default name.
		assertEquals(App.getInstance().getUserEntity().getLink_url(), qr(code));
		assertEquals("教练" + phone.substring(7), text(code, R.id.user_name));
	}

	@Test
	public void saveHandsTheQrImageToTheShareSheet() throws Exception {
		MyTwoCodeActivity code = openMyQrCode();
		click(code, R.id.save);
		// Saving starts a chooser wrapping a PNG send intent whose stream points at a non-empty
		// file.
		Intent chooser = shadowOf(code).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", send.getType());
		assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
	}

	@Test
	public void withoutALinkTheQrScreenAndSaveOnlyToast() throws Exception {
		logIn();
		// An empty UserEntity has no link, so the screen opens with a toast and saving starts
		// nothing.
		App.getInstance().setUser(new UserEntity());
		MyTwoCodeActivity code = start(MyTwoCodeActivity.class);
		assertEquals("二维码地址为空", ShadowToast.getTextOfLatestToast());
		click(code, R.id.save);
		assertEquals("暂无二维码图片可保存", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(code).getNextStartedActivity());
		// With type "1" and a codeUrl extra the screen has a link even for that user, so save
		// starts an activity again.
		MyTwoCodeActivity shared = start(MyTwoCodeActivity.class,
				new Intent().putExtra("type", "1").putExtra("codeUrl", server.root() + "/pages/ad?id=0"));
		click(shared, R.id.save);
		assertNotNull(shadowOf(shared).getNextStartedActivity());
	}

	@Test
	public void settingsShareSendsMyPageToWeChatFriendAndMoments() throws Exception {
		ShareActivity share = openShare();
		click(share, R.id.layout_sharewechat);
		SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.getLastRequest();
		assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
		assertEquals(App.getInstance().getUserEntity().getLink_url(), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
		// The title is the prefix, the default name (the prefix plus the phone's last four digits)
		// and the personal page suffix; a thumbnail must be attached.
		assertEquals("瑜伽老师教练" + phone.substring(7) + "的个人主页", req.message.title);
		assertTrue(req.message.thumbData.length > 0);
		click(share, R.id.layout_shareweibo_friend);
		// layout_shareweibo_friend sends to the WeChat timeline scene, and
		// layout_shareweibo_wechat closes the share screen.
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) WXAPIFactory.getLastRequest()).scene);
		click(share, R.id.layout_shareweibo_wechat);
		assertTrue(share.isFinishing());
	}

	@Test
	public void weiboShareSendsTheAboutPageWithAThumbnail() throws Exception {
		ShareActivity share = openShare();
		click(share, R.id.layout_shareweibo);
		WebpageObject page = (WebpageObject) WeiboShareSDK.getLastRequest().message.mediaObject;
		// The Weibo page must carry the about page URL, a non-empty title and a thumbnail, and no
		// error toast may appear.
		assertEquals("http://www.teachers.example/index.php?route=weixin/aboutus", page.actionUrl);
		assertFalse(page.title.isEmpty());
		assertTrue(page.thumbData.length > 0);
		assertNull(ShadowToast.getLatestToast());
	}

	private MyTwoCodeActivity openMyQrCode() throws Exception {
		MainActivity main = logIn();
		// The avatar is pointed at an image the server serves, so the avatar view can load a
		// drawable.
		App.getInstance().getVerifyInfo().setImage(server.root() + "/img/ad1.png");
		PersonalInfoActivity info = profile(main);
		click(info, R.id.rl_my_qr_code);
		return follow(info, MyTwoCodeActivity.class);
	}

	private ShareActivity openShare() throws Exception {
		SettingsActivity settings = settings(logIn());
		click(settings, R.id.ll_share);
		return follow(settings, ShareActivity.class);
	}

	private static String qr(MyTwoCodeActivity code) throws Exception {
		Bitmap b = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.container_qrcode)).getDrawable()).getBitmap();
		// The bitmap's pixels are copied into one array of width times height ints, row by row, as
		// RGBLuminanceSource expects. QRCodeReader throws if no code is found, which fails the
		// test.
		int[] px = new int[b.getWidth() * b.getHeight()];
		b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		RGBLuminanceSource source = new RGBLuminanceSource(b.getWidth(), b.getHeight(), px);
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
	}
}
