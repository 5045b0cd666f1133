/*
 * Lets the user choose where a lesson takes place, at home, at the store or both, and returns that
 * choice to the publishing screen. Two int states are read from the intent extras place and home,
 * shown as check icons by initOptionViews, toggled in onClick, and encoded into the result by
 * returnSelection with result code 1001. Besides -1 (unset), 0 and 1, homeState takes the value 2,
 * meaning home together with the store. The back key calls cancelSelection, which returns 1010
 * with no extras.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.utils.Logger;

import com.umeng.analytics.MobclickAgent;

public class LessonAddrSectActivity extends BaseActivity implements View.OnClickListener{

    private TextView confirmView;
    private TextView titleView;
    private ImageView optionIcon;
    private Toolbar toolbar;

    private ImageView homeIcon;
    private ImageView placeIcon;

    private RelativeLayout homeOption;
    private RelativeLayout placeOption;

	//0表示未选择，1表示选择上门
	private int homeState = -1;
	//0表示未选择，1表示选择门店
	private int placeState = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_addr_sect);
		placeState = getIntent().getIntExtra("place",-1);
		homeState = getIntent().getIntExtra("home",-1);
        initOptionViews();
        initToolbar();
    }

    /**
     * Initialize options' views
     */
    private void initOptionViews() {
        homeIcon = (ImageView) findViewById(R.id.lesson_home_icon);
        optionIcon = (ImageView) findViewById(R.id.lesson_addr_sect_option_image);
        placeIcon = (ImageView) findViewById(R.id.lesson_place_icon);

        homeOption = (RelativeLayout) findViewById(R.id.lesson_home);
        homeOption.setOnClickListener(this);
        placeOption = (RelativeLayout) findViewById(R.id.lesson_place);
        placeOption.setOnClickListener(this);

		// placeState 1 checks the store icon; homeState 1 or 2 checks home, while homeState 0 also
		// checks the store icon.
		if (placeState == 1){
			placeIcon.setImageResource(R.drawable.check_on);
		}
		if (homeState == 1 || homeState == 2){
			homeIcon.setImageResource(R.drawable.check_on);
		}else if (homeState == 0){
			placeIcon.setImageResource(R.drawable.check_on);
		}
    }

    /**
     * Initialize toolbar
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.toolbar_options_title);
        confirmView = (TextView) findViewById(R.id.toolbar_confirmation_and_publication);
		confirmView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.sure), null, null, null);
        confirmView.setOnClickListener(new LessonAddrSectConfirmClickListener(this));
        titleView.setText(R.string.lesson_address_section_title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new LessonAddrSectCancelClickListener(this));
    }

    /**
     * Return information about the selected lesson address
     */
    final void returnSelection() {
        Intent intent = new Intent(this,CoursePublicationActivity.class);
		// Any other placeState, such as -1, adds no addr extra.
		if (placeState == 0){
			intent.putExtra("addr","");
		}else if (placeState == 1){
			intent.putExtra("addr","晨曦会所 (东城店)");
		}

		// Traced: place 1 with home 1 or 2 gives home 2; place 0 or -1 passes homeState through
		// unchanged, so -1 stays -1.
		if (placeState > 0 && homeState >0){
			intent.putExtra("home",2);
		}else {
			// The store alone is home 0 (不上门), also while home is still unset (-1).
			intent.putExtra("home",placeState > 0 ? 0 : homeState);
		}
        // The confirm result and the cancel result (1010) differ only by result code.
        LessonAddrSectActivity.this.setResult(1001, intent);
        this.finish();
    }

    /**
     * Return to the cancel information selected lesson address
     */
    final void cancelSelection() {
        Intent intent = new Intent(this,CoursePublicationActivity.class);
        LessonAddrSectActivity.this.setResult(1010, intent);
        this.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lesson_home:
				// Home toggles between 0 and 1, and turning it off from 2 also gives 0. Turning it
				// on does not look at the store, so picking store then home leaves home 1, which
				// returnSelection still reports as 2.
				if (homeState == 1 || homeState == 2){
					homeIcon.setImageResource(R.drawable.check_off);
					homeState = 0;
				}else if (homeState == 0){
					homeIcon.setImageResource(R.drawable.check_on);
					homeState = 1;
				}else if (homeState == -1){
					homeIcon.setImageResource(R.drawable.check_on);
					homeState = 1;
				}
                break;
            case R.id.lesson_place:
				// Turning the store off demotes home from 2 to 1; turning it on from 0 or -1
				// promotes any home above 0 to 2.
				if (placeState == 1){
					placeIcon.setImageResource(R.drawable.check_off);
					placeState = 0;
					if (homeState == 2){
						homeState = 1;
					}
				}else if (placeState == 0){
					placeIcon.setImageResource(R.drawable.check_on);
					placeState = 1;
					if (homeState > 0){
						homeState = 2;
					}
				}else if (placeState == -1){
					placeIcon.setImageResource(R.drawable.check_on);
					placeState = 1;
					if (homeState > 0){
						homeState = 2;
					}
				}
				break;
        }

    }

    /**
     * Press back key to return to the cancel information selected lesson address
     * @param keyCode keyCode
     * @param event KeyEvent
     * @return boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // cancelSelection sets the result and finishes; the key event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.cancelSelection();
        }
        return super.onKeyDown(keyCode, event);
    }

     @Override
    protected void onDestroy() {
        super.onDestroy();
		Logger.log("LessonAddrSectActivity"+"onDestroy");
    }

	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onPageStart("LessonAddrSectActivity");
		MobclickAgent.onResume(this);
	}
	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPageEnd("LessonAddrSectActivity");
		MobclickAgent.onPause(this);
	}

}
