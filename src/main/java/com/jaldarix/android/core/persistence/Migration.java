/*
 * Upgrades the Realm database schema from the version stored on the device to the version the app
 * now expects. Realm calls migrate with both version numbers, and a loop raises the old version
 * one step at a time. On each pass a switch picks the step that upgrades from the current version.
 * Each step adds, removes, renames or retypes classes and fields through the dynamic schema, and a
 * few steps fill the new fields on existing rows. Later steps look up classes that earlier steps
 * created, so the steps must run in ascending order and none may be skipped.
 */
package com.jaldarix.android.core.persistence;

import com.jaldarix.android.core.util.SiziesCoordinator;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Date;

import timber.log.Timber;

/**
 * Keeps no state between calls; each migration works only on the schema of the DynamicRealm passed
 * to migrate.
 */
public class Migration implements RealmMigration {
    private static final String TAG = "Migration";

    /**
     * oldVersion is the version stored on the device and newVersion is the target; when they are
     * equal the loop body never runs and the schema is left as it is. A run from 10 to 13, for
     * example, makes three passes that enter cases 10, 11 and 12.
     */
    @Override public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // One schema object is fetched and every step edits it, so classes created on one pass are
        // visible to the schema.get calls of later passes.
        RealmSchema schema = realm.getSchema();

        // Steps are applied one version at a time; some cases intentionally fall through to the next.
        while (oldVersion < newVersion) {
            // The switch matches on the int value of the version; versions with no case reach
            // default, which does nothing, so the loop only counts them up to newVersion.
            switch ((int) oldVersion) {
                // A database this old is not upgraded at all.
                case 0:
                    Timber.d("Upgrading from version 0, dumping DB!");
                    // Throwing leaves migrate at once, so no other step runs and the schema is not
                    // changed by this call.
                    throw new RealmMigrationNeededException(realm.getPath(), "Not worth upgrading -- just drop the DB");
                case 1:
                    Timber.d("Upgrading from version 1, adding song relationships and metadata");

                    // Both helper classes are created before Song, because the list fields added
                    // to Song below need their schema objects; TinySong and TinyArtist must
                    // already exist for these lists.
                    RealmObjectSchema songRelationship =
                        schema.create("SongRelationship")
                            .addField("type", String.class)
                            .addRealmListField("songs", schema.get("TinySong"));
                    RealmObjectSchema customPerformance =
                        schema.create("CustomPerformance")
                            .addField("label", String.class)
                            .addRealmListField("artists", schema.get("TinyArtist"));
                    // Tag gets id as its primary key, so each Tag row must hold a distinct id.
                    RealmObjectSchema tag =
                        schema.create("Tag")
                            .addField("name", String.class)
                            .addField("id", long.class)
                            .addPrimaryKey("id")
                            .addField("primary", boolean.class)
                            .addField("url", String.class);

                    // Adds four scalar fields and four lists; the lists link to the classes built
                    // just above and to the existing Album class.
                    schema.get("Song")
                        .addField("recordingLocation", String.class)
                        .addField("releaseDate", String.class)
                        .addField("songArtImageUrl", String.class)
                        .addRealmListField("songRelationships", songRelationship)
                        .addRealmListField("customPerformances", customPerformance)
                        .addRealmListField("albums", schema.get("Album"))
                        .addRealmListField("tags", tag);

                    // A long.class field is non-nullable, so existing Stats rows get zero for
                    // contributors.
                    schema.get("Stats").addField("contributors", long.class);
                    break;
                case 2:
                    Timber.d("Upgrading from version 2, adding Configuration.identifyProvider");

                    // The transform runs once for each existing Configuration row, after the field
                    // has been added, so no stored row is left with a null identifyProvider.
                    schema.get("Configuration")
                        .addField("identifyProvider", String.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override public void apply(DynamicRealmObject obj) {
                                // Every pre-existing row gets this same fixed string; rows created
                                // later get whatever the app writes.
                                obj.set("identifyProvider", "LorvoVex");
                            }
                        });
                    break;
                case 3:
                    Timber.d("Upgrading from version 3, adding RecentlyPlayed and Identified");
                    // RecentlyPlayed and Identified have the same shape: a TinySong list, an id
                    // primary key and a write date.
                    schema.create("RecentlyPlayed")
                        .addRealmListField("tinySongs", schema.get("TinySong"))
                        .addField("id", long.class)
                        .addPrimaryKey("id")
                        .addField("lastWriteDate", Date.class);

                    schema.create("Identified")
                        .addRealmListField("tinySongs", schema.get("TinySong"))
                        .addField("id", long.class)
                        .addPrimaryKey("id")
                        .addField("lastWriteDate", Date.class);
                    break;

                case 4:
                    // Makes the existing id field of Flags its primary key, so the stored Flags
                    // rows must have distinct ids for this to succeed.
                    schema.get("Flags").addPrimaryKey("id");
                    break;

                // Links to the existing User class as a single object, not a list.
                case 5:
                    // Create the CurrentUser class
                    schema.create("CurrentUser")
                        .addRealmObjectField("user", schema.get("User"))
                        .addField("id", long.class)
                        .addPrimaryKey("id")
                        .addField("lastWriteDate", Date.class);
                    break;

                case 6:
                    // Create the Saved class
                    schema.create("Saved")
                            .addRealmListField("songs", schema.get("Song"))
                            .addField("lastWriteDate", Date.class)
                            .addField("id", long.class)
                            .addPrimaryKey("id");
                    break;

                case 7:
                    // The field keeps its name but changes its target type, so the value is copied
                    // through a temporary field: add verifiedBy_tmp, copy, drop the old field,
                    // then rename the temporary one.
                    Timber.d("Upgrading from version 7, changing type of Annotation.verifiedBy from User to TinyUser");
                    schema.get("Annotation")
                            .addRealmObjectField("verifiedBy_tmp", schema.get("TinyUser"))
                            .transform(new RealmObjectSchema.Function() {
                                // The transform must run before removeField, or the old User link
                                // it reads from would already be gone.
                                @Override public void apply(DynamicRealmObject annotation) {
                                    DynamicRealmObject object = annotation.getObject("verifiedBy");
                                    // Reads the User stored in the old field and stores that
                                    // user's tinyUser link in the new field; an Annotation with no
                                    // verifier keeps a null link.
                                    if (object != null) annotation.setObject("verifiedBy_tmp", object.getObject("tinyUser"));
                                }
                            })
                            .removeField("verifiedBy")
                            .renameField("verifiedBy_tmp", "verifiedBy")
                    ;
                    break;

                case 8:
                    // Video fields
                    RealmObjectSchema providerParams = schema.create("ProviderParams")
                            .addField("lastWriteDate", Date.class)
                            .addField("name", String.class)
                            .addField("value", String.class);

                    // TinyVideo links to the ProviderParams class built just above, so
                    // ProviderParams is created first.
                    RealmObjectSchema tinyVideo = schema.create("TinyVideo")
                            .addField("id", long.class)
                            .addField("title", String.class)
                            .addField("description", String.class)
                            .addField("provider", String.class)
                            .addField("providerId", String.class)
                            .addRealmListField("providerParams", providerParams)
                            .addField("posterUrl", String.class)
                            .addPrimaryKey("id")
                            .addField("lastWriteDate", Date.class);

                    // Featured Content
                    RealmObjectSchema featuredContent = schema.create("FeaturedContent")
                            .addField("lastWriteDate", Date.class)
                            .addField("contentType", String.class)
                            .addRealmObjectField("video", tinyVideo)
                            .addRealmObjectField("article", schema.get("TinyArticle"));
                    // Homepage fields
                    schema.get("Homepage")
                            .addRealmObjectField("featuredContent", featuredContent);

                    // Attributes may hold size, sizes or neither, so the step checks first rather
                    // than assuming one shape. For a schema that has size and key, size becomes
                    // sizes and the loop then adds only value and id.
                    RealmObjectSchema attributes = schema.get("Attributes");
                    if (attributes.hasField("size")) {
                        attributes.renameField("size", "sizes");
                    }
                    String[] fields = {"sizes", "key", "value", "id"};
                    for (String field : fields) {
                        // Adds each of the four fields as a String only when it is missing, so
                        // fields already present keep their existing type and data.
                        if (!attributes.hasField(field)) {
                            attributes.addField(field, String.class);
                        }
                    }
                    break;

                case 9:
                    // Boolean.class gives a nullable field; the transform then sets every existing
                    // Flags row to false, so stored rows hold false rather than null.
                    schema.get("Flags")
                            .addField("enableAds", Boolean.class)
                            .transform(new RealmObjectSchema.Function() {
                                @Override public void apply(DynamicRealmObject obj) {
                                    obj.setBoolean("enableAds", false);
                                }
                            });

                    // RealmString must already exist; DFPKV holds a list of it.
                    RealmObjectSchema realmString = schema.get("RealmString");

                    RealmObjectSchema dfpkv = schema.create("DFPKV")
                            .addField("lastWriteDate", Date.class)
                            .addField("name", String.class)
                            .addRealmListField("values", realmString);

                    schema.get("TinyVideo")
                            .addField("articleURL", String.class)
                            .addField("shortTitle", String.class)
                            .addRealmListField("dfpkvs", dfpkv)
                            .transform(new RealmObjectSchema.Function() {
                                @Override public void apply(DynamicRealmObject obj) {
                                    obj.setString("articleURL", "");
                                    obj.setString("shortTitle", "");
                                }
                            });
                    break;

                case 10:
                    RealmObjectSchema mediaItem = schema.create("MediaItem")
                        .addField("artist", String.class)
                        .addField("title", String.class)
                        .addField("lastWriteDate", Date.class);
                    // RecentlyPlayed comes from step 3, so this step depends on that one having
                    // run.
                    schema.get("RecentlyPlayed")
                        .addRealmListField("queue", mediaItem);
                    break;

                case 11:
                    RealmObjectSchema user = schema.get("User");
                    user.addField("humanReadableRoleForDisplay", String.class);
                    user.addField("headerImageUrl", String.class);
                    user.addField("aboutMeSummary", String.class);
                    break;

                case 12:
                    // TinyArtist and Artist are separate classes; only the short form gains
                    // apiPath here.
                    RealmObjectSchema tinyArtist = schema.get("TinyArtist");
                    tinyArtist.addField("apiPath", String.class);

                    RealmObjectSchema artist = schema.get("Artist");
                    artist.addRealmListField("albums", schema.get("Album"));
                    break;

                case 13:
                    // Built with separate calls instead of a chain; the result is the same, since
                    // each call edits the same schema object.
                    RealmObjectSchema leaderboardItem = schema.create("LeaderboardItem");
                    leaderboardItem.addField("attributionValue", double.class);
                    leaderboardItem.addRealmObjectField("user", schema.get("TinyUser"));
                    leaderboardItem.addField("lastWriteDate", Date.class);
                    // Album gains a list of the LeaderboardItem class created just above.
                    schema.get("Album").addRealmListField("leaderboard", leaderboardItem);
                    break;

                case 14:
                    RealmObjectSchema tinyUser = schema.get("TinyUser");
                    tinyUser.addField("apiPath", String.class);
                    tinyUser.addField("login", String.class);
                    tinyUser.addField("url", String.class);
                    break;

                case 15:
                    // Integer.class makes number a nullable field, unlike the primitive long
                    // fields used elsewhere.
                    RealmObjectSchema track = schema.create("Track");
                    track.addField("number", Integer.class);
                    track.addRealmObjectField("song", schema.get("TinySong"));
                    track.addField("lastWriteDate", Date.class);

                    RealmObjectSchema tinySong = schema.get("TinySong");
                    tinySong.addField("apiPath", String.class);
                    tinySong.addField("fullTitle", String.class);
                    break;

                case 16:
                    // Track is the class created in step 15; because each of these steps ends with
                    // a break, step 15 has always run on an earlier pass before this one.
                    RealmObjectSchema realmAlbumTrack = schema.get("Track");
                    RealmObjectSchema realmAlbum = schema.get("Album");
                    realmAlbum.addRealmListField("tracks", realmAlbumTrack);
                    break;

                case 17:
                    RealmObjectSchema realmTinySong = schema.get("TinySong");
                    realmTinySong.addField("songArtImageUrl", String.class);
                    break;

                case 18:
                    // The primary key is set after all fields are added; VideoSeries is created
                    // before VideoHome because VideoHome lists it.
                    RealmObjectSchema realmVideoSeries = schema.create("VideoSeries");
                    realmVideoSeries.addField("id", long.class);
                    realmVideoSeries.addField("lastWriteDate", Date.class);
                    realmVideoSeries.addField("logoUrl", String.class);
                    realmVideoSeries.addField("title", String.class);
                    realmVideoSeries.addField("slug", String.class);
                    realmVideoSeries.addField("url", String.class);
                    realmVideoSeries.addField("seriesDescription", String.class);
                    realmVideoSeries.addField("showDates", boolean.class);
                    realmVideoSeries.addPrimaryKey("id");
                    RealmObjectSchema realmVideoHome = schema.create("VideoHome");
                    realmVideoHome.addField("id", long.class);
                    realmVideoHome.addField("lastWriteDate", Date.class);
                    realmVideoHome.addRealmListField("videoSeries", realmVideoSeries);
                    realmVideoHome.addPrimaryKey("id");
                    break;
                case 19:
                    RealmObjectSchema realmSongTwo = schema.get("Song");
                    RealmObjectSchema realmAlbumTwo = schema.get("Album");
                    RealmObjectSchema realmArtistTwo = schema.get("Artist");
                    // History keeps three lists that link to full Song, Album and Artist objects,
                    // not their Tiny forms.
                    RealmObjectSchema realmHistory = schema.create("History");
                    realmHistory.addField("id", long.class);
                    realmHistory.addField("lastWriteDate", Date.class);
                    realmHistory.addRealmListField("viewedSongs", realmSongTwo);
                    realmHistory.addRealmListField("viewedAlbums", realmAlbumTwo);
                    realmHistory.addRealmListField("viewedArtists", realmArtistTwo);
                    realmHistory.addPrimaryKey("id");
                    break;
                case 20:
                    RealmObjectSchema realmTinyVideo = schema.get("TinyVideo");
                    realmTinyVideo.addField("relevance", String.class);
                    break;
                case 21:
                    // TrackingData starts as key/value rows kept in a list on Song; step 63 later
                    // replaces this shape.
                    RealmObjectSchema trackingData = schema.create("TrackingData");
                    trackingData.addField("key", String.class);
                    trackingData.addField("value", String.class);
                    trackingData.addField("lastWriteDate", Date.class);
                    RealmObjectSchema realmSongTrackingData = schema.get("Song");
                    realmSongTrackingData.addRealmListField("trackingData", trackingData);
                    break;
                case 22:
                    RealmObjectSchema songstorySong = schema.get("Song");
                    songstorySong.addField("songStoryEmbedUrl", String.class);
                    break;
                case 23:
                    // Songstory.
                    // Create useless parent object.
                    RealmObjectSchema salt = schema.create("SongStoryAttachment");
                    salt.addField("lastWriteDate", Date.class);
                    salt.addField("id", String.class);
                    salt.addField("cta", String.class);
                    salt.addField("htmlUrl", String.class);
                    salt.addField("resourcePath", String.class);
                    salt.addField("type", String.class);
                    // Media
                    RealmObjectSchema sm = schema.create("SongStoryMedia");
                    sm.addField("lastWriteDate", Date.class);
                    sm.addField("width", long.class);
                    sm.addField("height", long.class);
                    sm.addField("type", String.class);
                    sm.addField("url", String.class);
                    sm.addField("contentType", String.class);
                    // Background
                    RealmObjectSchema sb = schema.create("SongStoryBackground");
                    sb.addField("lastWriteDate", Date.class);
                    sb.addField("type", String.class);
                    sb.addField("color", String.class);
                    sb.addField("fillMode", String.class);
                    sb.addField("horizontalAlignment", String.class);
                    sb.addField("verticalAlignment", String.class);
                    sb.addRealmListField("media", sm);
                    // Create foreground content.
                    RealmObjectSchema sfc = schema.create("SongStoryForegroundContent");
                    sfc.addField("lastWriteDate", Date.class);
                    sfc.addField("plain", String.class);
                    // Create answer.
                    RealmObjectSchema sa = schema.create("SongStoryAnswer");
                    sa.addField("lastWriteDate", Date.class);
                    sa.addField("key", String.class);
                    sa.addField("text", String.class);
                    // Create foreground.
                    RealmObjectSchema sf = schema.create("SongStoryForeground");
                    sf.addField("lastWriteDate", Date.class);
                    sf.addField("type", String.class);
                    sf.addField("color", String.class);
                    sf.addField("textSize", String.class);
                    sf.addField("verticalAlignment", String.class);
                    sf.addField("id", String.class);
                    sf.addField("questionType", String.class);
                    sf.addField("answerKey", String.class);
                    sf.addRealmObjectField("content", sfc);
                    sf.addRealmListField("choices", sa);
                    // Card
                    RealmObjectSchema songstoryCard = schema.create("SongStoryCard");
                    songstoryCard.addField("lastWriteDate", Date.class);
                    songstoryCard.addField("id", String.class);
                    songstoryCard.addField("duration", long.class);
                    songstoryCard.addRealmObjectField("attachment", salt);
                    songstoryCard.addRealmObjectField("background", sb);
                    songstoryCard.addRealmObjectField("foreground", sf);
                    // Finally we have songstory.
                    RealmObjectSchema songstory = schema.create("SongStory");
                    songstory.addField("lastWriteDate", Date.class);
                    songstory.addField("id", long.class);
                    songstory.addField("songID", long.class);
                    songstory.addField("nextUpSongID", long.class);
                    songstory.addField("songTitleWithArtists", String.class);
                    songstory.addField("youtubeStart", String.class);
                    songstory.addField("youtubeVideoID", String.class);
                    songstory.addRealmListField("cards", songstoryCard);
                    songstory.addPrimaryKey("id");

                case 24:
                    // Reached either by falling through from 23 or by entering here directly; in
                    // both cases SongStoryMedia was created by step 23.
                    RealmObjectSchema mediaTwo = schema.get("SongStoryMedia");
                    mediaTwo.addField("posterUrl", String.class);

                case 25:
                    // Create youtube video
                    RealmObjectSchema youtubeVideo = schema.create("SongStoryYoutubeVideoResource");
                    youtubeVideo.addField("id", String.class);
                    youtubeVideo.addField("lastWriteDate", Date.class);
                    youtubeVideo.addField("title", String.class);
                    youtubeVideo.addField("position", long.class);
                    youtubeVideo.addField("thumbnail", String.class);
                    youtubeVideo.addField("startSeconds", long.class);
                    // Create youtube playlist
                    RealmObjectSchema youtubePlaylist = schema.create("SongStoryYoutubePlaylistResource");
                    youtubePlaylist.addField("title", String.class);
                    youtubePlaylist.addField("lastWriteDate", Date.class);
                    youtubePlaylist.addField("description", String.class);
                    youtubePlaylist.addField("id", String.class);
                    youtubePlaylist.addRealmListField("videos", youtubeVideo);
                    // Create useless parent object.
                    RealmObjectSchema resources = schema.create("SongStoryAttachmentResources");
                    resources.addRealmObjectField("youtubeVideo", youtubeVideo);
                    resources.addRealmObjectField("youtubePlaylist", youtubePlaylist);
                    resources.addField("lastWriteDate", Date.class);
                    // Point attachment at this junk.
                    RealmObjectSchema attachment = schema.get("SongStoryAttachment");
                    attachment.addRealmObjectField("resource", resources);

                case 26:
                    // TinySongStory is a short form with id as primary key; Song then links to one
                    // of them.
                    RealmObjectSchema tinySongStory = schema.create("TinySongStory");
                    tinySongStory.addField("id", long.class);
                    tinySongStory.addField("lastWriteDate", Date.class);
                    tinySongStory.addField("apiPath", String.class);
                    tinySongStory.addField("featuredPlacementText", String.class);
                    tinySongStory.addField("galleryCoverImageUrl", String.class);
                    tinySongStory.addField("songId", long.class);
                    tinySongStory.addField("title", String.class);
                    tinySongStory.addField("url", String.class);
                    tinySongStory.addPrimaryKey("id");

                    RealmObjectSchema songSongStory = schema.get("Song");
                    songSongStory.addRealmObjectField("songStory", tinySongStory);
                // Steps 27 to 31 each add a little and fall through; a pass entering anywhere from
                // 23 to 31 runs every later case up to 32.
                case 27:
                    RealmObjectSchema songstoryUpdated = schema.get("SongStory");
                    songstoryUpdated.addField("nextUpAPIPath", String.class);
                    case 28:
                        RealmObjectSchema tinySongstoryUpdated = schema.get("TinySongStory");
                        tinySongstoryUpdated.addField("subtitle", String.class);
                    case 29:
                        RealmObjectSchema richTextUpdated = schema.get("Homepage");
                        richTextUpdated.addField("songStoriesIntroHeadline", String.class);
                        // Homepage lists the TinySongStory class from step 26.
                        richTextUpdated.addRealmListField("songStories", schema.get("TinySongStory"));
                    case 30:
                        schema.get("SongStory").addField("apiPath", String.class);
                    case 31:
                        // Add tables for the new lyrics editor
                        RealmObjectSchema plainText = schema.create("PlainText");
                        plainText.addField("plain", String.class);
                        plainText.addField("lastWriteDate", Date.class);
                        RealmObjectSchema lyrics = schema.create("EditableLyrics");
                        lyrics.addField("version", long.class);
                        lyrics.addField("lastWriteDate", Date.class);
                        lyrics.addRealmObjectField("body", plainText);

                        // noinspection fallthrough
                    case 32:
                        // Existing Flags rows get the template returned by
                        // SiziesCoordinator.getDefaultTemplate(); that call is made once for each
                        // row.
                        schema.get("Flags")
                              .addField("siziesTemplate", String.class)
                              .transform(new RealmObjectSchema.Function() {
                                  @Override public void apply(DynamicRealmObject obj) {
                                      obj.set("siziesTemplate", SiziesCoordinator.getDefaultTemplate());
                                  }
                              });
                        // Resets the counter after the fall-through chain, so the loop's increment
                        // moves to 33 and steps 24 to 32 do not run again. Example: starting at 23
                        // with target 40, the first pass runs 23 to 32, the counter becomes 33,
                        // and passes 33 to 39 follow one at a time.
                        oldVersion = 32;
                        break;

                    case 33:
                        // Created with only an id key, a date and a chart list; steps 35, 36 and
                        // 38 add more lists to this class.
                        RealmObjectSchema sectionedHomePage = schema.create("SectionedHomePage");
                        sectionedHomePage.addField("id", long.class);
                        sectionedHomePage.addField("lastWriteDate", Date.class);
                        sectionedHomePage.addPrimaryKey("id");
                        sectionedHomePage.addRealmListField("chartSongs", schema.get("TinySong"));
                        break;

                    case 34:
                        // publishedAt is a non-nullable long, so existing TinyVideo rows get zero;
                        // author links to TinyUser.
                        RealmObjectSchema videoExpanded = schema.get("TinyVideo");
                        videoExpanded.addField("publishedAt", long.class);
                        videoExpanded.addRealmObjectField("author", schema.get("TinyUser"));
                        break;

                    case 35:
                        // HomepageContentItem must exist before SectionedHomePage can list it, so
                        // it is created first in this same step.
                        RealmObjectSchema homepageContentItem = schema.create("HomepageContentItem");
                        homepageContentItem.addField("contentType", String.class);
                        homepageContentItem.addField("lastWriteDate", Date.class);
                        homepageContentItem.addRealmObjectField("article", schema.get("TinyArticle"));
                        homepageContentItem.addRealmObjectField("video", schema.get("TinyVideo"));
                        schema.get("SectionedHomePage").addRealmListField("latest", schema.get("HomepageContentItem"));
                        schema.get("SectionedHomePage").addRealmListField("topContent", schema.get("HomepageContentItem"));
                        break;

                    case 36:
                        schema.get("SectionedHomePage").addRealmListField("features", schema.get("HomepageContentItem"));
                        break;
                    case 37:
                        // User session
                        RealmObjectSchema session = schema.create("Session");
                        session.addField("lastWriteDate", Date.class);
                        session.addField("loggedIn", boolean.class);
                        session.addField("accessToken", String.class);
                        session.addField("login", String.class);
                        session.addField("userId", long.class);
                        session.addField("role", String.class);
                        break;

                    case 38:
                        // Relies on VideoSeries from step 18 and SectionedHomePage from step 33.
                        schema.get("VideoSeries").addRealmObjectField("latestEpisode", schema.get("TinyVideo"));
                        schema.get("SectionedHomePage").addRealmListField("videoLists", schema.get("VideoSeries"));
                        break;

                    case 39:
                        // Makes the two link fields nullable so stored rows may leave them empty.
                        schema.get("TinyUser").setNullable("avatar", true);
                        schema.get("TinyVideo").setNullable("author", true);
                        break;

                    case 40:
                        schema.get("HomepageContentItem").addField("displayStyle", String.class);
                        break;

                    case 41:
                        // int.class and double.class give non-nullable numbers; id is the primary
                        // key.
                        RealmObjectSchema accomplishment = schema.create("Accomplishment");
                        accomplishment.addField("lastWriteDate", Date.class);
                        accomplishment.addField("iqRank", int.class);
                        accomplishment.addField("iqEarned", double.class);
                        accomplishment.addField("id", long.class);
                        accomplishment.addField("hidden", boolean.class);
                        accomplishment.addRealmObjectField("artist", schema.get("TinyArtist"));
                        accomplishment.addPrimaryKey("id");
                        break;

                    case 42:
                        // The primary key is the query string itself, so two saved searches with
                        // the same text cannot both be stored.
                        RealmObjectSchema savedSearch = schema.create("SavedSearch");
                        savedSearch.addField("query", String.class);
                        savedSearch.addField("searchDate", Date.class);
                        savedSearch.addRealmObjectField("associatedSong", schema.get("TinySong"));
                        savedSearch.addRealmObjectField("associatedArtist", schema.get("TinyArtist"));
                        savedSearch.addRealmObjectField("associatedAlbum", schema.get("TinyAlbum"));
                        savedSearch.addRealmObjectField("associatedUser", schema.get("TinyUser"));
                        savedSearch.addPrimaryKey("query");
                        break;

                    case 43:
                        // Marks the key and the date as non-nullable after step 42 added them as
                        // nullable.
                        schema.get("SavedSearch")
                              .setRequired("query", true)
                              .setRequired("searchDate", true);
                        break;

                    case 44:
                        // Video mirrors many TinyVideo fields and also links to a TinyVideo,
                        // reusing the DFPKV and ProviderParams classes from steps 8 and 9.
                        RealmObjectSchema video = schema.create("Video");
                        video.addField("lastWriteDate", Date.class);
                        video.addRealmObjectField("tinyVideo", schema.get("TinyVideo"));
                        video.addField("apiPath", String.class);
                        video.addField("articleUrl", String.class);
                        video.addField("dek", String.class);
                        video.addField("description", String.class);
                        video.addRealmListField("dfpkvs", schema.get("DFPKV"));
                        video.addField("duration", long.class);
                        video.addField("posterUrl", String.class);
                        video.addField("provider", String.class);
                        video.addField("providerId", long.class);
                        video.addRealmListField("providerParams", schema.get("ProviderParams"));
                        video.addField("publishedAt", long.class);
                        video.addField("title", String.class);
                        video.addField("url", String.class);
                        video.addField("viewCount", long.class);
                        video.addField("id", long.class);
                        video.addPrimaryKey("id");
                        break;

                    case 45:
                        schema.get("Artist")
                              .addField("facebookName", String.class)
                              .addField("instagramName", String.class)
                              .addField("twitterName", String.class);
                        break;

                    case 46:
                        RealmObjectSchema releaseDateComponents = schema.create("ReleaseDateComponents");
                        releaseDateComponents.addField("lastWriteDate", Date.class);
                        releaseDateComponents.addField("year", String.class);
                        releaseDateComponents.addField("month", String.class);
                        releaseDateComponents.addField("day", String.class);
                        schema.get("TinyAlbum")
                              .addRealmObjectField("releaseDateComponents", releaseDateComponents);
                        break;

                    case 47:
                        // The date is added and then made required in the same step, so the field
                        // never stays nullable on disk.
                        schema.get("SavedSearch")
                              .addField("lastWriteDate", Date.class)
                              .setRequired("lastWriteDate", true);
                        break;

                    case 48:
                        // suggestedVideos is a single VideoSeries link, while VideoSeries gains a
                        // list of the Video class from step 44.
                        schema.get("VideoHome")
                              .addRealmObjectField("suggestedVideos", schema.get("VideoSeries"));
                        schema.get("VideoSeries")
                              .addRealmListField("videos", schema.get("Video"))
                              .addField("headerImageUrl", String.class);
                        break;

                    case 49:
                        // Message is built first because Conversation links to it twice: as a list
                        // and as latestMessage.
                        RealmObjectSchema message = schema.create("Message")
                                                          .addField("id", long.class)
                                                          .addField("lastWriteDate", Date.class)
                                                          .setRequired("lastWriteDate", true)
                                                          .addField("bodyPreview", String.class)
                                                          .addField("conversationId", long.class)
                                                          .addField("sentAt", int.class)
                                                          .addRealmObjectField("body", schema.get("RichText"))
                                                          .addRealmObjectField("sender", schema.get("TinyUser"))
                                                          .addPrimaryKey("id");
                        RealmObjectSchema conversation = schema.create("Conversation")
                                                               .addField("id", long.class)
                                                               .addField("lastWriteDate", Date.class)
                                                               .setRequired("lastWriteDate", true)
                                                               .addField("latestMessagePreview", String.class)
                                                               .addField("path", String.class)
                                                               .addRealmListField("messages", message)
                                                               .addField("unread", boolean.class)
                                                               .addField("unreadMessagesCount", int.class)
                                                               .addRealmListField("contacts", schema.get("TinyUser"))
                                                               .addRealmObjectField("latestMessage", message)
                                                               .addPrimaryKey("id");
                        // UserConversationList is the top of this tree and lists conversations by
                        // id-keyed rows.
                        schema.create("UserConversationList")
                              .addField("id", long.class)
                              .addField("lastWriteDate", Date.class)
                              .setRequired("lastWriteDate", true)
                              .addRealmListField("conversations", conversation)
                              .addPrimaryKey("id");

                        // IconUrls is created before ActivityStreamLineItem, which links to it;
                        // RichText and Avatar must already exist.
                        RealmObjectSchema iconUrls = schema.create("IconUrls")
                                                             .addField("lastWriteDate", Date.class)
                                                             .setRequired("lastWriteDate", true)
                                                             .addField("icon1x", String.class)
                                                             .addField("icon2x", String.class)
                                                             .addField("icon3x", String.class);

                        RealmObjectSchema activityStreamLineItem = schema.create("ActivityStreamLineItem")
                              .addField("lastWriteDate", Date.class)
                              .setRequired("lastWriteDate", true)
                              .addField("apiPath", String.class)
                              .addField("url", String.class)
                              .addField("timestamp", long.class)
                              .addField("iq", float.class)
                              .addRealmObjectField("body", schema.get("RichText"))
                              .addRealmListField("actorAvatars", schema.get("Avatar"))
                              .addRealmObjectField("iconUrls", iconUrls);
                        // No break follows this class, so step 49 falls through into step 50.
                        schema.create("ActivityStream")
                              .addField("id", long.class)
                              .addField("lastWriteDate", Date.class)
                              .setRequired("lastWriteDate", true)
                              .addRealmListField("lineItems", activityStreamLineItem)
                              .addPrimaryKey("id");
                    case 50:
                        // Embed uses its url as primary key, so each embed URL can be stored only
                        // once.
                        RealmObjectSchema embed = schema.create("Embed");
                        embed.addField("lastWriteDate", Date.class);
                        embed.addField("title", String.class);
                        embed.addField("description", String.class);
                        embed.addField("url", String.class);
                        embed.addField("authorName", String.class);
                        embed.addField("height", int.class);
                        embed.addField("width", int.class);
                        embed.addField("thumbnailWidth", int.class);
                        embed.addField("thumbnailHeight", int.class);
                        embed.addField("thumbnailUrl", String.class);
                        embed.addField("html", String.class);
                        embed.addField("authorUrl", String.class);
                        embed.addField("version", String.class);
                        embed.addField("providerName", String.class);
                        embed.addField("providerUrl", String.class);
                        embed.addField("type", String.class);
                        embed.addPrimaryKey("url");
                    // Sets the counter after the 49 to 50 chain, so the loop moves to 51 next.
                    // Example: entering at 49 runs steps 49 and 50 in one pass, and the following
                    // pass enters at 51.
                    oldVersion = 50;
                    break;
                    case 51:
                        RealmObjectSchema userEmail = schema.get("User");
                        userEmail.addField("email", String.class);
                        break;
                    case 52:
                        // Every field starts as a nullable String; step 53 adds a key and makes
                        // most of these fields required.
                        RealmObjectSchema userLiveData = schema.create("UserLiveData");
                        userLiveData.addField("firstName", String.class);
                        userLiveData.addField("age", String.class);
                        userLiveData.addField("gender", String.class);
                        userLiveData.addField("interestedIn", String.class);
                        userLiveData.addField("profilePhotoUrlLarge", String.class);
                        userLiveData.addField("profilePhotoUrlSquare", String.class);
                        userLiveData.addField("displayName", String.class);
                        userLiveData.addField("about", String.class);

                        schema.get("User").addRealmObjectField("userLiveData", userLiveData);

                        break;
                    case 53:
                         // userLiveData was declared in case 52. A switch body is one scope, so
                         // this case reuses the name, and it must assign here because case 52's
                         // initialiser does not run when a pass enters at 53.
                         userLiveData = schema.get("UserLiveData");
                        // When the schema holds no UserLiveData class, migrate returns at once, so
                        // neither this step nor any later one runs on that call.
                        if (userLiveData == null) return;

                        // Each field is added only if missing, so the step works whether or not
                        // earlier code already added it.
                        if (!userLiveData.hasField("id")) {
                            userLiveData.addField("id", long.class).addPrimaryKey("id");
                        }

                        if (!userLiveData.hasField("mediaId")) {
                            userLiveData.addField("mediaId", String.class).setRequired("mediaId", true);
                        }

                        if (!userLiveData.hasField("lastWriteDate")) {
                            userLiveData.addField("lastWriteDate", Date.class).setRequired("lastWriteDate", true);
                        }

                        // Six of the original string fields become required; displayName and about
                        // stay nullable. Each is changed only when it is not already required.
                        if (!userLiveData.isRequired("firstName")) userLiveData.setRequired("firstName", true);
                        if (!userLiveData.isRequired("age")) userLiveData.setRequired("age", true);
                        if (!userLiveData.isRequired("gender")) userLiveData.setRequired("gender", true);
                        if (!userLiveData.isRequired("interestedIn")) userLiveData.setRequired("interestedIn", true);
                        if (!userLiveData.isRequired("profilePhotoUrlLarge")) userLiveData.setRequired("profilePhotoUrlLarge", true);
                        if (!userLiveData.isRequired("profilePhotoUrlSquare")) userLiveData.setRequired("profilePhotoUrlSquare", true);

                        break;
                    case 54:
                        // drop songstories
                        schema
                            .get("Homepage")
                            .removeField("featuredContent")
                            .removeField("songStoriesIntroHeadline")
                            .removeField("songStories");

                        schema.get("Song").removeField("songStory");

                        // Classes are removed in an order where each one goes before any class it
                        // links to, so no remaining class still links to a class when that class
                        // is removed.
                        schema.remove("SongStory");
                        schema.remove("SongStoryCard");
                        schema.remove("SongStoryAttachment");
                        schema.remove("SongStoryAttachmentResources");
                        schema.remove("SongStoryBackground");
                        schema.remove("SongStoryForeground");
                        schema.remove("SongStoryForegroundContent");
                        schema.remove("SongStoryAnswer");
                        schema.remove("SongStoryMedia");
                        schema.remove("SongStoryYoutubePlaylistResource");
                        schema.remove("SongStoryYoutubeVideoResource");
                        schema.remove("TinySongStory");
                    // Steps 54 to 66 have no break and fall through to default. The counter is not
                    // reset, so after a pass entering at 54 it becomes 55, and the next pass runs
                    // 55 to 66 again. The hasField checks keep these re-runs from adding a field
                    // twice.
                    case 55:
                        // RichText gains plain only when it lacks it, which keeps this step safe
                        // to repeat.
                        RealmObjectSchema richText = schema.get("RichText");
                        if (!richText.hasField("plain")) {
                            richText.addField("plain", String.class);
                        }
                    case 56:
                        // The same artwork URL field is added to both Song and TinySong, each
                        // guarded on its own.
                        RealmObjectSchema songMigration = schema.get("Song");
                        if (!songMigration.hasField("songArtImageArtworkUrl")) {
                            songMigration.addField("songArtImageArtworkUrl", String.class);
                        }

                        RealmObjectSchema tinySongMigration = schema.get("TinySong");
                        if (!tinySongMigration.hasField("songArtImageArtworkUrl")) {
                            tinySongMigration.addField("songArtImageArtworkUrl", String.class);
                        }
                    case 57:
                        if (!schema.get("RichText").hasField("html")) {
                            schema.get("RichText").addField("html", String.class);
                        }
                    case 58:
                        if (!schema.get("TinySong").hasField("lyricsState")) {
                            schema.get("TinySong").addField("lyricsState", String.class);
                        }
                    case 59:
                        if (!schema.get("TinyVideo").hasField("url")) {
                            schema.get("TinyVideo").addField("url", String.class);
                        }

                    case 60:
                        // Each colour field is checked and added on its own, so a schema that
                        // already has some of them gains only the missing ones.
                        if (!schema.get("Song").hasField("songArtPrimaryColor")) {
                            schema.get("Song").addField("songArtPrimaryColor", String.class);
                        }
                        if (!schema.get("Song").hasField("songArtSecondaryColor")) {
                            schema.get("Song").addField("songArtSecondaryColor", String.class);
                        }
                        if (!schema.get("Song").hasField("songArtTextColor")) {
                            schema.get("Song").addField("songArtTextColor", String.class);
                        }
                        // createdAt is a non-nullable long, so existing annotations get zero.
                        if (!schema.get("Annotation").hasField("createdAt")) {
                            schema.get("Annotation").addField("createdAt", long.class);
                        }
                    case 61:
                        // primaryArtists is a TinyArtist list and primaryArtistNames a plain
                        // string, added to both TinySong and TinyAlbum.
                        if (!schema.get("TinySong").hasField("primaryArtists")) {
                            schema.get("TinySong").addRealmListField("primaryArtists", schema.get("TinyArtist"));
                        }
                        if (!schema.get("TinySong").hasField("primaryArtistNames")) {
                            schema.get("TinySong").addField("primaryArtistNames", String.class);
                        }
                        if (!schema.get("TinyAlbum").hasField("primaryArtists")) {
                            schema.get("TinyAlbum").addRealmListField("primaryArtists", schema.get("TinyArtist"));
                        }
                        if (!schema.get("TinyAlbum").hasField("primaryArtistNames")) {
                            schema.get("TinyAlbum").addField("primaryArtistNames", String.class);
                        }
                    case 62:
                        if (!schema.get("TinyArtist").hasField("headerImageUrl")) {
                            schema.get("TinyArtist").addField("headerImageUrl", String.class);
                        }
                    case 63:

                        // Turns TrackingData from key/value rows in a list into one JSON string
                        // held in a single link. The old fields and the Song link are removed
                        // first, then the class itself, and the class is then created again under
                        // the same name.
                        if (schema.get("TrackingData").hasField("key")) {
                            schema.get("TrackingData").removeField("key");
                        }
                        if (schema.get("TrackingData").hasField("value")) {
                            schema.get("TrackingData").removeField("value");
                        }
                        if (schema.get("TrackingData").hasField("lastWriteDate")) {
                            schema.get("TrackingData").removeField("lastWriteDate");
                        }
                        if (schema.get("Song").hasField("trackingData")) {
                            schema.get("Song").removeField("trackingData");
                        }
                        // Removing the class drops every stored TrackingData row. On a later pass
                        // that re-enters this tail, the class is removed and rebuilt again, and
                        // the hasField checks above let that pass run without error.
                        schema.remove("TrackingData");
                        RealmObjectSchema trackingDataTwo = schema.create("TrackingData");
                        schema.get("TrackingData").addField("jsonAsString", String.class);
                        schema.get("TrackingData").addField("lastWriteDate", Date.class);

                        // Song now holds one TrackingData object instead of the list it had since
                        // step 21.
                        schema.get("Song").addRealmObjectField("trackingData", trackingDataTwo);
                    case 64:
                        // Removed only if present, so a schema that never had the field passes
                        // through unchanged.
                        if (schema.get("TinySong").hasField("primaryArtist")) {
                            schema.get("TinySong").removeField("primaryArtist");
                        }
                    case 65:
                        if (schema.get("TinyAlbum").hasField("artist")) {
                            schema.get("TinyAlbum").removeField("artist");
                        }
                    case 66:
                        // Stores a string on Flags; like the other steps from 55 on, it is guarded
                        // so repeated passes skip it.
                        if (!schema.get("Flags").hasField("mobileTranslationAnnouncementPost")) {
                            schema.get("Flags").addField("mobileTranslationAnnouncementPost", String.class);
                        }
                    // Versions past the last step, and the end of the 54 to 66 chain, land here
                    // and change nothing.
                    default:
                        break;

            }
            // Each pass advances past the last step that it ran, so the next pass starts at the
            // case after that step.
            oldVersion++;
        }
    }
}
