/*
 * Keeps a static list of open activities so the app can finish them all at once and then end its
 * own process.
 */
package cn.raldenex.android.pro.utils;

import android.app.Activity;

import cn.raldenex.android.pro.App;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ActivityStack {

    /**
     * addActivity creates this list on first use and finishAll sets it back to null, so it is null
     * both before the first add and after each finishAll.
     */
    private static ArrayList<Activity> activities = null;

    /**
     * 添加Activity
     */
    public static void addActivity(final Activity activity) {

        if (activities == null) {
            activities = new ArrayList<Activity>();
        }
        // A repeated add is ignored, so finishAll finishes each activity only once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 逐个关闭Activity
     */
    public static void finishAll() {

        if (activities == null || activities.isEmpty()) {
            return;
        }
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
        activities = null;
    }

    public static void exitApp() {

        // 关闭所有Activity
        finishAll();
        // Reports the coming shutdown to the analytics agent before the process is killed.
        MobclickAgent.onKillProcess(App.getInstance().getApplicationContext());
        // 退出应用程序
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
