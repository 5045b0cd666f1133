/*
 * Passes a Baidu location fix into TeachAreaActivity and ignores null callbacks.
 */
package cn.raldenex.android.pro.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * Takes the first location fix: stores its city, stops locating and selects the matching area.
 */
class TeachAreaLocationListener implements BDLocationListener {
    final TeachAreaActivity activity;

    TeachAreaLocationListener(TeachAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix returns early, leaving cityName and the running client as they were.
        if (location == null) {
            return;
        }
        activity.cityName = location.getCity();
        // Because the client is stopped first, the city is set and locating has ended by the time
        // the selection runs.
        activity.locationClient.stop();
        activity.autoSelectArea();
    }
}
