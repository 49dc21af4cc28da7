package ai.brireno.medialabads2.di

import android.app.Activity

/**
 * Placeholder handed out while no real Activity is known; it is never started.
 */
class DummyActivity : Activity()
