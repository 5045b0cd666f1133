/*
 * Shows a swipeable gallery built from a string list passed in the pic_list extra, opening at the
 * index given by the pos extra. onCreate stores the list and position before initViews attaches a
 * PhotoPagerAdapter, so both are in place when the pager is set up. The toolbar back button is
 * handled by PhotoViewerClickListener, which is given this activity.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.widget.HackyViewPager;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class PhotoViewerActivity extends BaseActivity {

    /**
     * Static, so it is shared by all instances and outlives the activity; each onCreate replaces
     * it.
     */
    static ArrayList<String> picList;

    private ViewPager viewPager;

    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo_preview);

        picList = getIntent().getStringArrayListExtra("pic_list");
        position = getIntent().getIntExtra("pos", 0);

        initViews();
    }

    private void initViews() {
        findViews();
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(R.string.title_photo_details);
        this.findViewById(R.id.btn_toolbar_left).setOnClickListener(backClickListener);

        PhotoPagerAdapter adapter = new PhotoPagerAdapter();
        viewPager.setAdapter(adapter);
        // Jumps to the requested page; with no pos extra, the pager stays at index 0.
        viewPager.setCurrentItem(position);
    }

    View.OnClickListener backClickListener = new PhotoViewerClickListener(this);

    private void findViews() {
        // The layout's view is cast to HackyViewPager and stored through the plain ViewPager field
        // type.
        viewPager = (HackyViewPager) findViewById(R.id.vp_photo_preview);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PhotoViewerActivity");
        MobclickAgent.onResume(PhotoViewerActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PhotoViewerActivity");
        MobclickAgent.onPause(PhotoViewerActivity.this);
    }
}
