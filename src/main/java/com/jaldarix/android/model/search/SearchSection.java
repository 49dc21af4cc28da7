/*
 * Models one group of search results: a section type taken from eight string constants, and that
 * section's list of hits. The type chooses the string resources for the section heading and its
 * show-more label, and it decides whether more results can be viewed.
 */
package com.jaldarix.android.model.search;

import androidx.annotation.StringDef;
import androidx.annotation.StringRes;

import com.jaldarix.android.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SearchSection {
  @StringDef({ARTIST, ALBUM, USER, SONG, ARTICLE, VIDEO, LYRIC, TOP_HIT})
  @Retention(RetentionPolicy.SOURCE)
  public @interface Type{}
  public static final String ARTIST = "artist";
  public static final String ALBUM = "album";
  public static final String USER = "user";
  public static final String SONG = "song";
  public static final String ARTICLE = "article";
  public static final String VIDEO = "video";
  public static final String LYRIC = "lyric";
  public static final String TOP_HIT = "top_hit";

  @Type private String type;
  /**
   * Starts as an empty list so that isEmpty and getHits work before setHits is called.
   */
  private List<Hit> hits = new ArrayList<>();

  public String getType() {
    return type;
  }

  public List<Hit> getHits() {
    return hits;
  }

  public void setType(@Type final String type) {
    this.type = type;
  }

  public void setHits(final List<Hit> hits) {
    this.hits = hits;
  }

  public boolean canViewMore() {
    // Only the top-hit section returns false, which matches getShowMoreString having no entry for
    // that type.
    return !type.equals(TOP_HIT);
  }

  public boolean isEmpty() {
    return hits.isEmpty();
  }

  public @StringRes int getTitle() {
    switch (getType()) {
      case ARTIST: {
        return R.string.search_title_artists;
      }
      case SONG: {
        return R.string.search_title_songs;
      }
      case ALBUM: {
        return R.string.search_title_albums;
      }
      case ARTICLE: {
        return R.string.search_title_articles;
      }
      case VIDEO: {
        return R.string.title_videos;
      }
      case USER: {
        return R.string.search_title_users;
      }
      case LYRIC: {
        return R.string.search_title_lyrics;
      }
      case TOP_HIT: {
        return R.string.search_title_top_hit;
      }
      default: {
        // A type outside the eight constants ends here with an unchecked exception instead of a
        // fallback title.
        throw new RuntimeException("Unrecognized search section 16843169");
      }
    }
  }

  public @StringRes int getShowMoreString() {
    switch (getType()) {
      case ARTIST: {
        return R.string.show_more_artists;
      }
      case SONG: {
        return R.string.show_more_songs;
      }
      case ALBUM: {
        return R.string.show_more_albums;
      }
      case ARTICLE: {
        return R.string.show_more_articles;
      }
      case VIDEO: {
        return R.string.show_more_videos;
      }
      case USER: {
        return R.string.show_more_users;
      }
      case LYRIC: {
        return R.string.show_more_lyric_matches;
      }
      // Top hit has no case here, so a top-hit section also reaches this exception.
      default: {
        throw new RuntimeException("Unrecognized search section 16843169");
      }
    }
  }
}
