/*
 * One-off actions the view model asks the update screen to perform.
 */
package com.jaldarix.android.flow.update

sealed class UpdateEvent {
    object OpenPlayStore : UpdateEvent()
    object Dismiss : UpdateEvent()
}
