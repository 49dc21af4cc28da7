/*
 * Lets JavaScript read and write models kept in the local store, as the native module
 * "DataProvider". Each get method loads a record by primary key and resolves its promise with a
 * map or array built from it, or with null when nothing is found; no method here calls reject.
 * Each update method finds or creates the model, applies the JavaScript data inside a transaction,
 * saves with copyOrUpdate, commits, then resolves with the updated object. The album tracks, album
 * scholars and artist albums updates end by calling the matching get method, so JavaScript
 * receives the list as read back from the store.
 */
package com.jaldarix.android.react_native;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.jaldarix.android.core.model.Album;
import com.jaldarix.android.core.model.Artist;
import com.jaldarix.android.core.model.LeaderboardItem;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinyArticle;
import com.jaldarix.android.core.model.Track;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.core.model.VideoHome;
import com.jaldarix.android.persistence.GeniusRealmWrapper;

import java.util.List;

import timber.log.Timber;

public class ReactNativeDataProvider extends ReactContextBaseJavaModule {

    public ReactNativeDataProvider(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript reaches this module by this name.
        return "DataProvider";
    }

    @ReactMethod
    public void getAlbumWithID(int albumID, Promise promise) {
        // A missing album resolves with null rather than an error, so JavaScript must check for
        // null.
        Album album = GeniusRealmWrapper.getDefaultInstance().getAsCopyByPrimaryKey(Album.class, albumID);
        if (album != null) {
            WritableMap albumMap = album.buildReactNativeObject();
            promise.resolve(albumMap);
        } else {
            promise.resolve(null);
        }
    }

    @ReactMethod
    public void updateAlbum(int id, ReadableMap albumMap, Promise promise) {
        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();
        // Looks up or creates the album from the map's data; a null result resolves null before
        // any transaction begins.
        Album album = Album.findOrCreateFromReactNative(albumMap);

        if (album == null) {
            promise.resolve(null);
            return;
        }

        // The transaction opens only after the null check, so the early return leaves none open.
        realm.realm.beginTransaction();

        album.updateFromReactNative(albumMap);
        realm.copyOrUpdate(album);
        realm.realm.commitTransaction();

        // Built from the album object in memory after commit, not read back from the store.
        WritableMap copiedMap = album.buildReactNativeObject();

        promise.resolve(copiedMap);
    }

    @ReactMethod
    public void getAlbumTracksWithID(int albumID, Promise promise) {
        Album album = GeniusRealmWrapper.getDefaultInstance().getAsCopyByPrimaryKey(Album.class, albumID);

        if (album == null) {
            promise.resolve(null);
            return;
        }

        // Tracks are pushed in the album's stored order; an album with no tracks resolves an empty
        // array, not null.
        List<Track> tracks = album.getTracks();
        WritableArray tracksArray = Arguments.createArray();
        for (Track track: tracks) {
            tracksArray.pushMap(track.buildReactNativeObject());
        }
        promise.resolve(tracksArray);
    }

    @ReactMethod
    public void updateAlbumTracks(int albumID, ReadableArray tracksArray, Promise promise) {
        // A map holding only the id is what findOrCreateFromReactNative receives here; the tracks
        // arrive separately in tracksArray.
        WritableMap albumMap = Arguments.createMap();
        albumMap.putInt("id", albumID);

        Album album = Album.findOrCreateFromReactNative(albumMap);

        if (album == null) {
            promise.resolve(null);
            return;
        }

        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();
        realm.realm.beginTransaction();

        album.updateTracksFromReactNative(tracksArray);
        realm.copyOrUpdate(album);
        realm.realm.commitTransaction();

        // Resolves the same promise with the tracks read back after commit.
        this.getAlbumTracksWithID(albumID, promise);
    }

    @ReactMethod
    public void getAlbumScholarsWithID(int id, Promise promise) {
        // Scholars are the album's leaderboard items, each turned into a map in stored order.
        Album album = GeniusRealmWrapper.getDefaultInstance().getAsCopyByPrimaryKey(Album.class, id);

        if (album == null) {
            promise.resolve(null);
            return;
        }

        List<LeaderboardItem> leaderboardItems = album.getLeaderboard();
        WritableArray leaderboardItemsArray = Arguments.createArray();
        for (LeaderboardItem leaderboardItem: leaderboardItems) {
            leaderboardItemsArray.pushMap(leaderboardItem.buildReactNativeObject());
        }
        promise.resolve(leaderboardItemsArray);
    }

    @ReactMethod
    public void updateAlbumScholars(int albumID, ReadableArray scholarsArray, Promise promise) {
        WritableMap albumMap = Arguments.createMap();
        albumMap.putInt("id", albumID);

        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();
        // Uses the same id-only map as updateAlbumTracks; the leaderboard is then updated from
        // scholarsArray.
        Album album = Album.findOrCreateFromReactNative(albumMap);

        if (album == null) {
            promise.resolve(null);
            return;
        }

        realm.realm.beginTransaction();

        album.updateLeaderboardFromReactNative(scholarsArray);
        realm.copyOrUpdate(album);
        realm.realm.commitTransaction();

        // Resolves with the leaderboard read back after commit.
        this.getAlbumScholarsWithID(albumID, promise);
    }

    @ReactMethod
    public void getArticleWithID(int articleID, Promise promise) {
        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();
        TinyArticle article = realm.getAsCopyByPrimaryKey(TinyArticle.class, articleID);

        if (article != null) {
            WritableMap articleMap = article.buildReactNativeObject();
            promise.resolve(articleMap);
        } else {
            promise.resolve(null);
        }
    }

    @ReactMethod
    public void updateArticle(int articleID, ReadableMap articleMap, Promise promise) {
        // A null result resolves null with no transaction opened.
        TinyArticle article = TinyArticle.findOrCreateFromReactNative(articleMap);

        if (article == null) {
            promise.resolve(null);
            return;
        }

        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();

        realm.realm.beginTransaction();

        article.updateFromReactNative(articleMap);
        realm.copyOrUpdate(article);
        realm.realm.commitTransaction();

        // Built from the article in memory after commit.
        promise.resolve(article.buildReactNativeObject());
    }

    @ReactMethod
    public void getArtistAlbumsWithID(int artistID, Promise promise) {
        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();

        // A missing artist resolves null; an artist with no albums resolves an empty array.
        Artist artist = realm.getAsCopyByPrimaryKey(Artist.class, artistID);

        if (artist != null) {
            List<Album> albums = artist.getAlbums();
            WritableArray albumsArray = Arguments.createArray();
            for (Album album: albums) {
                albumsArray.pushMap(album.buildReactNativeObject());
            }
            promise.resolve(albumsArray);
        } else {
            promise.resolve(null);
        }
    }

    @ReactMethod
    public void updateArtistAlbums(int artistID, ReadableArray albumsArray, Promise promise) {
        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();
        // First tries the stored artist by primary key. Only when none exists does it fall back to
        // findOrCreateFromReactNative with an id-only map.
        Artist artist = realm.getAsCopyByPrimaryKey(Artist.class, artistID);

        if (artist == null) {
            WritableMap artistMap = Arguments.createMap();
            artistMap.putInt("id", artistID);
            artist = Artist.findOrCreateFromReactNative(artistMap);

            if (artist == null) {
                // Logged before resolving null; this is the only path in these methods that logs.
                Timber.d("UPDATE ARTIST ALBUMS FOUND NO ARTIST");
                promise.resolve(null);
                return;
            }
        }

        realm.realm.beginTransaction();
        artist.updateAlbumsFromReactNative(albumsArray);
        realm.copyOrUpdate(artist);
        realm.realm.commitTransaction();

        // Resolves with the artist's albums read back after commit.
        this.getArtistAlbumsWithID(artistID, promise);
    }

    @ReactMethod
    public void getSongWithID(int songID, Promise promise) {
        // Resolves null when no song has this id.
        Song song = GeniusRealmWrapper.getDefaultInstance().getAsCopyByPrimaryKey(Song.class, songID);
        if (song == null) {
            promise.resolve(null);
        } else {
            promise.resolve(song.buildReactNativeObject());
        }
    }

    @ReactMethod
    public void getUserWithID(int userID, Promise promise) {
        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();
        User user = realm.getAsCopyByPrimaryKey(User.class, userID);

        if (user != null) {
            WritableMap userMap = user.buildReactNativeObject();
            promise.resolve(userMap);
        } else {
            promise.resolve(null);
        }
    }

    @ReactMethod
    public void updateUserWithID(int id, ReadableMap user, Promise promise) {
        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();

        // Finds or creates the user from the map's own data; a null result resolves null with no
        // transaction opened.
        User newUser = User.findOrCreateFromReactNative(user);

        if (newUser == null) {
            promise.resolve(null);
            return;
        }

        realm.realm.beginTransaction();
        newUser.updateFromReactNative(user);
        realm.copyOrUpdate(newUser);
        realm.realm.commitTransaction();

        // Resolves with the user as updated in memory.
        promise.resolve(newUser.buildReactNativeObject());
    }

    @ReactMethod
    public void updateVideoSeries(ReadableArray videoSeriesArray, Promise promise) {
        GeniusRealmWrapper realm = GeniusRealmWrapper.getDefaultInstance();

        // The VideoHome record is looked up by its fixed key and never created here; when absent
        // the promise resolves null and nothing is written.
        VideoHome videoHome = realm.getAsCopyByPrimaryKey(VideoHome.class, VideoHome.VIDEO_HOME_ID);

        if (videoHome == null) {
            promise.resolve(null);
            return;
        }

        realm.realm.beginTransaction();
        videoHome.updateVideoSeriesFromReactNative(videoSeriesArray);
        realm.copyOrUpdate(videoHome);
        realm.realm.commitTransaction();

        // Resolves null after a successful update too, so JavaScript gets no data back and can
        // only treat the promise settling as completion.
        promise.resolve(null);
    }
}
