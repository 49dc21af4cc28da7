/*
 * Shows a page's embed markup full screen. The URL from the "video_url" intent extra goes to the
 * Embedly oEmbed API on a background thread. The "html" field of the first result is merged with a
 * CSS asset into an HTML template asset. The finished page is loaded into a JavaScript-enabled
 * WebView on the main thread, and the WebView is paused and resumed along with the activity.
 */
package com.jaldarix.android.youtube;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.embedly.api.Api;
import com.jaldarix.android.R;
import com.jaldarix.android.util.DeveloperKeys;
import com.jaldarix.android.util.FileUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Using the Embedly API to render content from a non-YouTube URL
 */
public class EmbedlyActivity extends Activity {

    private static final String EMBEDLY_USER_AGENT = "embedly-ios/1.0";
    private static final String EMBEDLY_DEVELOPER_KEY = "embedly";

    private static final String TAG = "EmbedlyActivity";

    private static final String EMBEDLY_TEMPLATE_FILENAME = "embedly_template.html";
    private static final String EMBEDLY_CSS_FILENAME = "embedly.css";

    /**
     * Fallback content used when no "html" field can be read from the API response.
     */
    private static final String errorHtml = "";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fullscreen_embedly);

        webView = findViewById(R.id.player);

        // Make our video view fullscreen!
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19, so older devices get plain
        // fullscreen with hidden navigation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        webView.setSystemUiVisibility(uiOptions);

        webView.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        final String url = getIntent().getStringExtra("video_url");
        // Captured so the anonymous task can use the activity as the Context for loading assets.
        final EmbedlyActivity activity = this;

        // Fetch the embed HTML off the main thread, then load it into the WebView
        AsyncTask<String, Void, String> loadEmbedlyDataTask = new AsyncTask<String, Void, String>() {

            @Override
            protected String doInBackground(String... args) {

                // Starts as the fallback, so the template still receives content if extracting the
                // field below throws.
                String jsonHtml = errorHtml;

                // grab the HTML from the Embedly API
                String developerKey = DeveloperKeys.get(EMBEDLY_DEVELOPER_KEY);
                Api embedlyClient = new Api(EMBEDLY_USER_AGENT, developerKey);

                HashMap<String, Object> params = new HashMap<String, Object>();
                // args[0] is the URL handed to execute at the end of onCreate.
                params.put("url", args[0]);
                params.put("scheme", "https");

                JSONArray json = embedlyClient.oembed(params);

                try {
                    // Only the first element of the returned array is read, matching the single
                    // URL sent in the request.
                    jsonHtml = json.getJSONObject(0).getString("html");
                } catch (JSONException e) {
                    Log.e(TAG, "Error extracting HTML from Embedly JSON", e);
                }

                // create an HTML String with it
                String htmlTemplate = FileUtil.loadAssetText(activity, EMBEDLY_TEMPLATE_FILENAME);
                String htmlStyle = FileUtil.loadAssetText(activity, EMBEDLY_CSS_FILENAME);

                // Argument order matters: the template's first %s receives the CSS and the second
                // the embed markup. For a template like "<style>%s</style>%s", swapping them would
                // place the markup inside the style element.
                String html = String.format(htmlTemplate, htmlStyle, jsonHtml);

                return html;
            }

            @Override
            protected void onPostExecute(String html) {

                // onPostExecute runs on the main thread, which is where the WebView must be
                // updated.
                webView.loadData(html, "text/html", "utf-8");
            }
        };

        // Starts the fetch once for each onCreate, with the intent's URL as the task's only
        // argument.
        loadEmbedlyDataTask.execute(url);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Forwarding onResume and onPause lets the WebView resume and suspend its own page
        // processing in step with the activity.
        webView.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        webView.onPause();
    }


}
