/*
 * Integer constants used as view-type ids by the group adapters, together with ViewType, a
 * source-only IntDef that lets tools flag ints outside the listed set.
 */
package com.jaldarix.android.view.list;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Enumerates all types of view to associate with Group adapters.
 */
public class ItemType {
    /**
     * The values are plain literals, so nothing ties them to any resource at build time; changing
     * one only changes what compares equal to it.
     */
    public static final int RICH_TEXT = 2131558573;
    public static final int AD_VIEW = 2131558558;
    public static final int ALBUM_LIST_ITEM = 2131558559;
    public static final int ALBUM_INLINE = 2131558560;
    public static final int ALBUM_LIST_ALBUM = 2131558561;
    public static final int ARTIST_ALBUMS = 2131558562;
    public static final int ANNOTATION_BUTTONS = 2131558563;
    public static final int ANNOTATION_TITLE = 2131558565;
    public static final int ANNOTATION_TITLE_PERSONAL = 2131558566;
    public static final int ARTIST = 2131558567;
    public static final int ARTIST_SOCIAL = 2131558569;
    public static final int AUTOCOMPLETE_CREATE = 2131558571;
    public static final int AUTOCOMPLETE_RESULT = 2131558572;
    /**
     * Declaration order carries no meaning, as SONG_CAROUSEL before CAROUSEL shows; only the
     * values matter.
     */
    public static final int SONG_CAROUSEL = 2131558576;
    public static final int CAROUSEL = 2131558574;
    public static final int CHART_SONG = 2131558577;
    public static final int CONVERSATION = 2131558578;
    public static final int COSIGNER_TITLE = 2131558579;
    /**
     * Every value in this class is distinct, so each name picks out one view type. A new constant
     * that reused a value would be indistinguishable from the old one.
     */
    public static final int CREDITS_ADD = 2131558580;
    public static final int CREDITS_ARTIST = 2131558581;
    public static final int CREDITS_SECTIONHEADER = 2131558582;
    public static final int CREDITS_SONG = 2131558583;
    public static final int CREDITS_STATS = 2131558584;
    public static final int EDIT_INLINE_TEXT = 2131558588;
    public static final int EMBED = 2131558589;
    public static final int EMBED_YOUTUBE = 2131558857;
    public static final int EMPTY_LYRICS = 2131558590;
    public static final int FOOTER_ITEM = 2131558591;
    public static final int FOOTER_BUTTON_ITEM = 2131558592;
    public static final int FOOTER_LOADING_ITEM = 2131558593;
    public static final int HEADER = 2131558595;
    public static final int HOME_CONTENT_ITEM = 2131558597;
    public static final int HOME_RECENTLY_PLAYED = 2131558599;
    public static final int HOME_SECTION_HEADER = 2131558600;
    public static final int HOME_VIDEO_SERIES = 2131558601;
    public static final int HORIZONTAL_RULE = 2131558602;
    public static final int IMAGE = 2131558603;
    public static final int LOAD_MORE_BUTTON = 2131558605;
    public static final int LOADING = 2131558606;
    public static final int MANAGE_LYRICS = 2131558609;
    public static final int MUSIC_ONBOARDING_PROMPT = 2131558615;
    public static final int NEXT_UP = 2131558623;
    public static final int SINGLE_BUTTON = 2131558620;
    public static final int SONG = 2131558622;
    public static final int SONG_RELATIONSHIP_DROPDOWN = 2131558624;
    public static final int SUBTITLE_HEADER = 2131558629;
    public static final int TRACK = 2131558631;
    public static final int TRACK_INLINE = 2131558632;
    public static final int TOP_SCHOLAR = 2131558630;
    public static final int VIDEO_CONTENT_ITEM = 2131558638;

    /**
     * SOURCE retention means the check exists only for lint and the IDE; at runtime any int can
     * still be passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            // Only names listed here pass the check, so a new constant must be added both above
            // and to this list.
            RICH_TEXT,
            AD_VIEW,
            ALBUM_LIST_ITEM,
            ALBUM_INLINE,
            ALBUM_LIST_ALBUM,
            ARTIST_ALBUMS,
            ANNOTATION_BUTTONS,
            ANNOTATION_TITLE,
            ANNOTATION_TITLE_PERSONAL,
            ARTIST_SOCIAL,
            AUTOCOMPLETE_CREATE,
            AUTOCOMPLETE_RESULT,
            SONG_CAROUSEL,
            CAROUSEL,
            CHART_SONG,
            CONVERSATION,
            COSIGNER_TITLE,
            CREDITS_ADD,
            CREDITS_SECTIONHEADER,
            CREDITS_SONG,
            CREDITS_STATS,
            EDIT_INLINE_TEXT,
            EMBED,
            EMBED_YOUTUBE,
            EMPTY_LYRICS,
            FOOTER_ITEM,
            FOOTER_BUTTON_ITEM,
            FOOTER_LOADING_ITEM,
            HEADER,
            HOME_CONTENT_ITEM,
            HOME_RECENTLY_PLAYED,
            HOME_SECTION_HEADER,
            HOME_VIDEO_SERIES,
            HORIZONTAL_RULE,
            IMAGE,
            LOAD_MORE_BUTTON,
            LOADING,
            MANAGE_LYRICS,
            MUSIC_ONBOARDING_PROMPT,
            NEXT_UP,
            SINGLE_BUTTON,
            SONG,
            SONG_RELATIONSHIP_DROPDOWN,
            SUBTITLE_HEADER,
            TRACK,
            TRACK_INLINE,
            TOP_SCHOLAR,
            VIDEO_CONTENT_ITEM
    })
    public @interface ViewType {
    }
}
