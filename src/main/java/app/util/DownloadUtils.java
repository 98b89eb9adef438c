/*
 * Queues a download of an update package with the system DownloadManager, saved as update.apk in
 * the public Downloads folder.
 */
package app.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.lannera.healthy.R;

public class DownloadUtils {
    public static void downloadApk(Context context, String url, String description) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The download runs only on Wi-Fi and never while roaming, so on mobile data the request
        // waits in the queue.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        request.setTitle(context.getString(R.string.dialog_title));
        request.setDescription(description);
        request.setAllowedOverRoaming(false);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "update.apk");
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // If the service is missing, nothing is queued. The download id returned by enqueue is
        // discarded.
        if (downloadManager != null) {
            downloadManager.enqueue(request);
        }
    }
}
