/*
 * Answers whether content can still scroll up, replacing the refresh layout's own check.
 */
package cn.raldenex.android.pro.view;

public interface CanScrollUpCallback {
	boolean canScrollUp();
}
