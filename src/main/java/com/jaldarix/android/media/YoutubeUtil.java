/*
 * Extracts video ids from video-site URLs, builds thumbnail URLs from a string resource, and
 * checks whether a URL belongs to one of the known hosts.
 */
package com.jaldarix.android.media;

import android.net.Uri;

import com.jaldarix.android.Application;
import com.jaldarix.android.R;

public class YoutubeUtil {
    private static String TAG = YoutubeUtil.class.getSimpleName();
    private static final String[] YOUTUBE_HOSTS = {"youtube.com", "youtu.be"};

    /**
     * Hosts ending in youtube.com take the id from the v query parameter, and youtu.be hosts take
     * the first path segment. Any other host gives null.
     */
    public static String getVideoId(String youTubeUrl) {

        Uri uri = Uri.parse(youTubeUrl);

        String id = null;

        // endsWith lets subdomains such as m.youtube.com match. The host must be non-null here;
        // isYoutubeUrl checks for that.
        if (uri.getHost().endsWith("youtube.com")) {
            id = uri.getQueryParameter("v");
        } else if (uri.getHost().endsWith("youtu.be")) {
            id = uri.getPathSegments().get(0);
        }

        return id;
    }

    public static String getThumbnailUrl(String videoUrl) {
        String videoId = getVideoId(videoUrl);
        // Formats the id into the thumbnail URL resource; a null id is formatted as is.
        return Application.getAppContext().getResources().getString(R.string.youtube_thumbnail_url, videoId);
    }

    public static boolean isYoutubeUrl(String url) {
        boolean ret = false;
        for (String host : YOUTUBE_HOSTS) {
            Uri uri = Uri.parse(url);
            // Null URIs and hostless URLs count as no match; endsWith also accepts subdomains.
            if (uri != null && uri.getHost() != null && uri.getHost().endsWith(host)) {
                ret = true;
                break;
            }
        }

        return ret;
    }
}
