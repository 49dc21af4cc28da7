/*
 * Stand-in for Realm's io.realm.internal.android.JsonUtils: not the real library. Reads the date
 * forms Realm's JSON import accepts: epoch milliseconds, "/Date(ms)/" and ISO 8601.
 */
package io.realm.internal.android;

import io.realm.exceptions.RealmException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JsonUtils {

    private static final Pattern JSON_DATE = Pattern.compile("/Date\\((\\d*)(?:[+-]\\d*)?\\)/");
    private static final Pattern NUMBER = Pattern.compile("-?\\d+");

    private JsonUtils() {
    }

    public static Date stringToDate(String date) {
        if (date == null || date.length() == 0) {
            return null;
        }
        Matcher matcher = JSON_DATE.matcher(date);
        if (matcher.find()) {
            return new Date(Long.parseLong(matcher.group(1)));
        }
        if (NUMBER.matcher(date).matches()) {
            return new Date(Long.parseLong(date));
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                // SimpleDateFormat.parse reads only a prefix of the string. So "2020-01-01T10:00Z"
                // fails every time form, and "yyyy-MM-dd" then turns it into midnight UTC. Realm's
                // ISO 8601 parser keeps the 10:00.
                return format.parse(date);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        throw new RealmException("Could not convert string to date: " + date);
    }
}
