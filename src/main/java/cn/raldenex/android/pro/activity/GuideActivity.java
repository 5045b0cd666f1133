/*
 * Shows a swipeable four-page introduction and leads on to the login screen. onCreate sets the
 * layout, then initViews finds the pager, builds the page list and only then attaches the adapter,
 * so pageViews is filled before the adapter is created. Every page is inflated from the same
 * layout and given its own background, and only the last page gets a visible start button.
 * onResume and onPause report page start and end to the analytics agent.
 */
package cn.raldenex.android.pro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity{

    ViewPager pager;
    /**
     * Holds the inner frames, not the inflated roots, in backgroundIds order from index 0 to 3.
     */
    List<View> pageViews;
    int[] backgroundIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initViews();
    
    }

    public void initViews() {
        pager = (ViewPager) findViewById(R.id.guide_pager);
        initPages();
        setPagerAdapter();
    }

    public void initPages() {
        // background images of the four guide pages
        backgroundIds = new int[]{R.mipmap.guide_one, R.mipmap.guide_two, R.mipmap.guide_three, R.mipmap.guide_four};
        pageViews = new ArrayList<View>();
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot false the page gets layout params from the pager but is not added to
        // it here.
        View tempFrame = inflater.inflate(R.layout.guide_fragment, pager, false);
        FrameLayout frame = (FrameLayout) tempFrame.findViewById(R.id.guide_fragment_frame);
        frame.setBackgroundResource(backgroundIds[0]);
        pageViews.add(frame);
        tempFrame = inflater.inflate(R.layout.guide_fragment, pager, false);
        frame = (FrameLayout) tempFrame.findViewById(R.id.guide_fragment_frame);
        frame.setBackgroundResource(backgroundIds[1]);
        pageViews.add(frame);
        tempFrame = inflater.inflate(R.layout.guide_fragment, pager, false);
        frame = (FrameLayout) tempFrame.findViewById(R.id.guide_fragment_frame);
        frame.setBackgroundResource(backgroundIds[2]);
        pageViews.add(frame);
        tempFrame = inflater.inflate(R.layout.guide_fragment, pager, false);
        frame = (FrameLayout) tempFrame.findViewById(R.id.guide_fragment_frame);
        frame.setBackgroundResource(backgroundIds[3]);
        // The button is looked up only in the fourth inflated page, so only the last page can
        // start the app.
        Button startButton = (Button) tempFrame.findViewById(R.id.guide_fragment_start);
        startButton.setVisibility(View.VISIBLE);
        startButton.setOnClickListener(new GuideStartClickListener(this));
        pageViews.add(frame);
    }

    public void setPagerAdapter() {
        pager.setAdapter(new GuidePagerAdapter(this));
    }

    /*
    * 跳转到登录页面
    * */
    public void goToLogin(){
    	Intent intent = new Intent(this, LoginActivity.class);
    	startActivity(intent);
    	// finish takes the guide off the back stack, so pressing back on the login screen does not
    	// return here.
    	finish();
    }

	 @Override
	    protected void onPause() {
	        super.onPause();
	    	MobclickAgent.onPageEnd("GuideActivity");

	    	MobclickAgent.onPause(this);
	    }

	    @Override
	    protected void onResume() {
	        super.onResume();
	    	MobclickAgent.onPageStart("GuideActivity");

	    	MobclickAgent.onResume(this);
	    }

}
