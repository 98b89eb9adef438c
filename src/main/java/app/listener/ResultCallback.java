package app.listener;

public interface ResultCallback {
    /**
     * May throw; callers must catch whatever the handler raises.
     */
    void onResult(int resultCode,String message) throws Exception;
}
