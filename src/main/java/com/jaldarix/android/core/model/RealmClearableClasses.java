/*
 * Holds two fixed lists of Realm model classes: a default set of sixteen classes and a separate
 * set of four homepage item classes.
 */
package com.jaldarix.android.core.model;

import io.realm.RealmObject;

import java.util.Arrays;
import java.util.List;

public class RealmClearableClasses {
    /**
     * Arrays.asList returns a fixed-size list, so entries can be replaced, but adding or removing
     * one throws UnsupportedOperationException.
     */
    public static List<Class<? extends RealmObject>> DEFAULT_CLASSES = Arrays.asList(
            Album.class,
            Annotation.class,
            Artist.class,
            Channel.class,
            Song.class,
            Tag.class,
            TinyAlbum.class,
            TinyArtist.class,
            TinySong.class,
            TinyUser.class,
            User.class,
            VideoSeries.class,
            ActivityStreamLineItem.class,
            ActivityStream.class,
            Message.class,
            UserConversationList.class
    );

    public static List<Class<? extends RealmObject>> HOMEPAGE_ITEM_CLASSES = Arrays.asList(
            Article.class,
            TinyArticle.class,
            Video.class,
            TinyVideo.class
    );
}
