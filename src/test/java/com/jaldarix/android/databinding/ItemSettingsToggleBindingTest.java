/*
 * Inflates the settings toggle row through its generated data-binding class and checks that the
 * bound on value reaches the switch. Both directions are checked, because a binding that only set
 * the initial state would pass the first assertion alone.
 */
package com.jaldarix.android.databinding;

import com.jaldarix.android.AppHost;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import androidx.appcompat.view.ContextThemeWrapper;
import com.jaldarix.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemSettingsToggleBindingTest extends AppHost {

    @Test
    public void inflatesWithTheAppThemeAndShowsTheBoundSwitchState() {
        // The wrapper gives the inflated views AppTheme, the theme the app's screens use.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ItemSettingsToggleBinding binding = ItemSettingsToggleBinding.inflate(inflater);

        binding.setOn(true);
        // Data-binding setters only schedule the update; executing the pending bindings applies it
        // now, before the switch is read.
        binding.executePendingBindings();
        assertTrue(binding.settingsSwitch.isChecked());

        // Turning the value off after on shows the binding rewrites the switch rather than setting
        // it once.
        binding.setOn(false);
        binding.executePendingBindings();
        assertFalse(binding.settingsSwitch.isChecked());
    }
}
