package app.listener;

public interface CommandCallback {
    /**
     * Implementations may throw, and callers have to handle the exception.
     */
    void onCommand(String command,String message) throws Exception;
}
