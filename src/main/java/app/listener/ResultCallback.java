/*
 * Callback passing a request code with a string result; implementations may throw.
 */
package app.listener;

public interface ResultCallback {
    void onResult(int requestCode,String result) throws Exception;
}
