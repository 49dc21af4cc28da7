/*
 * Holds one section of search results, made of a type string and a list of hits. It maps that type
 * to Android string resource ids for the section title and the show-more label. Gson fills the
 * fields when SearchSectionDeserializer parses a section. The constants are the accepted type
 * values, and each method that switches on the type needs it set, since a null type throws.
 */
package com.jaldarix.android.core.model.search;

import com.jaldarix.android.core.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SearchSection {
    public static final String TOP_HIT = "top_hit";
    public static final String SONG = "song";
    public static final String ALBUM = "album";
    public static final String ARTICLE = "article";
    public static final String USER = "user";
    public static final String ARTIST = "artist";
    public static final String VIDEO = "video";
    public static final String LYRIC = "lyric";

    private String type;
    /**
     * Starts as an empty list, so getHits and isEmpty still work when the JSON has no hits member.
     */
    private List<Hit> hits = new ArrayList<>();

    @Type
    public String getType() {
        return type;
    }

    public List<Hit> getHits() {
        return hits;
    }

    public void setType(@Type String type) {
        this.type = type;
    }

    public void setHits(List<Hit> hits) {
        this.hits = hits;
    }

    /**
     * False only for top_hit, which is the one type getShowMoreString has no case for.
     */
    public boolean canViewMore() {
        return !getType().equals(SearchSection.TOP_HIT);
    }

    /**
     * Covers all eight constants, and any other type string throws.
     */
    public int getTitle() {
        switch (getType()) {
            case SearchSection.SONG:
                return R.string.search_title_songs;
            case SearchSection.ARTIST:
                return R.string.search_title_artists;
            case SearchSection.USER:
                return R.string.search_title_users;
            case SearchSection.ARTICLE:
                return R.string.search_title_articles;
            case SearchSection.ALBUM:
                return R.string.search_title_albums;
            case SearchSection.LYRIC:
                return R.string.search_title_lyrics;
            case SearchSection.VIDEO:
                return R.string.title_videos;
            case SearchSection.TOP_HIT:
                return R.string.search_title_top_hit;
            default:
                throw new RuntimeException("Unrecognized search section 16843169");
        }
    }

    /**
     * Covers seven types; top_hit and unknown strings throw, so check canViewMore first.
     */
    public int getShowMoreString() {
        switch (getType()) {
            case SearchSection.SONG:
                return R.string.show_more_songs;
            case SearchSection.ALBUM:
                return R.string.show_more_albums;
            case SearchSection.ARTIST:
                return R.string.show_more_artists;
            case SearchSection.USER:
                return R.string.show_more_users;
            case SearchSection.VIDEO:
                return R.string.show_more_videos;
            case SearchSection.ARTICLE:
                return R.string.show_more_articles;
            case SearchSection.LYRIC:
                return R.string.show_more_lyric_matches;
            default:
                throw new RuntimeException("Unrecognized search section 16843169");
        }
    }

    public boolean isEmpty() {
        return hits.isEmpty();
    }

    /**
     * Source retention means the marker is dropped at compile time and adds no runtime check on
     * the strings given to setType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
