/*
 * Formats milliseconds as MM:SS, or as HH:MM:SS once the duration reaches a full hour.
 */
package app.util;

public class DurationFormatter {
    public static String formatDuration(long millis) {
        // Any sub-second remainder is dropped, so 3,725,000 ms gives 1 h 2 min 5 s, shown as
        // "01:02:05".
        int totalSeconds = (int) (millis / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%02d:%02d", minutes, seconds);
    }
}
