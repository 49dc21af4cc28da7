/*
 * Wraps a FragmentActivity so Java code can get its ViewModelFactory. Either argument can be
 * omitted, and an omitted argument defaults to null.
 */
package com.jaldarix.android.viewmodel

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.jaldarix.android.core.persistence.RealmOperations

// Gives Java callers the Activity.getViewModelFactory extension with its default arguments.
class ViewModelFactoryCompat(
    val activity: FragmentActivity
) {
    /**
     * JvmOverloads generates the Java overloads with zero, one and two arguments.
     */
    @JvmOverloads
    fun getViewModelFactory(
        realmOperations: RealmOperations? = null,
        spotifyAuthLauncher: ActivityResultLauncher<Intent>? = null
    ) : ViewModelFactory = activity.getViewModelFactory(realmOperations, spotifyAuthLauncher)
}
