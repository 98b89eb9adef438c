/*
 * Listener for download lifecycle events, with progress plus downloaded and total sizes.
 */
package app.listener;

public interface DownloadListener {
    void onStart();

    void onProgress(int progress, long downloadedSize, long totalSize);

    void onPause();

    void onResume();

    void onFinish();
}
