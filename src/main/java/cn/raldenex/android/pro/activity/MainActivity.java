/*
 * Runs the home screen with a navigation drawer. onCreate sets the layout, then initViews binds
 * views and sets up the toolbar, click listeners and drawer listener, and loadHomeAd asks the
 * request manager for home ads with MainHomeAdCallback. The drawer header is inflated on its own
 * and added to headerContainer. refreshUserInfo fills the header's avatar, name and status from
 * the verify info held by App, and it runs again on every resume. onClick sends the tiles and the
 * profile area straight to other screens, while drawer items go through selectNavItem, which uses
 * selectedNavIndex to undo the previous highlight.
 */
package cn.raldenex.android.pro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.bean.Ad;
import cn.raldenex.android.pro.integration.bean.UserEntity;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.integration.request.HomeAdRequest;
import cn.raldenex.android.pro.integration.result.HomeAdResult;
import cn.raldenex.android.pro.utils.ActivityStack;
import cn.raldenex.android.pro.utils.CircularImageUtil;
import cn.raldenex.android.pro.utils.DensityUtil;
import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.utils.ToastUtil;
import cn.raldenex.android.pro.widget.BannerView;

import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements View.OnClickListener{
	
	private BannerView banner;
	private RelativeLayout profileLayout,verifyLayout;
	private CircularImageUtil avatarImage;
	private LinearLayout lessonsLayout,incomeLayout,myPageLayout;	
	ProgressBar progressBar;
	private TextView titleText;
	private Toolbar toolbar;
	DrawerLayout drawerLayout;
	LinearLayout  menuLayout,headerContainer;
	private TextView nameText,statusText;
	
	TextView homeItem;
	private TextView submitDataItem,orderListItem,myLessonsItem,incomeItem,notificationItem,settingsItem,notificationText;
	
	private VerifyInfoEntity verifyInfo;
	private UserEntity userInfo;
	/**
	 * Index of the highlighted drawer item: 0 home, 1 order list, 2 my lessons, 3 income, 4
	 * notification, 5 submit data, 6 settings; -1 means no item has been chosen yet.
	 */
	int selectedNavIndex = -1;
	Context context;
	
	/**
	 * Zero makes the first back press always show the toast, since the current time minus 0 is far
	 * over 2000 ms.
	 */
	private long lastBackPressTime = 0;
	
	/**
	 * Starts empty; setupBanner installs a banner adapter only once this list holds entries.
	 */
	ArrayList<Ad> adList = new ArrayList<Ad>();
	
	
	
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		context = this;
		getWindow().getDecorView().setTag(this);
		
		setContentView(R.layout.activity_main);
		
		initViews();
		loadHomeAd();
	}
	
	/**
	 * bindViews must run first: the other three steps dereference fields it sets, and setupToolbar
	 * calls refreshUserInfo, which writes into the header views that bindViews looks up.
	 */
	private void initViews(){
		bindViews();
		setupToolbar();
		setClickListeners();
		setupDrawer();
	}
	
	private void loadHomeAd() {
		HomeAdRequest request = new HomeAdRequest();
		getRequestManager().execute(this, request, HomeAdResult.class,new MainHomeAdCallback(this));		
	}
	
	private void bindViews() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		titleText = (TextView) findViewById(R.id.toolbar_title);

		progressBar = (ProgressBar) findViewById(R.id.progress);
		progressBar.setVisibility(View.VISIBLE);

		lessonsLayout = (LinearLayout) findViewById(R.id.main_lessons_layout);
		incomeLayout = (LinearLayout) findViewById(R.id.main_income_layout);
		myPageLayout = (LinearLayout) findViewById(R.id.main_mypage_layout);

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer);
		// A transparent scrim leaves the content behind an open drawer undimmed.
		drawerLayout.setScrimColor(Color.TRANSPARENT);
		menuLayout = (LinearLayout) findViewById(R.id.main_menu_layout);

		headerContainer = (LinearLayout) findViewById(R.id.drawer_menu_header);

		banner = (BannerView) findViewById(R.id.top_banner);
		// The banner fills the width and is 175 dp tall, converted to pixels for this screen's
		// density.
		LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(this, 175.0f));
		banner.setLayoutParams(bannerParams);
		banner.setSwitchTime(2000);

		// The header is inflated with no parent, so the layout attributes on its XML root are not
		// applied. Its views are looked up on header itself because they are not in the activity's
		// view tree until the addView call below.
		final View header = LayoutInflater.from(this).inflate(R.layout.drawer_menu_header, null);
		profileLayout = (RelativeLayout) header.findViewById(R.id.main_profile_layout);
		verifyLayout = (RelativeLayout) header.findViewById(R.id.profile_verify_layout);
		avatarImage = (CircularImageUtil) header.findViewById(R.id.main_profile_avatar);
		nameText = (TextView) header.findViewById(R.id.main_profile_name);
		statusText = (TextView) header.findViewById(R.id.profile_verify_status);

		homeItem = (TextView) header.findViewById(R.id.main_menu_home);
		submitDataItem = (TextView) header.findViewById(R.id.main_menu_submit_data);
		orderListItem = (TextView) header.findViewById(R.id.main_menu_order_list);
		myLessonsItem = (TextView) header.findViewById(R.id.main_menu_my_lessons);
		incomeItem = (TextView) header.findViewById(R.id.main_menu_income);
		notificationItem = (TextView) header.findViewById(R.id.main_menu_notification);
		settingsItem = (TextView) header.findViewById(R.id.main_menu_settings);
		notificationText = (TextView) header.findViewById(R.id.main_menu_notification_text);

		headerContainer.addView(header);
	}
	
	private void setupToolbar() {
		titleText.setText("Zenmat瑜伽");

		toolbar.setNavigationIcon(R.drawable.ic_menu_draw);
		toolbar.setNavigationOnClickListener(new MainDrawerToggleClickListener(this));

		refreshUserInfo();
	}
	
	private void refreshUserInfo(){
		// Both values are read fresh from the App instance on each call. When verifyInfo is null
		// nothing in the header changes, so it keeps whatever was shown before.
		verifyInfo = App.getInstance().getVerifyInfo();
		userInfo = App.getInstance().getUserEntity();
		if (verifyInfo != null) {
			// setup avatar image

			if(verifyInfo.getImage()!=null){

				String imgURL = verifyInfo.getImage();
				Logger.log("MainActivity"+"img" + "URL:--->" + imgURL);

				// Null was checked just above; this also skips an empty URL. Picasso decodes in
				// RGB_565, which drops alpha, then resizes to a 250 dp square and center-crops
				// into the avatar.
				if (!TextUtils.isEmpty(imgURL) && avatarImage != null) {
					Picasso.with(this).load(imgURL).config(Bitmap.Config.RGB_565)
							.resize(DensityUtil.dipToPx(this, 250.0f), DensityUtil.dipToPx(this, 250.0f))
							.centerCrop().into(avatarImage);
				}
			}


			// setup name
			if(verifyInfo.getFirstname()!=null){
				nameText.setText(verifyInfo.getFirstname());

			}
			// setup verify status
			Logger.log("MainActivity"+"getIsCertified:--->" + verifyInfo.getIsCertified());
			Logger.log("MainActivity"+"status:--->" + verifyInfo.getStatus());
			// Certification takes priority: when getIsCertified is 1 the status code is not looked
			// at. Otherwise statuses 0, 2, 3 and 7 each pick one message, and a null or any other
			// status leaves statusText unchanged.
			if (verifyInfo.getIsCertified() == 1) {
				statusText.setText("审核通过");

			} else {
				if (verifyInfo.getStatus() != null) {
					if (verifyInfo.getStatus().equals("0")) {
						statusText.setText("您的资料已提交, 点击查看");
					} else if (verifyInfo.getStatus().equals("2")) {
						statusText.setText("您的资料被拒, 请重新填写");
					} else if (verifyInfo.getStatus().equals("3")) {
						statusText.setText("您的资料还未审核, 点击编辑");
					} else if (verifyInfo.getStatus().equals("7")) {
						statusText.setText("您的资料正在审核中...");
					}
				}

			}

		}
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MainActivity");
 		MobclickAgent.onResume(this);
		// Runs again on each resume so the header shows the App's current verify info after the
		// user returns from another screen.
		refreshUserInfo();
	}
	
	private void setClickListeners() {
		menuLayout.setOnClickListener(this);
		lessonsLayout.setOnClickListener(this);
		incomeLayout.setOnClickListener(this);
		myPageLayout.setOnClickListener(this);
		profileLayout.setOnClickListener(this);
		homeItem.setOnClickListener(this);
		submitDataItem.setOnClickListener(this);
		orderListItem.setOnClickListener(this);
		myLessonsItem.setOnClickListener(this);
		incomeItem.setOnClickListener(this);
		notificationItem.setOnClickListener(this);
		settingsItem.setOnClickListener(this);
	}
	
	
	final void setupBanner() {
		// Does nothing for a null or empty list; otherwise each call builds a new
		// MainBannerAdapter with this activity and sets it on the banner.
		if (adList != null && !adList.isEmpty()) {

			MainBannerAdapter adapter = new MainBannerAdapter(this);
			banner.setAdapter(adapter);

		}
	}
	
	private void setupDrawer() {
		// Drawer open, close and slide events go to a MainDrawerListener built with this activity.
		drawerLayout.setDrawerListener(new MainDrawerListener(this));
	}
	
	
	
	@Override
	public void onClick(View view) {
		Intent intent = null;

		// The tiles and the profile area only open screens. Drawer items first move the highlight
		// through selectNavItem. The home item opens nothing, and it is the only item that also
		// calls drawerLayout.closeDrawer.
		switch (view.getId()) {
		case R.id.main_lessons_layout:
			intent = new Intent(this, MyLessonsManagerActivity.class);
			startActivity(intent);
			break;
		case R.id.main_income_layout:
			intent = new Intent(this, MarkMoneyActivity.class);
			startActivity(intent);
			break;
		case R.id.main_mypage_layout:
			intent = new Intent(this, MyPageActivity.class);
			intent.putExtra("title", "预览个人主页");
			intent.putExtra("linkUrl", userInfo.getLink_url());
			startActivity(intent);
			break;
		case R.id.main_profile_layout:
			intent = new Intent(this, PersonalInfoActivity.class);
			startActivity(intent);
			break;
		case R.id.main_menu_home:			
			drawerLayout.closeDrawer(headerContainer);
			selectNavItem(R.id.main_menu_home);
			break;
		case R.id.main_menu_order_list:
			selectNavItem(R.id.main_menu_order_list);
			intent = new Intent(this, OrderListActivity.class);
			startActivity(intent);
			break;
		case R.id.main_menu_my_lessons:
			selectNavItem(R.id.main_menu_my_lessons);
			intent = new Intent(this, MyLessonsActivity.class);
			startActivity(intent);
			break;
		case R.id.main_menu_income:
			selectNavItem(R.id.main_menu_income);
			intent = new Intent(this, MyIncomeActivity.class);
			startActivity(intent);
			break;
		case R.id.main_menu_notification:
			selectNavItem(R.id.main_menu_notification);
			intent = new Intent(this, NotificationActivity.class);
			startActivity(intent);
			break;
		case R.id.main_menu_submit_data:
			selectNavItem(R.id.main_menu_submit_data);
			intent = new Intent(this, SubmitDataActivity.class);
			startActivity(intent);			
			break;
		case R.id.main_menu_settings:
			selectNavItem(R.id.main_menu_settings);
			intent = new Intent(this, SettingsActivity.class);
			startActivity(intent);
			break;		
		}
	}
	
	
	/**
	 * Works in two steps. First, the item stored in selectedNavIndex goes back to its unselected
	 * icon and main_menu colour. Then the item matching id gets its selected icon and main_red
	 * colour, and its index is stored. For example, with index 2 and the settings id, my lessons
	 * is reset, settings is highlighted and the index becomes 6. Index -1 falls to the else branch
	 * and resets home. An id not in the switch still resets the previous item but leaves the index
	 * unchanged.
	 */
	final void selectNavItem(int id) {

		// reset the previously selected item
		if (selectedNavIndex == 0) {
			homeItem.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.ic_nav_unselect_home), null, null, null);
			homeItem.setTextColor(getResources().getColor(R.color.main_menu));
		} else if (selectedNavIndex == 1) {
			orderListItem.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.ic_nav_unselect_order),
					null, null, null);
			orderListItem.setTextColor(getResources().getColor(R.color.main_menu));
		} else if (selectedNavIndex == 2) {
			myLessonsItem.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.ic_nav_unselect_lesson),
					null, null, null);
			myLessonsItem.setTextColor(getResources().getColor(R.color.main_menu));
		} else if (selectedNavIndex == 3) {
			incomeItem.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.ic_nav_unselect_income),
					null, null, null);
			incomeItem.setTextColor(getResources().getColor(R.color.main_menu));
		} else if (selectedNavIndex == 4) {
			notificationItem.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.ic_nav_unselect_notification),
					null, null, null);
			notificationItem.setTextColor(getResources().getColor(R.color.main_menu));
		} else if (selectedNavIndex == 5) {
			submitDataItem.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.ic_nav_unselect_submit),
					null, null, null);
			submitDataItem.setTextColor(getResources().getColor(R.color.main_menu));
		} else if (selectedNavIndex == 6) {
			settingsItem.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.ic_nav_unselect_settings),
					null, null, null);
			settingsItem.setTextColor(getResources().getColor(R.color.main_menu));
		} else {
			homeItem.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.ic_nav_unselect_home), null, null, null);
			homeItem.setTextColor(getResources().getColor(R.color.main_menu));
		}

		switch (id) {
		case R.id.main_menu_home:
			homeItem.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.ic_nav_select_home), null, null, null);
			homeItem.setTextColor(getResources().getColor(R.color.main_red));
			selectedNavIndex = 0;
			break;
		case R.id.main_menu_order_list:
			orderListItem.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.ic_nav_select_order), null,
					null, null);
			orderListItem.setTextColor(getResources().getColor(R.color.main_red));
			selectedNavIndex = 1;
			break;
		case R.id.main_menu_my_lessons:
			myLessonsItem.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.ic_nav_select_lesson), null,
					null, null);
			myLessonsItem.setTextColor(getResources().getColor(R.color.main_red));
			selectedNavIndex = 2;
			break;
		case R.id.main_menu_income:
			incomeItem.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.ic_nav_select_income), null,
					null, null);
			incomeItem.setTextColor(getResources().getColor(R.color.main_red));
			selectedNavIndex = 3;
			break;
		case R.id.main_menu_notification:
			notificationItem.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.ic_nav_select_notification),
					null, null, null);
			notificationItem.setTextColor(getResources().getColor(R.color.main_red));
			selectedNavIndex = 4;
			break;
		case R.id.main_menu_submit_data:
			submitDataItem.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.ic_nav_select_submit), null,
					null, null);
			submitDataItem.setTextColor(getResources().getColor(R.color.main_red));
			selectedNavIndex = 5;
			break;
		case R.id.main_menu_settings:
			settingsItem.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.ic_nav_select_settings), null,
					null, null);
			settingsItem.setTextColor(getResources().getColor(R.color.main_red));
			selectedNavIndex = 6;
			break;

		}

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// back must be pressed twice within two seconds to exit
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				ToastUtil.showToast(getApplicationContext(), "再按一次退出程序");
				lastBackPressTime = System.currentTimeMillis();
			} else {
				ActivityStack.exitApp();		
			}

			return true;

		}

		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onDestroy() {	
		selectedNavIndex = -1;
		super.onDestroy();
	}
	
	
	@Override
	public void onPause() {
		super.onPause();		
		// Same page name as onPageStart in onResume.
		MobclickAgent.onPageEnd("MainActivity");
 		MobclickAgent.onPause(this);
	}

}
