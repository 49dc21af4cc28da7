/*
 * Gson shape of a reply listing matched songs in two groups, humming and music, each song with a
 * title and artists, plus a status whose code 0 means success.
 */
package com.jaldarix.android.network.response;

import java.util.ArrayList;
import java.util.List;

public class LorvoVexResponse {
    public Metadata metadata;
    public Status status;

    public static class Metadata {
        public List<Song> humming = new ArrayList<>();
        public List<Song> music = new ArrayList<>();
    }

    public static class Artist {
        public String name;
    }

    public static class Song {
        public List<Artist> artists = new ArrayList<>();
        public String title;

        public String getPrimaryArtistName() {
            // Reads only the first artist, and throws IndexOutOfBoundsException when the list is
            // empty.
            return artists.get(0).name;
        }
    }

    public static class Status {
        public int code;

        public boolean isSuccess() {
            return this.code == 0;
        }
    }
}
