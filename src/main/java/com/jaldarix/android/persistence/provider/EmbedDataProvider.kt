/*
 * Caches Embed records by url in Realm and caps how many are kept. Each lookup that finds an embed
 * stamps it with the current time, and cleanup uses those stamps to delete the least recently used
 * embeds beyond the limit.
 */
package com.jaldarix.android.persistence.provider

import com.jaldarix.android.core.model.Embed
import com.jaldarix.android.persistence.DataProvider
import io.realm.Sort
import java.util.Date

object EmbedDataProvider : AnyDataProvider {

    override val dataProvider get() = DataProvider()
    private const val EMBED_MAX_COUNT = 50

    fun findEmbed(url: String): Embed? {
        return dataProvider.realm.where(Embed::class.java)
                .equalTo("url", url)
                .findFirst()
                ?.also {
                    // A cache hit refreshes lastWriteDate, so reading an embed counts as using it
                    // when cleanup ranks embeds.
                    updateLastWriteDate(it)
                }
    }

    fun copyOrUpdateEmbed(embed: Embed) {
        dataProvider.withConditionalRealmTransaction {
            it.copyOrUpdate(embed)
        }
    }

    fun cleanup() {
        dataProvider.withConditionalRealmTransaction {
            it.where(Embed::class.java)
                    .sort("lastWriteDate", Sort.DESCENDING)
                    .findAll()
                    .apply {
                        // Drop the oldest embeds until only the newest EMBED_MAX_COUNT remain
                        while (size > EMBED_MAX_COUNT) {
                            // The results are sorted newest first, so index size - 1 holds the
                            // oldest embed; with 53 embeds and a cap of 50, three are deleted.
                            this[size - 1]?.deleteFromRealm()
                        }
                    }
        }
    }

    private fun updateLastWriteDate(embed: Embed) {
        dataProvider.withConditionalRealmTransaction {
            embed.lastWriteDate = Date()
            it.copyOrUpdate(embed)
        }
    }

}
