package com.jaldarix.android.flow.auth

import com.jaldarix.android.core.persistence.DataProvider

/**
 * Rule for who is allowed to change their username.
 * Moderators keep their usernames; everyone else can change theirs.
 *
 * [isAllowed] without args reads the current user; the [Boolean]
 * overload applies the rule to a given moderator flag.
 */
object UsernameChangePolicy {

    /**
     * With no current user the moderator flag counts as false, so a username change is allowed.
     */
    fun isAllowed(): Boolean = isAllowed(DataProvider().currentUser()?.isModerator == true)

    fun isAllowed(isModerator: Boolean): Boolean = !isModerator
}
