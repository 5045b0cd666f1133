/*
 * Holds process-wide session state (logged-in user, token, verification info, registration result
 * and diploma name list) on the Application object, reached anywhere through the static instance.
 * onCreate configures analytics, installs the crash handler, publishes the instance, initializes
 * Fresco and then calls AppHelper.loadDiplomaNames. setUser also records a role string in
 * preferences. getVerifyStatus turns the stored verification info into an int code and can show a
 * warning toast.
 */
package cn.raldenex.android.pro;

import android.app.Application;
import android.widget.Toast;

import cn.raldenex.android.pro.crash.CrashHandler;
import cn.raldenex.android.pro.integration.bean.UserEntity;
import cn.raldenex.android.pro.integration.bean.VerifyInfoEntity;
import cn.raldenex.android.pro.integration.result.GetDiplomaNameListResult;
import cn.raldenex.android.pro.integration.result.RegisterResult;
import cn.raldenex.android.pro.utils.AppHelper;
import cn.raldenex.android.pro.utils.PrefUtil;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.umeng.analytics.MobclickAgent;

public class App extends Application {
    public static App instance;


	private UserEntity user;

	private String token;

    private VerifyInfoEntity verifyInfo;

    GetDiplomaNameListResult diplomaNameList;

    Toast toast;

    private RegisterResult registerResult;

    public RegisterResult getRegisterResult() {
        return registerResult;
    }

    public void setRegisterResult(RegisterResult registerResult) {
        this.registerResult = registerResult;
    }

    /**
     * Returns null if called before onCreate has run; the throw-and-catch only prints a stack
     * trace, so callers must still handle null.
     */
    public static App getInstance() {
        if (instance==null){
            try {
                throw new Exception("Invalid app status");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setCatchUncaughtExceptions(false);
        CrashHandler.getInstance().init(getApplicationContext());
        // Assigned before Fresco.initialize and AppHelper.loadDiplomaNames, so getInstance returns
        // this object to any code those calls run.
        instance = this;
        Fresco.initialize(this);
        AppHelper.loadDiplomaNames();
    }

    public GetDiplomaNameListResult getDiplomaNameList() {
        return diplomaNameList;
    }

    public void setDiplomaNameList(GetDiplomaNameListResult diplomaNameList) {
        this.diplomaNameList = diplomaNameList;
    }

    public UserEntity getUserEntity() {
		return user;
	}

	/**
	 * A null user is ignored and the previous one kept. Group id "11" stores "coach" and "12"
	 * stores "studio" under the "character" preference; any other id leaves that preference
	 * unchanged.
	 */
	public void setUser(UserEntity user) {
		if (user != null) {
            this.user = user;
            String user_group_id = user.getUser_group_id();
            if ("11".equalsIgnoreCase(user_group_id)){
                PrefUtil.putString("character", "coach");
            }else if ("12".equalsIgnoreCase(user_group_id)){
                PrefUtil.putString("character", "studio");
            }
        }
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

    public VerifyInfoEntity getVerifyInfo() {
        return verifyInfo;
    }

    /**
     * Falls back to 3 when no verify info is stored or its status is not an integer ("0" gives 0,
     * "abc" gives 3). With notify set and status 0, one toast is created once and reused; cancel
     * before show replaces a visible toast instead of queueing another.
     */
    public int getVerifyStatus(boolean notify){
        int status = 3;
        if (verifyInfo!=null){
            try {
                status = Integer.valueOf(verifyInfo.getStatus());
            } catch (Exception e) {
            }
        }

        if (notify && status==0){
            if (toast==null){
                toast = Toast.makeText(App.this, "您的资料已经已提交审核, 期间不能做任何改动", Toast.LENGTH_SHORT);
            }
            toast.cancel();
            toast.show();
        }
        return status;
    }

    /**
     * Null is ignored, so stored verify info can be replaced but never cleared here.
     */
    public void setVerifyInfo(VerifyInfoEntity verifyInfo) {
        if (verifyInfo!=null){
            this.verifyInfo = verifyInfo;
        }
    }
}
