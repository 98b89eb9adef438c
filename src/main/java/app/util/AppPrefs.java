/*
 * Wraps the app's default SharedPreferences, reached through the application context, behind typed
 * accessors for login state, user identity, device token, config and one-shot flags. The generic
 * put, get and remove methods do all storage work, and every named accessor goes through them with
 * a fixed key. Date-stamped entries store the current date string and later compare it with
 * today's, which yields once-per-day checks. The take methods read a flag and then write it in two
 * separate steps, so a flag set once is reported to exactly one caller in a single thread.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.lannera.healthy.HealthyApplication;

import java.util.Set;

@SuppressLint("InlinedApi")
public class AppPrefs {

    /**
     * Kept by clearExceptDeviceToken, which compares keys with it ignoring case.
     */
    private static final String PREF_DEVICE_TOKEN = "deviceToken";
    private static final String PREF_LOGIN = "isLogin";
    private static final String PREF_USERINFO = "userInfo";
    private static final String PREF_USERID = "userId";
    private static final String PREF_TODAY_PUNCH = "todayPunch";
    private static final String PREF_NEXT_DAY_DATE = "nextDayDate";
    private static final String PREF_ENERGY_WITHDRAW = "energyWithdraw";
    private static final String PREF_PUNCH_WITHDRAW = "punchWithdraw";
    private static final String PREF_CONFIG = "config";
    private static final String PREF_OPENID = "openid";
    private static final String PREF_OAID = "oaid";
    private static final String PREF_COLLECTION = "collection";
    private static final String PREF_NEED_GUIDE = "needGuide";
    private static final String PREF_PERMISSION_REQUEST = "requestPermission";
    private static final String PREF_NEED_CODE = "needCode";

    /**
     * Looked up on every call instead of being held in a field, so every accessor here reads and
     * writes the same default store of the application context.
     */
    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(HealthyApplication.getAppContext());
    }

    public static void put(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put sees the new value.
        editor.apply();
    }

    public static void put(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        // Android treats putString with a null value like remove, so setUserInfo(null) or
        // setConfig(null) drops the key and later reads return the default again.
        editor.putString(key, value);
        editor.apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.remove(key);
        editor.apply();
    }

    public static Set<String> getAllKeys() {
        return getPreferences().getAll().keySet();
    }

    /**
     * Each removal opens its own editor and applies separately. After this, flags such as the
     * login state read as their defaults, e.g. isLoggedIn() returns false. A key spelled
     * "DeviceToken" would also survive because of the case-insensitive match.
     */
    public static void clearExceptDeviceToken() {
        Set<String> keys = getAllKeys();
        for(String key : keys) {
            if (!key.equalsIgnoreCase(PREF_DEVICE_TOKEN)) {
                remove(key);
            }
        }
    }

    public static boolean isNeedGuide() {
        // Reads false when the key was never written, so the guide counts as needed only after
        // setNeedGuide(true).
        return getBoolean(PREF_NEED_GUIDE, false);
    }

    public static void setNeedGuide(boolean needGuide) {
        put(PREF_NEED_GUIDE, needGuide);
    }

    //不再需要引导
    public static void markGuideShown() {
        put(PREF_NEED_GUIDE, false);
    }

    //读取标记，若已设置则清除
    public static boolean takeCollection() {
        // Consumed once per markCollection: after one mark, two calls return true and then false.
        boolean result = getBoolean(PREF_COLLECTION, false);
        if (result) {
            put(PREF_COLLECTION, false);
        }
        return result;
    }

    public static void markCollection() {
        put(PREF_COLLECTION, true);
    }

    //首次调用返回false，之后返回true
    public static boolean takePermissionRequest() {
        // A missing key reads as false, so the first call stores true and every later call returns
        // true until the key is cleared.
        boolean result = getBoolean(PREF_PERMISSION_REQUEST, false);
        if (!result) {
            put(PREF_PERMISSION_REQUEST, true);
        }
        return result;
    }

    public static boolean takeNeedCode() {
        // Same consume-once pattern as takeCollection, cleared through setNeedCode(false).
        boolean result = getBoolean(PREF_NEED_CODE, false);
        if (result) {
            setNeedCode(false);
        }
        return result;
    }

    public static void setNeedCode(boolean needCode) {
        put(PREF_NEED_CODE, needCode);
    }

    public static String getUserInfo() {
        // Returns null when no user info has been stored or it was stored as null.
        return getString(PREF_USERINFO, null);
    }

    public static void setUserInfo(String userInfo) {
        //如果userInfo为空，登录信息也为空
        setLogin(!TextUtils.isEmpty(userInfo));
        // The login flag is written before the info itself: a null or empty string marks the user
        // logged out, and a null value also removes the stored info.
        put(PREF_USERINFO, userInfo);
    }

    public static void setUserId(String userId) {
        put(PREF_USERID, userId);
    }

    public static String getUserId() {
        return getString(PREF_USERID, null);
    }

    public static void setDeviceToken(String deviceToken) {
        put(PREF_DEVICE_TOKEN, deviceToken);
    }

    public static String getDeviceToken() {
        return getString(PREF_DEVICE_TOKEN, null);
    }

    public static boolean isLoggedIn() {
        return getBoolean(PREF_LOGIN, false);
    }

    public static void setLogin(boolean isLogin) {
        put(PREF_LOGIN, isLogin);
    }

    public static void setNextDayDate(String dateStr) {
        put(PREF_NEXT_DAY_DATE, dateStr);
    }

    public static String getNextDayDate() {
        return getString(PREF_NEXT_DAY_DATE, null);
    }

    public static void markEnergyWithdrawn() {
        // Stores the exact string that DateUtils.getCurrentDate() produces; the matching check
        // compares against that same form, so both must keep one date format.
        put(PREF_ENERGY_WITHDRAW, DateUtils.getCurrentDate());
    }

    public static boolean isEnergyWithdrawnToday() {
        // False when the stamp is missing or empty. A stamp left from an earlier day simply fails
        // the comparison and is not cleared.
        String date = getString(PREF_ENERGY_WITHDRAW, null);
        if (!TextUtils.isEmpty(date)) {
            return date.equalsIgnoreCase(DateUtils.getCurrentDate());
        }
        return false;
    }

    public static void markPunchWithdrawn() {
        put(PREF_PUNCH_WITHDRAW, DateUtils.getCurrentDate());
    }

    public static boolean isPunchWithdrawnToday() {
        // Same once-per-day comparison as isEnergyWithdrawnToday, on its own key.
        String date = getString(PREF_PUNCH_WITHDRAW, null);
        if (!TextUtils.isEmpty(date)) {
            return date.equalsIgnoreCase(DateUtils.getCurrentDate());
        }
        return false;
    }

    public static void markPunchedToday() {
        put(PREF_TODAY_PUNCH, DateUtils.getCurrentDate());
    }

    public static boolean isPunchedToday() {
        // True only when the stamp written by markPunchedToday equals today's date string,
        // ignoring case.
        String punch = getString(PREF_TODAY_PUNCH, null);
        if (!TextUtils.isEmpty(punch)) {
            return punch.equalsIgnoreCase(DateUtils.getCurrentDate());
        }
        return false;
    }

    public static String getConfig() {
        return getString(PREF_CONFIG, null);
    }

    public static void setConfig(String config) {
        put(PREF_CONFIG, config);
    }

    public static void setOpenid(String openid) {
        put(PREF_OPENID, openid);
    }

    public static String getOpenid() {
        // Defaults to an empty string instead of null, so callers get a non-null value when no
        // openid is stored.
        return getString(PREF_OPENID, "");
    }

    public static void setOaid(String oaid) {
        put(PREF_OAID, oaid);
    }

    public static String getOaid() {
        return getString(PREF_OAID, null);
    }
}
