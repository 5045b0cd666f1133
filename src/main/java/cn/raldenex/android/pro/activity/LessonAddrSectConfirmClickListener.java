/*
 * Sends each click, whatever view it came from, to LessonAddrSectActivity.returnSelection, so all
 * the behaviour lives in the activity.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class LessonAddrSectConfirmClickListener implements View.OnClickListener {
	final LessonAddrSectActivity activity;

	LessonAddrSectConfirmClickListener(LessonAddrSectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.returnSelection();
	}
}
