/*
 * Moves the schema from version 1 to version 2 by creating followed_albums, followed_artists and
 * followed_songs with plain SQL on the database Room passes in. recent_songs is not touched.
 * CREATE TABLE here has no IF NOT EXISTS, so the step fails if any of the three tables already
 * exists.
 */
package com.jaldarix.android.core.persistence.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("""CREATE TABLE followed_albums (
    album_id INTEGER PRIMARY KEY NOT NULL,
    album_title TEXT,
    primary_artist_names TEXT,
    image_url TEXT,
    release_year TEXT,
    date_added INTEGER NOT NULL DEFAULT 0
)""")

        db.execSQL("""CREATE TABLE followed_artists (
    artist_id INTEGER PRIMARY KEY NOT NULL,
    artist_name TEXT,
    image_url TEXT,
    date_added INTEGER NOT NULL DEFAULT 0
)""")

        db.execSQL("""CREATE TABLE followed_songs (
    song_id INTEGER PRIMARY KEY NOT NULL,
    title TEXT,
    primary_artist_names TEXT,
    cover_image_url TEXT,
    view_count INTEGER,
    date_added INTEGER NOT NULL DEFAULT 0
)""")
    }
}
