/*
 * Shows a centred toast built from the view_toast layout. It cancels the helper's previous toast
 * first, so quick calls replace one another instead of queueing.
 */
package cn.raldenex.android.pro.framework.helper;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.raldenex.android.pro.R;

class ShowToastTask implements Runnable {
	final DialogToastHelper owner;
	final String message;
	final int duration;
	ShowToastTask(DialogToastHelper owner, String message, int duration) {
		this.owner = owner;
		this.message = message;
		this.duration = duration;
	}
	@Override
	public void run() {
		if (owner.toast != null) owner.toast.cancel();
		owner.toast = new Toast(owner.activity);
		View customView = LayoutInflater.from(owner.activity).inflate(R.layout.view_toast, null);
		// The layout must contain a TextView with the platform id message; duration goes straight
		// to setDuration, as Toast.LENGTH_SHORT or LENGTH_LONG.
		TextView text = (TextView) customView.findViewById(android.R.id.message);
		text.setText(message);
		owner.toast.setView(customView);
		owner.toast.setDuration(duration);
		owner.toast.setGravity(Gravity.CENTER, 0, 0);
		owner.toast.show();
	}
}
