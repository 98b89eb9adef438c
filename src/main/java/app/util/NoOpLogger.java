/*
 * Logging hooks with empty bodies, so every message is discarded.
 */
package app.util;

public class NoOpLogger {
    public static void logInfo(String tag, String message) {
    }

    public static void logWarning(String tag, String message) {
    }
}
