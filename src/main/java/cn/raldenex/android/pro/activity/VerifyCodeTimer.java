/*
 * Turns the verification code button into a countdown. Each tick disables the button and shows the
 * whole seconds left in red on the countdown background. When time runs out, the button is made
 * clickable again with the verify text and its normal background. Both callbacks write only to the
 * button passed in, and the stored RegisterActivity reference is not read here.
 */
package cn.raldenex.android.pro.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

import cn.raldenex.android.pro.R;

public class VerifyCodeTimer extends CountDownTimer {
    private Button button;
    private Activity context;
    final RegisterActivity activity;

    /**
     * @param millisInFuture
     *            总时间 ms
     * @param countDownInterval
     *            时间间隔 ms
     */

    public VerifyCodeTimer(RegisterActivity activity, Activity context, long millisInFuture,
            long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.context = context;
        this.button = button;
    }

    @SuppressLint("NewApi")
    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        // Integer division drops the fraction, so 4500 ms left shows 4.
        button.setText(millisUntilFinished / 1000 + "");
        button.setTextSize(15f);
        button.setBackground(context.getResources().getDrawable(
                R.drawable.shape_recommentbutton));
        // 设置文字颜色
        String buttonText = button.getText().toString();
        Spannable span = new SpannableString(buttonText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        // The red span covers the whole text set just above and replaces the plain text with a
        // colored copy.
        span.setSpan(colorSpan, 0, buttonText.length(),
                Spannable.SPAN_MARK_MARK);

        button.setText(span);

    }

    @SuppressLint("NewApi")
    @Override
    public void onFinish() {
        button.setText("验证");
        button.setClickable(true);
        button.setBackground(context.getResources().getDrawable(
                R.drawable.shape_verifycodebutton));
    }
}
