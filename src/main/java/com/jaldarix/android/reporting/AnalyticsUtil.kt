/*
 * Maps each RealmString to its value, keeping list order and size.
 */
package com.jaldarix.android.reporting

import com.jaldarix.android.core.model.RealmString

fun getRolesAsList(list: List<RealmString>): List<String> {
    return list.map {
        it.value
    }
}
