/*
 * Brings an existing Realm file one schema step at a time up to version 75. Steps below 67 go to
 * the Migration superclass; each later step edits the schema in place. Most steps check hasField
 * or a null schema first, so a step that meets a field or class already in the target state leaves
 * it alone. A version with no matching step throws, which makes opening the Realm fail.
 */
package com.jaldarix.android.core.persistence

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import java.util.Date

/*
Migrations from schema version 67 on; older versions are delegated to [Migration].
 */
class KotlinMigration : Migration() {

    /**
     * Realm passes the file's stored version as oldVersion and the configured one as newVersion.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // DynamicRealm exposes an editable schema
        val schema = realm.schema

        // For example, oldVersion 70 and newVersion 75 run the steps for 70, 71, 72, 73 and 74,
        // and then version becomes 75 and the loop ends.
        var version = oldVersion
        while (version < newVersion) {
            when (version.toInt()) {
                in 0 until 67 -> super.migrate(realm, version, version + 1)
                67 -> {
                    // The !! makes the migration throw if the Accomplishment class is missing,
                    // unlike later steps that skip a missing class.
                    val accomplishmentSchema = schema["Accomplishment"]!!
                    if (accomplishmentSchema.hasField("lastWriteDate")) {
                        accomplishmentSchema.removeField("lastWriteDate")
                    }

                    // The field is dropped and added again as required, and transform sets every
                    // existing object's lastWriteDate to the current time, so earlier values are
                    // not kept.
                    accomplishmentSchema
                            .addField("lastWriteDate", Date::class.java, FieldAttribute.REQUIRED)
                            .transform { obj -> obj.setDate("lastWriteDate", Date()) }
                }
                68 -> {
                    val authorSchema = schema["Author"]!!
                    // Checking hasField first lets this step run on a file where the field already
                    // exists.
                    if (!authorSchema.hasField("attributionValue")) {
                        authorSchema.addField("attributionValue", Double::class.java)
                    }
                }
                69 -> {
                    val interactions = schema["Interactions"]!!
                    if (!interactions.hasField("following")) {
                        interactions.addField("following", Boolean::class.java)
                    }

                    val album = schema["Album"]!!
                    if (!album.hasField("currentUserMetadata")) {
                        // UserMetadata is looked up only when the link is missing, and must exist
                        // then or the !! throws.
                        val userMetadata = schema["UserMetadata"]!!
                        album.addRealmObjectField("currentUserMetadata", userMetadata)
                    }

                    val artist = schema["Artist"]!!
                    if (!artist.hasField("currentUserMetadata")) {
                        val userMetadata = schema["UserMetadata"]!!
                        artist.addRealmObjectField("currentUserMetadata", userMetadata)
                    }
                }
                70 -> {
                    // History may be absent, so the whole removal is skipped when the class is not
                    // found.
                    val historyOpt = schema["History"]
                    if (historyOpt != null) {
                        if (historyOpt.hasField("viewedArtists")) {
                            historyOpt.removeField("viewedArtists")
                        }
                        if (historyOpt.hasField("viewedAlbums")) {
                            historyOpt.removeField("viewedAlbums")
                        }
                        if (historyOpt.hasField("viewedSongs")) {
                            historyOpt.removeField("viewedSongs")
                        }

                        // delete class 'History' from Realm
                        schema.remove("History")
                    }
                }
                71 -> {
                    if (schema["RecentlyPlayed"] != null) {
                        schema.remove("RecentlyPlayed")
                    }
                }
                72 -> {
                    // Unlike the other steps, this creates the class with no existence check, with
                    // songId as its primary key.
                    schema.create("TranslationSong")
                            .addField("songId", Long::class.java)
                            .addPrimaryKey("songId")
                            .addField("apiPath", String::class.java)
                            .addField("language", String::class.java)
                            .addField("lyricsState", String::class.java)
                            .addField("path", String::class.java)
                            .addField("title", String::class.java)
                            .addField("url", String::class.java)

                    // The translations list is added only when Song exists; it links each song to
                    // the new TranslationSong objects.
                    val songSchema = schema["Song"]
                    if(songSchema != null) {
                        val translationsSchema = schema["TranslationSong"]!!
                        songSchema.addRealmListField("translations", translationsSchema)
                    }
                }
                73 -> {
                    // The markdown field is added only when RichText exists and lacks it.
                    val richTextSchema = schema["RichText"]
                    if(richTextSchema != null && !richTextSchema.hasField("markdown")) {
                        richTextSchema.addField("markdown", String::class.java)
                    }
                }
                74 -> {
                    // Album, Song and Media are each checked for presence and each field for
                    // absence, so any subset may already have been applied.
                    val albumSchema = schema["Album"]
                    if(albumSchema != null) {
                        if(!albumSchema.hasField("releaseDateForDisplay")) {
                            albumSchema.addField("releaseDateForDisplay", String::class.java)
                        }
                        if(!albumSchema.hasField("songPageviews")) {
                            albumSchema.addField("songPageviews", Long::class.java)
                        }
                        if(!albumSchema.hasField("commentCount")) {
                            albumSchema.addField("commentCount", Int::class.java)
                        }
                    }
                    val songSchema = schema["Song"]
                    if(songSchema != null) {
                        if(!songSchema.hasField("commentCount")) {
                            songSchema.addField("commentCount", Int::class.java)
                        }
                    }
                    val mediaSchema = schema["Media"]
                    if(mediaSchema != null) {
                        if(!mediaSchema.hasField("start")) {
                            mediaSchema.addField("start", Long::class.java)
                        }
                    }
                }
                // Version 75 is the current schema, so reaching it ends migration; a newVersion
                // above 75 would stop here.
                75 -> return
                else -> throw IllegalStateException("Migration not handled for version $version")
            }
            // The counter advances only after a step finishes without an exception.
            version++
        }
    }

}
