/*
 * Callback receiving a url and a data string; implementations may throw.
 */
package app.listener;

public interface CommandCallback {
    void onCommand(String url,String data) throws Exception;
}
