/*
 * Screen where the user asks to withdraw money to a WeChat or Alipay account. On creation it binds
 * views and listeners and sends a GetCashRequest whose reply goes to WithdrawRecentCallback.
 * Tapping a row opens a dialog to edit that account, and the two check icons pick one payout
 * method. Submit checks the amount against recentCashResult's total and the chosen account, then
 * sends an ApplyCasherRequest whose reply goes to WithdrawCallback. The package-visible fields are
 * shared with those callbacks and the dialog listeners.
 */
package cn.raldenex.android.pro.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.integration.request.ApplyCasherRequest;
import cn.raldenex.android.pro.integration.request.GetCashRequest;
import cn.raldenex.android.pro.integration.result.CashResult;
import cn.raldenex.android.pro.integration.result.RecentCashResult;
import cn.raldenex.android.pro.utils.Logger;
import cn.raldenex.android.pro.utils.ToastUtil;

import com.umeng.analytics.MobclickAgent;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 控件列表
     */

    private TextView titleView;
    private ImageView backButton;

    private View wechatRow;
    private View alipayRow;

    /**
     * Package-visible so the callback and dialog listener classes in this package can read and
     * update these views.
     */
    ImageView wechatCheckIcon;
    ImageView alipayCheckIcon;
    TextView alipayAccountView;
    TextView wechatAccountView;
    Button submitButton;
    EditText amountInput;

    /**
     * Both flags start false, and a check-icon click leaves at most one of them true. Submit does
     * nothing until one is chosen.
     */
    boolean isWechatChecked;
    boolean isAlipayChecked;

    /**
     * Not assigned in this class. submitWithdraw parses its total, so it must be filled before the
     * user submits.
     */
    RecentCashResult recentCashResult;

    /**
     * Both values are reassigned on each submit. amount falls back to 0 when the typed text is not
     * a number.
     */
    double totalCash = 0;
    double amount = 0;

    /**
     * 生命周期
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_input_withdraw);

        initViews();
    }

    /**
     * 初始化(Init)
     */
    private void initViews() {

        // findViews must run first, because the steps after it use the views it looks up.
        findViews();
        loadRecentCash();
        setTitleText();
        bindListeners();
    }

    /**
     * 获取控件(Find)
     */
    private void findViews() {

        titleView = (TextView) findViewById(R.id.title);
        backButton = (ImageView) findViewById(R.id.back);
        wechatRow = findViewById(R.id.wechat_account);
        alipayRow = findViewById(R.id.alipay_account);
        wechatCheckIcon = (ImageView) findViewById(R.id.wechat_check);
        alipayCheckIcon = (ImageView) findViewById(R.id.alipay_check);
        alipayAccountView = (TextView) findViewById(R.id.alipay_account_text);
        wechatAccountView = (TextView) findViewById(R.id.wechat_account_text);
        submitButton = (Button) findViewById(R.id.submitButton);
        amountInput = (EditText) findViewById(R.id.withdraw_amount);
    }

    /**
     * 内容填充(Fill)
     */
    private void setTitleText() {

        titleView.setText("提现");
    }

    /**
     * 事件绑定(Bind)
     */
    private void bindListeners() {

        backButton.setOnClickListener(this);
        wechatRow.setOnClickListener(this);
        alipayRow.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        wechatCheckIcon.setOnClickListener(this);
        alipayCheckIcon.setOnClickListener(this);

        // setOnClickListener makes a view clickable, so this line must come after it to leave the
        // button unclickable at start.
        submitButton.setClickable(false);
    }

    /**
     * 事件处理
     */
    @Override
    public void onClick(View v) {

        // Clicking a row edits that row's account, and clicking a check icon chooses the payout
        // method. Rows and icons are separate targets.
        switch (v.getId()) {

            case R.id.wechat_account:
                showWechatAccountDialog(wechatAccountView.getText().toString());
                break;
            case R.id.alipay_account:
                showAlipayAccountDialog(alipayAccountView.getText().toString());
                break;
            case R.id.wechat_check:
                // Selecting one method clears the other, so the two flags never both hold true.
                wechatCheckIcon.setImageResource(R.drawable.icon_multiple_select_selected);
                alipayCheckIcon.setImageResource(R.drawable.icon_multiple_select_grey);
                isWechatChecked = true;
                isAlipayChecked = false;
                break;
            case R.id.alipay_check:
                wechatCheckIcon.setImageResource(R.drawable.icon_multiple_select_grey);
                alipayCheckIcon.setImageResource(R.drawable.icon_multiple_select_selected);
                isAlipayChecked = true;
                isWechatChecked = false;
                break;

            case R.id.submitButton:
                submitWithdraw();
                break;

            case R.id.back:
                finish();
                break;
        }
    }

    private void submitWithdraw() {

        String amountText = amountInput.getText().toString().trim();
        String wechatAccount = wechatAccountView.getText().toString();
        String alipayAccount = alipayAccountView.getText().toString();

        // recentCashResult must already be set, and its total must parse as a number.
        // Double.parseDouble throws on null or non-numeric text, and nothing here catches it.
        totalCash = Double.parseDouble(recentCashResult.getTotal());

        if (!TextUtils.isEmpty(amountText)) {

            // Unparsable input such as "12a" becomes 0, which the amount > 0 check below rejects
            // with the zero-amount toast.
            try {
                amount = Double.parseDouble(amountText);
            } catch (Exception e) {
                Logger.log(e.getMessage());
                amount = 0;
            }

            // This is checked before the payout method. With a total of 50.0 and 80 typed, the
            // toast reads 最多可以提现￥50.0 and nothing is sent.
            if (amount > totalCash) {
                ToastUtil
                        .showToast(App.getInstance().getApplicationContext(), "最多可以提现￥" + totalCash);
                return;
            }

            ApplyCasherRequest request = new ApplyCasherRequest();
            // The chosen method decides both the cash_code and which account is required. An empty
            // account for that method stops the submit with a toast.
            if (isWechatChecked) {
                request.cash_code = "wechat";
                if (TextUtils.isEmpty(wechatAccount)) {
                    ToastUtil.showToast(App.getInstance().getApplicationContext(), "请填写微信提现帐号");
                    return;
                }
                request.account = wechatAccount;
            } else if (isAlipayChecked) {
                request.cash_code = "alipay";
                if (TextUtils.isEmpty(alipayAccount)) {
                    ToastUtil.showToast(App.getInstance().getApplicationContext(), "请填写支付宝提现帐号");
                    return;
                }
                request.account = alipayAccount;
            } else {
                // With neither method chosen, submit returns silently, with no toast.
                return;
            }

            if (amount > 0) {
                // amount + "" gives Java's double text, so 20 typed is sent as "20.0".
                request.amount = amount + "";

                // The progress view is shown before the request and handed to WithdrawCallback
                // together with this activity.
                final View progressView = findViewById(R.id.progressBar1);
                progressView.setVisibility(View.VISIBLE);

                getRequestManager().execute(this, request, CashResult.class,
                        new WithdrawCallback(this, progressView));

            } else {
                ToastUtil.showToast(App.getInstance().getApplicationContext(), "提现金额不能为￥0");
            }
        } else {
            ToastUtil.showToast(App.getInstance().getApplicationContext(), "请填写提现金额");
        }
    }

    /**
     * Opens an edit dialog prefilled with the current WeChat account text.
     * WithdrawWechatDialogListener receives the EditText on confirm.
     */
    private void showWechatAccountDialog(String name) {

        View view = View.inflate(this, R.layout.dialog_edittext, null);
        final EditText text = (EditText) view.findViewById(R.id.dialog_edittext);
        text.setText(name);

        new AlertDialog.Builder(this)
                .setView(view)
                .setTitle("请输入微信账号")
                .setPositiveButton(
                        R.string.confirm,
                        new WithdrawWechatDialogListener(this, text)).create()
                .show();
    }

    /**
     * Same as the WeChat dialog, but prefilled from the Alipay account and confirmed through
     * WithdrawAlipayDialogListener.
     */
    private void showAlipayAccountDialog(String name) {

        View view = View.inflate(this, R.layout.dialog_edittext, null);
        final EditText text = (EditText) view.findViewById(R.id.dialog_edittext);
        text.setText(name);

        new AlertDialog.Builder(this)
                .setView(view)
                .setTitle("请输入支付宝账号")
                .setPositiveButton(
                        R.string.confirm,
                        new WithdrawAlipayDialogListener(this, text)).create()
                .show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // While a view has focus, a touch that reaches the activity hides the soft keyboard and
        // returns whether it was hidden, instead of going to the default handling.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void loadRecentCash() {

        // Fetches the recent cash figures. WithdrawRecentCallback gets this activity so it can
        // handle the reply.
        GetCashRequest request = new GetCashRequest();
        getRequestManager().execute(this, request, RecentCashResult.class,
                new WithdrawRecentCallback(this));
    }

    @Override
    public void onResume() {

        super.onResume();
        // Umeng page tracking: onPageStart here pairs with onPageEnd in onPause under the same
        // page name.
        MobclickAgent.onPageStart("WithdrawActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {

        super.onPause();
        MobclickAgent.onPageEnd("WithdrawActivity");
        MobclickAgent.onPause(this);
    }
}
