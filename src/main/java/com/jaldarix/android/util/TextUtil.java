package com.jaldarix.android.util;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.jaldarix.android.R;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Utility that helps to work with simple text transformations
 */
public class TextUtil {
    public final static String TAG = "TextUtil";
    private static final float ONE_THOUSAND = 1000;
    private static final float ONE_MILLION = 1000000;

    private static final String CONJUNCTION = "and";

    private static final int DEFAULT_MAX_ITEMS_SHOWN = 2;

    private static final SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * Returns index of first char which is greater than space
     *
     * @param s    input
     * @return skip index or {@code s.length()} in case when no such index exists
     */
    public static int getTrimmedStart(CharSequence s) {
        int len = s.length();
        int st = 0;

        // Chars at or below ' ' include control characters, the same test String.trim() uses. An
        // all-blank input returns len.
        while ((st < len) && (s.charAt(st) <= ' ')) {
            st++;
        }
        return st;
    }

    /**
     * Returns end index after which all chars of {@code s} are less than or equal to space
     *
     * @param s input
     * @return index just past the last char greater than space, or 0 if there is no such char
     */
    public static int getTrimmedEnd(CharSequence s) {
        int len = s.length();
        int end = len;
        // An all-blank input returns 0, which is less than what getTrimmedStart returns for the
        // same input.
        while ((end > 0) && (s.charAt(end - 1) <= ' ')) {
            end--;
        }
        return end;
    }

    /**
     * Concatenates charSequences in the list adding "and" before last item
     *
     * @return concatenated charsequence
     */
    public static CharSequence concatenate(final List<? extends CharSequence> list) {
        // The builder is shared static state, so a returned builder is overwritten by the next
        // call and must be copied if kept. An empty list returns that shared builder, and a
        // one-item list returns the item itself.
        builder.clear();
        if (list.size() == 0) {
            return builder;
        } else if (list.size() == 1) {
            return list.get(0);
        } else if (list.size() == 2) {
            builder.append(list.get(0));
            builder.append(" ").append(CONJUNCTION).append(" ");
            builder.append(list.get(1));
            return builder;
        } else {
            // Three items give "a, b, and c", while two give "a and b" without a comma.
            for (int i = 0; i < list.size() - 1; i++) {
                builder.append(list.get(i)).append(", ");
            }
            builder.append(CONJUNCTION).append(" ");
            builder.append(list.get(list.size() - 1));
            return builder;
        }
    }

    /**
     * Formats track number from Int to CharSequence.
     * If number is null, it returns just empty string.
     */
    public static CharSequence trackNumber(Integer trackNumber) {
        if (trackNumber == null) {
            return "";
        } else {
            return new SpannableStringBuilder(String.valueOf(trackNumber));
        }
    }

    /**
     * Trims whitespaces before and after a CharSequence
     */
    public static CharSequence trimWhiteSpace(CharSequence text) {
        int len = text.length();
        int st = 0;
        // The start scan stops at the last char. So "  a " gives "a", a lone whitespace char comes
        // back as is, and all-whitespace input of two or more chars gives an empty sequence.
        while ((st < text.length() - 1) && (Character.isWhitespace(text.charAt(st)))) {
            st++;
        }
        while ((len > 1) && (st < len) && (Character.isWhitespace(text.charAt(len - 1)))) {
            len--;
        }
        return text.subSequence(st, len);
    }

    /**
     * Formats given text by replacing any whitespace around a line break
     * with a single "\n"
     */
    public static String cleanSpaces(String text) {
        // \s also matches line breaks, so "a \n\n  b" collapses to "a\nb" and blank lines
        // disappear.
        return text.replaceAll("\\s*\n\\s*", "\n");
    }

    /**
     * Formats the time given in milliseconds so that 1000 ms converts to 0:01, 2000 to 0:02, etc.
     *
     * @param time in milliseconds
     * @return formated time string
     */
    private static String formatAsTime(long time, Context context) {
        return formatAsTime((int) time, context);
    }

    /**
     * Formats the time given in milliseconds so that 1000 ms converts to 0:01, 2000 to 0:02, etc.
     *
     * @param time in milliseconds
     * @return formated time string
     */
    public static String formatAsTime(int time, Context context) {
        // Example: 3,725,000 ms is 3,725 s, shown as 1:02:05, and 65,000 ms is shown as 1:05.
        // Minutes wrap at 60 because whole hours are shown separately.
        int durationIntSeconds = time / 1000;
        int durationSeconds = durationIntSeconds % 60;
        int durationMinutes = (durationIntSeconds / 60) % 60;
        int durationHours = durationIntSeconds / 3600;

        String durationFormatted;
        if (durationHours > 0) {
            durationFormatted = String.format(DateUtils.INSTANCE.getLocale(context), "%d:%02d:%02d", durationHours, durationMinutes, durationSeconds);
        } else {
            durationFormatted = String.format(DateUtils.INSTANCE.getLocale(context), "%d:%02d", durationMinutes, durationSeconds);
        }

        return durationFormatted;
    }

    /**
     * Formats the time given in milliseconds as formatAsTime(int, Context) does, in the default
     * locale.
     */
    public static String formatAsTime(int time) {
        int seconds = time / 1000;
        if (seconds >= 3600) {
            return String.format(java.util.Locale.getDefault(), "%d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
        }
        return String.format(java.util.Locale.getDefault(), "%d:%02d", (seconds / 60) % 60, seconds % 60);
    }

    public static CharSequence formatAsRelativeTime(long timestamp, Context context) {
        Date now = new Date();
        PrettyTime prettyTime = new PrettyTime(now, DateUtils.INSTANCE.getLocale(context));

        // timestamp is in seconds. A time equal to or after now shows the moments-ago string
        // instead of a future phrase.
        Date date = new Date(timestamp * 1000);

        String momentsAgo = context.getString(R.string.moments_ago);
        return (date.after(now) || date.equals(now)) ? momentsAgo : prettyTime.format(date);
    }

    public static String formatAsShortDate(long timestamp) {
        // 0 means no date and gives an empty string. Other values are seconds, formatted in the
        // default locale.
        if (timestamp == 0)
            return "";
        DateFormat dateFormat = DateFormat.getDateInstance();
        return dateFormat.format(new Date(timestamp * 1000));
    }

    public static String formatAsShortDateFromDate(Date date) {
        DateFormat dateFormat = DateFormat.getDateInstance();
        return dateFormat.format(date);
    }

    public static String formatLargeNumber(long number) {

        // Locale.US keeps "." as the decimal point. The value is divided as a double and rounded
        // down, so 1,299 gives "1.2K", 999,999 gives "999.9K" and 1,000 gives "1K".
        if (number < ONE_THOUSAND) {
            return String.valueOf(number);
        } else if (number < ONE_MILLION) {
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
            formatter.applyPattern("#.#K");
            formatter.setRoundingMode(RoundingMode.DOWN);
            return formatter.format(number / (double) ONE_THOUSAND);
        } else {
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
            formatter.applyPattern("#.#M");
            formatter.setRoundingMode(RoundingMode.DOWN);
            return formatter.format(number / (double) ONE_MILLION);
        }

    }

    public static String formatWithCommas(long stat) {
        return new DecimalFormat("#,###").format(stat);
    }

    public static String formatPercentage(double stat) {
        // stat is a fraction, so 0.256 gives "26%".
        NumberFormat formatter = NumberFormat.getPercentInstance();
        formatter.setMaximumFractionDigits(0);
        return formatter.format(stat);
    }

    public static String toSentenceCase(String str) {
        // str must be non-empty, because substring(0, 1) throws on "". The case changes use the
        // default locale.
        return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
    }

    /**
     * Strings of two chars or fewer come back unchanged. Longer ones lose their first and last
     * char whether or not those are quotes.
     */
    public static String stripQuotes(String str) {
        // Strip leading and trailing quotes off the str.
        if (str.length() <= 2) {
            return str;
        } else {
            return str.substring(1, str.length() - 1);
        }
    }

}
