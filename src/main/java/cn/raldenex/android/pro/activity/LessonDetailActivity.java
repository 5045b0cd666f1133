/*
 * Shows the details of one booked lesson fetched from the server, using either a group course card
 * or a private lesson card. onCreate reads course_id and id from the intent, binds the views, and
 * then loadOrder shows a loading dialog and sends the order detail request with a callback that is
 * given this activity. showOrder reads the lesson type first, and the toolbar title depends on
 * that type, so initToolbar runs only from there. Tapping the phone number opens a dialog built
 * from the phone that showOrder stored.
 */
package cn.raldenex.android.pro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.request.GetOrderDetailRequest;
import cn.raldenex.android.pro.integration.result.GetOrderDetailResult;
import cn.raldenex.android.pro.utils.Logger;

import com.umeng.analytics.MobclickAgent;

public class LessonDetailActivity extends BaseActivity implements View.OnClickListener{

    private LinearLayout privateCard;
    private LinearLayout groupCard;

    private TextView nameText;
    private TextView phoneText;
    private TextView locationText;
    private TextView timeText;
    private TextView courseTypeText;
    private TextView priceText;
    private TextView refundText;
    private TextView quantityText;
    private TextView noteText;
    private TextView courseTitleText;
    private TextView addressNameText;
    private TextView addressDetailText;
    private TextView teamTimeText;

    ProgressDialog loadingDialog;

    private String type;
    private String id;
    private String courseId;

    private Toolbar toolbar;
    private TextView titleText;

    /**
     * Starts empty and is replaced in the private branch of showOrder, possibly with null;
     * callStudent shows whatever it holds.
     */
    String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_detail);

        courseId = getIntent().getStringExtra("course_id");
        id = getIntent().getStringExtra("id");

        loadingDialog = new ProgressDialog(this);
        // A touch outside the dialog dismisses it.
        loadingDialog.setCanceledOnTouchOutside(true);

        initViews();

        // Runs after initViews so the text views are bound before any result is shown.
        loadOrder();
    }


    private void loadOrder(){
        GetOrderDetailRequest request = new GetOrderDetailRequest();
        request.product_id = courseId;
        request.id = id;

        loadingDialog.setMessage(getResources().getString(R.string.lesson_hint));
        loadingDialog.show();

        getRequestManager().execute(this, request, GetOrderDetailResult.class, new LessonOrderDetailCallback(this));
    }

    final void showOrder(GetOrderDetailResult result){

        // Only type is needed before initToolbar, which sets the title from it.
        type = result.getData().getType();
        initToolbar();

        // "2" is a group course; any other value, including null, takes the private branch, but
        // only "1" switches the cards, so other values leave both cards as the layout set them.
        if(type!=null && type.equals("2")){

            privateCard.setVisibility(View.GONE);
            groupCard.setVisibility(View.VISIBLE);

            String title =  result.getData().getTitle();
            // A null title and an empty title both give empty text.
            if(title!=null && !title.equals("")){
                courseTitleText.setText(title);
            }else{
                courseTitleText.setText("");
            }

            // Both address lines are fixed text, not read from the result.
            addressNameText.setText("晨曦会所（东城广场）");
            addressDetailText.setText("示例区示例路东城广场A座101");

            String start = result.getData().getCourse_stime();
            String end = result.getData().getCourse_etime();
            if(end != null && start!=null){
                // Keeps the last 8 characters, so an end ending in 18:30:00 shows as "start
                // --18:30:00"; the end string must be at least 8 characters long.
                end = end.substring(end.length() - 8, end.length());
                teamTimeText.setText(start+" --"+end);
            }else{
                teamTimeText.setText("");
            }

        }else{
            if(type!=null && type.equals("1")){
                privateCard.setVisibility(View.VISIBLE);
                groupCard.setVisibility(View.GONE);
            }

            // This branch reads getStudent() for every field, so the result must carry student
            // data whenever the type is not "2".
            String name =  result.getStudent().getName();
            if(name!=null && !name.equals("")){
                nameText.setText(""+name);
            }else{
                nameText.setText("");
            }

            phone =  result.getStudent().getPhone();
            if(phone!=null && !phone.equals("")){
                phoneText.setText(""+phone);
            }else{
                phoneText.setText("");
            }

            String location =  result.getData().getLocation();
            if(location!=null && !location.equals("")){
                locationText.setText(location);
            }else{
                locationText.setText("");
            }

            String price = result.getData().getCourse_price();
            if(price!=null && !price.equals("")){
                Logger.log(price);
                // Parsing as a double reformats the text, e.g. "200" shows as 200.0元; text that is
                // not a number throws NumberFormatException.
                priceText.setText(Double.parseDouble(price) +"元");
            }else{
                priceText.setText("");
            }

            String refund =  result.getData().getRefund();
            if(refund!=null && !refund.equals("")){
                // Refund codes other than "0" and "1" leave refundText as it was.
                if(refund.equals("0")){
                    refundText.setText("不可取消");
                }else if(refund.equals("1")){
                    refundText.setText("可以取消");
                }
            }else{
                refundText.setText("");
            }

            String quantity =  result.getStudent().getQuantity();
            if(quantity!=null && !quantity.equals("")){
                quantityText.setText(quantity+" 人");
            }else{
                quantityText.setText("");
            }

            String note =  result.getStudent().getNote();
            if(note!=null && !note.equals("")){
                noteText.setText(""+note);
            }else{
                noteText.setText("");
            }

            // Only the address name is set here; the detail line keeps its layout text in the
            // private branch.
            addressNameText.setText("晨曦会所（东城广场");

            String start = result.getData().getCourse_stime();
            String end = result.getData().getCourse_etime();
            if(end != null && start!=null){
                end = end.substring(end.length()-8,end.length());
                timeText.setText(start+" --"+end);
            }else{
                timeText.setText("");
            }

            // The course type line is fixed text, whatever the result holds.
            courseTypeText.setText("  基础课程（18） 理疗课程（2）");
        }


    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleText = (TextView) findViewById(R.id.toolbar_options_title);
        // A type other than "1" or "2" leaves the title from the layout.
        if(type!=null && type.equals("1")){
            titleText.setText("私课信息");
        }else if(type!=null && type.equals("2")){
            titleText.setText("团课信息");
        }
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new LessonDetailCloseListener(this));
    }

    private void initViews(){
        privateCard = (LinearLayout) findViewById(R.id.card_lesson_detail_private);
        groupCard = (LinearLayout) findViewById(R.id.card_lesson_detail_course);

        nameText = (TextView) findViewById(R.id.lesson_private_student_name);
        phoneText = (TextView) findViewById(R.id.lesson_private_student_phone);
        phoneText.setOnClickListener(this);
        locationText = (TextView) findViewById(R.id.lesson_private_location_number);
        timeText = (TextView) findViewById(R.id.lesson_private_time);
        courseTypeText= (TextView) findViewById(R.id.lesson_private_type_info);
        priceText = (TextView) findViewById(R.id.lesson_private_price_number);
        refundText = (TextView) findViewById(R.id.lesson_private_refund_number);
        quantityText = (TextView) findViewById(R.id.lesson_private_student_number);
        noteText = (TextView) findViewById(R.id.lesson_private_student_note);
        courseTitleText = (TextView) findViewById(R.id.lesson_course_type_course);
        addressNameText = (TextView) findViewById(R.id.lesson_course_home_address_name);
        addressDetailText = (TextView) findViewById(R.id.lesson_course_home_address_detailed);
        teamTimeText = (TextView) findViewById(R.id.lesson_course_time);

    }
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.lesson_private_student_phone:
                callStudent();
                break;
        }
    }

    public void callStudent(){
        // The stored phone is the first argument, with 取消 and 呼叫 as the two button labels; the
        // call listener is given this activity.
        showDialog(phone, null, "取消", null, "呼叫", new LessonDetailCallPhoneListener(this));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("LessonDetailActivity");
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("LessonDetailActivity");
        MobclickAgent.onPause(this);
    }

}
