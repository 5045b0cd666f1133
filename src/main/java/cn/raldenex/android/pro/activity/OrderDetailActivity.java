/*
 * Order detail screen: it reads a "courseId" extra, sends it as the product id of an order-detail
 * request and fills the labels from the result. OrderDetailCallback is given this activity and
 * reaches the private showDetail through the static onDetailLoaded. showDetail writes order,
 * price, student, location and schedule text. The student is kept in a package-visible field that
 * OrderCallListener, which receives this activity, can reach.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.integration.request.GetOrderDetailRequest;
import cn.raldenex.android.pro.integration.result.GetOrderDetailResult;
import cn.raldenex.android.pro.integration.result.GetOrderDetailResult.Student;
import cn.raldenex.android.pro.utils.DateUtil;
import cn.raldenex.android.pro.utils.OrderStatusUtil;

import com.umeng.analytics.MobclickAgent;

public class OrderDetailActivity extends TitleBaseActivity implements View.OnClickListener {

	private TextView titleView ;
	private ImageView backButton;
	private TextView orderIdView;
	private TextView statusView;
	private TextView totalPriceView;
	private TextView priceDetailView;
	
	private TextView nameView;
	private TextView phoneView;
	private TextView locationView;
	private TextView timeView;
	private TextView typeView;
	private TextView quantityView;
	private TextView refundView;
	private TextView noteView;

	private String courseId;
	
	/**
	 * Stays null until a response carries a student, and the later null checks in showDetail
	 * depend on that.
	 */
	Student student;

	// Lets OrderDetailCallback reach the private showDetail.
	static void onDetailLoaded(OrderDetailActivity activity, GetOrderDetailResult response) {
		activity.showDetail(response);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);
		// Without extras courseId stays null and is still sent as the product id.
		if(getIntent().getExtras() != null){
			courseId = getIntent().getStringExtra("courseId");
		}
		
		
		initViews();
		setListeners();
		titleView.setText("订单详情");
		loadDetail(courseId);
	}

	private void initViews() {
		titleView = (TextView)findViewById(R.id.title);
		backButton = (ImageView) findViewById(R.id.leftMenu);
		orderIdView = (TextView) findViewById(R.id.order_id);
		statusView = (TextView) findViewById(R.id.order_status);
		totalPriceView = (TextView) findViewById(R.id.total_price);
		
		nameView = (TextView) findViewById(R.id.order_student_name);
		phoneView = (TextView) findViewById(R.id.cellphone);
		locationView = (TextView) findViewById(R.id.location);
		typeView = (TextView) findViewById(R.id.courseType);
		quantityView = (TextView) findViewById(R.id.quantity);
		refundView = (TextView) findViewById(R.id.refund_tip);
		noteView = (TextView) findViewById(R.id.notes);
		timeView = (TextView) findViewById(R.id.time); 
		
		priceDetailView = (TextView) findViewById(R.id.total_price_detail);
	}

	private void setListeners() {
		backButton.setOnClickListener(this);
		
	}

	public void loadDetail(String courseId) {

		showLoading();
		GetOrderDetailRequest request = new GetOrderDetailRequest();
		request.product_id = courseId;
		getRequestManager().execute(this, request,
				GetOrderDetailResult.class, new OrderDetailCallback(this));

	}
	
	private void showDetail(GetOrderDetailResult response) {
		String totalPrice = response.getData().getTotal_price();
		String coursePrice = response.getData().getCourse_price();
		String gymPrice = response.getData().getGym_price();
		orderIdView.setText(response.getData().getOrder_id());
		statusView.setText(OrderStatusUtil.getStatusText(response.getData().getOrder_status_id()));
		// Prices get a ￥ prefix after DateUtil.formatDecimal, and an empty total leaves the label
		// as laid out.
		if(!TextUtils.isEmpty(totalPrice))
			totalPriceView.setText("￥"+DateUtil.formatDecimal(totalPrice));
		// The course and gym breakdown is shown only when both parts are non-empty.
		if(!TextUtils.isEmpty(coursePrice) && !TextUtils.isEmpty(gymPrice))
			priceDetailView.setText("(课时费：￥" + DateUtil.formatDecimal(coursePrice) + " 场地费：￥"+DateUtil.formatDecimal(gymPrice)+")");
		
		// Without a student the name, phone, quantity and note labels keep their layout text.
		if (response.getStudent() != null){
			this.student = response.getStudent();
			nameView.setText(student.getName());
			phoneView.setText(student.getPhone());
		}
		
		
		// The phone label gets its listener even when no student was loaded.
		phoneView.setOnClickListener(new OrderCallListener(this));
			locationView.setText(response.getData().getLocation());
		String stime = response.data.course_stime;
		String etime = response.data.course_etime;
		// The start and end times are combined into one schedule string by
		// DateUtil.formatSchedule.
		timeView.setText(DateUtil.formatSchedule(stime, etime));
		// Type and refund text are fixed values for every order.
		typeView.setText("私教");
		if (student != null) {
			quantityView.setText(student.getQuantity());
		}
		refundView.setText("不可退款");
		if (student != null) {
			noteView.setText(student.getNote());
		}
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		// 返回按钮
		case R.id.leftMenu:
			this.finish();
			break;
		default:
			;
		}

	}

	@Override
	public void onResume(){
		super.onResume();
		MobclickAgent.onPageStart("OrderDetailActivity");
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPageEnd("OrderDetailActivity");
		MobclickAgent.onPause(this);
	}
}
