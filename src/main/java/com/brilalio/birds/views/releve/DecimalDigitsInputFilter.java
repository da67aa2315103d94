package com.brilalio.birds.views.releve;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through only edits that leave a decimal number with at most intDigits digits before the
 * point and decimals after it, a minus sign only when allowNegative, and a value between min and
 * max. Unfinished text ("", "-", "12.") is let through while typing.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final String pattern;
    private final double min;
    private final double max;

    public DecimalDigitsInputFilter(boolean allowNegative, int intDigits, int decimals, String min, String max) {
        this.pattern = (allowNegative ? "-?" : "") + "\\d{0," + intDigits + "}(\\.\\d{0," + decimals + "})?";
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (!result.matches(pattern))
            return "";
        if (result.matches("-?\\.?"))
            return null;
        double value = Double.parseDouble(result);
        return value >= min && value <= max ? null : "";
    }
}
