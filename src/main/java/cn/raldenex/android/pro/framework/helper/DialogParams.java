/*
 * Plain settings holder shared by DialogBuilder and MessageDialog; setButton fills positiveMessage
 * and negativeMessage, which later become the buttons' tags.
 */
package cn.raldenex.android.pro.framework.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;

class DialogParams {
	Context context;
	View customView;
	CharSequence title;
	CharSequence message;
	CharSequence positiveText;
	CharSequence negativeText;
	Drawable icon;
	DialogInterface.OnClickListener positiveListener;
	DialogInterface.OnClickListener negativeListener;
	DialogInterface.OnCancelListener cancelListener;
	DialogInterface.OnKeyListener keyListener;
	Message positiveMessage;
	Message negativeMessage;
	boolean cancelable = false;
	boolean canceledOnTouchOutside = false;
}
