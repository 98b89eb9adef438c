/*
 * Formats the current date and time, and given Date values, as strings. It also compares a clock
 * time on today's date against now. Each method builds its own SimpleDateFormat, so calls and
 * threads never share a formatter. A parse failure returns null from the format methods and false
 * from the time comparisons.
 */
package app.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    @SuppressLint("SimpleDateFormat")
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
    }

    @SuppressLint("SimpleDateFormat")
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
    }

    // Accepts "HH:mm" or "HH.mm" for today's date.
    public static boolean isTimeAfterNow(String str) {
        try {
            // Only the hour and minute are set on a calendar for now, so the seconds and
            // milliseconds stay those of now. At 14:30:25, "14:31" is after now, while "14:30" is
            // neither after nor before.
            Calendar instance = Calendar.getInstance();
            long timeInMillis = instance.getTimeInMillis();
            String[] strArr = null;
            if (str.contains(":")) {
                strArr = str.split(":");
            } else if (str.contains(".")) {
                strArr = str.split("\\.");
            }
            if (strArr == null) {
                return false;
            }
            // A non-numeric part or a missing minute throws inside the try and yields false.
            // Out-of-range values such as hour 25 roll into the next day because Calendar is
            // lenient by default.
            instance.set(Calendar.HOUR_OF_DAY, Integer.valueOf(strArr[0]).intValue());
            instance.set(Calendar.MINUTE, Integer.valueOf(strArr[1]).intValue());
            if (instance.getTimeInMillis() > timeInMillis) {
                return true;
            }
            return false;
        } catch (Exception ignored) {
        }
        return false;
    }

    public static boolean isTimeBeforeNow(String str) {
        try {
            Calendar instance = Calendar.getInstance();
            long timeInMillis = instance.getTimeInMillis();
            String[] strArr = null;
            if (str.contains(":")) {
                strArr = str.split(":");
            } else if (str.contains(".")) {
                strArr = str.split("\\.");
            }
            if (strArr == null) {
                return false;
            }
            instance.set(Calendar.HOUR_OF_DAY, Integer.valueOf(strArr[0]).intValue());
            instance.set(Calendar.MINUTE, Integer.valueOf(strArr[1]).intValue());
            // Mirrors isTimeAfterNow with the comparison reversed. Both return false when the
            // minute matches the current one.
            if (timeInMillis > instance.getTimeInMillis()) {
                return true;
            }
            return false;
        } catch (Exception ignored) {
        }
        return false;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateString(String str) {
        try {
            // The input must match yyyy-MM-dd HH:mm:ss. Only the date part is returned, or null if
            // parsing fails.
            return formatDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatTime(Date date) {
        return new SimpleDateFormat("HH:mm:ss").format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatTimeString(String str) {
        try {
            // Parses the same way as formatDateString but keeps the HH:mm:ss part.
            return formatTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
