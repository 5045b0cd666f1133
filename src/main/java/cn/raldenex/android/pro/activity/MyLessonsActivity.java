/*
 * Presents the user's lessons in three swipeable tabs: in progress, completed and refund. Each tab
 * is built from a matching title and fragment list given to FragmentTabAdapter and mirrored by the
 * TabLayout. An is_from_notice extra set to true opens the refund tab instead of the first one.
 * showLoading and hideLoading toggle the pb_webview_loading bar.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.adapter.FragmentTabAdapter;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.view.MyCompletedFragment;
import cn.raldenex.android.pro.view.MyRefundFragment;
import cn.raldenex.android.pro.view.MyValidFragment;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MyLessonsActivity extends BaseActivity {

    private static String TAG = MyLessonsActivity.class.getSimpleName();
    /**
     * Read from the launching intent in onCreate; it stays false when the extra is absent.
     */
    boolean fromNotice = false;
    ViewPager viewPager;
    TabLayout tabLayout;

    View.OnClickListener backClickListener = new MyLessonsClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_lessons);
        fromNotice = getIntent().getBooleanExtra("is_from_notice", false);
        initViews();
        setupTabs();
    }

    private void initViews(){
        ((TextView)findViewById(R.id.general_title)).setText(R.string.my_lesson);
        findViewById(R.id.iv_back).setOnClickListener(backClickListener);
    }

    @Override
    public void showLoading() {
        findViewById(R.id.pb_webview_loading).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the bar's space in the layout, so content does not shift when loading
        // ends.
        findViewById(R.id.pb_webview_loading).setVisibility(View.INVISIBLE);
    }

    private void setupTabs(){
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.in_progress));
        titles.add(getString(R.string.completed));
        titles.add(getString(R.string.refund));

        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each fragment is created with two empty arguments; the titles and fragments lists go to
        // the adapter side by side, so their orders must line up.
        fragments.add(MyValidFragment.newInstance("", ""));
        fragments.add(MyCompletedFragment.newInstance("", ""));
        fragments.add(MyRefundFragment.newInstance("", ""));

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), this,
                titles,fragments);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        // This must follow setAdapter so the tab layout has pages to mirror; the tab labels come
        // from the adapter.
        tabLayout.setupWithViewPager(viewPager);
        // The first color is for unselected tab text and the second for the selected tab.
        tabLayout.setTabTextColors(getResources().getColor(R.color.yellow), getResources().getColor(R.color.button_accept_enabled));
        if (fromNotice) {
            // Index 2 is the third page, the refund fragment.
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
