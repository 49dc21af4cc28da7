/*
 * Formats text and numbers for display: whitespace trimming, list joining, durations, relative and
 * short dates, abbreviated counts, percentages and simple casing. Every method is static and
 * independent, except concatenate, which writes into one shared builder. Because of that builder,
 * a result from concatenate is overwritten by the next call and should be copied if kept. Date
 * helpers treat their long inputs as seconds since the epoch and multiply by 1000.
 */
package com.jaldarix.android.core.util;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.jaldarix.android.core.R;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

public class TextUtil {

    public static final String TAG = "TextUtil";
    private static final int DEFAULT_MAX_ITEMS_SHOWN = 2;
    private static final float ONE_THOUSAND = 1000f;
    private static final float ONE_MILLION = 1000000f;

    private static final String CONJUNCTION = "and";

    /**
     * Reused by every concatenate call; it is cleared at the start of each call.
     */
    private static final SpannableStringBuilder builder = new SpannableStringBuilder();


    /**
     * Counts leading characters with code at most the space character, control characters
     * included. All-blank text gives its full length.
     */
    public static int getTrimmedStart(CharSequence text) {
        int left = 0;
        int length = text.length();

        while ((left < length) && (text.charAt(left) <= ' ')) {
            left++;
        }

        return left;
    }

    /**
     * Returns the exclusive end after trailing blanks; all-blank text gives 0.
     */
    public static int getTrimmedEnd(CharSequence text) {
        int right = text.length();

        while ((right > 0) && (text.charAt(right - 1) <= ' ')) {
            right--;
        }

        return right;
    }

    /**
     * Three or more items use a serial comma: [a, b, c] gives "a, b, and c". The one-item case
     * returns the item itself rather than the builder, and an empty list returns the cleared,
     * empty builder.
     */
    public static CharSequence concatenate(List<? extends CharSequence> sequences) {
        builder.clear();
        if (sequences.size() == 0) {
            // If there's nothing to concatenate, show nothing
            return builder;
        } else if (sequences.size() == 1) {
            // If there's only one thing, just show that
            return sequences.get(0);
        } else if (sequences.size() == 2) {
            // Two items are joined only by the conjunction, without a comma
            builder.append(sequences.get(0));
            builder.append(" ").append(CONJUNCTION).append(" ");
            builder.append(sequences.get(1));
            return builder;
        }

        // Concatenate the first N - 1 items with commas
        int i = 0;
        for (; i < sequences.size() - 1; i++) {
            CharSequence sequence = sequences.get(i);
            builder.append(sequence).append(", ");
        }

        // Append a conjunction to show that this is actually the entire set of items
        builder.append(CONJUNCTION).append(" ");

        // Append the last thing
        builder.append(sequences.get(sequences.size() - 1));

        return builder;
    }

    public static CharSequence trackNumber(Integer number) {
        if (number == null) {
            return "";
        } else {
            return new SpannableStringBuilder(String.valueOf(number));
        }
    }

    /**
     * Uses Character.isWhitespace. " a " gives "a", and "  " gives an empty sequence because the
     * start index passes the end. Empty text gives subSequence(0, 0).
     */
    public static CharSequence trimWhiteSpace(CharSequence text) {
        int startIndex = 0;
        int endIndex = text.length();

        for (int i = 0; i < text.length() - 1; i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                break;
            }
            startIndex++;
        }

        // Stops once the end scan reaches the start index, so the range never inverts.
        for (int i = endIndex - 1; i > 0; i--) {
            if (startIndex > i) {
                break;
            }

            if (Character.isWhitespace(text.charAt(i))) {
                endIndex--;
            } else {
                break;
            }
        }

        return text.subSequence(startIndex, endIndex);
    }

    /**
     * Collapses any whitespace run that contains a newline into a single newline: "a  \n\n  b"
     * becomes "a\nb".
     */
    public static String cleanSpaces(String s) {
        return s.replaceAll("\\s*\n\\s*", "\n");
    }

    /**
     * Casts to int before formatting, so the value must fit in an int.
     */
    private static String formatAsTime(long millisec, Context context) {
        return formatAsTime((int) millisec, context);
    }

    /**
     * Drops leftover milliseconds. 3,725,000 ms gives 1 h, 2 min, 5 s, so "1:02:05", while 65,000
     * ms gives "1:05" with no hour field.
     */
    public static String formatAsTime(int millisec, Context context) {
        int seconds = millisec / 1000;

        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;

        if (hours > 0) {
            return String.format(DateUtils.INSTANCE.getLocale(context), "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(DateUtils.INSTANCE.getLocale(context), "%d:%02d", minutes, seconds);
        }
    }

    /**
     * The input is multiplied by 1000, so it is read as seconds. Times at or after now give the
     * "moments ago" string, and earlier times get the PrettyTime phrase in the context's locale.
     */
    public static CharSequence formatAsRelativeTime(long millisecSinceEpoch, Context context) {
        Date date = new Date();
        PrettyTime prettyTime = new PrettyTime(date, DateUtils.INSTANCE.getLocale(context));
        Date time = new Date(millisecSinceEpoch * 1000);
        String momentsAgo = context.getString(R.string.moments_ago);
        if (time.after(date) || time.equals(date)) {
            return momentsAgo;
        } else {
            return prettyTime.format(time);
        }
    }

    /**
     * Zero gives "". Other values are seconds, scaled to milliseconds and formatted in the default
     * locale's date style.
     */
    public static String formatAsShortDate(long timeSinceEpoch) {
        if (timeSinceEpoch == 0) {
            return "";
        } else {
            DateFormat df = DateFormat.getDateInstance();
            return df.format(new Date(timeSinceEpoch * 1000));
        }
    }

    public static String formatAsShortDateFromDate(Date date) {
        DateFormat df = DateFormat.getDateInstance();
        return df.format(date);
    }

    /**
     * Get a large integer in shortened format. So calling this function with 24,500,000 returns
     * "24.5M".
     *
     * @param input the large integer one wishes to format
     * @return the formatted string in shortened format
     */
    public static String formatLargeNumber(long input) {
        // Uses US symbols with truncation, not rounding: 1,999 gives "1.9K", and 1,000 gives "1K"
        // because the optional fraction digit is dropped. Values under 1000, negatives included,
        // are returned as plain digits.
        double largeNumber = input;
        if (largeNumber < ONE_THOUSAND) {
            return String.valueOf(input);
        } else if (largeNumber < ONE_MILLION) {
            DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
            df.applyPattern("#.#K");
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(largeNumber / ONE_THOUSAND);
        } else {
            DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
            df.applyPattern("#.#M");
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(largeNumber / ONE_MILLION);
        }
    }

    /**
     * Groups by thousands using the default locale's separator, so 1234567 gives "1,234,567" in US
     * English.
     */
    public static String formatWithCommas(long number) {
        DecimalFormat formatter = new DecimalFormat("#,###");

        return formatter.format(number);
    }

    /**
     * Expects a fraction, not a whole percent: 0.256 gives "26%" because the percent format
     * multiplies by 100 and keeps no decimals.
     */
    public static String formatPercentage(double percent) {
        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMaximumFractionDigits(0);
        return numberFormat.format(percent);
    }

    /**
     * Upper-cases the first character and lower-cases the rest, so "hELLO" gives "Hello". An empty
     * string throws StringIndexOutOfBoundsException.
     */
    public static String toSentenceCase(String string) {
        return string.substring(0, 1).toUpperCase() + string.substring(1).toLowerCase();
    }

    /**
     * Strings of length 2 or less are returned unchanged. Longer ones lose their first and last
     * characters whatever those are, so "\"ab\"" gives "ab".
     */
    public static String stripQuotes(String string) {
        if (string.length() <= 2) {
            return string;
        }

        return string.substring(1, string.length() - 1);
    }
}
