package bf.util;

import java.util.Locale;

/**
 * Formats numbers and shortens labels for display.
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    /**
     * Groups thousands with commas, e.g. 1234567 becomes "1,234,567".
     */
    public static String format(int value) {
        return String.format(Locale.ROOT, "%,d", value);
    }

    /**
     * Cuts text longer than maxLength to maxLength characters, the last three being "...".
     */
    public static String truncate(String text, int maxLength) {
        if (text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, Math.max(0, maxLength - 3)) + "...";
    }
}
