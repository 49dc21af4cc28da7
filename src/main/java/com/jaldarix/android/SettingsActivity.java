/*
 * Shows the settings screen. The activity sets up the toolbar, up button and recents entry and
 * adds SettingsFragment once. The fragment loads the preference XML, fills in the version and a
 * tinted icon, and gives four link preferences click listeners. The two listener types differ only
 * in destination: WebViewLinkListener opens WebViewActivity with a title extra, while
 * InAppLinkListener opens MainActivity, and both pass the link as the intent data.
 */
package com.jaldarix.android;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.jaldarix.android.util.Prefs;
import com.jaldarix.android.util.ThemeUtil;
import com.jaldarix.android.view.style.StyleManager;

/**
 * {@link SettingsFragment} contained in {@link com.jaldarix.android.SettingsActivity}.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        StyleManager styleManager = new StyleManager(this);
        styleManager.showUpButton();

        // TaskDescription needs API 21. Here the recents entry uses the activity title.
        if (Build.VERSION.SDK_INT >= 21) {
            final ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(
                    getTitle().toString(),
                    BitmapFactory.decodeResource(getResources(), R.drawable.ic_sgnarly),
                    ThemeUtil.getColor(this, R.attr.colorPrimary));
            setTaskDescription(taskDesc);
        }

        // The fragment is added only on first creation. After a configuration change the fragment
        // manager restores the existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                .add(R.id.container, new SettingsFragment())
                .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow enabled by showUpButton reports android.R.id.home, and finishing
            // returns to the previous screen. Other items get the default handling.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the general settings.
     */
    @SuppressWarnings("deprecation")
    public static class SettingsFragment extends PreferenceFragment {

        /**
         * Read from a boolean resource in onCreate and used to pick the beta or regular icon for
         * the version row.
         */
        private boolean isBeta;
        private Prefs prefs;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            isBeta = getResources().getBoolean(R.bool.isBeta);
            // The preferences are loaded here so that onViewCreated can look them up by key.
            addPreferencesFromResource(R.xml.prefs);

            prefs = Prefs.getInstance();
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            view.setBackgroundColor(ThemeUtil.getColor(getActivity(), android.R.attr.windowBackground));

            //set version
            Preference versionPreference = findPreference(getString(R.string.version_preference_key));
            // findPreference returns null when the key is absent from the XML, so every preference
            // looked up in this method must be defined there or a NullPointerException follows.
            versionPreference.setSummary(getVersionName());

            Drawable drawable = ContextCompat.getDrawable(getActivity(), isBeta ? R.drawable.ic_beta : R.drawable.ic_sgnarly);
            // SRC_IN keeps the drawable's shape from its alpha and replaces its colour with the
            // theme's primary text colour, so the icon follows the current theme.
            drawable.setColorFilter(ThemeUtil.getColor(getActivity(), android.R.attr.textColorPrimary),
                    PorterDuff.Mode.SRC_IN);
            versionPreference.setIcon(drawable);

            Preference aboutPreference = findPreference(getString(R.string.key_pref_about_genius));

            //noinspection ConstantConditions
            aboutPreference.setOnPreferenceClickListener(new InAppLinkListener("http://songsite.example/about-annotated"));

            Preference privacyPreference = findPreference(getString(R.string.key_pref_privacy_policy));

            //noinspection ConstantConditions
            privacyPreference.setOnPreferenceClickListener(new WebViewLinkListener(getString(R.string.privacy_policy),
                    "http://songsite.example/static/privacy_policy"));

            Preference tosPreference = findPreference(getString(R.string.key_pref_tos));
            //noinspection ConstantConditions
            tosPreference.setOnPreferenceClickListener(new WebViewLinkListener(getString(R.string.terms_of_service),
                    "http://songsite.example/static/terms"));

            Preference contributorPreference = findPreference(getString(R.string.key_pref_contributor_guidelines));
            //noinspection ConstantConditions
            contributorPreference.setOnPreferenceClickListener(new InAppLinkListener("http://songsite.example/contributor-guidelines-annotated"));
        }

        /**
         * Falls back to "0" when the package lookup fails. A package without a versionName still
         * yields null.
         */
        private String getVersionName() {
            PackageInfo packageInfo = null;
            try {
                packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("EmailDeviceInfoLens", "Unable to get app info");
            }
            return packageInfo == null ? "0" : packageInfo.versionName;
        }

        private class WebViewLinkListener implements Preference.OnPreferenceClickListener {

            private final String url;
            private final String title;

            /**
             * The arguments run title first and url second, the reverse of the field order.
             * Swapping them still compiles.
             */
            public WebViewLinkListener(String title, String url) {
                this.url = url;
                this.title = title;
            }

            /**
             * Sends the link as intent data and the title under "key_title". Returning true marks
             * the click as handled.
             */
            @Override
            public boolean onPreferenceClick(Preference preference) {

                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.setData(Uri.parse(url));
                intent.putExtra("key_title", title);
                startActivity(intent);
                return true;
            }
        }

        /**
         * Opens the link inside the app by sending it as the data of an explicit MainActivity
         * intent instead of a web view.
         */
        private class InAppLinkListener implements Preference.OnPreferenceClickListener {

            private final String url;

            public InAppLinkListener(String url) {
                this.url = url;
            }

            @Override
            public boolean onPreferenceClick(Preference preference) {

                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }
        }
    }
}
