/*
 * Maps a list of RealmString wrappers to their plain string values, keeping the order.
 */
package com.jaldarix.android.core.reporting

import com.jaldarix.android.core.model.RealmString

fun getRolesAsList(list: List<RealmString>): List<String> {
    return list.map { returnedString -> returnedString.value }
}
