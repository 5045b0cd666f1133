package cn.raldenex.android.pro.activity;

import android.view.View;

class LessonAddrSectFirstClickListener implements View.OnClickListener {
	final LessonAddrSectActivity activity;

	LessonAddrSectFirstClickListener(LessonAddrSectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.returnSelection();
	}
}
