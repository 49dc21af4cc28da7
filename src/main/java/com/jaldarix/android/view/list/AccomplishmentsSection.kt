/*
 * Builds the list section for a user's accomplishments. It starts with a single loading row and,
 * when a context is given, a titled header, and hides itself when it has no items. `updateContent`
 * replaces the rows with one of two "none" messages or with the first visible accomplishments.
 * Which "none" message appears depends on `userId` matching the signed-in user, so set `userId`
 * before calling `updateContent`.
 */
package com.jaldarix.android.view.list

import android.content.Context
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.model.AccomplishmentList
import com.jaldarix.android.view.CenterTextItem
import com.jaldarix.android.view.FooterItem
import com.jaldarix.android.view.list.item.AccomplishmentItem
import com.jaldarix.android.view.list.item.HeaderItem
import com.jaldarix.android.view.list.item.LoadingItem
import com.xwray.groupie.Section

class AccomplishmentsSection(context: Context?) : Section() {
    private lateinit var noAccomplishmentsText: String
    private lateinit var noAccomplishmentsTextForSelf: String
    private var headerItem: HeaderItem? = null
    var userId: Long? = null

    init {
        // Groupie hides the whole section, header included, while its body holds no items.
        setHideWhenEmpty(true)

        if (context != null) {
            val header = HeaderItem(context.getString(R.string.accomplishments_header))
            headerItem = header
            setHeader(header)
            noAccomplishmentsText = context.getString(R.string.accomplishments_none)
            noAccomplishmentsTextForSelf = context.getString(R.string.accomplishments_none_self)
        }
        // Until `updateContent` runs, the body is one loading row.
        update(listOf(LoadingItem()))
    }

    fun updateContent(accomplishmentList: AccomplishmentList) {
        if (accomplishmentList.isEmpty()) {
            // The self message is chosen only when `userId` is set and equals the signed-in user's
            // id; a null `userId` always gets the general message.
            if (userId != null && userId == SessionCoordinator.getInstance().userId) {
                update(listOf(CenterTextItem(noAccomplishmentsTextForSelf), FooterItem()))
            } else {
                update(listOf(CenterTextItem(noAccomplishmentsText), FooterItem()))
            }
        } else {
            // Hidden entries are dropped before the cap, so 15 entries with 3 hidden yield the
            // first 10 of the 12 visible ones.
            val list = accomplishmentList.filter { !it.hidden }
                    .take(10)
                    .map { AccomplishmentItem(it) }
            // Only the top row is marked first; on an all-hidden list nothing is marked and the
            // body becomes empty.
            list.firstOrNull()?.isFirst = true
            update(list)
        }
    }
}
