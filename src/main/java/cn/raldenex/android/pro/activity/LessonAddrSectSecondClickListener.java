package cn.raldenex.android.pro.activity;

import android.view.View;

class LessonAddrSectSecondClickListener implements View.OnClickListener {
	final LessonAddrSectActivity activity;

	LessonAddrSectSecondClickListener(LessonAddrSectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cancelSelection();
	}
}
