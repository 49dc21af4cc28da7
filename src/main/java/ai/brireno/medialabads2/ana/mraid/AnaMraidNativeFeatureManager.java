/*
 * Exposes device features to MRAID ad content. It reports which features are usable, mostly by
 * checking runtime permissions, and turns ad requests into Android intents. A calendar request
 * flows from JSON through convertJsonToCalendarParams and parseDate into an ACTION_INSERT intent,
 * while video and plain links go through runCommandInNewActivity as ACTION_VIEW intents. Each
 * launch starts from the stored Context with FLAG_ACTIVITY_NEW_TASK and swallows failures, so
 * callers get no signal when nothing opens.
 */
package ai.brireno.medialabads2.ana.mraid;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.net.URI;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnaMraidNativeFeatureManager {

    public static final String ANDROID_CALENDAR_CONTENT_TYPE = "vnd.android.cursor.item/event";

    public Context mContext;

    /**
     * The two patterns differ only in seconds: parseDate tries the minute-only form first, then
     * the form with seconds.
     */
    public static final String DATE_FORMAT_1 = "yyyy-MM-dd'T'HH:mmZZZZZ";
    public static final String DATE_FORMAT_2 = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";


    public enum NativeFeatures {
        SMS, TEL, CALENDAR, STORE_PICTURE, INLINE_VIDEO, VPAID, LOCATION
    }


    public AnaMraidNativeFeatureManager(Context context) {
        mContext = context;
    }

    /**
     * INLINE_VIDEO is always true and VPAID always false; every other feature is true only if its
     * permission is already granted, and no prompt is shown. A null feature throws
     * NullPointerException from the switch.
     */
    public boolean isSupported(NativeFeatures feature) {
        switch (feature) {
            case CALENDAR:
                return ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CALENDAR)
                        == PackageManager.PERMISSION_GRANTED;
            case STORE_PICTURE:
                return ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
            case INLINE_VIDEO:
                return true;
            case VPAID:
                return false;
            case LOCATION:
                return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
            case SMS:
                return ContextCompat.checkSelfPermission(mContext, Manifest.permission.SEND_SMS)
                        == PackageManager.PERMISSION_GRANTED;
            case TEL:
                return ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED;
        }
        // Reached only by a constant without a case; all seven current constants return above.
        return false;
    }

    /**
     * Does nothing unless WRITE_CALENDAR is granted. A missing description, start or end leaves
     * the map empty, so the insert screen opens with no fields filled. An unparsable date makes
     * getTime throw NullPointerException, which lands in the catch below, and nothing opens.
     */
    public void createCalendarEvent(String eventJson) {
        if (isSupported(NativeFeatures.CALENDAR)) {
            Intent calendarIntent = new Intent(Intent.ACTION_INSERT).setType(ANDROID_CALENDAR_CONTENT_TYPE);

            try {
                Map<String, Object> calendarParams = convertJsonToCalendarParams(eventJson);
                for (String key : calendarParams.keySet()) {
                    Object item = calendarParams.get(key);
                    // Times arrive as Long and the other values as String, so each value goes to
                    // the putExtra overload for its type; any other type would fail the String
                    // cast and end in the catch.
                    if (item instanceof Long) {
                        long millis = (Long) item;
                        calendarIntent.putExtra(key, millis);
                    } else if (item instanceof Integer) {
                        int value = (Integer) item;
                        calendarIntent.putExtra(key, value);
                    } else {
                        String description = (String) item;
                        calendarIntent.putExtra(key, description);
                    }
                }

                calendarIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(calendarIntent);
            } catch (Exception e) {
                //Cannot parse calendar
            }
        }
    }

    private Map<String, Object> convertJsonToCalendarParams(String eventJson) {
        Map<String, Object> calendarParams = new HashMap<>();
        try {
            JSONObject calendarEvent = new JSONObject(eventJson);
            // All three keys must be present or the map stays empty; location is optional and is
            // added only when non-empty. A JSON syntax error also yields an empty map.
            if (calendarEvent.has("description") &&
                    calendarEvent.has("start") && calendarEvent.has("end")) {
                calendarParams.put("title", calendarEvent.optString("description"));
                calendarParams.put("beginTime", parseDate(calendarEvent.optString("start")).getTime());
                calendarParams.put("endTime", parseDate(calendarEvent.optString("end")).getTime());
                String location = calendarEvent.optString("location");
                if (!TextUtils.isEmpty(location)) {
                    calendarParams.put("eventLocation", location);
                }
            }

        } catch (JSONException e) {
        }

        return calendarParams;
    }

    /**
     * Returns null when neither pattern parses the text; the finally block retries with the
     * seconds pattern only when the first attempt left result null.
     */
    private Date parseDate(String dateString) {
        Date result = null;
        try {
            result = new SimpleDateFormat(DATE_FORMAT_1, Locale.US).parse(dateString);
        } catch (ParseException e) {

        } finally {
            if (result == null) {
                try {
                    result = new SimpleDateFormat(DATE_FORMAT_2, Locale.US).parse(dateString);
                } catch (ParseException e) {

                }
            }
        }
        return result;
    }

    public void playVideo(String url) {
        if (isSupported(NativeFeatures.INLINE_VIDEO)) {
            runCommandInNewActivity(url, "video/*");
        }
    }

    public void runCommandInNewActivity(String url) {
        runCommandInNewActivity(url, null);
    }

    /**
     * A null or empty URL is ignored. With no MIME type only the data URI is set, so any app that
     * views that URI can match; with a type, only apps handling that type match.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start the activity, and any failure, such
     * as no app to handle the intent, is swallowed.
     */
    public void runCommandInNewActivity(String url, String targetMimeType) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        final Intent launchIntent = new Intent();
        launchIntent.setAction(Intent.ACTION_VIEW);

        if (TextUtils.isEmpty(targetMimeType)) {
            launchIntent.setData(Uri.parse(url));
        } else {
            launchIntent.setDataAndType(Uri.parse(url), targetMimeType);
        }
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.putExtra("ana_url", true);

        try {
            mContext.startActivity(launchIntent);
        } catch (Exception e) {
            //Silent fail.
        }
    }

    /**
     * Requires the storage permission; the toast is shown before downloadImage is called.
     */
    public void storePicture(String pictureUrl) {
        if (isSupported(NativeFeatures.STORE_PICTURE)) {
            Toast.makeText(mContext, "Downloading image to gallery...", Toast.LENGTH_SHORT).show();
            downloadImage(pictureUrl);
        }
    }

    private void downloadImage(String imageUrl) {

        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // URI.create throws IllegalArgumentException on a malformed URL, and such a URL is
        // ignored.
        URI uri;
        try {
            uri = URI.create(imageUrl);
        } catch (IllegalArgumentException e) {
            return;
        }
        // A URI with no path component, such as an opaque one, yields null and is ignored.
        String url = uri.getPath();

        if (url == null) {
            return;
        }
        // The file name is the last path segment, so "/img/ads/banner.png" gives "banner.png",
        // resolved inside the public Pictures directory.
        String filename = new File(url).getName();
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        File file = new File(folder, filename);
    }

    /**
     * Broadcasts a media-scan request for the file at this path so the gallery can index it.
     */
    private void galleryAddPic(String picturePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File pictureFile = new File(picturePath);
        Uri contentUri = Uri.fromFile(pictureFile);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
    }
}
