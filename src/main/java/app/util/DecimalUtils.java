/*
 * Formats a number with at most two decimals and drops trailing zeros, so 3.0 gives "3".
 */
package app.util;

import java.text.DecimalFormat;

public class DecimalUtils {
    public static String formatDecimal(double d) {
        return new DecimalFormat("0.##").format(d);
    }
}
