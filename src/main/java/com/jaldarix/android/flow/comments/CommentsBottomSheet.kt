package com.jaldarix.android.flow.comments

import com.jaldarix.android.comments.CurrentUser
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.util.RoleUtil

/**
 * A null name, avatar URL or role becomes an empty string. The badge lookup receives
 * roleForDisplay unchanged, even when it is null.
 */
private fun User.toCurrentUser(): CurrentUser {
    val id = id.toString()
    val name = name ?: ""
    val image = avatar?.medium?.url ?: ""
    val roleLabel = RoleUtil.getHumanReadableRoleFromKey(roleForDisplay ?: "")
    val verifiedBadge = RoleUtil.getBadgeDrawable(roleForDisplay)

    return CurrentUser(id, name, image, roleLabel, verifiedBadge)
}
