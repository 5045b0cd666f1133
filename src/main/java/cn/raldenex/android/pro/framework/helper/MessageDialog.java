/*
 * Themed AlertDialog whose content comes from a DialogParams shared with its builder. Before the
 * dialog is shown, setButton turns a listener into a handler message. onCreate looks up the
 * dialog_common views and lays out the title, message, custom view and buttons from the params.
 * Each visible button carries its message as a tag, which the shared DialogButtonListener sends on
 * click.
 */
package cn.raldenex.android.pro.framework.helper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.raldenex.android.pro.R;

public class MessageDialog extends AlertDialog implements DialogInterface {
    /**
     * Built in the constructor for this dialog; setButton obtains button messages from it, and
     * DialogButtonListener uses it for the dismiss message.
     */
    Handler handler;
    private DialogParams params;
    /**
     * When true, setupButtons puts the positive action on the view with id negativeButton and the
     * negative action on the view with id positiveButton.
     */
    private boolean reverseButtons = false;
    DialogInterface dialogInterface;

    private Button firstButton;
    private Button secondButton;
    private TextView titleView;
    private TextView messageView;
    private View buttonPanel;
    private View buttonDivider;
    private View titleDivider;
    private FrameLayout customPanel;

    public MessageDialog(DialogParams params) {
        super(params.context, R.style.normal_dialog);
        this.params = params;
        // from API 11 on the positive and negative buttons swap places
        reverseButtons = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
        dialogInterface = this;
        handler = new DialogHandler(dialogInterface);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        firstButton = (Button) findViewById(R.id.positiveButton);
        secondButton = (Button) findViewById(R.id.negativeButton);
        buttonPanel = findViewById(R.id.buttonPanel);
        titleView = (TextView) findViewById(R.id.title);
        messageView = (TextView) findViewById(R.id.message);
        titleDivider = findViewById(R.id.titleDivider);
        customPanel = (FrameLayout) findViewById(R.id.customPanel);
        buttonDivider = findViewById(R.id.buttonDivider);
        setupTitle();
        setupMessage();
        setupCustomView();
        setupButtons();
    }

    private void setupTitle() {
        // Null and empty titles both hide the title and its divider; an icon is drawn only beside
        // a shown title.
        if (TextUtils.isEmpty(params.title)) {
            titleView.setVisibility(View.GONE);
            titleDivider.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleDivider.setVisibility(View.VISIBLE);
            if (params.icon != null) {
                titleView.setCompoundDrawablesWithIntrinsicBounds(params.icon, null, null, null);
            }
            titleView.setText(params.title);
        }
    }

    private void setupMessage() {
        // A custom view wins over the message: with both set, only the custom view is shown.
        boolean useMessage = !TextUtils.isEmpty(params.message) && params.customView == null;
        if (useMessage) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(params.message);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    private void setupCustomView() {
        if (params.customView != null) {
            customPanel.removeAllViews();
            customPanel.addView(params.customView);
            if (params.canceledOnTouchOutside) {
            }
        }
    }

    private boolean setupButtons() {
        Button positiveButton = reverseButtons ? secondButton : firstButton;
        Button negativeButton = reverseButtons ? firstButton : secondButton;

        // Counts the visible buttons, from 0 to 2. With only a positive text it ends at 1 and the
        // panel and divider stay visible; with no text at all both are hidden.
        int buttonCount = 0;

        //显示确定按钮
        if (TextUtils.isEmpty(params.positiveText)) {
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(params.positiveText);
            positiveButton.setOnClickListener(buttonClickListener);
            // The tag is the handler message built in setButton, or null when no listener was
            // given, in which case a click only dismisses.
            positiveButton.setTag(params.positiveMessage);
            buttonCount++;
        }
        //显示取消按钮
        if (TextUtils.isEmpty(params.negativeText)) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(params.negativeText);
            negativeButton.setOnClickListener(buttonClickListener);
            negativeButton.setTag(params.negativeMessage);
            buttonCount++;
        }
        buttonPanel.setVisibility(buttonCount > 0 ? View.VISIBLE : View.GONE);
        buttonDivider.setVisibility(buttonCount == 0 ? View.GONE : View.VISIBLE);
        return buttonCount != 0;
    }

    /**
     * As a field initializer it runs before the constructor body assigns handler; this works
     * because DialogButtonListener reads handler only at click time.
     */
    private View.OnClickListener buttonClickListener = new DialogButtonListener(this);

    /**
     * Writes into the shared params, so it must run before the dialog is first created or
     * setupButtons will not see it. With a listener and no message, the message's what is the
     * button constant and its obj is the listener. Any button other than positive or negative
     * throws IllegalArgumentException.
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message msg) {
        if (msg == null && listener != null) {
            msg = handler.obtainMessage(whichButton, listener);
        }
        switch (whichButton) {
            case BUTTON_POSITIVE:
                params.positiveText = text;
                params.positiveMessage = msg;
                break;

            case BUTTON_NEGATIVE:
                params.negativeText = text;
                params.negativeMessage = msg;
                break;

            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

}
