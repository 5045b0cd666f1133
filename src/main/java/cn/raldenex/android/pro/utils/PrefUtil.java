/*
 * Wraps the app's default SharedPreferences, fetched from App on each call, with boolean and
 * string get and put helpers. It also stores or clears the login result as Gson JSON under the
 * "LoginResult" key. Every write uses commit, which saves synchronously on the calling thread.
 */
package cn.raldenex.android.pro.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.raldenex.android.pro.App;
import cn.raldenex.android.pro.integration.result.LoginResult;

import com.google.gson.Gson;

public class PrefUtil {

    public static SharedPreferences getPrefs() {

        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }
    public static void putBoolean(String name, boolean value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(name, value);
        editor.commit();
    }
    public static boolean getBoolean(String name, boolean defaultValue) {
        return getPrefs().getBoolean(name, defaultValue);
    }


    public static void putString(String name, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(name, value);
        editor.commit();
    }
    public static String getString(String name, String defaultValue) {
        return getPrefs().getString(name, defaultValue);
    }

    /**
     * 以JSON形式保存登录结果
     */
    public static void saveLoginResult(LoginResult loginResult) {

        Gson gson = new Gson();
        // Gson writes each non-null field of LoginResult, the token included, with the field names
        // as keys.
        String json = gson.toJson(loginResult);
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("LoginResult", json);
        editor.commit();
    }

    /**
     * 保存登录结果；null 清除已保存的登录结果
     */
    public static void setLoginResult(LoginResult loginResult) {
        // null removes the key instead of storing JSON for a null value.
        if (loginResult == null) {
            getPrefs().edit().remove("LoginResult").commit();
        } else {
            saveLoginResult(loginResult);
        }
    }
}
