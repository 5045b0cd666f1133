/*
 * Each construction puts a new TextWatcher in the static field, replacing any earlier one.
 * Attaching that watcher to an input strips leading zeros as the user types.
 */
package cn.raldenex.android.pro.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Guards the course price input: no leading 0. Prices above 300 are left to the dialog's listener.
 */
public class TextWatcherHolder {

    public static TextWatcher watcher;

    public TextWatcherHolder(Context context) {
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The edit below calls this again, until no leading 0 is left.
                if (s.length() > 0 && s.charAt(0) == '0') {
                    // Each pass deletes one character and triggers afterTextChanged again, so
                    // "007" becomes "07" and then "7". A lone "0" becomes empty, so zero itself
                    // cannot be entered.
                    s.delete(0, 1);
                }
            }
        };
    }
}
