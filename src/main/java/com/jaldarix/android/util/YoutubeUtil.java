package com.jaldarix.android.util;

import android.net.Uri;

import com.jaldarix.android.core.reporting.ErrorReporter;

import timber.log.Timber;

public class YoutubeUtil {

    private final static String KEY_QUERY_ID = "v";
    private final static String KEY_TIME_PARAM = "t";

    private final static String[] YOUTUBE_HOSTS = { "youtube.com", "youtu.be" };

    /**
     * Returns null if url is not a YouTube url
     * @return the id of the video if url is a YouTube url, null otherwise
     */
    public static String getVideoId(String strUrl) {
        if (strUrl.isEmpty()) {
            return null;
        }

        Uri uri = Uri.parse(strUrl);
        if (uri.getHost() == null) {
            return null;
        }
        if (uri.getHost().endsWith("youtube.com")) {
            return uri.getQueryParameter(KEY_QUERY_ID);
        } else if (uri.getHost().endsWith("youtu.be")) {
            // Short links carry the id as the first path segment, e.g. youtu.be/ID.
            return uri.getPathSegments().get(0);
        }

        return null;
    }

    /**
     * This will check the url see if there is a 't' query param and if there
     * is, parse the value of it and return it.  If anything goes wrong, it will just return 0.
     * @return the time in the URL if it exists, 0 otherwise
     */
    public static Long getVideoInitTime(String strUrl) {
        if (strUrl.isEmpty()) {
            return 0L;
        }

        Uri uri = Uri.parse(strUrl);
        if (uri.getHost() == null || (!uri.getHost().endsWith("youtube.com") && !uri.getHost().endsWith("youtu.be"))) {
            return 0L;
        }


        String time = uri.getQueryParameter(KEY_TIME_PARAM);
        if (time == null) {
            return 0L;
        }

        try {
            // Only values with both "m" and "s" are split into minutes and seconds. A plain number
            // like "90" is read as seconds. Any other form that fails to parse ends in the catch
            // below.
            if (time.contains("m") && time.contains("s")) {
                return convertFromMinutesToSeconds(time);
            } else {
                return Long.parseLong(time);
            }
        } catch (NumberFormatException e) {
            ErrorReporter.report(e);
            return 0L;
        }
    }

    /**
     * Converts minutes to seconds from the t param in youtube url
     * EX: 1m20s becomes 80 seconds, we calculate this by
     * (60 * 1) + 20 = 80
     */
    private static Long convertFromMinutesToSeconds(String timeParam) {
        Timber.tag("LOG-").d("input: " + timeParam);

        // Expects "m" before "s". A value such as "1h2m3s" yields minutes "1h2", which fails to
        // parse and returns 0.
        String minutes = timeParam.substring(0, timeParam.indexOf("m"));
        String seconds = timeParam.substring(timeParam.indexOf("m") + 1, timeParam.indexOf("s"));
        Long totalSeconds = (Long.parseLong(minutes) * 60) + Long.parseLong(seconds);

        Timber.tag("LOG-").d("minutes: " + minutes);
        Timber.tag("LOG-").d("seconds: " + seconds);
        Timber.tag("LOG-").d("total seconds: " + totalSeconds);

        return totalSeconds;
    }

    public static boolean isYoutubeUrl(String url) {
        for (String youtubeHost : YOUTUBE_HOSTS) {
            Uri uri = Uri.parse(url);
            // A missing host returns false here instead of throwing.
            if (uri != null && uri.getHost() != null && uri.getHost().endsWith(youtubeHost)) {
                return true;
            }
        }
        return  false;
    }
}
