/*
 * Caches link embeds by url and stamps a write date on each read, so cleanup trims the embeds
 * least recently written or read.
 */
package com.jaldarix.android.core.persistence.provider

import com.jaldarix.android.core.model.Embed
import com.jaldarix.android.core.persistence.DataProvider
import io.realm.Sort
import java.util.Date

object EmbedDataProvider : AnyDataProvider {
    private const val EMBED_MAX_COUNT = 50

    override val dataProvider: DataProvider get() = DataProvider()

    fun findEmbed(url: String): Embed? =
        dataProvider.realm.where(Embed::class.java).equalTo(Embed::url.name, url).findFirst()?.apply {
            updateLastWriteDate(this)
        }

    fun copyOrUpdateEmbed(embed: Embed) {
        dataProvider.withConditionalRealmTransaction { it.copyOrUpdate(embed) }
    }

    // Drops the least recently written embeds until at most EMBED_MAX_COUNT remain.
    fun cleanup() {
        dataProvider.withConditionalRealmTransaction {
            val embeds = it.where(Embed::class.java)
                .sort(Embed::lastWriteDate.name, Sort.DESCENDING).findAll()
            while (embeds.size > EMBED_MAX_COUNT) {
                embeds[embeds.size - 1]?.deleteFromRealm()
            }
        }
    }

    private fun updateLastWriteDate(embed: Embed) {
        dataProvider.withConditionalRealmTransaction {
            embed.apply {
                lastWriteDate = Date()
                it.copyOrUpdate(this)
            }
        }
    }
}
