/*
 * Sets up the app process at startup and offers static helpers for device and app state. onCreate
 * stores the application object in a static field first, then installs crash recovery, push
 * registration, the xUtils runtime and the ad SDK. The static helpers reach the system through
 * that field, so most of them need onCreate to have run. Device helpers read a MAC address through
 * a chain of fallbacks, the IMEI, the Android ID and a coarse network class. Other helpers parse
 * JSON kept in AppPrefs into user and config beans, and the push token arrives through the
 * register callback implemented here.
 */
package com.lannera.healthy;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.base.BaseApplication;

import com.bun.miitmdid.core.JLibrary;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lannera.healthy.activity.MainActivity;
import com.lannera.healthy.bean.CidBean;
import com.lannera.healthy.bean.ConfigBean;
import com.lannera.healthy.bean.UserBean;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.zxy.recovery.core.Recovery;
import com.zxy.recovery.core.RecoveryActivity;

import app.api.ApiClient;
import app.util.AppPrefs;
import app.util.IntentUtils;
import app.util.JsonUtils;
import app.util.NoOpLogger;

import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.xutils.x;

public class HealthyApplication extends BaseApplication implements IUmengRegisterCallback {
    /**
     * Set in onCreate. getAppContext and getApiClient dereference it, so any helper that goes
     * through them throws a NullPointerException before then.
     */
    public static HealthyApplication instance;
    /**
     * Becomes true only after TTAdSdk.init returns in initAdSdk; if that call throws, it stays
     * false.
     */
    public static boolean sdkInitialized;

    public ApiClient apiClient;
    public boolean debugMode = false;
    /**
     * Handles a tapped push notification. It never calls super.launchApp, so when the user is not
     * logged in or the message has no custom payload, the tap opens nothing from here. Otherwise
     * the custom JSON is parsed into a CidBean and handed to MainActivity.
     */
    public UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
        @Override
        public void launchApp(Context context, UMessage uMessage) {
            if (AppPrefs.isLoggedIn() && !TextUtils.isEmpty(uMessage.custom)) {
                CidBean cidBean = JsonUtils.parseObject(uMessage.custom, CidBean.class);
                IntentUtils.startActivityWithData(context, MainActivity.class, cidBean);
            }
        }
    };

    @SuppressLint("HardwareIds")
    public static String getDeviceMacAddress() {
        String result = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            WifiInfo wifiInfo = null;
            WifiManager wifiManager = (WifiManager) getAppContext().getApplicationContext().getSystemService(
                    Context.WIFI_SERVICE);
            if (wifiManager != null) {
                wifiInfo = wifiManager.getConnectionInfo();
            }
            if (wifiInfo != null) {
                result = wifiInfo.getMacAddress();
                return result;
            }
        }
        result = getWlanMacAddress();
        return result;
    }

    // Tries wlan0 via shell, then eth0's sysfs file, then the wlan0 network interface
    public static String getWlanMacAddress() {
        String mac = "";
        try {
            // An exception anywhere in this outer try lands in the empty catch and returns mac as
            // it stood, so a failing exec returns an empty string without trying either fallback.
            Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String line = "";
            // Reads at most one line: the first non-null line is trimmed into mac and the loop
            // breaks either way, so empty output leaves mac as an empty string.
            while (true) {
                if (line != null) {
                    line = input.readLine();
                    if (line != null) {
                        mac = line.trim();
                        break;
                    }
                }
                break;
            }
            input.close();
            process.destroy();
            if (TextUtils.isEmpty(mac)) {
                // The ethernet address is upper-cased and cut to its first 17 characters, the
                // length of six two-digit hex pairs joined by colons, as in AA:BB:CC:DD:EE:FF,
                // which drops the trailing newline the sysfs file ends with. Without that file the
                // network interface below is tried.
                try {
                    mac = readEthernetMac().toUpperCase().substring(0, 17);
                } catch (Exception ignored) {
                }
            }
            if (TextUtils.isEmpty(mac)) {
                // Scans every network interface for one named wlan0, ignoring case; only a
                // non-empty hardware address replaces mac.
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface nif = en.nextElement();
                    if (nif.getName().equalsIgnoreCase("wlan0")) {
                        byte[] macBytes = nif.getHardwareAddress();
                        if (macBytes != null && macBytes.length != 0) {
                            StringBuilder res1 = new StringBuilder();
                            for (byte b : macBytes) {
                                // Formatting a Byte with %02X gives its unsigned two-digit hex,
                                // and the trailing colon is removed afterwards: bytes 0x0A and -1
                                // give "0A:FF:" and then "0A:FF".
                                res1.append(String.format("%02X:", b));
                            }
                            if (res1.length() > 0) {
                                res1.deleteCharAt(res1.length() - 1);
                            }
                            mac = res1.toString();
                        }
                    }
                }
            }
        } catch (Exception exception) {
        }
        return mac;
    }

    /**
     * Returns the whole contents of the eth0 sysfs address file, including its line ending. A
     * missing file throws from the FileReader constructor, and the caller catches that.
     */
    public static String readEthernetMac() throws Exception {
        String address = null;
        java.io.FileReader fileReader = new java.io.FileReader("/sys/class/net/eth0/address");
        address = readAll(fileReader);
        fileReader.close();
        return address;
    }

    public static String readAll(java.io.FileReader fileReader) throws Exception {
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[1024 * 4];
        int n = 0;
        // Reads in 4096-char chunks until read returns -1 at end of stream, appending only the n
        // chars actually read each time.
        while ((n = fileReader.read(buffer)) >= 0) {
            sb.append(buffer, 0, n);
        }
        return sb.toString();
    }

    public static String getAndroidId() {
        return Settings.System.getString(getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceImei() {
        TelephonyManager telephonyManager =
                (TelephonyManager) getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            String imei = "";
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                imei = telephonyManager.getDeviceId();
                return imei;
            }
            int state = getAppContext().checkSelfPermission(permission.READ_PHONE_STATE);
            if (state == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imei = telephonyManager.getImei();
                } else {
                    imei = telephonyManager.getDeviceId();
                }
                return imei;
            }
        }
        return "";
    }

    /**
     * Returns one of "none", "wifi", "2g", "3g", "4g" or "mobile". Wi-Fi wins when its state is
     * CONNECTED or CONNECTING, even if the active network is another type. Otherwise the radio's
     * network type decides, so an active connection with no telephony service still reports
     * "none".
     */
    public static String getNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return "none";
        }

        // 步骤1：通过getActiveNetworkInfo()方法，获取当前网络信息
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isAvailable()) {
            return "none";
        }

        // 步骤2：通过getNetworkInfo方法，获取Wi-Fi是否连接
        NetworkInfo net = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (net != null) {
            NetworkInfo.State state = net.getState();
            if (state != null && (state == NetworkInfo.State.CONNECTED
                    || state == NetworkInfo.State.CONNECTING)) {
                return "wifi";
            }
        }

        // 步骤3：获取当前gprs网络制式；步骤4：根据获取的gprs网络制式判断当前网络类型
        TelephonyManager telephonyManager = (TelephonyManager)
                getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return "none";
        }
        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            // NETWORK_TYPE_UNKNOWN and every type not listed above map to "mobile".
            default:
                return "mobile";
        }
    }

    /**
     * Creates the client on the first call and caches it on instance, so later calls return the
     * same object.
     */
    public static ApiClient getApiClient() {
        ApiClient apiClient = instance.apiClient;
        if (apiClient == null) {
            apiClient = instance.createApiClient();
            instance.apiClient = apiClient;
        }
        return apiClient;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * Prefixes the parsed user's id and returns null whenever getUserBean does.
     */
    public static String getUserTag() {
        UserBean user = getUserBean();
        if (user != null) {
            return "hxqyd:" + user.getUserId();
        }
        return null;
    }

    public static UserBean getUserBean() {
        String json = AppPrefs.getUserInfo();
        return JsonUtils.parseObject(json, UserBean.class);
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    /**
     * Walks every installed package looking for that package name, ignoring case. On newer Android
     * versions, package visibility rules can limit what getInstalledPackages returns.
     */
    public static boolean isWeChatInstalled() {
        List<PackageInfo> packageInfoList =
                getAppContext().getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packageInfoList) {
            if (info.packageName.equalsIgnoreCase("com.tencent.mm")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Parses the config JSON stored in AppPrefs on each call with no caching, so a change to the
     * stored string shows up on the next call.
     */
    public static ConfigBean getConfig() {
        return JsonUtils.parseObject(AppPrefs.getConfig(), ConfigBean.class);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, right after the base context is attached, so JLibrary is set up
        // before any other initialization in this class.
        JLibrary.InitEntry(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so the static helpers work from here on. The order after
        // it is recovery, push, xUtils, then the ad SDK, which sets sdkInitialized last.
        instance = this;
        initRecovery();
        initPush();
        x.Ext.init(this);
        initAdSdk();
    }

    public final void initRecovery() {
        // With debugMode false, recovery is disabled and runs silently in RECOVER_ACTIVITY_STACK
        // mode with MainActivity as the main page. Turning debugMode on enables debug output,
        // background recovery and recovery itself, and turns silent mode off. RecoveryActivity is
        // skipped when the stack is restored.
        Recovery.getInstance()
                .debug(debugMode)
                .recoverInBackground(debugMode)
                .recoverStack(true)
                .mainPage(MainActivity.class)
                .recoverEnabled(debugMode)
                .silent(!debugMode, Recovery.SilentMode.RECOVER_ACTIVITY_STACK)
                .skip(RecoveryActivity.class)
                .init(this);
    }

    public final void initAdSdk() {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId("YOUR_TT_AD_APP_ID")
                .useTextureView(false)
                .appName(getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(false)
                .debug(debugMode)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .build();
        TTAdSdk.init(this, config);
        sdkInitialized = true;
    }

    public final void initPush() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "huawei", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        UMConfigure.setLogEnabled(debugMode);

        UMConfigure.setProcessEvent(true);
        final PushAgent pushAgent = PushAgent.getInstance(this);
        //注册推送服务，每次调用register方法都会回调该接口
        pushAgent.register(this);

        // Uses the handler field, so taps go through its login and payload checks.
        pushAgent.setNotificationClickHandler(notificationClickHandler);
        pushAgent.setDisplayNotificationNumber(0);
        // Vendor push channels are registered after the main agent, each with its own app
        // credentials.
        MiPushRegistar.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(this);
        OppoRegister.register(this,
                "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
    }

    /**
     * Builds a new client bound to this application on every call; getApiClient calls it only when
     * no client is cached.
     */
    public final ApiClient createApiClient() {
        return new ApiClient(this);
    }

    @Override
    public void onSuccess(String s) {
        NoOpLogger.logInfo("deviceToken", s);
        AppPrefs.setDeviceToken(s);
    }

    @Override
    public void onFailure(String s, String s1) {
    }
}
