/*
 * Maps each backend endpoint to one static method that builds request parameters and passes them
 * to HttpHelper. Most endpoints send commonParams plus a few endpoint-specific extras through the
 * encrypted mode, each with a fixed request id that comes back to the BaseBeanCallback.
 * uploadImage uses the multipart mode, postWithExtras uses the command mode, and the two tracking
 * reports send deviceParams through the plain mode. Several values are read from AppPrefs and
 * HealthyApplication when each request is built, so they reflect the state at call time.
 */
package app.api;

import android.os.Build;
import android.text.TextUtils;

import com.lannera.healthy.HealthyApplication;
import com.lannera.healthy.bean.UserBean;

import app.listener.BaseBeanCallback;
import app.listener.CommandCallback;
import app.listener.ResultCallback;
import app.util.AppPrefs;
import app.util.CryptoUtils;
import app.util.DateUtils;
import app.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Backend API client for the fitness app.
 * All methods delegate to HttpHelper under the hood.
 */
public class MotionApi {

    // --- Common parameter builders ---

    public static Map<String, String> commonParams() {
        // A new map is built on every call. This matters because postEncrypted merges extras into
        // the map it receives and then encrypts it, so reusing one map would carry extras from one
        // request into the next.
        Map<String, String> params = new HashMap<>();
        params.put("model", Build.MODEL);
        params.put("channel", "huawei");
        params.put("release", Build.VERSION.RELEASE);
        params.put("versionName", "1.0.1");
        params.put("userid", AppPrefs.getUserId());
        params.put("network", HealthyApplication.getNetworkType());
        params.put("androidId", HealthyApplication.getAndroidId());
        params.put("pushToken", AppPrefs.getDeviceToken());
        // versionCode is sent as the string "3", and versionName is a fixed string literal.
        params.put("versionCode", String.valueOf(3));
        return params;
    }

    /**
     * Builds the identifier set used only by the plain tracking reports. Its key names differ from
     * commonParams (android_id rather than androidId), and it has no userid.
     */
    public static Map<String, String> deviceParams() {
        Map<String, String> params = new HashMap<>();
        params.put("key", "");
        params.put("channel", "huawei");
        params.put("oaid", AppPrefs.getOaid());
        params.put("pkgName", "com.lannera.healthy");
        params.put("versionName", "1.0.1");
        params.put("android_id", HealthyApplication.getAndroidId());
        params.put("versionCode", String.valueOf(3));

        String macAddress = HealthyApplication.getDeviceMacAddress();
        // The MAC address is replaced by its MD5 hex digest only when it is non-empty; a null or
        // empty value is stored unchanged, and postPlain then leaves it out of the body.
        if (!TextUtils.isEmpty(macAddress)) {
            macAddress = CryptoUtils.md5Hex(macAddress);
        }
        params.put("mac", macAddress);

        String imei = HealthyApplication.getDeviceImei();
        // The IMEI is treated the same way as the MAC address above: hashed when present, passed
        // through unchanged otherwise.
        if (!TextUtils.isEmpty(imei)) {
            imei = CryptoUtils.md5Hex(imei);
        }
        params.put("imei", imei);

        return params;
    }

    // --- Endpoint methods ---

    /**
     * POST /appMotion/addfeedback/ -- submit feedback content and contact info.
     */
    public static void submitFeedback(String content, String contact, BaseBeanCallback callback) {
        // An empty content or contact is dropped during the merge in postEncrypted, so that field
        // is simply absent from the request.
        Map<String, String> extras = new HashMap<>();
        extras.put("content", content);
        extras.put("contact", contact);
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/addfeedback/",
                commonParams(), extras, 107, callback);
    }

    /**
     * POST /appMotion/getMotionType/ -- fetch motion type list.
     */
    public static void getMotionTypes(BaseBeanCallback callback) {
        // A null extras map means only the common parameters are encrypted and sent.
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/getMotionType/",
                commonParams(), null, 100, callback);
    }

    /**
     * POST /appMotion/getPortraitJson/ -- fetch portrait images.
     */
    public static void getPortrait(BaseBeanCallback callback) {
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/getPortraitJson/",
                commonParams(), null, 126, callback);
    }

    /**
     * POST /appMotion/queryCommentJson/ -- retrieve comments for a given motion id.
     */
    public static void queryComments(String motionId, BaseBeanCallback callback) {
        // The motion id travels under the key mid, which the other motion-specific calls below
        // also use.
        Map<String, String> extras = new HashMap<>();
        extras.put("mid", motionId);
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/queryCommentJson/",
                commonParams(), extras, 105, callback);
    }

    /**
     * POST /appMotion/punchVideo/ -- punch-in / check-in video.
     */
    public static void punchVideo(BaseBeanCallback callback) {
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/punchVideo/",
                commonParams(), null, 115, callback);
    }

    /**
     * POST /appMotion/punchCard/ -- fetch the punch programmes to join.
     */
    public static void queryPunchCard(BaseBeanCallback callback) {
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/punchCard/",
                commonParams(), null, 114, callback);
    }

    /**
     * POST /appMotion/sendMsg/ -- send SMS verification code.
     */
    public static void sendSms(String phoneNum, BaseBeanCallback callback) {
        // The phone number is sent under userTel, the same key that logTel uses.
        Map<String, String> extras = new HashMap<>();
        extras.put("userTel", phoneNum);
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/sendMsg/",
                commonParams(), extras, 102, callback);
    }

    /**
     * POST /appMotion/queryCardJson/ -- query card info.
     */
    public static void queryCard(BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        // getUserBean() must return a loaded user here, because getSex() is called on it without a
        // null check; the int value is sent as its decimal string.
        extras.put("sex", String.valueOf(HealthyApplication.getUserBean().getSex()));
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/queryCardJson/",
                commonParams(), extras, 113, callback);
    }

    /**
     * POST /appMotion/addCard/ -- save the chosen cards (JSON list of cid and cardOff).
     */
    public static void addCard(String cardJson, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        // The JSON list is sent as one string field and is serialized again inside the outer
        // encrypted JSON.
        extras.put("cardJson", cardJson);
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/addCard/",
                commonParams(), extras, 118, callback);
    }

    /**
     * POST /appMotion/updateUser/ -- update user name.
     */
    public static void updateUserName(String userName, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        extras.put("userName", userName);
        // This shares its URL and request id 104 with updateUserInfo, so a shared callback cannot
        // tell the two apart by id.
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/updateUser/",
                commonParams(), extras, 104, callback);
    }

    /**
     * POST /appMotion/uploadImg/ -- upload an image file (multipart).
     */
    public static void uploadImage(String filePath, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        extras.put("imgFile", filePath);
        // The common parameters are sent as HTTP headers and filePath as the uploaded file part.
        // Because uploadMultipart never encrypts, the id 111 only identifies the response here.
        HttpHelper.uploadMultipart(
                "http://api.example/appMotion/uploadImg/",
                commonParams(), extras, 111, callback);
    }

    /**
     * POST /appMotion/querySignJson/ -- query sign-in info.
     */
    public static void querySign(BaseBeanCallback callback) {
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/querySignJson/",
                commonParams(), null, 116, callback);
    }

    /**
     * POST /appMotion/selfUpdateApk/ -- check for app self-update.
     */
    public static void selfUpdateApk(BaseBeanCallback callback) {
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/selfUpdateApk/",
                commonParams(), null, 129, callback);
    }

    /**
     * POST /appMotion/delCollection/ -- delete a collection entry.
     */
    public static void deleteCollection(String motionId, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        extras.put("mid", motionId);
        // The motion id is sent under mid, as in addCollection, so the same id can be removed that
        // way.
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/delCollection/",
                commonParams(), extras, 109, callback);
    }

    /**
     * POST /appMotion/isCheckUser -- check a user token together with the stored openid.
     */
    public static void checkUser(String userToken, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        // The openid is read from preferences when the call is made; if it is empty, the merge
        // leaves it out.
        extras.put("openid", AppPrefs.getOpenid());
        extras.put("userToken", userToken);
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/isCheckUser",
                commonParams(), extras, 132, callback);
    }

    /**
     * POST /appMotion/queryVideoJson/ -- query video details by motion id.
     */
    public static void queryVideo(String motionId, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        extras.put("mid", motionId);
        // The motion id is sent under mid.
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/queryVideoJson/",
                commonParams(), extras, 127, callback);
    }

    /**
     * POST /appMotion/myIntegral/ -- get current user's integral/points.
     */
    public static void queryIntegral(BaseBeanCallback callback) {
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/myIntegral/",
                commonParams(), null, 124, callback);
    }

    /**
     * POST /appMotion/queryIntegralJson/ -- fetch one page of the points record.
     */
    public static void queryIntegralRecord(int page, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        // The page number is sent as its decimal string; the same pattern is used by the other
        // paged queries.
        extras.put("page", String.valueOf(page));
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/queryIntegralJson/",
                commonParams(), extras, 123, callback);
    }

    /**
     * POST /appMotion/queryChartRank/ -- fetch one page of the punch ranking.
     */
    public static void queryChartRank(int page, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        extras.put("page", String.valueOf(page));
        // The page number is sent under page, like the other paged queries.
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/queryChartRank/",
                commonParams(), extras, 119, callback);
    }

    /**
     * POST /appMotion/queryActivity/ -- get activity/promotion list.
     */
    public static void queryActivity(BaseBeanCallback callback) {
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/queryActivity/",
                commonParams(), null, 128, callback);
    }

    /**
     * POST /appMotion/qyerySplae/ -- get splash screen data.
     */
    public static void querySplash(BaseBeanCallback callback) {
        // Only the common parameters are sent, with request id 130.
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/qyerySplae/",
                commonParams(), null, 130, callback);
    }

    /**
     * POST /appMotion/queryFlagJson/ -- query flag data.
     */
    public static void queryFlag(BaseBeanCallback callback) {
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/queryFlagJson/",
                commonParams(), null, 112, callback);
    }

    /**
     * POST /appMotion/cardDetails/ -- get card details by card id.
     */
    public static void queryCardDetails(String cardId, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        extras.put("cid", cardId);
        // The card id is sent under cid, the same key that addItem uses for its numeric id.
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/cardDetails/",
                commonParams(), extras, 125, callback);
    }

    /**
     * POST /appMotion/shareVideo -- share/report a video.
     */
    public static void shareVideo(String motionId, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        extras.put("mid", motionId);
        // This path has no trailing slash, unlike most endpoints in this class.
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/shareVideo",
                commonParams(), extras, 134, callback);
    }

    /**
     * POST /appMotion/configData -- fetch app configuration data.
     */
    public static void queryConfig(BaseBeanCallback callback) {
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/configData",
                commonParams(), null, 138, callback);
    }

    /**
     * POST to an arbitrary path, merging params parsed from a JSON string
     * into the common params.
     */
    public static void postWithExtras(String endpoint, String extraJson, CommandCallback callback) {
        // The common parameters form the base, and any key parsed from extraJson overwrites a
        // common key of the same name. For example, extraJson {"userid":"7","page":"2"} replaces
        // userid and adds page.
        Map<String, String> params = commonParams();
        Map<String, String> merged;
        if (!TextUtils.isEmpty(extraJson)) {
            // parseStringMap may yield null, which the check below handles the same way as no
            // extras.
            merged = JsonUtils.parseStringMap(extraJson);
        } else {
            merged = null;
        }
        if (merged != null) {
            for (Map.Entry<String, String> entry : merged.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        // The endpoint is appended directly after a base that already ends in a slash, so a
        // leading slash in endpoint would produce a double slash. Unlike postEncrypted, empty
        // values reach the encryption step.
        HttpHelper.postEncryptedRaw("http://api.example/" + endpoint, params, callback);
    }

    /**
     * POST /appMotion/addComment/ -- add a comment to a motion.
     */
    public static void addComment(String content, String motionId, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        extras.put("comment", content);
        extras.put("mid", motionId);
        // getUserBean() must return a loaded user, because its URL and name are read without a
        // null check.
        UserBean user = HealthyApplication.getUserBean();
        extras.put("userUrl", user.getUserUrl());
        extras.put("userName", user.getUserName());
        // This uses request id 107, the same id as submitFeedback, so a shared callback sees both
        // responses under one id.
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/addComment/",
                commonParams(), extras, 107, callback);
    }

    /**
     * POST /appMotion/queryMotionJson/ -- query motion list by type.
     */
    public static void queryMotions(String type, int page, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        extras.put("motionType", type);
        extras.put("page", String.valueOf(page));
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/queryMotionJson/",
                commonParams(), extras, 101, callback);
    }

    /**
     * POST /appMotion/addSign/ -- add sign-in record.
     */
    public static void addSign(BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        // The current date and time are taken from DateUtils at the moment the call is made.
        extras.put("dayTime", DateUtils.getCurrentDateTime());
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/addSign/",
                commonParams(), extras, 117, callback);
    }

    /**
     * POST /appMotion/logTel/ -- submit phone number, code, referral and OAID.
     */
    public static void logTel(String phoneNum, String code, String ref, String oaid, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        // The code is sent under userNum; an empty referral or OAID is dropped during the merge.
        extras.put("userTel", phoneNum);
        extras.put("userNum", code);
        extras.put("referral", ref);
        extras.put("oaId", oaid);
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/logTel/",
                commonParams(), extras, 103, callback);
    }

    /**
     * POST /appMotion/applyList -- fetch apply/signup list.
     */
    public static void queryApplyList(int stype, int page, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        // The type is sent under the key type, the same key applyCash uses for its own type value.
        extras.put("type", String.valueOf(stype));
        extras.put("page", String.valueOf(page));
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/applyList",
                commonParams(), extras, 133, callback);
    }

    /**
     * POST /appMotion/updateUser/ -- update user profile (age, sex, flag).
     */
    public static void updateUserInfo(int age, int sex, String flag, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        // Age and sex are sent as decimal strings; an empty flag is dropped during the merge.
        extras.put("age", String.valueOf(age));
        extras.put("sex", String.valueOf(sex));
        extras.put("flag", flag);
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/updateUser/",
                commonParams(), extras, 104, callback);
    }

    /**
     * POST /appMotion/bindCode -- bind an invitation code.
     */
    public static void bindCode(String code, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        extras.put("userCode", code);
        // getUserBean() must be non-null here, as in addComment.
        UserBean user = HealthyApplication.getUserBean();
        extras.put("userUrl", user.getUserUrl());
        extras.put("userName", user.getUserName());
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/bindCode",
                commonParams(), extras, 137, callback);
    }

    /**
     * POST /appMotion/logParty/ -- submit user type, token, avatar, name, referral and OAID.
     */
    public static void logParty(int type, String openid, String avatar, String nickName,
                                String ref, String oaid, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        extras.put("userType", String.valueOf(type));
        // The openid argument is sent under the key userToken; avatar and nickName go out under
        // userUrl and userName.
        extras.put("userToken", openid);
        extras.put("userUrl", avatar);
        extras.put("userName", nickName);
        extras.put("referral", ref);
        extras.put("oaId", oaid);
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/logParty/",
                commonParams(), extras, 106, callback);
    }

    /**
     * POST / retention tracking (plain mode, no encryption).
     */
    public static void reportRetention(ResultCallback callback) {
        // This uses deviceParams instead of commonParams and is sent unencrypted. The callback
        // receives the raw response string tagged with id 88.
        Map<String, String> params = deviceParams();
        HttpHelper.postPlain("http://stats.example/track/retention.php", params, 88, callback);
    }

    /**
     * POST /appMotion/addCollection/ -- add to collection.
     */
    public static void addCollection(String motionId, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        // The motion id is sent under mid.
        extras.put("mid", motionId);
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/addCollection/",
                commonParams(), extras, 108, callback);
    }

    /**
     * POST /appMotion/queryCollectionJson/ -- fetch collection list.
     */
    public static void queryCollections(int page, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        // The page number is sent as its decimal string.
        extras.put("page", String.valueOf(page));
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/queryCollectionJson/",
                commonParams(), extras, 110, callback);
    }

    /**
     * POST /appMotion/addItem/ -- add an item with an id and a title.
     */
    public static void addItem(int workId, String description, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        // The numeric id is sent as a string under cid and the description under title.
        extras.put("cid", String.valueOf(workId));
        extras.put("title", description);
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/addItem/",
                commonParams(), extras, 120, callback);
    }

    /**
     * POST /appMotion/addVideo/ -- add a video to the system.
     */
    public static void addVideo(String motionId, String type, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        // The motion id and its type are sent under mid and motionType, the same keys that
        // queryMotions uses.
        extras.put("mid", motionId);
        extras.put("motionType", type);
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/addVideo/",
                commonParams(), extras, 122, callback);
    }

    /**
     * POST /appMotion/applyCash -- apply for cash withdrawal.
     */
    public static void applyCash(int applyStype, int cashIntegral, BaseBeanCallback callback) {
        Map<String, String> extras = new HashMap<>();
        // The openid comes from preferences, and cashIntegral is sent under the key money as its
        // decimal string.
        extras.put("openid", AppPrefs.getOpenid());
        extras.put("type", String.valueOf(applyStype));
        extras.put("money", String.valueOf(cashIntegral));
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/applyCash",
                commonParams(), extras, 131, callback);
    }

    /**
     * POST /appMotion/aboutData -- fetch about/settings page data.
     */
    public static void queryAboutData(BaseBeanCallback callback) {
        // Only the common parameters are sent, with request id 135.
        HttpHelper.postEncrypted(
                "http://api.example/appMotion/aboutData",
                commonParams(), null, 135, callback);
    }

    /**
     * POST / active tracking (plain mode, no encryption).
     */
    public static void reportActive(ResultCallback callback) {
        // This mirrors reportRetention but posts to the active-tracking path with id 77.
        Map<String, String> params = deviceParams();
        HttpHelper.postPlain("http://stats.example/track/active.php", params, 77, callback);
    }
}
