/*
 * Receives the old and new heights and a keyboard-shown flag for each change.
 */
package cn.raldenex.android.pro.widget;

/**
 * Told by {@link InputMethodRelativeLayout} when the soft keyboard shows or hides.
 */
public interface OnSizeChangedListener {

    void onSizeChanged(boolean keyboardShown, int oldHeight, int newHeight);
}
