package app.api;

import android.content.Context;

/**
 * Hands the video player the address to open for a workout video. This build has no local video
 * cache, so the player streams the video's own URL.
 */
public class ApiClient {
    public ApiClient(Context context) {
    }

    /**
     * The URL comes back as given, so a null URL is returned as null.
     */
    public String getPlayUrl(String url) {
        return url;
    }
}
