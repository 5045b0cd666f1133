/*
 * Exercises the teacher's course screens end to end against ApiServer. This covers the date strip
 * and half-hour slot grid of MyLessonsManagerActivity, the publication form and its dialogs, the
 * location picker, the time-change screen, deletion, a booked lesson's details and the reminder
 * setting. The helpers build on each other: calendar, then tomorrow, then published, which log in,
 * open the grid, pick tomorrow, and can publish over HTTP. Screens are followed through their
 * started intents, and results go back through back. The tests also read activity fields such as
 * progressDialog and lessonAdapter to tell when loading has ended.
 */
package cn.raldenex.android.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.AppTestBase;
import cn.raldenex.android.pro.R;

/** J43-J51, J53: course calendar, publish, form, location, edit, time change, delete, booked lesson, reminder. */
public class CoursesTest extends AppTestBase {

	/**
	 * The toast expected when the picked slots do not form a run of at least two adjacent
	 * half-hours.
	 */
	static final String HOUR = "请完善上课信息\n请选择一小时以上的连续上课时间";

	/** Main screen → lessons tile → the calendar, once its grid came. */
	MyLessonsManagerActivity calendar(MainActivity main) throws Exception {
		click(main, R.id.main_lessons_layout);
		MyLessonsManagerActivity m = follow(main, MyLessonsManagerActivity.class);
		// The adapter exists and the progress dialog is gone only after the grid's data has
		// arrived.
		waitFor(() -> m.lessonAdapter != null && !m.progressDialog.isShowing());
		return m;
	}

	/** logIn() with the platform's approval between sign-up and log-in; the calendar at tomorrow. */
	MyLessonsManagerActivity tomorrow() throws Exception {
		server.createUser(phone, PASSWORD);
		// Approval comes before logging in, so the app sees an approved teacher from the start. An
		// unapproved teacher is refused when publishing.
		server.review(phone, true);
		MyLessonsManagerActivity m = calendar(logIn(start(LoginActivity.class), PASSWORD));
		// Index 1 is the day after the today entry at index 0.
		pickDate(m, 1);
		return m;
	}

	/** tomorrow() with a course published at 09:00-10:00 and the date picked again, so it shows. */
	MyLessonsManagerActivity published() throws Exception {
		MyLessonsManagerActivity m = tomorrow();
		publish("09:00,09:30", "");
		// publish goes around the app, so the calendar only shows the course after the date is
		// picked again to reload it.
		pickDate(m, 1);
		return m;
	}

	void pickDate(MyLessonsManagerActivity m, int i) throws Exception {
		item(m, R.id.rv_date_list, i).performClick();
		waitFor(() -> !m.progressDialog.isShowing());
	}

	View item(Activity a, int list, int i) {
		RecyclerView r = (RecyclerView) a.findViewById(list);
		// Scrolling first makes sure a holder is laid out. Otherwise
		// findViewHolderForAdapterPosition returns null.
		r.scrollToPosition(i);
		idle(100);
		return r.findViewHolderForAdapterPosition(i).itemView;
	}

	/** A slot of the calendar's grid, the part a finger taps. */
	View slot(MyLessonsManagerActivity m, int i) {
		return item(m, R.id.rv_lesson_list, i).findViewById(R.id.container);
	}

	/** These slots tapped on the calendar, then 发布课程. */
	void pick(MyLessonsManagerActivity m, int... slots) {
		for (int s : slots) {
			slot(m, s).performClick();
		}
		click(m, R.id.tv_enroll);
	}

	/** The form a 待约 slot opens, once the course came. */
	CoursePublicationActivity edit(MyLessonsManagerActivity m, int slot) throws Exception {
		slot(m, slot).performClick();
		CoursePublicationActivity f = follow(m, CoursePublicationActivity.class);
		waitFor(() -> !f.progressDialog.isShowing());
		return f;
	}

	/** The location screen from the form, these rows tapped, then ✓. */
	void place(CoursePublicationActivity f, int... rows) {
		click(f, R.id.courseplace_layout);
		LessonAddrSectActivity a = follow(f, LessonAddrSectActivity.class);
		for (int r : rows) {
			click(a, r);
		}
		click(a, R.id.toolbar_confirmation_and_publication);
		// The location screen finishes on confirm, and its result is then handed to the form.
		back(f, a);
	}

	/** An intent as another activity gets it: through a Parcel, so lists in it are copies. */
	static Intent parcelled(Intent intent) {
		// Write, rewind to 0, then read, which gives a new Intent that shares no objects with the
		// one passed in.
		Parcel p = Parcel.obtain();
		intent.writeToParcel(p, 0);
		p.setDataPosition(0);
		return Intent.CREATOR.createFromParcel(p);
	}

	/** Hands a finished screen's result to the screen that started it, as the host does. */
	void back(Activity parent, Activity child) {
		assertTrue(child.isFinishing());
		// The child's own starting intent serves as the request to match, together with a
		// parcelled copy of its result.
		shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
				parcelled(shadowOf(child).getResultIntent()));
	}

	/** Taps a form button that sends it; once the form closes, the calendar reloads. */
	void send(CoursePublicationActivity f, int button, MyLessonsManagerActivity m) throws Exception {
		click(f, button);
		// Wait for the form to finish, deliver its result, then wait for the calendar's reload to
		// end, in that order.
		waitFor(finishing(f));
		back(m, f);
		waitFor(() -> !m.progressDialog.isShowing());
	}

	@Test
	public void calendarShowsDatesAndSlotStatesAndReloadsOnDateTap() throws Exception {
		ZoneId zone = ZoneId.systemDefault();
		// The server clock is fixed at noon today so slot states do not depend on when the test
		// runs. The finally restores it for the class's other tests.
		server.setClock(Clock.fixed(LocalDate.now().atTime(12, 0).atZone(zone).toInstant(), zone));
		try {
			MyLessonsManagerActivity m = calendar(logIn());
			// 14 dates starting with today, and 30 half-hour slots per day.
			assertEquals(14, m.dateAdapter.getItemCount());
			assertEquals("今天", text(item(m, R.id.rv_date_list, 0), R.id.week_text));
			assertEquals(30, m.lessonAdapter.getItemCount());
			int over = App.getInstance().getResources().getColor(R.color.course_time_time);
			// The tests take slot i to start at 07:00 plus i × 30 min. So slot 10 at 12:00 is
			// coloured as past at a noon clock, while slot 11 at 12:30 is not.
			assertEquals(over, ((ColorDrawable) slot(m, 10).getBackground()).getColor());
			assertFalse(over == ((ColorDrawable) slot(m, 11).getBackground()).getColor());
			slot(m, 11).performClick();
			// Before approval, tapping a free slot only gives a toast.
			assertEquals("请审核后再发布课程", ShadowToast.getTextOfLatestToast());

			server.review(phone, true);
			publish("09:00,09:30", "");
			// book marks the second course as taken by a student, so its slot shows the booked
			// status while the first stays open.
			server.book(publish("14:00,14:30", ""), "李雷", "13900000001");
			pickDate(m, 1);
			// Slot 4 is 09:00 and slot 14 is 14:00. Slot 16 has no course, so its status is empty.
			assertEquals("09:00-09:30", text(slot(m, 4), R.id.time_text));
			assertEquals("待约", text(slot(m, 4), R.id.status_text));
			assertEquals("私课", text(slot(m, 14), R.id.status_text));
			assertEquals("", text(slot(m, 16), R.id.status_text));
		} finally {
			server.setClock(Clock.systemDefaultZone());
		}
	}

	@Test
	public void publishNeedsAnHourPriceAndPlaceThenTheCalendarShowsIt() throws Exception {
		MyLessonsManagerActivity m = tomorrow();
		// pick taps slots and leaves them selected. Here {4} and then {4, 6} are both refused with
		// the hour toast.
		pick(m, 4);
		assertEquals(HOUR, ShadowToast.getTextOfLatestToast());
		pick(m, 6);
		assertEquals(HOUR, ShadowToast.getTextOfLatestToast());
		// Reset so the third check cannot pass on an earlier toast.
		ShadowToast.reset();
		// {3, 4, 6, 7} has a gap, so it is refused and no form is started.
		pick(m, 3, 7);
		assertEquals(HOUR, ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(m).getNextStartedActivity());
		// Tapping 3, 7 and 6 again deselects them, leaving {4}. Adding 5 gives 09:00-10:00.
		slot(m, 3).performClick();
		slot(m, 7).performClick();
		slot(m, 6).performClick();
		pick(m, 5);
		CoursePublicationActivity f = follow(m, CoursePublicationActivity.class);
		assertEquals("课程发布", text(f, R.id.toolbar_title));
		assertEquals(TOMORROW + "  09:00-10:00", text(f, R.id.time_text));
		click(f, R.id.course_edit_finished_button);
		assertEquals("请填写课程价格 1-300元/小时", ShadowToast.getTextOfLatestToast());
		fill(f, R.id.change_price_layout, R.id.price_edittext, "120");
		click(f, R.id.course_edit_finished_button);
		assertEquals("请选择上课地址", ShadowToast.getTextOfLatestToast());
		place(f, R.id.lesson_home);
		fill(f, R.id.course_descrip_layout, R.id.input, "自带瑜伽垫");
		// Clearing the description after setting it must send an empty one, which the reopened
		// form confirms.
		fill(f, R.id.course_descrip_layout, R.id.input, "");
		send(f, R.id.course_edit_finished_button, m);
		assertEquals("待约", text(slot(m, 5), R.id.status_text));
		assertEquals("", text(slot(m, 6), R.id.status_text));
		// The calendar drops its selection after a successful publish.
		assertTrue(m.selectedPositions.isEmpty());
		assertEquals("", text(edit(m, 5), R.id.course_descrip_text));
	}

	@Test
	public void formDialogsAndWeeklyRepeatFillWhatIsSent() throws Exception {
		MyLessonsManagerActivity m = tomorrow();
		pick(m, 4, 5);
		CoursePublicationActivity f = follow(m, CoursePublicationActivity.class);
		fill(f, R.id.change_price_layout, R.id.price_edittext, "120");
		fill(f, R.id.change_price_layout, R.id.price_edittext, "350");
		// 350 is outside 1 to 300, so the price falls back to ￥0 and sending is refused.
		assertEquals("￥0", text(f, R.id.price_text));
		click(f, R.id.course_edit_finished_button);
		assertEquals("请填写课程价格 1-300元/小时", ShadowToast.getTextOfLatestToast());
		fill(f, R.id.change_price_layout, R.id.price_edittext, "120");
		assertEquals("￥120", text(f, R.id.price_text));
		fill(f, R.id.student_count_layout, R.id.count_number_picker, 2);
		fill(f, R.id.course_descrip_layout, R.id.input, "自带瑜伽垫");
		assertEquals("自带瑜伽垫", text(f, R.id.course_descrip_text));
		View repeat = f.findViewById(R.id.course_repeat_switch);
		// A press at x 0 and a release at x 10000: a drag across the whole switch, sent through
		// dispatchTouchEvent the way a finger's touches would be.
		repeat.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		repeat.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10000, 0, 0));
		int[] days = {R.id.day_0_checkbox, R.id.day_1_checkbox, R.id.day_2_checkbox, R.id.day_3_checkbox,
				R.id.day_4_checkbox, R.id.day_5_checkbox, R.id.day_6_checkbox};
		// getValue runs from Monday = 1 to Sunday = 7, so day_0 is Monday. For example, a
		// Wednesday tomorrow gives 3 and days[2].
		click(f, days[TOMORROW.getDayOfWeek().getValue() - 1]);
		place(f, R.id.lesson_home);
		send(f, R.id.course_edit_finished_button, m);

		// Index 8 is exactly one week after tomorrow at index 1, so the weekly repeat must show
		// the course there.
		pickDate(m, 8);
		assertEquals("待约", text(slot(m, 4), R.id.status_text));
		pickDate(m, 1);
		CoursePublicationActivity e = edit(m, 4);
		// Typed prices show as ￥120, while a price loaded from the server shows as ￥120.0.
		assertEquals("￥120.0", text(e, R.id.price_text));
		assertEquals("2", text(e, R.id.student_count_text));
		assertEquals("自带瑜伽垫", text(e, R.id.course_descrip_text));
	}

	@Test
	public void locationChoicesComeBackToTheForm() throws Exception {
		MyLessonsManagerActivity m = tomorrow();
		pick(m, 4, 5);
		CoursePublicationActivity f = follow(m, CoursePublicationActivity.class);
		// Each row toggles: place alone, then home added to give both, then place removed to leave
		// home.
		place(f, R.id.lesson_place);
		assertEquals("不上门", text(f, R.id.courseplace_textview));
		place(f, R.id.lesson_home);
		assertEquals("上门/不上门", text(f, R.id.courseplace_textview));
		place(f, R.id.lesson_place);
		assertEquals("上门", text(f, R.id.courseplace_textview));
		click(f, R.id.courseplace_layout);
		LessonAddrSectActivity a = follow(f, LessonAddrSectActivity.class);
		click(a, R.id.lesson_home);
		// Leaving with back instead of ✓ discards the tap, so the location stays as it was.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		back(f, a);
		assertEquals("上门", text(f, R.id.courseplace_textview));
	}

	@Test
	public void editLoadsTheCourseAndSaveKeepsTheChange() throws Exception {
		MyLessonsManagerActivity m = published();
		CoursePublicationActivity f = edit(m, 4);
		assertEquals("课程编辑", text(f, R.id.toolbar_title));
		assertEquals(TOMORROW + "  09:00-10:00", text(f, R.id.time_text));
		assertEquals("￥100.0", text(f, R.id.price_text));
		assertEquals("不上门", text(f, R.id.courseplace_textview));
		fill(f, R.id.student_count_layout, R.id.count_number_picker, 3);
		fill(f, R.id.course_descrip_layout, R.id.input, "请提前十分钟到");
		send(f, R.id.save_course_button, m);
		f = edit(m, 4);
		assertEquals("3", text(f, R.id.student_count_text));
		assertEquals("请提前十分钟到", text(f, R.id.course_descrip_text));
	}

	@Test
	public void changeTimeChecksTheSlotsAndTheFormSavesThem() throws Exception {
		MyLessonsManagerActivity m = published();
		CoursePublicationActivity f = edit(m, 4);
		click(f, R.id.teach_time_layout);
		// Built from a parcelled copy of the started intent, so the screen works on copies of the
		// lists passed to it.
		ModifyCourseTimeActivity t = start(ModifyCourseTimeActivity.class, parcelled(shadowOf(f).getNextStartedActivity()));
		RecyclerView grid = (RecyclerView) t.findViewById(R.id.rv_lesson_list);
		waitFor(() -> grid.getAdapter() != null && t.dateItems.size() > 0);
		assertEquals("09:00-09:30", text(item(t, R.id.rv_lesson_list, 4), R.id.schedule_list_item_time));
		RecyclerView.ViewHolder selected = grid.findViewHolderForAdapterPosition(4);
		// Binding the holder to slot 10 checks that an unselected slot hides the mark. Binding 4
		// again restores it.
		grid.getAdapter().onBindViewHolder(selected, 10);
		assertEquals(View.GONE, selected.itemView.findViewById(R.id.schedule_list_item_select_state_image).getVisibility());
		grid.getAdapter().onBindViewHolder(selected, 4);
		RecyclerView dates = (RecyclerView) t.findViewById(R.id.rv_date_list);
		RecyclerView.ViewHolder day = dates.findViewHolderForAdapterPosition(1);
		assertNotNull(day.itemView.getBackground());
		// Date 1, the course's own day, is highlighted, while another date bound into the same
		// holder is not.
		dates.getAdapter().onBindViewHolder(day, 3);
		assertNull(day.itemView.getBackground());
		item(t, R.id.rv_date_list, 0).performClick();
		assertEquals("当前日期不可修改哦~", ShadowToast.getTextOfLatestToast());
		// Tapping {4, 5} deselects the course's slots, leaving none. {6} alone is half an hour,
		// and {6, 8} has a gap. Each attempt gives its own toast.
		int[][] taps = {{4, 5}, {6}, {8}};
		String[] toasts = {"请选择要修改的时间至少为1小时", "请选择要修改的时间至少为1小时", "发课时间低于一个小时,请重新选择"};
		for (int i = 0; i < taps.length; i++) {
			for (int s : taps[i]) {
				item(t, R.id.rv_lesson_list, s).performClick();
			}
			click(t, R.id.tv_enroll);
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
		// Deselecting 8 and adding 7 leaves {6, 7}, which is 10:00-11:00.
		item(t, R.id.rv_lesson_list, 8).performClick();
		item(t, R.id.rv_lesson_list, 7).performClick();
		click(t, R.id.tv_enroll);
		back(f, t);
		assertEquals(TOMORROW + "  10:00-11:00", text(f, R.id.time_text));
		send(f, R.id.save_course_button, m);
		assertEquals("", text(slot(m, 4), R.id.status_text));
		assertEquals("待约", text(slot(m, 7), R.id.status_text));
	}

	@Test
	public void deleteFreesTheSlot() throws Exception {
		MyLessonsManagerActivity m = published();
		send(edit(m, 4), R.id.course_delete_button, m);
		assertEquals("", text(slot(m, 4), R.id.status_text));
		// With the course gone, the slot shows its bare start time again instead of a range.
		assertEquals("09:00", text(slot(m, 4), R.id.time_text));
	}

	/** A published course booked by a student, opened from its calendar slot. */
	LessonDetailActivity bookedLesson() throws Exception {
		MyLessonsManagerActivity m = tomorrow();
		server.book(publish("09:00,09:30", ""), "李雷", "13900000001");
		pickDate(m, 1);
		assertEquals("私课", text(slot(m, 4), R.id.status_text));
		slot(m, 4).performClick();
		LessonDetailActivity d = follow(m, LessonDetailActivity.class);
		// The details are filled once the loading dialog closes.
		waitFor(() -> !d.loadingDialog.isShowing());
		return d;
	}

	@Test
	public void bookedLessonShowsStudentPlacePriceAndTime() throws Exception {
		LessonDetailActivity d = bookedLesson();
		assertEquals("私课信息", text(d, R.id.toolbar_options_title));
		assertEquals("李雷", text(d, R.id.lesson_private_student_name));
		assertEquals("13900000001", text(d, R.id.lesson_private_student_phone));
		assertEquals("国贸", text(d, R.id.lesson_private_location_number));
		assertEquals("100.0元", text(d, R.id.lesson_private_price_number));
		assertEquals(TOMORROW + " 09:00:00 --10:00:00", text(d, R.id.lesson_private_time));
	}

	@Test
	public void callingTheStudentDialsTheNumber() throws Exception {
		LessonDetailActivity d = bookedLesson();
		click(d, R.id.lesson_private_student_phone);
		idle(100);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("13900000001", text(dialog.getWindow().getDecorView(), R.id.title));
		View call = dialog.findViewById(R.id.positiveButton);
		// Whichever of the two buttons carries the call label gets tapped, so the test does not
		// depend on button order.
		if (!"呼叫".equals(((TextView) call).getText().toString())) {
			call = dialog.findViewById(R.id.negativeButton);
		}
		call.performClick();
		idle(100);
		Intent dial = shadowOf(d).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:13900000001", dial.getDataString());
	}

	@Test
	public void reminderIsSavedAndShownCheckedAgain() throws Exception {
		SettingsActivity settings = settings(logIn());
		click(settings, R.id.tv_get_service);
		CourseNotifySettingActivity n = follow(settings, CourseNotifySettingActivity.class);
		assertTrue(n.remindOneBox.isChecked());
		// Choosing the second option saves the setting and closes the screen.
		click(n, R.id.remind_2_container);
		waitFor(finishing(n));
		assertEquals("设置成功", toast());
		// App's stored verify info changes only after the server replies, so the test waits for it
		// before reopening.
		waitFor(() -> "2".equals(App.getInstance().getVerifyInfo().getRemind()));
		click(settings, R.id.tv_get_service);
		CourseNotifySettingActivity again = follow(settings, CourseNotifySettingActivity.class);
		// The reopened screen must reflect the saved value rather than its default first option.
		assertFalse(again.remindOneBox.isChecked());
		assertTrue(again.remindTwoBox.isChecked());
	}
}
