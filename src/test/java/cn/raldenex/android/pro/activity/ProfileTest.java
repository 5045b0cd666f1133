/*
 * Drives the coach profile screens under Robolectric, starting from a logged-in user who opens the
 * personal info screen and follows its rows into the common info, photos, teach area and course
 * qualification screens. Each edit is made through a dialog opened by a row click. The test then
 * polls with waitFor until the new value appears both in App.getInstance().getVerifyInfo() and in
 * the row text, because saves finish after the click returns. Failure cases run their actions
 * inside whileServerFails and then check the toast, the hidden progress views and the unchanged
 * values. State is shared through the App singleton and PrefUtil, so setting the character
 * preference changes which photo list BodyStyleActivity edits.
 */
package cn.raldenex.android.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.wq.photo.MediaChoseActivity;

import uk.co.senab.photoview.PhotoView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Arrays;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.AppTestBase;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.result.GetDistrictByCityNameResult.DisctrictEntity;
import cn.raldenex.android.pro.utils.AppHelper;
import cn.raldenex.android.pro.utils.PrefUtil;

/** J24-J36: the profile from the drawer header, its field dialogs, photos, teaching area and course qualifications. */
public class ProfileTest extends AppTestBase {

	@Test
	public void profileShowsServerDataAndRowsOpenTheirScreens() throws Exception {
		// This first login only creates the account and a token; the profile data is then seeded
		// straight through the server endpoints, and a second login below reloads it into the app.
		logIn();
		String token = "token=" + App.getInstance().getToken();
		post("/user/editInfo", token + "&experiences=" + URLEncoder.encode("十年教学", "UTF-8"));
		// The diploma id is read from the JSON reply of the add call and then attached to the
		// user, which is where the certificate tag shown on the profile comes from.
		String id = com.google.gson.JsonParser.parseString(post("/diploma/add", token + "&type=1&name=2&image=x"))
				.getAsJsonObject().get("id").getAsString();
		post("/user/editInfo", token + "&diploma=" + id);
		// The review is approved before the fresh login, so the status row shows the reviewed text
		// instead of the pending one.
		server.review(phone, true);
		PersonalInfoActivity p = profile(logIn(start(LoginActivity.class), PASSWORD));
		// The default name is the prefix plus phone.substring(7); for an eleven-digit phone number
		// that is its last four digits.
		assertEquals("教练" + phone.substring(7), text(p, R.id.tv_name));
		assertEquals("已审核", text(p, R.id.tv_status));
		assertEquals("十年教学", text(p, R.id.vc_exp));
		assertEquals("3年教龄", text(p, R.id.vc_years_count));
		assertEquals("认证教练", text(p, R.id.vc_title));
		assertEquals("哈他瑜伽教练证书", text(p, R.id.vc_tag1));
		click(p, R.id.rl_common_part);
		// The common info row must be started for a result with request code 101, not started
		// plainly.
		assertEquals(101, shadowOf(p).getNextStartedActivityForResult().requestCode);
		follow(p, CommonInfoActivity.class);
		click(p, R.id.rl_my_qr_code);
		follow(p, MyTwoCodeActivity.class);
		click(p, R.id.rl_submit_data);
		follow(p, SubmitDataActivity.class);
		click(p, R.id.rl_my_page);
		follow(p, MyPageActivity.class);
	}

	@Test
	public void experiencesFromProfileAndCommonInfo() throws Exception {
		PersonalInfoActivity p = profile(logIn());
		fill(p, R.id.rl_experience, R.id.et_input_experience, "热爱瑜伽");
		waitFor(() -> text(p, R.id.vc_exp).equals("热爱瑜伽"));
		click(p, R.id.rl_common_part);
		CommonInfoActivity c = follow(p, CommonInfoActivity.class);
		// The text saved from the profile screen is read back on the common info screen, so both
		// screens show the same experiences value.
		assertEquals("热爱瑜伽", text(c, R.id.experiences));
		fill(c, R.id.experiences_container, R.id.content, "八年教学");
		waitFor(() -> text(c, R.id.experiences).equals("八年教学"));
	}

	@Test
	public void avatarFromAlbumOrCameraIsUploadedSavedAndShown() throws Exception {
		CommonInfoActivity c = commonInfo();
		ImageView avatar = (ImageView) c.findViewById(R.id.avatar);
		// The drawable from before the pick is kept so the later wait can tell the uploaded image
		// apart from whatever was shown first; a plain non-null check could pass too early.
		Drawable before = avatar.getDrawable();
		click(c, R.id.avatar_container);
		ShadowDialog.getLatestDialog().findViewById(R.id.photo).performClick();
		pickImage(c);
		// The upload is finished once the verify info holds an image URL; it must lie under the
		// server's uploads path.
		waitFor(() -> App.getInstance().getVerifyInfo().getImage() != null);
		final String album = App.getInstance().getVerifyInfo().getImage();
		assertTrue(album.startsWith(server.root() + "/uploads/"));
		// Both the stored URL and the drawable must change, so the upload result has to reach the
		// view and not only the model.
		waitFor(() -> avatar.getDrawable() != null && avatar.getDrawable() != before);

		Drawable fromAlbum = avatar.getDrawable();
		// The app fixes this path once per process; Robolectric gives each test its own storage.
		AppHelper.portraitPath = new File(Environment.getExternalStorageDirectory(), "portrait.jpg").getPath();
		click(c, R.id.avatar_container);
		ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
		IntentForResult shot = shadowOf(c).getNextStartedActivityForResult();
		// The camera is started for a result with request code 2 and must be given a content URI
		// as its output target.
		assertEquals(2, shot.requestCode);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
		Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertEquals("content", output.getScheme());
		// A generated 40 by 30 JPEG at quality 90 is written through the content resolver to the
		// URI the app handed out. The original intent is then delivered back as a successful
		// result, as if the camera had taken the photo.
		OutputStream camera = c.getContentResolver().openOutputStream(output);
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, camera);
		camera.close();
		shadowOf(c).receiveResult(shot.intent, Activity.RESULT_OK, null);
		// Waiting until the stored URL differs from the album one shows that a second upload
		// replaced it.
		waitFor(() -> !album.equals(App.getInstance().getVerifyInfo().getImage()));
		assertTrue(App.getInstance().getVerifyInfo().getImage().startsWith(server.root() + "/uploads/"));
		waitFor(() -> avatar.getDrawable() != null && avatar.getDrawable() != fromAlbum);
	}

	@Test
	public void nameIsSavedAndComesBackOnNextLogIn() throws Exception {
		CommonInfoActivity c = commonInfo();
		// Leading and trailing spaces are typed on purpose; the saved and shown name must come
		// back trimmed.
		fill(c, R.id.firstname_container, R.id.content, " 张三 ");
		waitFor(() -> text(c, R.id.firstname).equals("张三"));
		// A fresh login reloads the verify info from the server, so the assertion checks what was
		// stored there and not just the in-memory copy.
		logIn(start(LoginActivity.class), PASSWORD);
		assertEquals("张三", App.getInstance().getVerifyInfo().getFirstname());
	}

	@Test
	public void genderChoiceShowsSavedGender() throws Exception {
		CommonInfoActivity c = commonInfo();
		click(c, R.id.gender_container);
		((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
		waitFor(() -> "1".equals(App.getInstance().getVerifyInfo().getGender()));
		assertEquals("男", text(c, R.id.gender));
	}

	@Test
	public void birthdayPickerSavesIsoDate() throws Exception {
		CommonInfoActivity c = commonInfo();
		click(c, R.id.birthday_container);
		DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months are zero-based, so (1990, 0, 5) is 5 January and must be saved as
		// 1990-01-05.
		d.updateDate(1990, 0, 5);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "1990-01-05".equals(App.getInstance().getVerifyInfo().getBirthday()));
		assertEquals("1990-01-05", text(c, R.id.birthday));
	}

	@Test
	public void teachYearPickerOffersOneToFifty() throws Exception {
		CommonInfoActivity c = commonInfo();
		click(c, R.id.teach_year_container);
		NumberPicker picker = (NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.numberPicker);
		// The teaching-years picker must span exactly 1 to 50; the chosen 12 then comes back as
		// plain text.
		assertEquals(1, picker.getMinValue());
		assertEquals(50, picker.getMaxValue());
		answer(R.id.numberPicker, 12);
		waitFor(() -> text(c, R.id.teach_year).equals("12"));
	}

	@Test
	public void teachingVenueIsSaved() throws Exception {
		CommonInfoActivity c = commonInfo();
		fill(c, R.id.sign_studio_container, R.id.content, "静心瑜伽馆");
		waitFor(() -> text(c, R.id.sign_studio).equals("静心瑜伽馆"));
	}

	@Test
	public void mottoIsKeptLocally() throws Exception {
		CommonInfoActivity c = commonInfo();
		fill(c, R.id.signature_container, R.id.content, "呼吸即修行");
		// The motto is asserted right after the fill with no wait. The loading view staying GONE
		// shows that no request was made and the value was only kept locally.
		assertEquals("呼吸即修行", App.getInstance().getVerifyInfo().getWords());
		assertEquals(View.GONE, c.findViewById(R.id.loading_view).getVisibility());
	}

	@Test
	public void failedSaveToastsAndKeepsTheValue() throws Exception {
		CommonInfoActivity c = commonInfo();
		// The current name is captured before the failing save so it can be compared afterwards.
		String name = text(c, R.id.firstname);
		whileServerFails(() -> {
			fill(c, R.id.firstname_container, R.id.content, "李四");
			waitFor(() -> c.findViewById(R.id.loading_view).getVisibility() != View.VISIBLE);
		});
		// A short idle after the failing window lets queued work run before the toast is read.
		idle(10);
		assertEquals("操作失败", toast());
		// After a failed save the row keeps the old name rather than the typed one.
		assertEquals(name, text(c, R.id.firstname));
	}

	@Test
	public void failedUploadsAndAreaListHideTheirProgressAndSaySo() throws Exception {
		CommonInfoActivity c = commonInfo();
		click(c, R.id.tishi_pic_container);
		// The photos screen is opened before the server starts failing, so its own upload can then
		// be made to fail in the same window.
		BodyStyleActivity b = follow(c, BodyStyleActivity.class);
		whileServerFails(() -> {
			click(c, R.id.avatar_container);
			ShadowDialog.getLatestDialog().findViewById(R.id.photo).performClick();
			pickImage(c);
			waitFor(() -> c.findViewById(R.id.loading_view).getVisibility() != View.VISIBLE);
			assertEquals("操作失败", toast());
			pick(b, 1);
			waitFor(() -> b.findViewById(R.id.loading_layout).getVisibility() != View.VISIBLE);
			assertEquals("操作失败", toast());
			click(c, R.id.info_status_container);
			TeachAreaActivity t = follow(c, TeachAreaActivity.class);
			// Even when the area list fails to load, the teach area screen must hide its load
			// view.
			waitFor(() -> t.findViewById(R.id.load_view).getVisibility() != View.VISIBLE);
		});
	}

	@Test
	public void photosArePickedUploadedDeletedAndKept() throws Exception {
		BodyStyleActivity b = photos(2);
		assertEquals(2, App.getInstance().getVerifyInfo().getTishi_pic().size());
		// The right title switches the photos screen into edit mode, which reveals the delete
		// control.
		click(b, R.id.view_right_title);
		assertEquals(View.VISIBLE, b.findViewById(R.id.tv_title_right).getVisibility());
		ViewGroup grid = (ViewGroup) b.findViewById(R.id.layout_gallery);
		// Rows are built through the adapter directly so that recycling can be checked. Passing
		// the checked row back as convertView for position 1 must give an unchecked box, so one
		// checked photo never marks another.
		View row = b.adapter.getView(0, null, grid);
		((CheckBox) row.findViewById(R.id.check_box)).setChecked(true);
		assertFalse(((CheckBox) b.adapter.getView(1, row, grid).findViewById(R.id.check_box)).isChecked());
		// The path of the second photo is captured before deleting, since only that one must
		// survive.
		String kept = b.adapter.getItemPath(1);
		click(b, R.id.tv_title_right);
		waitFor(() -> b.adapter.getDataCount() == 1);
		logIn(start(LoginActivity.class), PASSWORD);
		// After a fresh login the server list holds exactly the kept path.
		assertEquals(Arrays.asList(kept), App.getInstance().getVerifyInfo().getTishi_pic());
	}

	@Test
	public void studioVenuePhotosAreKeptApartFromTeacherPhotos() throws Exception {
		photos(2);
		// With the character set to studio, the same screen edits the venue photo list under its
		// own title. The teacher photo list must stay at two.
		PrefUtil.putString("character", "studio");
		BodyStyleActivity v = start(BodyStyleActivity.class);
		assertEquals("场馆照片", text(v, R.id.view_title));
		pick(v, 1);
		waitFor(() -> v.adapter.getDataCount() == 1);
		assertEquals(1, App.getInstance().getVerifyInfo().getChangguan_pic().size());
		assertEquals(2, App.getInstance().getVerifyInfo().getTishi_pic().size());
	}

	@Test
	public void photoViewerPagesThroughPhotos() throws Exception {
		BodyStyleActivity b = photos(2);
		((GridView) b.findViewById(R.id.layout_gallery)).performItemClick(null, 1, 1);
		PhotoViewerActivity v = follow(b, PhotoViewerActivity.class);
		ViewPager pager = (ViewPager) v.findViewById(R.id.vp_photo_preview);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		// The wait lasts until the pager has created both pages and the second has a drawable;
		// only then are the children safe to inspect.
		waitFor(() -> pager.getChildCount() == 2 && ((ImageView) pager.getChildAt(1)).getDrawable() != null);
		assertTrue(pager.getChildAt(0) instanceof PhotoView);
		pager.setCurrentItem(0);
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void teachAreaOpensOnLocatedCityAndSavesLandmarks() throws Exception {
		// The location.city system property is set before the screen opens and cleared in finally,
		// so later tests in the same JVM start without it.
		System.setProperty("location.city", "上海市");
		try {
			CommonInfoActivity c = commonInfo();
			click(c, R.id.info_status_container);
			TeachAreaActivity t = follow(c, TeachAreaActivity.class);
			ListView districts = (ListView) t.findViewById(R.id.layout_provinces);
			GridView landmarks = (GridView) t.findViewById(R.id.layout_city);
			// The lists are filled after the screen opens, so nothing is read until the landmark
			// grid has an adapter.
			waitFor(() -> landmarks.getAdapter() != null);
			assertEquals("上海市", text(t, R.id.tv_area));
			assertEquals("徐汇区", name(districts, 0));
			assertEquals("漕河泾", name(landmarks, 1));
			landmarks.performItemClick(null, 1, 1);
			// Choosing a landmark saves its id as the single entry of teach_area.
			waitFor(() -> Arrays.asList("2002").equals(App.getInstance().getVerifyInfo().getTeach_area()));
			// Choosing picker index 1 switches the city, after which both the district and
			// landmark lists are reloaded for it.
			fill(t, R.id.tv_select, R.id.picker, 1);
			waitFor(() -> "东城区".equals(name(districts, 0)) && "王府井".equals(name(landmarks, 0)));
			assertEquals("北京市", text(t, R.id.tv_area));
		} finally {
			System.clearProperty("location.city");
		}
	}

	@Test
	public void courseQualificationsNameTheCertificates() throws Exception {
		CommonInfoActivity c = commonInfo();
		click(c, R.id.experience_container);
		TeachCareerActivity t = follow(c, TeachCareerActivity.class);
		ListView list = (ListView) t.findViewById(R.id.layout_certificate);
		waitFor(() -> list.getAdapter() != null);
		// The qualification list must have three entries. Tapping the first opens a dialog listing
		// the certificates it requires.
		assertEquals(3, list.getAdapter().getCount());
		list.performItemClick(null, 0, 0);
		assertEquals("激活哈他瑜伽,您至少需要上传以下证书中一种并通过审核:\n√瑜伽联盟RYT200证书\n√哈他瑜伽教练证书",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.career_need)).getText().toString());
	}

	// ---------------------------------------------------------------- helpers

	private CommonInfoActivity commonInfo() throws Exception {
		PersonalInfoActivity p = profile(logIn());
		click(p, R.id.rl_common_part);
		return follow(p, CommonInfoActivity.class);
	}

	/** Opens the photos row, picks n new images in the image picker and waits until they are saved. */
	private BodyStyleActivity photos(int n) throws Exception {
		CommonInfoActivity c = commonInfo();
		click(c, R.id.tishi_pic_container);
		BodyStyleActivity b = follow(c, BodyStyleActivity.class);
		pick(b, n);
		waitFor(() -> b.adapter.getDataCount() == n);
		return b;
	}

	/** Picks n new images in the image picker of the photos screen. */
	private void pick(BodyStyleActivity b, int n) throws Exception {
		// JPEG files p0.jpg to p(n-1).jpg are written into the public pictures folder so the
		// picker has exactly n images to list.
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		dir.mkdirs();
		for (int i = 0; i < n; i++) {
			jpeg(dir, "p" + i + ".jpg");
		}
		((GridView) b.findViewById(R.id.layout_gallery)).performItemClick(null, 0, 0);
		MediaChoseActivity picker = follow(b, MediaChoseActivity.class);
		// The picker's views have no ids used here, so they are reached by child index under the
		// content root: child 1 is the image list and child 2 the confirm control.
		ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < n; i++) {
			((ListView) root.getChildAt(1)).performItemClick(null, i, i);
		}
		root.getChildAt(2).performClick();
		// Robolectric does not pass a finished activity's result to its caller by itself, so the
		// picker's result code and intent are handed back to the photos screen by hand.
		shadowOf(b).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	private static String name(AdapterView<?> list, int position) {
		// Returns null while the adapter is unset, so waitFor conditions can call it before the
		// lists load without throwing.
		return list.getAdapter() == null ? null : ((DisctrictEntity) list.getAdapter().getItem(position)).getName();
	}
}
