/*
 * Shows a role-selection screen on which only the teacher row has a click handler. That handler is
 * SelectCharacterClickListener, which is given this activity. The listener is a field initializer,
 * so it already exists when initViews attaches it during onCreate, and Umeng page tracking marks
 * each resume and pause.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;
import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;

import com.umeng.analytics.MobclickAgent;

public class SelectCharacterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_character);

        initViews();
    }

    /**
     * Created at construction time, before onCreate runs initViews.
     */
    View.OnClickListener clickListener = new SelectCharacterClickListener(this);

    private void initViews() {
        findViewById(R.id.ll_teacher).setOnClickListener(clickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SelectCharacterActivity");
        MobclickAgent.onResume(SelectCharacterActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SelectCharacterActivity");
        MobclickAgent.onPause(SelectCharacterActivity.this);
    }
}
