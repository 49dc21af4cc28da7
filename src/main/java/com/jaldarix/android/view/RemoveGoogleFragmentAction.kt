/*
 * When invoked, delegates to the fragment's removeGoogleFragment method.
 */
package com.jaldarix.android.view

class RemoveGoogleFragmentAction(private val fragment: SettingsFragment): () -> Unit {
    override fun invoke() {
        fragment.removeGoogleFragment()
    }
}
