/*
 * Shows a tutorial screen for launching the app with package com.spotify.music. The activity logs
 * the screen to analytics and hosts a single fragment. The fragment's button launches that app if
 * it is installed, or otherwise shows a snackbar that opens its store listing. The toolbar's close
 * icon finishes the activity.
 */
package com.jaldarix.android;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldarix.android.databinding.SpotifyBroadcastTutorialBinding;
import com.jaldarix.android.media.SpotifyUtil;
import com.jaldarix.android.core.reporting.Analytics;
public class SpotifyBroadcastTutorialActivity extends AppCompatActivity {
  private Analytics analytics;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Runs before Analytics.getInstance, so initialization happens before the analytics call.
    Application.initialize(this);

    analytics = Analytics.getInstance();
    analytics.sendToMixpanel("Spotify broadcast tutorial shown");

    setContentView(R.layout.activity_spotify_tutorial);
    // Commits a new fragment on every onCreate, including recreation, so any fragment restored
    // from saved state is replaced.
    getSupportFragmentManager().beginTransaction()
      .replace(R.id.container, new SpotifyBroadcastTutorialFragment())
      .commit();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Start and stop reporting are paired; stop is reported before super.onStop.
    analytics.reportActivityStart();
  }

  @Override
  protected void onStop() {
    Analytics.reportActivityStop();
    super.onStop();
  }

  public static final class SpotifyBroadcastTutorialFragment extends Fragment {
    private SpotifyBroadcastTutorialBinding binding;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
      // The binding is kept so onViewCreated can reach the button and toolbar.
      binding = DataBindingUtil.inflate(inflater, R.layout.spotify_broadcast_tutorial, container, false);
      return binding.getRoot();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      binding.launchSpotify.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public final void onClick(final View v) {
          // When the package is installed, its launch intent is started with
          // FLAG_ACTIVITY_NEW_TASK so it opens in its own task.
          if (SpotifyUtil.isPackageInstalled("com.spotify.music")) {
            getActivity().startActivity(Application.getAppContext().getPackageManager()
              .getLaunchIntentForPackage("com.spotify.music").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
          } else {
            Snackbar.make(view, "Couldn't find Spotify on your device!", Snackbar.LENGTH_LONG)
              .setAction("INSTALL SPOTIFY", new android.view.View.OnClickListener() {
                @Override
                public final void onClick(final View v) {
                  final Activity activity = getActivity();
                  // The market: URI is tried first. If no activity handles it, the same listing is
                  // opened as an https URL instead.
                  try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                      Uri.parse("market://details?id=com.spotify.music")));
                  } catch (android.content.ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.spotify.music")));
                  }
                }
              }).show();
          }
        }
      });

      // The binding's toolbar becomes the action bar, with a close icon as the up indicator and no
      // title.
      final AppCompatActivity activity = (AppCompatActivity) getActivity();
      activity.setSupportActionBar(binding.toolbar);
      activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      final Drawable closeDrawable =
        VectorDrawableCompat.create(activity.getResources(), R.drawable.ic_close_black, activity.getTheme());
      activity.getSupportActionBar().setHomeAsUpIndicator(closeDrawable);
      activity.getSupportActionBar().setTitle(null);

      // Navigation clicks finish the activity instead of navigating up.
      binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
          getActivity().finish();
        }
      });
    }
  }
}
