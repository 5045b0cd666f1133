package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.interfaces.DraweeController;

/**
 * Stand-in for the Fresco image view (Fresco is not rebuilt here): a plain ImageView that keeps
 * its controller and shows the bitmap the controller is given.
 */
public class SimpleDraweeView extends ImageView {

	private DraweeController controller;

	public SimpleDraweeView(Context context) {
		super(context);
	}

	public SimpleDraweeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setController(DraweeController controller) {
		if (this.controller != null) {
			this.controller.setView(null);
		}
		this.controller = controller;
		if (controller != null) {
			controller.setView(this);
		}
	}

	public DraweeController getController() {
		return controller;
	}
}
