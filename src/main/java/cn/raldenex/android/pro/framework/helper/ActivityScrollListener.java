/*
 * Calls the BaseListActivity's loadMore when a scroll that moved toward the end of the list comes
 * to rest with the last item fully visible. onScrolled records the direction of each step, and
 * onScrollStateChanged checks that direction once the list goes idle.
 */
package cn.raldenex.android.pro.framework.helper;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class ActivityScrollListener extends RecyclerView.OnScrollListener {
	final BaseListActivity activity;
	/**
	 * Holds only the direction of the latest onScrolled step, so a final step with dy of zero or
	 * less clears it and blocks loading.
	 */
	boolean scrollingDown = false;

	ActivityScrollListener(BaseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			// With 20 items, the check passes only when position 19 is fully visible.
			int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
			int itemCount = layoutManager.getItemCount();

			//判断是否滚动到底部，并且是向下滚动
			if (lastCompletelyVisibleItemPosition == itemCount - 1 && scrollingDown) {
				//加载更多功能的代码
				activity.loadMore();
			}
		}
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		if (dy > 0) {
			scrollingDown = true;
		} else {
			scrollingDown = false;
		}
	}
}
