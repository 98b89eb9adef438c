package app.listener;

/**
 * Reports the playback of a PlayView.
 */
public interface PlayListener {
    void onPlayStart();

    void onPlayPause();

    void onPlayResume();

    /**
     * Reports progress in percent together with the position and the duration in milliseconds.
     */
    void onProgress(int percent, long position, long duration);

    void onFinish();
}
