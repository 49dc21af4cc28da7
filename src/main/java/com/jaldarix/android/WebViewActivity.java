/*
 * Shows a web page in a WebView. The URL comes from the launching intent's data, and an optional
 * title comes from the KEY_TITLE extra; a title also turns on the up button. The activity reports
 * its start and stop to Analytics.
 */
package com.jaldarix.android;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jaldarix.android.core.reporting.Analytics;;
public class WebViewActivity extends AppCompatActivity {

    ///////////////////////////////////////////////////////////////////////////
    // Constants
    ///////////////////////////////////////////////////////////////////////////

    public static final String KEY_TITLE = "key_title";

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        WebView webView = findViewById(R.id.webview);
        // Setting a WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Together with the wide viewport, this lays pages out at their intended width and zooms
        // out to fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Without intent data nothing is loaded, and the WebView stays blank.
        if (getIntent().getData() != null) {
            webView.loadUrl(getIntent().getData().toString());
        }

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        String title = getIntent().getStringExtra(KEY_TITLE);
        if (getSupportActionBar() != null && title != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Analytics.getInstance().reportActivityStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Analytics.getInstance().reportActivityStop();
    }
}
