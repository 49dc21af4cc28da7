package ai.brireno.medialabads2.video.internal;

import android.view.View;

/**
 * Gives the view the ad player renders into.
 */
interface PlayerViewProvider {
    View getPlayerView();
}
