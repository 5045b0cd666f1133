/*
 * View click handler that sends every tap to LessonAddrSectActivity.cancelSelection, whichever
 * view was clicked.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class LessonAddrSectCancelClickListener implements View.OnClickListener {
	final LessonAddrSectActivity activity;

	LessonAddrSectCancelClickListener(LessonAddrSectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cancelSelection();
	}
}
