package cn.raldenex.android.pro.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Guards the course price input: no leading 0 and at most 300.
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
                // Each edit below calls this again, until the text is stable.
                if (s.length() > 0 && s.charAt(0) == '0') {
                    s.delete(0, 1);
                } else if (s.length() > 3 || (s.length() == 3 && s.toString().compareTo("300") > 0)) {
                    s.replace(0, s.length(), "300");
                }
            }
        };
    }
}
