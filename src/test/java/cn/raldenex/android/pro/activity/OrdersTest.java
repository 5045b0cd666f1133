/*
 * Checks the my-lessons tabs, the paged order list and the order detail against the server object.
 * Orders are built with the static book helper, which MoneyTest also uses, each at a distinct hour
 * tomorrow so that its time text from when identifies it. Lists load asynchronously, so tab and
 * row poll before anything is read. server.complete and server.refund move orders between states
 * before a screen opens or refreshes.
 */
package cn.raldenex.android.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import cn.raldenex.android.pro.AppTestBase;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseListFragment;

/** J52 my lessons, J54 order list, J55 order detail. */
public class OrdersTest extends AppTestBase {

	/**
	 * Holds each server base URL joined with a phone already reviewed, so book reviews each
	 * account once; being static, the entries last from one test to the next.
	 */
	static final Set<String> certified = new HashSet<String>();

	/** "M-d 周X HH:00-HH+1:00" for an hour tomorrow, as the rows show it. */
	static String when(int hour) {
		// getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, so minus one indexes
		// the seven-character string. Hour 9 ends in 09:00-10:00, and month and day have no zero
		// padding.
		return TOMORROW.getMonthValue() + "-" + TOMORROW.getDayOfMonth() + " 周"
				+ "一二三四五六日".charAt(TOMORROW.getDayOfWeek().getValue() - 1) + " "
				+ String.format("%02d:00-%02d:00", hour, hour + 1);
	}

	/**
	 * A student books a one-hour lesson (¥100) tomorrow at the hour: the teacher is certified
	 * through the stand-in, the course is published with publish (publishing itself is the courses
	 * jobs' part), then booked. Returns the order id.
	 */
	static String book(String phone, int hour, String student, String studentPhone) throws Exception {
		if (certified.add(server.baseUrl() + phone)) server.review(phone, true);
		// The slot list uses the hour twice, so hour 9 gives "09:00,09:30"; refund=0 and the UTF-8
		// URL-encoded note are appended as form fields.
		String id = publish(String.format("%02d:00,%02d:30", hour, hour), "&refund=0&note=" + URLEncoder.encode("带瑜伽垫", "UTF-8"));
		return server.book(id, student, studentPhone);
	}

	/** The row at a position, once the list holds at least that many. */
	View row(final RecyclerView list, final int position) throws Exception {
		// Waits until the adapter holds the position, then scrolls and idles so a holder is bound;
		// findViewHolderForAdapterPosition returns null for rows not laid out.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter().getItemCount() > position;
			}
		});
		list.scrollToPosition(position);
		idle(100);
		return list.findViewHolderForAdapterPosition(position).itemView;
	}

	/** Shows a tab of my lessons and returns its fragment once its first answer came. */
	BaseListFragment tab(MyLessonsActivity lessons, int i) throws Exception {
		// The page is selected first so its fragment is created and loads; the wait accepts rows
		// or the visible empty view, since a tab may have none.
		lessons.viewPager.setCurrentItem(i);
		idle(100);
		final BaseListFragment f = (BaseListFragment) ((android.support.v4.app.FragmentPagerAdapter) lessons.viewPager
				.getAdapter()).getItem(i);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return f.getView() != null && (f.getRecyclerView().getAdapter().getItemCount() > 0
						|| f.getView().findViewById(R.id.empty).getVisibility() == View.VISIBLE);
			}
		});
		return f;
	}

	@Test
	public void myLessonsListEachStateAndFollowTheHooks() throws Exception {
		MainActivity main = logIn();
		// Three orders at 9, 11 and 13: one upcoming with no student phone, one completed and one
		// refunded. Tabs 0, 1 and 2 then each show one, told apart by hour.
		String upcoming = book(phone, 9, "李雷", "");
		server.complete(book(phone, 11, "韩梅梅", "13900000001"));
		server.refund(book(phone, 13, "王芳", "13900000002"));
		click(main, R.id.main_menu_my_lessons);
		MyLessonsActivity lessons = follow(main, MyLessonsActivity.class);
		// The selected tab text must use the accept-enabled color.
		assertEquals(main.getResources().getColor(R.color.button_accept_enabled),
				((TabLayout) lessons.findViewById(R.id.tabs)).getTabTextColors().getColorForState(new int[] {android.R.attr.state_selected}, 0));

		BaseListFragment valid = tab(lessons, 0);
		View row = row(valid.getRecyclerView(), 0);
		assertEquals("私课", text(row, R.id.schedule_item_type));
		assertEquals("授课时间：" + when(9), text(row, R.id.schedule_item_time));
		assertEquals("国贸", text(row, R.id.schedule_item_location));
		assertEquals("授课时间：" + when(11), text(row(tab(lessons, 1).getRecyclerView(), 0), R.id.row_item_course_time_view));
		assertEquals("授课时间：" + when(13), text(row(tab(lessons, 2).getRecyclerView(), 0), R.id.row_item_course_time_view));

		// The row from tab 0 is the upcoming order whose student gave no phone, so the call button
		// only shows a toast.
		row.performClick();
		final OrderDetailActivity detail = follow(lessons, OrderDetailActivity.class);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return text(detail.getWindow().getDecorView(), R.id.order_student_name).equals("李雷");
			}
		});
		click(detail, R.id.cellphone);
		assertEquals("没有电话号码", ShadowToast.getTextOfLatestToast());

		// Completing the last upcoming order and refreshing tab 0 must leave that tab with its
		// empty view.
		server.complete(upcoming);
		lessons.viewPager.setCurrentItem(0);
		valid.onRefresh();
		final View empty = valid.getView().findViewById(R.id.empty);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return empty.getVisibility() == View.VISIBLE;
			}
		});
		assertEquals("暂无待上的课程哦~", text(empty, R.id.empty_notification));
	}

	@Test
	public void orderListPagesAndOpensTheDetail() throws Exception {
		MainActivity main = logIn();
		click(main, R.id.main_menu_order_list);
		final OrderListActivity none = follow(main, OrderListActivity.class);
		assertEquals("我的订单", text(none.getWindow().getDecorView(), R.id.txt));
		// Before any booking, the list must show its empty view and empty text.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return none.findViewById(R.id.empty).getVisibility() == View.VISIBLE;
			}
		});
		assertEquals("暂无订单哦~", text(none.getWindow().getDecorView(), R.id.empty_notification));

		// Eleven orders are booked: hour 7 is completed, hours 8 to 17 are upcoming, and hour 8 is
		// refunded right after booking.
		server.complete(book(phone, 7, "学员0", "13900000000"));
		String last = null;
		for (int i = 1; i <= 10; i++) {
			last = book(phone, 7 + i, "学员" + i, "1390000000" + (i % 10));
			if (i == 1) server.refund(last);
		}
		click(main, R.id.main_menu_order_list);
		OrderListActivity orders = follow(main, OrderListActivity.class);
		RecyclerView list = orders.getRecyclerView();
		View row = row(list, 0);
		// The last order booked, at 17, leads the list; its name joins the student, the order id
		// and the course kind.
		assertEquals("学员10-" + last + "(私教)", text(row, R.id.order_item_name));
		assertEquals(when(17), text(row, R.id.order_item_time));
		assertEquals("￥100.0", text(row, R.id.order_item_price));
		assertEquals("待上课", text(row, R.id.order_item_status));
		// The first page holds 10 rows. After scrolling, the refunded hour-8 order sits at 9 and
		// the completed hour-7 order at 10, so the newest comes first.
		assertEquals(10, list.getAdapter().getItemCount());
		scrollDown(list);
		assertEquals("已退款", text(row(list, 9), R.id.order_item_status));
		assertEquals("已完成", text(row(list, 10), R.id.order_item_status));

		row(list, 0).performClick();
		final OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
		final View page = detail.getWindow().getDecorView();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return text(page, R.id.order_id).length() > 0;
			}
		});
		assertEquals(last, text(page, R.id.order_id));
		assertEquals("待上课", text(page, R.id.order_status));
		assertEquals("￥100.0", text(page, R.id.total_price));
		// The total of 100.0 splits into a lesson fee of 100.0 and a venue fee of 0.0.
		assertEquals("(课时费：￥100.0 场地费：￥0.0)", text(page, R.id.total_price_detail));
		assertEquals("学员10", text(page, R.id.order_student_name));
		assertEquals("国贸", text(page, R.id.location));
		assertEquals(when(17), text(page, R.id.time));
		assertEquals("1", text(page, R.id.quantity));
		assertEquals("带瑜伽垫", text(page, R.id.notes));
		// The student has a phone, so the call button starts ACTION_CALL with a tel: URI; for
		// student 10, i % 10 makes the last digit 0.
		click(detail, R.id.cellphone);
		Intent call = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13900000000", call.getDataString());
	}
}
