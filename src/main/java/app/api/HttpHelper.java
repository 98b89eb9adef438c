/*
 * Sends POST requests through the xUtils HTTP client and hands each outcome to a caller-supplied
 * callback. It has four modes: an encrypted request whose response envelope is verified and
 * decrypted, a multipart file upload, an encrypted request for command-style callers keyed by URL,
 * and a plain unencrypted form post. Every method builds a RequestParams, fills its body, posts it
 * asynchronously and reports back from the library's callback thread. Failures go to the same
 * callback as successes; in the BaseBean modes they carry the id -100 instead of the request id.
 */
package app.api;

import android.text.TextUtils;

import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.DecodeBean;

import app.listener.BaseBeanCallback;
import app.listener.CommandCallback;
import app.listener.ResultCallback;
import app.util.CryptoUtils;
import app.util.JsonUtils;
import app.util.NoOpLogger;

import java.io.File;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Low-level HTTP utilities for the fitness app API.
 * Supports three request modes: encrypted, multipart upload, and plain text.
 */
public class HttpHelper {

    // --- Encrypted request (most common) ---

    /**
     * POST with encrypted parameters. Merges common + extra params,
     * encrypts them (except for upload id 111), sends to server,
     * and verifies the encrypted response.
     */
    public static void postEncrypted(String url, Map<String, String> commonParams,
                                     Map<String, String> extraParams,
                                     int requestId, BaseBeanCallback resultCallback) {
        NoOpLogger.logWarning("sample_http", "-----------http start----------");
        NoOpLogger.logWarning("sample_http", "httpId: " + requestId);
        NoOpLogger.logWarning("sample_http", "url: " + url);
        NoOpLogger.logWarning("sample_http", "method: POST");

        RequestParams request = new RequestParams(url);
        request.setMethod(HttpMethod.POST);

        // Extra parameters are merged into the caller's commonParams map in place, and entries
        // whose value is null or empty are skipped. For example, extras {content:"hi", contact:""}
        // add only content. If either map is null, nothing is merged and no params are logged.
        if (commonParams != null && extraParams != null) {
            for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue())) {
                    commonParams.put(entry.getKey(), entry.getValue());
                }
            }
            // Only keys are logged; values may hold user tokens
            NoOpLogger.logWarning("sample_http", "params:" + commonParams.keySet().toString());
        }

        // When requestId is 111 or commonParams is null, the merged map is sent unchanged.
        // Otherwise the whole map is serialized to JSON and replaced by the map that
        // CryptoUtils.buildRequestParams returns, so the body fields are that map's keys rather
        // than the original parameter names.
        Map<String, String> finalParams = commonParams;
        if (commonParams != null && requestId != 111) {
            finalParams = CryptoUtils.buildRequestParams(JsonUtils.toJsonString(commonParams));
        }

        // A null map here means the request goes out with no body parameters.
        if (finalParams != null) {
            for (Map.Entry<String, String> entry : finalParams.entrySet()) {
                request.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }

        // The post is asynchronous and this method returns at once; onFinished only logs the end
        // marker.
        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onFinished() {
                NoOpLogger.logWarning("sample_http", "-----------http end----------");
            }

            @Override
            public void onSuccess(String rawResponse) {
                try {
                    // An empty response is turned into an error; the return stops processing from
                    // continuing on an empty string.
                    if (TextUtils.isEmpty(rawResponse)) {
                        onError(new Throwable("result is empty"), true);
                        return;
                    }
                    // The response is expected to be a JSON envelope whose check, key and data
                    // fields are passed together to verifyAndDecrypt.
                    DecodeBean decoded = JsonUtils.parseObject(rawResponse, DecodeBean.class);
                    if (decoded == null) {
                        onError(new Throwable("result is invalid"), true);
                        return;
                    }
                    String decryptedBody = CryptoUtils.verifyAndDecrypt(
                            decoded.getCheck(), decoded.getKey(), decoded.getData());
                    // An empty decryption result is treated like a failed verification and
                    // reported as an invalid result.
                    if (!TextUtils.isEmpty(decryptedBody)) {
                        NoOpLogger.logWarning("sample_http", "response of httpId : " + requestId);
                        NoOpLogger.logWarning("sample_http", "response body: " + decryptedBody);
                        // This is the only path that reports the real requestId, with the
                        // decrypted JSON parsed into a BaseBean.
                        resultCallback.onResponse(requestId, JsonUtils.parseObject(decryptedBody, BaseBean.class));
                    } else {
                        onError(new Throwable("result is invalid"), true);
                    }
                } catch (Exception e) {
                    // Any exception from parsing, decryption or the callback itself ends up in
                    // onError. If onResponse throws, the caller is therefore called again with
                    // -100.
                    e.printStackTrace();
                    onError(e, true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    // Failures always use id -100 and a BaseBean built from the exception message,
                    // so callers recognise errors by that id rather than by their own request id.
                    // Exceptions from the callback are swallowed so the logging below still runs.
                    resultCallback.onResponse(-100, new BaseBean(ex.getMessage()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NoOpLogger.logWarning("sample_http", "httpResponse = null");
                NoOpLogger.logWarning("sample_http", "errorMessage:" + ex.getMessage());
            }

            // A cancelled request produces no callback at all.
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    // --- Multipart file upload ---

    /**
     * POST with multipart form data (for file uploads).
     */
    public static void uploadMultipart(String url, Map<String, String> headerParams,
                                       Map<String, String> bodyParams,
                                       int requestId, BaseBeanCallback resultCallback) {
        NoOpLogger.logWarning("sample_http", "-----------http start----------");
        NoOpLogger.logWarning("sample_http", "httpId: " + requestId);
        NoOpLogger.logWarning("sample_http", "url: " + url);
        NoOpLogger.logWarning("sample_http", "method: POST");

        RequestParams request = new RequestParams(url);
        request.setMethod(HttpMethod.POST);
        // In multipart mode every body parameter below is sent as a file part.
        request.setMultipart(true);

        // These entries become HTTP headers rather than body fields, with no filtering of empty
        // values; uploadImage passes the common parameters here.
        if (headerParams != null) {
            for (Map.Entry<String, String> entry : headerParams.entrySet()) {
                request.addHeader(entry.getKey(), entry.getValue());
            }
            NoOpLogger.logWarning("sample_http", "headParams:" + headerParams.toString());
        }

        if (bodyParams != null) {
            for (Map.Entry<String, String> entry : bodyParams.entrySet()) {
                // Each value is read as a local file path. For example, {imgFile: "/sdcard/a.jpg"}
                // uploads that file under the field name imgFile.
                request.addBodyParameter(entry.getKey(), new File(entry.getValue()));
            }
            NoOpLogger.logWarning("sample_http", "bodyParams:" + bodyParams.toString());
        }

        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    resultCallback.onResponse(-100, new BaseBean(ex.getMessage()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NoOpLogger.logWarning("sample_http", "httpResponse = null");
                NoOpLogger.logWarning("sample_http", "errorMessage:" + ex.getMessage());
            }

            @Override
            public void onFinished() {
                NoOpLogger.logWarning("sample_http", "-----------http end----------");
            }

            @Override
            public void onSuccess(String rawResponse) {
                try {
                    if (TextUtils.isEmpty(rawResponse)) {
                        onError(new Throwable("result is empty"), true);
                    } else {
                        // Upload responses are plain JSON parsed directly into a BaseBean, with no
                        // envelope or decryption step.
                        resultCallback.onResponse(requestId, JsonUtils.parseObject(rawResponse, BaseBean.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(e, true);
                }
                // These log lines run after the try block whatever the outcome, including after an
                // error was reported.
                NoOpLogger.logWarning("sample_http", "response of httpId : " + requestId);
                NoOpLogger.logWarning("sample_http", "response body: " + rawResponse);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    // --- Raw encrypted request (for command-based interface) ---

    /**
     * POST with encrypted parameters using CommandCallback.
     */
    public static void postEncryptedRaw(String url, Map<String, String> params,
                                        CommandCallback resultCallback) {
        NoOpLogger.logWarning("sample_http", "-----------http start----------");
        NoOpLogger.logWarning("sample_http", "url: " + url);
        NoOpLogger.logWarning("sample_http", "method: POST");

        // This mode has no request id; results are identified only by the url passed back to
        // onCommand.
        RequestParams request = new RequestParams(url);
        request.setMethod(HttpMethod.POST);
        // params must be non-null, because it is dereferenced here before any check.
        NoOpLogger.logWarning("sample_http", "params:" + params.toString());

        // The params are always encrypted; there is no id exemption as in postEncrypted.
        String jsonString = JsonUtils.toJsonString(params);
        Map<String, String> signedParams = CryptoUtils.buildRequestParams(jsonString);

        if (signedParams != null) {
            for (Map.Entry<String, String> entry : signedParams.entrySet()) {
                // The empty-value filter applies to the signed output map here, not to the input
                // params, which are encrypted with empty values included.
                if (!TextUtils.isEmpty(entry.getValue())) {
                    request.addBodyParameter(entry.getKey(), entry.getValue());
                }
            }
        }

        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    // Errors arrive through onCommand as well, with the exception message as the
                    // second argument, so the receiver can only tell failure from success by the
                    // content of that string.
                    resultCallback.onCommand(url, ex.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NoOpLogger.logWarning("sample_http", "httpResponse = null");
                NoOpLogger.logWarning("sample_http", "errorMessage:" + ex.getMessage());
            }

            @Override
            public void onFinished() {
                NoOpLogger.logWarning("sample_http", "-----------http end----------");
            }

            @Override
            public void onSuccess(String rawResponse) {
                try {
                    if (TextUtils.isEmpty(rawResponse)) {
                        onError(new Throwable("result is empty"), true);
                        return;
                    }
                    DecodeBean decoded = JsonUtils.parseObject(rawResponse, DecodeBean.class);
                    if (decoded == null) {
                        onError(new Throwable("result is invalid"), true);
                        return;
                    }
                    String decryptedBody = CryptoUtils.verifyAndDecrypt(
                            decoded.getCheck(), decoded.getKey(), decoded.getData());
                    if (!TextUtils.isEmpty(decryptedBody)) {
                        // The decrypted body is handed over as a raw string, and the caller parses
                        // it.
                        resultCallback.onCommand(url, decryptedBody);
                        NoOpLogger.logWarning("sample_http", "response body: " + decryptedBody);
                    } else {
                        onError(new Throwable("result is invalid"), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(e, true);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    // --- Plain POST (no encryption) ---

    /**
     * POST with plain parameters, no encryption layer.
     */
    public static void postPlain(String url, Map<String, String> rawParams,
                                 int requestId, ResultCallback resultCallback) {
        NoOpLogger.logWarning("sample_http", "-----------http start----------");
        NoOpLogger.logWarning("sample_http", "httpId: " + requestId);
        NoOpLogger.logWarning("sample_http", "url: " + url);
        NoOpLogger.logWarning("sample_http", "method: POST");

        RequestParams request = new RequestParams(url);
        request.setMethod(HttpMethod.POST);
        // rawParams must be non-null, because it is dereferenced here and in the loop below.
        NoOpLogger.logWarning("sample_http", "params:" + rawParams.toString());

        // Values go into the body as-is with no encryption; null or empty values are left out.
        for (Map.Entry<String, String> entry : rawParams.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                request.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }

        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    // The callback may be null, in which case outcomes are only logged.
                    if (resultCallback != null) {
                        resultCallback.onResult(requestId, ex.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NoOpLogger.logWarning("sample_http", "httpResponse = null");
                NoOpLogger.logWarning("sample_http", "errorMessage:" + ex.getMessage());
            }

            @Override
            public void onFinished() {
                NoOpLogger.logWarning("sample_http", "-----------http end----------");
            }

            @Override
            public void onSuccess(String rawResponse) {
                try {
                    // An empty response produces no callback at all, not an error.
                    if (!TextUtils.isEmpty(rawResponse) && resultCallback != null) {
                        resultCallback.onResult(requestId, rawResponse);
                    }
                    NoOpLogger.logWarning("sample_http", "response of httpId : " + requestId);
                    NoOpLogger.logWarning("sample_http", "response body: " + rawResponse);
                } catch (Exception e) {
                    // Exceptions thrown by the callback are only printed; unlike the other modes,
                    // they are not routed to onError.
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }
}
