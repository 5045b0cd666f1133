/*
 * Calls the BaseListFragment's loadMore once a downward scroll comes to rest with the last item
 * fully visible. onScrolled keeps the direction of the latest step, and onScrollStateChanged
 * checks it when the list goes idle.
 */
package cn.raldenex.android.pro.framework.helper;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class FragmentScrollListener extends RecyclerView.OnScrollListener {
	final BaseListFragment fragment;
	boolean scrollingDown = false;

	FragmentScrollListener(BaseListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			// With 20 items, loading starts when position 19 is fully visible; a last scroll step
			// that was upward or zero blocks it.
			int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
			int itemCount = layoutManager.getItemCount();

			//判断是否滚动到底部，并且是向下滚动
			if (lastCompletelyVisibleItemPosition == itemCount - 1 && scrollingDown) {
				//加载更多功能的代码
				fragment.loadMore();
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
