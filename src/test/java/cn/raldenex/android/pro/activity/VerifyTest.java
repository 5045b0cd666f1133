/*
 * Robolectric tests of the verification hub, reached from MainActivity's menu, and of its three
 * screens: real-name identity, certificates and honors, plus how the server's review result shows
 * afterwards. Each test logs in first; logIn returns the MainActivity that openHub works from, and
 * fromHub adds the click on one hub row. Photos go through answerPhoto and picker dialogs through
 * pick. The server field sets review results, and whileServerFails wraps requests that each screen
 * must report as network errors. Saved data is read back through
 * App.getInstance().getVerifyInfo().
 */
package cn.raldenex.android.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dd.CircularProgressButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.AppTestBase;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.widget.MaterialNumberPicker;

/** J37 hub, J38 real-name, J39/J40 certificates, J41 honors, J42 progress and the platform's review. */
public class VerifyTest extends AppTestBase {

	@Test
	public void hubOpensTheThreeScreens() throws Exception {
		// The hub stays open, so the same hub launches each screen in turn.
		SubmitDataActivity hub = openHub(logIn());
		click(hub, R.id.nameverify_layout);
		follow(hub, NameVerifyActivity.class);
		click(hub, R.id.certification_layout);
		follow(hub, CertificationActivity.class);
		click(hub, R.id.honor_layout);
		follow(hub, HonorCertificationActivity.class);
	}

	@Test
	public void personalIdentityIsSubmittedAndThenReadOnly() throws Exception {
		SubmitDataActivity hub = openHub(logIn());
		click(hub, R.id.nameverify_layout);
		final NameVerifyActivity nv = follow(hub, NameVerifyActivity.class);
		click(nv, R.id.rb_personal);
		click(nv, R.id.image_content);
		answerPhoto(nv);
		waitFor(() -> nv.imageUrl != null);
		CircularProgressButton submit = (CircularProgressButton) nv.findViewById(R.id.btnWithText);
		// The first attempt has the 18-character ID but no name; the second has a name but the
		// 5-character "12345". Both leave the button's progress at 0, meaning no submit began.
		type(nv, R.id.et_id_number, "110101199001011234");
		submit.performClick();
		assertEquals(0, submit.getProgress());
		type(nv, R.id.et_name, "张三");
		type(nv, R.id.et_id_number, "12345");
		submit.performClick();
		assertEquals(0, submit.getProgress());
		type(nv, R.id.et_id_number, "110101199001011234");
		// The old info object is kept so the wait can tell when the app has replaced it with
		// freshly loaded data.
		final VerifyInfoEntity before = App.getInstance().getVerifyInfo();
		submit.performClick();
		waitFor(() -> nv.isFinishing() && App.getInstance().getVerifyInfo() != before);
		assertEquals("1", App.getInstance().getVerifyInfo().getIdentity().getType());

		click(hub, R.id.nameverify_layout);
		NameVerifyActivity again = follow(hub, NameVerifyActivity.class);
		// Reopening shows the saved name. A null key listener leaves the field uneditable, and the
		// personal choice stays checked.
		assertEquals("张三", text(again, R.id.et_name));
		assertNull(((TextView) again.findViewById(R.id.et_name)).getKeyListener());
		assertTrue(((RadioButton) again.findViewById(R.id.rb_personal)).isChecked());
	}

	@Test
	public void certificateIsAddedAndListed() throws Exception {
		final CertificationActivity cert = fromHub(R.id.certification_layout, CertificationActivity.class);
		click(cert, R.id.certification_photo_layout);
		answerPhoto(cert);
		waitFor(() -> cert.imagePath != null);
		click(cert, R.id.certification_name_layout);
		pick(1);
		String name = cert.nameView.getText().toString();
		// With only the photo and the name chosen, submit stops at the first missing choice with a
		// toast.
		click(cert, R.id.certification_submit);
		assertEquals("请选择培训时长", ShadowToast.getTextOfLatestToast());
		click(cert, R.id.certification_teacher_layout);
		pick(1);
		click(cert, R.id.certification_class_layout);
		pick(1);
		click(cert, R.id.certification_level_layout);
		pick(2);
		// All three pickers are answered but the institution text is still empty, so a different
		// toast asks for the certificate to be completed.
		click(cert, R.id.certification_submit);
		assertEquals("请完善证书信息", ShadowToast.getTextOfLatestToast());
		fill(cert, R.id.certification_institution_layout, R.id.input, "北京瑜伽学院");
		click(cert, R.id.certification_submit);
		final ListView list = (ListView) cert.findViewById(R.id.diploma_list);
		// The list becomes visible once the saved certificate comes back; getView(0) then builds
		// the first row so its name can be compared.
		waitFor(() -> list.getVisibility() == View.VISIBLE);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(name, ((TextView) row.findViewById(R.id.diploma_item_name)).getText().toString());
		assertEquals(1, App.getInstance().getVerifyInfo().getDiploma().size());
	}

	@Test
	public void otherCertificateNameIsAddedAndSelected() throws Exception {
		final CertificationActivity cert = fromHub(R.id.certification_layout, CertificationActivity.class);
		click(cert, R.id.certification_name_layout);
		// pick(0) chooses the last value. Values are 1-based, so value max maps to
		// displayedValues[max - 1]; for example, with max 5 this is index 4, the "其他证书" entry,
		// which opens a text input.
		MaterialNumberPicker picker = pick(0);
		assertEquals("其他证书", picker.getDisplayedValues()[picker.getMaxValue() - 1]);
		answer(R.id.input, "艾扬格一级");
		// selectedName is set once the new name is accepted, and it must carry an id.
		waitFor(() -> cert.selectedName != null);
		assertEquals("艾扬格一级", cert.nameView.getText().toString());
		assertNotNull(cert.selectedName.getId());
	}

	@Test
	public void honorIsAddedAndListReloads() throws Exception {
		final HonorCertificationActivity honor = fromHub(R.id.honor_layout, HonorCertificationActivity.class);
		// On an empty honor list, the empty layout is what starts the photo choice.
		click(honor, R.id.empty_layout);
		answerPhoto(honor);
		waitFor(() -> honor.imagePath != null);
		type(honor, R.id.honor_name, "全国瑜伽大赛一等奖");
		click(honor, R.id.circularButton);
		final ListView list = (ListView) honor.findViewById(R.id.honor_list);
		waitFor(() -> list.getVisibility() == View.VISIBLE);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("全国瑜伽大赛一等奖", ((TextView) row.findViewById(R.id.honor_item_name)).getText().toString());
	}

	@Test
	public void failedPhotoUploadsAndNameListHideTheirProgressAndSaySo() throws Exception {
		SubmitDataActivity hub = openHub(logIn());
		click(hub, R.id.nameverify_layout);
		NameVerifyActivity nv = follow(hub, NameVerifyActivity.class);
		click(hub, R.id.certification_layout);
		CertificationActivity cert = follow(hub, CertificationActivity.class);
		click(hub, R.id.honor_layout);
		HonorCertificationActivity honor = follow(hub, HonorCertificationActivity.class);
		whileServerFails(() -> {
			// Each row holds the screen, the view that starts a request, and the progress view
			// that must hide when the request fails. The certificate screen appears twice: once
			// for its photo and once for its name list.
			Object[][] screens = {{nv, R.id.image_content, R.id.container_loading}, {cert, R.id.certification_photo_layout, R.id.round_progress},
					{honor, R.id.empty_layout, R.id.progress_bar}, {cert, R.id.certification_name_layout, R.id.round_progress}};
			for (Object[] s : screens) {
				Activity a = (Activity) s[0];
				// Clearing toasts first keeps one row's error toast from satisfying the next row's
				// check.
				ShadowToast.reset();
				click(a, (Integer) s[1]);
				// The name list opens no image-source dialog, so only the photo rows answer one.
				if ((Integer) s[1] != R.id.certification_name_layout) answerPhoto(a);
				waitFor(() -> a.findViewById((Integer) s[2]).getVisibility() != View.VISIBLE);
				waitForToast("网络连接失败，请检查网络");
			}
		});
	}

	@Test
	public void approvalShowsInProgressAndHeader() throws Exception {
		SubmitDataActivity hub = openHub(logIn());
		// Before any review, verify_text_1 is gray.
		assertEquals(color(R.color.color_font_gray), textColor(hub, R.id.verify_text_1));
		// The review result is set on the server for the logged-in phone; restarting makes
		// MainActivity load the new status.
		server.review(phone, true);
		MainActivity main = follow(restart(), MainActivity.class);
		assertEquals("审核通过", text(main, R.id.profile_verify_status));
		hub = openHub(main);
		// After approval, verify_text_3 turns purple.
		assertEquals(color(R.color.color_bindu_purple), textColor(hub, R.id.verify_text_3));
	}

	@Test
	public void rejectionShowsOnHeaderAndProfile() throws Exception {
		logIn();
		server.review(phone, false);
		MainActivity main = follow(restart(), MainActivity.class);
		assertEquals("您的资料被拒, 请重新填写", text(main, R.id.profile_verify_status));
		// The rejection text must show both on the main header and on the profile screen.
		assertEquals("您的资料被拒, 请重新填写", text(profile(main), R.id.tv_status));
	}

	private SubmitDataActivity openHub(MainActivity main) {
		click(main, R.id.main_menu_submit_data);
		return follow(main, SubmitDataActivity.class);
	}

	/** Logs in and opens the screen of the hub's row. */
	private <T extends Activity> T fromHub(int row, Class<T> type) throws Exception {
		SubmitDataActivity hub = openHub(logIn());
		click(hub, row);
		return follow(hub, type);
	}

	/** Picks "相册" in the image-source dialog and answers the album request with a small image file. */
	private void answerPhoto(Activity activity) throws Exception {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(Intent.ACTION_GET_CONTENT, pickImage(activity).getAction());
	}

	/** Waits for a new picker dialog, sets the 1-based value (0: the last) and confirms (posted click). */
	private MaterialNumberPicker pick(int value) throws Exception {
		// The previous dialog is remembered so the wait ignores a picker left over from an earlier
		// pick.
		final AlertDialog old = ShadowAlertDialog.getLatestAlertDialog();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != old);
		MaterialNumberPicker picker = (MaterialNumberPicker) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.number_picker);
		// 0 becomes the picker's max; for example, with max 7 it answers 7.
		answer(R.id.number_picker, value > 0 ? value : picker.getMaxValue());
		return picker;
	}

	private static int color(int id) {
		// Resolves a color resource to the ARGB int that getCurrentTextColor returns, so the two
		// compare directly.
		return App.getInstance().getResources().getColor(id);
	}

	private static int textColor(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getCurrentTextColor();
	}
}
