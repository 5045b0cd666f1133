/*
 * Notified with the new state when a touch on a slip button changes it.
 */
package cn.raldenex.android.pro.view;

public interface SlipStateListener {
	void onStateChanged(boolean on);
}
