/*
 * Gson model of a reply with a status code and two lists of matched songs, humming and music, each
 * song with a title and artists.
 */
package com.jaldarix.android.core.network.response;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("CanBeFinal")
public class LorvoVexResponse {

    public Status status;
    public Metadata metadata;

    public static class Status {
        public int code;

        public boolean isSuccess() {
            // Only code 0 counts as success; any other value is a failure.
            return code == 0;
        }
    }

    public static class Metadata {
        public List<Song> humming = new ArrayList<Song>();
        public List<Song> music = new ArrayList<Song>();
    }

    public static class Song {
        public String title;
        public List<Artist> artists = new ArrayList<Artist>();

        public String getPrimaryArtistName() {
            // Expects at least one artist: with an empty list, get(0) throws
            // IndexOutOfBoundsException.
            return artists.get(0).name;
        }
    }

    public static class Artist {
        public String name;
    }
}
