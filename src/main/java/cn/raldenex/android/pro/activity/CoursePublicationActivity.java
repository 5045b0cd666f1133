/*
 * Runs a course form that either publishes a new course (type 0) or edits an existing one (type
 * 2), then sends it as an add, save or delete request through the request manager. The form's
 * state lives in fields: date, chosen slot indices into timeSlots, price, place flag and address,
 * student count, note and repeat settings. View setup, dialogs, child activities (answering
 * through onActivityResult) and the request builders all read and write these fields. onCreate
 * must read the Intent extras before initViews runs. In edit mode initViews calls loadLessonMsg,
 * whose result goes to LessonMsgCallback; applyLessonMsg copies such a result into the form.
 * Chosen slots are shown by updateTimeText and sent as comma-joined time labels.
 */
package cn.raldenex.android.pro.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.request.AddCourseRequest;
import cn.raldenex.android.pro.integration.request.DeleteCourseRequest;
import cn.raldenex.android.pro.integration.request.GetLessonMsgRequest;
import cn.raldenex.android.pro.integration.request.SaveCourseRequest;
import cn.raldenex.android.pro.integration.result.AddCourseResult;
import cn.raldenex.android.pro.integration.result.DeleteCourseResult;
import cn.raldenex.android.pro.integration.result.GetLessonMsgResult;
import cn.raldenex.android.pro.integration.result.SaveCourseResult;
import cn.raldenex.android.pro.view.SlipButton;
import cn.raldenex.android.pro.widget.MaterialNumberPicker;
import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.utils.TextWatcherHolder;
import cn.raldenex.android.pro.utils.ToastUtil;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the click listener for the form rows, the day rows, the three buttons and the repeat
 * switch, and dispatches in onClick on the clicked view's id.
 */
public class CoursePublicationActivity extends BaseActivity implements View.OnClickListener {
    static String TAG = "CoursePublicationActivity";
    ProgressDialog progressDialog;


    private TextView titleText;
    private Toolbar toolbar;
    LinearLayout repeatLayout;
    private RelativeLayout careerLayout;
    private TextView careerText;
    private RelativeLayout timeLayout;
    private TextView timeText;
    private RelativeLayout priceLayout;
    TextView priceText;
    private RelativeLayout placeLayout;
    private TextView placeText;
    private TextView placeLabel;
    private String courseAddress;
    String coursePrice;
    private RelativeLayout noRefundLayout;
    private TextView noRefundText;
    private RelativeLayout countLayout;
    TextView countText;
    private RelativeLayout noteLayout;
    TextView noteText;
    private Button submitButton;

    private String courseDate;
    private Button deleteButton;
    private Button saveButton;
    private SlipButton repeatSwitch;


    String courseNote;
    private CheckBox dayCheckBox0;
    private CheckBox dayCheckBox1;
    private CheckBox dayCheckBox2;
    private CheckBox dayCheckBox3;
    private CheckBox dayCheckBox4;
    private CheckBox dayCheckBox5;
    private CheckBox dayCheckBox6;

    /**
     * Thirty half-hour start labels, from 07:00 to 21:30. selectedSlots stores indices into this
     * array, so index 29 is the last slot, and updateTimeText writes its end as 22:00.
     */
    private String[] timeSlots = {"07:00", "07:30", "08:00", "08:30",
            "09:00", "09:30", "10:00", "10:30", "11:00", "11:30", "12:00",
            "12:30", "13:00", "13:30", "14:00", "14:30", "15:00", "15:30",
            "16:00", "16:30", "17:00", "17:30", "18:00", "18:30", "19:00",
            "19:30", "20:00", "20:30", "21:00", "21:30"};
    private String editingCourseId, initialPrice;
    /**
     * Indices into timeSlots for the chosen half-hour slots. It is replaced from Intent extras,
     * server data or the time editor's result, and read by updateTimeText and the request
     * builders.
     */
    private ArrayList<Integer> selectedSlots = new ArrayList<>();
    /**
     * 0 means publish a new course and 2 means edit the course named by course_id. -1 stays when
     * the extra is missing, and initViews and initToolbar treat that like edit mode.
     */
    int type = -1;


    /**
     * Place choice kept as the decimal text of an int: "-1" for none, or "0", "1" or "2", each
     * mapped to a place label. submitAddCourse, saveCourse and onClick parse it with
     * Integer.parseInt.
     */
    private String homeFlag = "-1";
    private String defaultHome = "0";
    private List<CheckBox> dayCheckBoxes;
    private LinearLayout dayLayout0;
    private LinearLayout dayLayout1;
    private LinearLayout dayLayout2;
    private LinearLayout dayLayout3;
    private LinearLayout dayLayout4;
    private LinearLayout dayLayout5;
    private LinearLayout dayLayout6;
    /**
     * Kept as text and starts at "1", so showCountPicker can parse it as the picker's starting
     * value.
     */
    String studentCount = "1";
    /**
     * Only the value "1" makes submitAddCourse and saveCourse attach repeat and repeat_day to
     * their request.
     */
    String repeatFlag = "0";
    String repeatDays;
    /**
     * Set once a price arrives from the Intent or the server. While it is true and coursePrice is
     * non-null, the price row no longer opens the price dialog.
     */
    private Boolean hasPrice = false;
    private LinearLayout editModeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_publication);
        Logger.log("onCreate ...");
        Intent intent = getIntent();
        // -1 when the extra is absent, which falls into neither branch below.
        type = intent.getIntExtra("type", -1);
        if (type == 0) {
            courseDate = intent.getStringExtra("data");
            // In publish mode this list holds the picked slots, which initViews passes to
            // updateTimeText.
            selectedSlots = getIntent().getIntegerArrayListExtra("listData");
            initialPrice = intent.getStringExtra("price");
        } else if (type == 2) {
            //编辑
            editingCourseId = getIntent().getStringExtra("course_id");

        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(true);
        // Must run after the extras are read, since initViews branches on type and uses
        // initialPrice, courseDate and selectedSlots.
        initViews();
        initToolbar();

    }

    /**
     * Used in edit mode only. Asks the server for the course named by editingCourseId and shows
     * the progress dialog; the answer is handed to LessonMsgCallback.
     */
    private void loadLessonMsg() {
        GetLessonMsgRequest request = new GetLessonMsgRequest();
        request.token = App.getInstance().getToken();
        request.course_id = editingCourseId;
        progressDialog.setMessage("加载中");
        progressDialog.show();
        getRequestManager().execute(this, request, GetLessonMsgResult.class, new LessonMsgCallback(this));
    }

    
    /**
     * Copies server data into the fields and rows. The date is cut to its first 10 characters. A
     * price such as "150" is shown as "￥150.0" because it passes through Double.parseDouble, which
     * throws NumberFormatException on a non-numeric price.
     */
    final void applyLessonMsg(GetLessonMsgResult result) {
        careerText.setText(getResources().getString(R.string.default_career));
        courseDate = result.getData().getDate();
        if (courseDate != null && courseDate.length() > 10) {
            courseDate = courseDate.substring(0, 10);
        }
        coursePrice = result.getData().getPrice();
        if (coursePrice != null && !coursePrice.equals("")) {
            hasPrice = true;
            priceText.setText("￥" + Double.parseDouble(coursePrice));
        } else {
            priceText.setText("");
        }

        // A missing home value counts as no choice, "-1".
        homeFlag = TextUtils.isEmpty(result.getData().getHome()) ? "-1" : result.getData().getHome();
        courseAddress = result.getData().getLocation();

        // Maps homeFlag to the place text. "-1" gives empty text and "0" the no-visit label. "1"
        // gives the visit label, or the combined label when an address is present. "2" gives the
        // combined label, and any other value leaves the text unchanged.
        if (homeFlag != null && !homeFlag.equals("")) {
            if (homeFlag.equals("-1")) {
                placeText.setText("");
            } else if (homeFlag.equals("0")) {
                placeText.setText("不上门");
            } else if (homeFlag.equals("1")) {
                if (courseAddress != null && !courseAddress.equals("")) {
                    placeText.setText("上门/不上门");
                } else {
                    placeText.setText("上门");
                }
            } else if (homeFlag.equals("2")) {
                placeText.setText("上门/不上门");
            }
        }

        noRefundText.setText("不可取消");
        // A non-empty count replaces studentCount, so the count picker and the save request start
        // from it; an empty count keeps the current value.
        String count = result.getData().getStudent_count();
        if (count != null && !count.equals("")) {
            countText.setText(count);
            studentCount = count;
        } else {
            countText.setText("");
        }

        courseNote = result.getData().getNote();
        if (courseNote != null && !courseNote.equals("")) {
            noteText.setText(courseNote);
        } else {
            noteText.setText("");
        }
        //---------拿到服务器反馈的时间，添加到selectedSlots中
        if (result.getData().getCourse().length > 0) {
            if (selectedSlots.size() > 0) {
                selectedSlots.clear();
            }
            for (int i = 0; i < result.getData().getCourse().length; i++) {
                String courseTime = result.getData().getCourse()[i];

                for (int slot = 0; slot < timeSlots.length; slot++) {
                    if (courseTime.contains(timeSlots[slot])) {
                        selectedSlots.add(slot);

                        Logger.log("添加有数字的下标: " + courseTime + " 下标为: " + slot);
                    }
                }
            }

        }
        updateTimeText();
    }

    /**
     * Sets the title from type and wires the back arrow. saveCourse calls this again after
     * sending, which finds the views once more and replaces the navigation listener.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.id_toolbar);
        titleText = (TextView) findViewById(R.id.toolbar_title);
        if (type == 0) {
            titleText.setText("课程发布");
        } else {
            titleText.setText("课程编辑");
        }
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new CourseBackClickListener(this));
    }

    /**
     * Finds the form rows, makes this activity their click listener, then branches on type.
     * Publish mode shows the submit button and renders the slots passed in; any other type shows
     * the edit controls and loads the course from the server.
     */
    private void initViews() {
        editModeLayout = (LinearLayout) findViewById(R.id.edit_mode_layout);
        repeatLayout = (LinearLayout) findViewById(R.id.setcourse_repeat_linearlayout);
        careerLayout = (RelativeLayout) findViewById(R.id.change_career_layout);
        careerText = (TextView) findViewById(R.id.change_career_text);
        careerLayout.setOnClickListener(this);
        if (type == 0) {
            careerText.setText(getResources().getString(R.string.default_career));
        }

        timeLayout = (RelativeLayout) findViewById(R.id.teach_time_layout);
        timeText = (TextView) findViewById(R.id.time_text);
        // The time row is clickable only outside publish mode, and onClick checks type again
        // before acting.
        if (type != 0) {
            timeLayout.setOnClickListener(this);
        }


        //获取到课程价格。
        priceLayout = (RelativeLayout) findViewById(R.id.change_price_layout);
        priceText = (TextView) findViewById(R.id.price_text);
        priceLayout.setOnClickListener(this);

        // A price passed in publish mode fills the row and sets hasPrice, which then stops the
        // price dialog from opening.
        if (initialPrice != null && !initialPrice.equals("")) {
            priceText.setText("￥" + Double.parseDouble(initialPrice));
            hasPrice = true;
            coursePrice = initialPrice;
        }


        placeLayout = (RelativeLayout) findViewById(R.id.courseplace_layout);
        placeLabel = (TextView) findViewById(R.id.courseplace_label);
        placeText = (TextView) findViewById(R.id.courseplace_textview);
        placeLayout.setOnClickListener(this);

        noRefundLayout = (RelativeLayout) findViewById(R.id.refund_layout);
        noRefundText = (TextView) findViewById(R.id.refund_text);
        noRefundLayout.setOnClickListener(this);


        countLayout = (RelativeLayout) findViewById(R.id.student_count_layout);
        countText = (TextView) findViewById(R.id.student_count_text);
        countLayout.setOnClickListener(this);

        noteLayout = (RelativeLayout) findViewById(R.id.course_descrip_layout);
        noteText = (TextView) findViewById(R.id.course_descrip_text);
        noteLayout.setOnClickListener(this);

//设置是否激活重复周期中的哪几个按钮
        dayCheckBoxes = new ArrayList<CheckBox>();
        dayLayout0 = (LinearLayout) findViewById(R.id.day_0_layout);
        dayCheckBox0 = (CheckBox) findViewById(R.id.day_0_checkbox);
        dayLayout0.setOnClickListener(this);
        dayCheckBoxes.add(dayCheckBox0);


        dayLayout1 = (LinearLayout) findViewById(R.id.day_1_layout);
        dayCheckBox1 = (CheckBox) findViewById(R.id.day_1_checkbox);
        dayLayout1.setOnClickListener(this);
        dayCheckBoxes.add(dayCheckBox1);


        dayLayout2 = (LinearLayout) findViewById(R.id.day_2_layout);
        dayCheckBox2 = (CheckBox) findViewById(R.id.day_2_checkbox);
        dayLayout2.setOnClickListener(this);
        dayCheckBoxes.add(dayCheckBox2);


        dayLayout3 = (LinearLayout) findViewById(R.id.day_3_layout);
        dayCheckBox3 = (CheckBox) findViewById(R.id.day_3_checkbox);
        dayLayout3.setOnClickListener(this);
        dayCheckBoxes.add(dayCheckBox3);


        dayLayout4 = (LinearLayout) findViewById(R.id.day_4_layout);
        dayCheckBox4 = (CheckBox) findViewById(R.id.day_4_checkbox);
        dayLayout4.setOnClickListener(this);
        dayCheckBoxes.add(dayCheckBox4);


        dayLayout5 = (LinearLayout) findViewById(R.id.day_5_layout);
        dayCheckBox5 = (CheckBox) findViewById(R.id.day_5_checkbox);
        dayLayout5.setOnClickListener(this);
        dayCheckBoxes.add(dayCheckBox5);


        dayLayout6 = (LinearLayout) findViewById(R.id.day_6_layout);
        dayCheckBox6 = (CheckBox) findViewById(R.id.day_6_checkbox);
        dayLayout6.setOnClickListener(this);
        dayCheckBoxes.add(dayCheckBox6);


        submitButton = (Button) findViewById(R.id.course_edit_finished_button);
        submitButton.setOnClickListener(this);
        deleteButton = (Button) findViewById(R.id.course_delete_button);
        deleteButton.setOnClickListener(this);
        saveButton = (Button) findViewById(R.id.save_course_button);
        saveButton.setOnClickListener(this);
        // 设置Switch按钮状态
        repeatSwitch = (SlipButton) findViewById(R.id.course_repeat_switch);
        // The switch starts off; CourseSwitchListener receives its state changes.
        repeatSwitch.setCheck(false);
        repeatSwitch.setOnClickListener(this);

        repeatSwitch.setOnStateChangeListener(new CourseSwitchListener(this));

        if (type == 0) {
            submitButton.setVisibility(View.VISIBLE);
            updateTimeText();


        } else {
            //此处需要获取后台的 数据
            editModeLayout.setVisibility(View.VISIBLE);
            loadLessonMsg();
        }
    }

    /**
     * Shows the date plus a range from the earliest chosen slot's start to the latest one's end,
     * using only the min and the max. For slots [2, 3, 4] this gives "08:00-09:30", from
     * timeSlots[2] and timeSlots[5]. A max of 29 has no next label, so the end is written as
     * 22:00.
     */
    private void updateTimeText() {
        int size = selectedSlots.size();
        Integer[] slots = selectedSlots.toArray(new Integer[size]);
        // An empty selection leaves the text as it is, because Collections.min and max throw
        // NoSuchElementException on an empty list.
        if (selectedSlots.isEmpty()) {
            return;
        }
        int min = Collections.min(Arrays.asList(slots));
        int max = Collections.max(Arrays.asList(slots));
        Logger.log(TAG + min + "min");
        Logger.log(TAG + max + "max");
        if (min == 29) {
            timeText.setText(courseDate + "    21:30-22:00");
        } else if (max == 29 && min != 29) {
            timeText.setText(courseDate + "  " + timeSlots[min] + "-22:00");
        } else if (max < 29) {
            timeText.setText(courseDate + "  " + timeSlots[min] + "-" + timeSlots[max + 1]);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids with no case here, such as the refund row, the day rows and the repeat switch, fall
        // through with no action.
        switch (v.getId()) {
            case R.id.change_career_layout:
                startActivity(new Intent(this, TeachCareerActivity.class));
                break;
            case R.id.teach_time_layout:
                if (type != 0) {
                    // The time editor opens only when at least one slot is already chosen. It
                    // receives the date, the slot list and the course id, and its answer arrives
                    // in onActivityResult with request code 1002.
                    if (selectedSlots.size() > 0) {
                        Intent intent = new Intent(this, ModifyCourseTimeActivity.class);
                        intent.putExtra("data", courseDate);
                        intent.putIntegerArrayListExtra("listData", selectedSlots);
                        intent.putExtra("course_id", editingCourseId);
                        startActivityForResult(intent, 1002);
                    }
                }
                break;

            case R.id.change_price_layout:
                if (coursePrice == null || !hasPrice) {
                    showPriceDialog();
                }

                break;
            case R.id.courseplace_layout:
                Intent houseIntent = new Intent(this, LessonAddrSectActivity.class);
                // The place editor gets place 1 when an address is stored, else 0. It also gets
                // home as the int value of homeFlag, or -1 when the flag is "-1" or null; a
                // non-numeric flag would make parseInt throw NumberFormatException.
                if (courseAddress != null && !courseAddress.equals("")) {
                    houseIntent.putExtra("place", 1);
                } else {
                    houseIntent.putExtra("place", 0);
                }

                if (homeFlag != null) {
                    if (!homeFlag.equals("-1")) {
                        houseIntent.putExtra("home", Integer.parseInt(homeFlag));
                    } else {
                        houseIntent.putExtra("home", Integer.parseInt("-1"));
                    }
                } else {
                    houseIntent.putExtra("home", Integer.parseInt("-1"));
                }

                startActivityForResult(houseIntent, 1001);
                break;
            case R.id.student_count_layout:

                showCountPicker();
                break;
            case R.id.course_descrip_layout:
                showNoteDialog();
                break;
            case R.id.course_edit_finished_button:
                submitAddCourse();
                break;
            case R.id.course_delete_button:
                deleteCourse();
                break;
            case R.id.save_course_button:
                saveCourse();
                break;
        }
    }

    /**
     * Request code 1001 is the place editor, which answers with result code 1001 and the extras
     * home and addr. Request code 1002 is the time editor, which answers with RESULT_OK. Other
     * codes and result codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.log(TAG + "---> resultCode " + resultCode + "---> requestCode " + requestCode);
        switch (requestCode) {
            case 1001:
                // 从地址选择界面 获取的home
                switch (resultCode) {
                    case 1001:
                        // A missing home extra becomes "-1", and the place row is redrawn with the
                        // same mapping as in applyLessonMsg.
                        homeFlag = "" + data.getIntExtra("home", -1);
                        courseAddress = data.getStringExtra("addr");

                        if (homeFlag != null && !homeFlag.equals("")) {
                            if (homeFlag.equals("-1")) {
                                placeText.setText("");
                            } else if (homeFlag.equals("0")) {
                                placeText.setText("不上门");
                            } else if (homeFlag.equals("1")) {
                                if (courseAddress != null && !courseAddress.equals("")) {
                                    placeText.setText("上门/不上门");
                                } else {
                                    placeText.setText("上门");
                                }
                            } else if (homeFlag.equals("2")) {
                                placeText.setText("上门/不上门");
                            }
                        }
                        break;
                }
                break;

            case 1002:
                switch (resultCode) {
                    // The returned "listposition" list replaces selectedSlots and is shown through
                    // updateTimeText.
                    case RESULT_OK:
                        progressDialog = new ProgressDialog(this);
                        progressDialog.setCanceledOnTouchOutside(true);
                        selectedSlots.clear();
                        selectedSlots = data.getIntegerArrayListExtra("listposition");
                        updateTimeText();
                        break;
                }
                break;
        }
    }

    /**
     * Builds an AddCourseRequest in publish mode. Checks run in the order date, token, price,
     * place; the first one that fails shows a toast and returns before any request is sent. refund
     * is always "0".
     */
    private void submitAddCourse() {
        if (courseDate == null || courseDate.equals("")) {
            ToastUtil.showToast(this, "日期丢失 请重新获取");
            return;
        }


        // Joins the slot labels in list order with commas, so slots [2, 3] become "08:00,08:30".
        // An empty list gives an empty string, which none of the checks below looks at.
        StringBuilder curTimes = new StringBuilder();
        int i = 0;
        while (i < selectedSlots.size()) {
            if (i == selectedSlots.size() - 1) {
                curTimes.append(timeSlots[selectedSlots.get(i)].toString());
            } else {
                curTimes.append(timeSlots[selectedSlots.get(i)].toString() + ",");
            }
            i++;
        }
        // Runs before the token and price checks, so repeatDays is rebuilt even when the method
        // returns early.
        collectRepeatDays();

        AddCourseRequest addCourseRequest = new AddCourseRequest();
        String token = App.getInstance().getToken();
        if (token == null || token.equals("")) {
            ToastUtil.showToast(this, "token is null");
            return;
        }
        addCourseRequest.token = token;


        if (coursePrice == null || coursePrice.equals("")) {
            ToastUtil.showToast(this, "请填写课程价格 1-300元/小时");
            return;
        }
        addCourseRequest.price = coursePrice;


        // Passes when homeFlag parses to 0 or more, or when any address string is set, even with
        // homeFlag at "-1".
        if (Integer.parseInt(homeFlag) > -1 || courseAddress != null) {
            addCourseRequest.place = courseAddress;
            addCourseRequest.home = homeFlag;
        } else {
            ToastUtil.showToast(this, "请选择上课地址");
            return;
        }

        addCourseRequest.student_count = studentCount;
        addCourseRequest.refund = "0";
        addCourseRequest.note = courseNote;
        addCourseRequest.year = courseDate;
        addCourseRequest.date = curTimes.toString();

        if (repeatFlag != null && repeatFlag.equals("1")) {
            addCourseRequest.repeat = repeatFlag;
            addCourseRequest.repeat_day = repeatDays;
        }


        progressDialog.setMessage("加载中");
        progressDialog.show();
        Logger.log(" addCourseRequest参数 :" + addCourseRequest.toString());
        getRequestManager().execute(this, addCourseRequest, AddCourseResult.class, new CourseAddCallback(this));

    }

    /**
     * Only while the repeat layout is visible, rebuilds repeatDays as "[", then "i:i," for each
     * checked box index, then ",]". With boxes 0 and 2 checked the result is "[0:0,2:2,,]". While
     * the layout is hidden, the previous value, possibly null, stays.
     */
    private void collectRepeatDays() {
        if (repeatLayout.getVisibility() == View.VISIBLE) {
            repeatDays = "[";
            int i = 0;
            for (; i < dayCheckBoxes.size(); i++) {
                if (dayCheckBoxes.get(i).isChecked()) {
                    repeatDays += i + ":" + i + ",";
                    Logger.log(TAG + "选中 状态 : 第" + i + "个");
                }
            }
            repeatDays += ",]";
        }
    }

    /**
     * Sends a DeleteCourseRequest for editingCourseId with the current token and shows the
     * progress dialog; CourseDeleteCallback receives the result.
     */
    private void deleteCourse() {
        DeleteCourseRequest deleteRequest = new DeleteCourseRequest();
        deleteRequest.token = App.getInstance().getToken();
        deleteRequest.course_id = editingCourseId;
        progressDialog.setMessage("加载中");
        progressDialog.show();
        getRequestManager().execute(this, deleteRequest, DeleteCourseResult.class, new CourseDeleteCallback(this));
    }

    /**
     * Edit-mode counterpart of submitAddCourse. It runs the same date, token, price and place
     * checks, adds the course_id, and also rejects a null or empty studentCount. The request goes
     * to CoursePublicationSaveCallback.
     */
    private void saveCourse() {
        if (courseDate == null || courseDate.equals("")) {
            ToastUtil.showToast(this, "日期丢失 请重新获取");
            return;
        }

        StringBuilder curTimes = new StringBuilder();

        int i = 0;
        while (i < selectedSlots.size()) {
            if (i == selectedSlots.size() - 1) {
                curTimes.append(timeSlots[selectedSlots.get(i)].toString());
            } else {
                curTimes.append(timeSlots[selectedSlots.get(i)].toString() + ",");
            }
            i++;
        }

        collectRepeatDays();

        SaveCourseRequest saveRequest = new SaveCourseRequest();
        String token = App.getInstance().getToken();
        if (token == null || token.equals("")) {
            ToastUtil.showToast(this, "token is null");
            return;
        }
        saveRequest.token = token;
        saveRequest.course_id = editingCourseId;

        if (coursePrice == null || coursePrice.equals("")) {
            ToastUtil.showToast(this, "请填写课程价格 1-300元/小时");
            return;
        }
        saveRequest.price = coursePrice;

        if (Integer.parseInt(homeFlag) > -1 || courseAddress != null) {
            saveRequest.place = courseAddress;
            saveRequest.home = homeFlag;
        } else {
            ToastUtil.showToast(this, "请选择上课地址");
            return;
        }
        if (studentCount != null && !studentCount.equals("")) {
            saveRequest.student_count = studentCount;
        } else {
            ToastUtil.showToast(this, "请添加上课人数");
            return;
        }
        saveRequest.note = courseNote;
        saveRequest.refund = "0";
        saveRequest.year = courseDate;
        saveRequest.date = curTimes.toString();
        if (repeatFlag != null && repeatFlag.equals("1")) {
            saveRequest.repeat = repeatFlag;
            saveRequest.repeat_day = repeatDays;
        }

        progressDialog.setMessage(getResources().getString(R.string.saving_msg));
        progressDialog.show();
        Logger.log(" saveCourseRequest :" + saveRequest.toString());
        getRequestManager().execute(this, saveRequest, SaveCourseResult.class, new CoursePublicationSaveCallback(this));
        // Runs right after the request is queued, without waiting for the save result.
        initToolbar();

    }

    /**
     * Hands result code 1001 to the caller before closing; the Intent only names
     * MyLessonsManagerActivity as its component and carries no extras.
     */
    final void finishWithResult() {
        setResult(1001, new Intent(this, MyLessonsManagerActivity.class));
        finish();
    }

    /**
     * Offers 1 to 3 people. The picker runs from 1 to counts.size() and shows values[v - 1] for
     * value v, starting at studentCount. CoursePublicationNumberPickListener gets the picker so it
     * can read the chosen value.
     */
    private void showCountPicker() {
        List<String> counts = new ArrayList<String>();
        for (int i = 1; i < 4; i++) {
            counts.add("" + i);
        }
        View view = View.inflate(this, R.layout.dialog_number_picker, null);
        final MaterialNumberPicker picker = (MaterialNumberPicker) view.findViewById(R.id.count_number_picker);
        int size = counts.size();
        picker.setMinValue(1);
        picker.setMaxValue(size);

        String[] values = new String[size];
        for (int i = 0; i < size; i++)
            values[i] = counts.get(i);
        picker.setValue(Integer.parseInt(studentCount));
        picker.setDisplayedValues(values);
        picker.setTextColor(getResources().getColor(R.color.holo_text_color_dark));
        new AlertDialog.Builder(this).setTitle(R.string.title_count_picker).setView(view)
                .setPositiveButton(R.string.alert_dialog_ok, new CoursePublicationNumberPickListener(this, picker))
                .setNegativeButton("取消", new CoursePublicationCancelListener(this)).create().show();
    }

    /**
     * 创建金额框
     */
    private void showPriceDialog() {
        View layout = View.inflate(this, R.layout.dialog_price, null);
        final EditText priceEditText = (EditText) layout.findViewById(R.id.price_edittext);

        new TextWatcherHolder(this);
        priceEditText.addTextChangedListener(TextWatcherHolder.watcher);
        priceEditText.setMaxEms(3);
        // Digits only and at most four characters, so the entry can reach 9999 at most; setMaxEms
        // only limits the field's width.
        priceEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        priceEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

        new AlertDialog.Builder(this).setTitle(R.string.title_course_price).setView(layout)
                .setPositiveButton(R.string.alert_dialog_ok, new CoursePriceDialogListener(this, priceEditText))
                .setNegativeButton("取消", new CoursePublicationDismissListener(this)).create().show();
    }

    /**
     * 课程描述
     */
    private void showNoteDialog() {
        View view = View.inflate(this, R.layout.dialog_course_title, null);
        final EditText inputEdittext = (EditText) view.findViewById(R.id.input);
        inputEdittext.setText(courseNote);

        // Places the cursor after the prefilled note so typing continues at its end.
        CharSequence text = inputEdittext.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
        new AlertDialog.Builder(this).setTitle("课程描述").setView(view)
                .setPositiveButton(R.string.alert_dialog_ok, new CourseNoteDialogListener(this, inputEdittext))
                .setNegativeButton("取消", new CourseCancelListener(this)).create().show();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes on the back key's down event and still passes the event on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Umeng page start and end calls are paired in onResume and onPause under the same page
        // name.
        MobclickAgent.onPageStart("CoursePublicationActivity");      // 统计页面
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CoursePublicationActivity");
        MobclickAgent.onPause(this);
    }


}
