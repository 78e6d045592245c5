/*
 * Checks each edit against the text it would produce. It rebuilds the whole candidate from the
 * kept text plus the new characters, then either keeps the edit (null) or drops the new characters
 * (empty string). The candidate must pass, in order, the pattern, the leading-point check, the
 * leading-zero check and the upper bound.
 */
package com.norvenex.yuela.helper;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only a money amount be typed: digits and one point, at most two decimals, no leading
 * zeros before an integer part, up to 9,999,999.99.
 */
public class CashierInputFilter implements InputFilter {
    /**
     * Inclusive bound, since only a larger value is rejected. DECIMALS is built into the pattern
     * below.
     */
    private static final double MAX_VALUE = 9999999.99;
    private static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Candidate = dest before dstart + inserted source + dest after dend. Typing 4 at the end
        // of 12.3 gives 12.34.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Clearing the field leaves an empty candidate, which is allowed.
        if (result.isEmpty()) {
            return null;
        }
        // Digits, then optionally a point with up to two digits. 12.34 and 12. pass; 12.345 and
        // 1.2.3 fail.
        if (!result.matches("^\\d*(\\.\\d{0," + DECIMALS + "})?$")) {
            return "";
        }
        // The pattern lets .5 through because the leading digits may be empty, so it is rejected
        // here.
        if (result.startsWith(".")) {
            return "";
        }
        // A zero followed by another digit, as in 05, is refused, while 0 and 0.5 pass.
        if (result.length() > 1 && result.startsWith("0") && result.charAt(1) != '.') {
            return "";
        }
        try {
            // Compared as a double: 9999999.99 equals the bound and passes, and 10000000 is above
            // it and is refused.
            if (Double.parseDouble(result) > MAX_VALUE) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        // null keeps the typed characters as they are.
        return null;
    }
}
