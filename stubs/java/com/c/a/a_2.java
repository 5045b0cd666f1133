package com.c.a;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/** Adapter onto NineOldAndroids' ViewHelper. */
public class a_2 {

	/** setPivotX */
	public static void a(View view, float value) {
		ViewHelper.setPivotX(view, value);
	}

	/** setPivotY */
	public static void b(View view, float value) {
		ViewHelper.setPivotY(view, value);
	}

	/** setScaleX */
	public static void c(View view, float value) {
		ViewHelper.setScaleX(view, value);
	}

	/** setScaleY */
	public static void d(View view, float value) {
		ViewHelper.setScaleY(view, value);
	}

	/** setTranslationX */
	public static void e(View view, float value) {
		ViewHelper.setTranslationX(view, value);
	}
}
