/*
 * Dispatches every per-model operation of a Realm schema to the generated proxy for one of 58
 * fixed model classes: four from a node subpackage and the rest from the model package. A static
 * read-only set names the classes. Most methods then walk an if-else chain of exact class or name
 * comparisons and call the matching proxy's static method, or throw an exception built by
 * inherited helpers. Object-taking writes and copies first map a managed proxy object to its model
 * superclass before choosing a branch. Only hasPrimaryKeyImpl tests classes by assignability; the
 * others compare for equality.
 */
package io.realm;

import android.util.JsonReader;

import com.jaldarix.android.core.model.ActivityStream;
import com.jaldarix.android.core.model.ActivityStreamLineItem;
import com.jaldarix.android.core.model.Album;
import com.jaldarix.android.core.model.Annotatable;
import com.jaldarix.android.core.model.Annotation;
import com.jaldarix.android.core.model.Artist;
import com.jaldarix.android.core.model.Author;
import com.jaldarix.android.core.model.Avatar;
import com.jaldarix.android.core.model.Channel;
import com.jaldarix.android.core.model.ChannelIq;
import com.jaldarix.android.core.model.Configuration;
import com.jaldarix.android.core.model.Conversation;
import com.jaldarix.android.core.model.CustomPerformance;
import com.jaldarix.android.core.model.DFPKV;
import com.jaldarix.android.core.model.Flags;
import com.jaldarix.android.core.model.Homepage;
import com.jaldarix.android.core.model.HomepageContentItem;
import com.jaldarix.android.core.model.IconUrls;
import com.jaldarix.android.core.model.Identity;
import com.jaldarix.android.core.model.Image;
import com.jaldarix.android.core.model.Interactions;
import com.jaldarix.android.core.model.LeaderboardItem;
import com.jaldarix.android.core.model.Media;
import com.jaldarix.android.core.model.Message;
import com.jaldarix.android.core.model.ProviderParams;
import com.jaldarix.android.core.model.RealmString;
import com.jaldarix.android.core.model.Reason;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.core.model.ReleaseDateComponents;
import com.jaldarix.android.core.model.RichText;
import com.jaldarix.android.core.model.Saved;
import com.jaldarix.android.core.model.SavedSearch;
import com.jaldarix.android.core.model.SectionedHomePage;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.SongRelationship;
import com.jaldarix.android.core.model.Stats;
import com.jaldarix.android.core.model.Tag;
import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.core.model.TinyArticle;
import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.core.model.TinyVideo;
import com.jaldarix.android.core.model.Track;
import com.jaldarix.android.core.model.TrackingData;
import com.jaldarix.android.core.model.TrackingPaths;
import com.jaldarix.android.core.model.TranslationSong;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.core.model.UserConversationList;
import com.jaldarix.android.core.model.UserLiveData;
import com.jaldarix.android.core.model.UserMetadata;
import com.jaldarix.android.core.model.Video;
import com.jaldarix.android.core.model.VideoHome;
import com.jaldarix.android.core.model.VideoSeries;
import com.jaldarix.android.core.model.node.Attributes;
import com.jaldarix.android.core.model.node.Child;
import com.jaldarix.android.core.model.node.Data;
import com.jaldarix.android.core.model.node.Node;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps Realm model classes to their generated proxies.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This is the fixed set of model classes this mediator covers. It is filled once in the static
     * block below and never reassigned. It must stay in step with the keys of
     * getExpectedObjectSchemaInfoMap(). It is also the set handed out by getModelClasses. Its
     * members must match the classes resolved in getClazzImpl and created in newInstance, since
     * each of those lookups throws for a class it does not list.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The capacity of 58 equals the number of classes added below. HashMap rounds it up to a
        // 64-slot table with a resize threshold of 64 * 0.75 = 48, so the last entries cost one
        // rehash. If many classes are added, raising this number keeps that cost low. A wrong number
        // only costs a resize, never correctness.
        Set<Class<? extends RealmModel>> set = new HashSet<>(58);
        // The node subpackage classes come first, then the model package classes in reverse
        // alphabetical order, which is the same order the createColumnInfo and
        // getSimpleClassNameImpl chains use. A HashSet keeps no order, so this layout only helps
        // when checking the list against those chains by eye. If a class were added twice,
        // HashSet.add would return false for the repeat and raise no error, so the size would stay
        // at 58. A class left out of this set but handled in the chains would not appear in
        // getModelClasses, even though every routing method would still accept it.
        set.add(com.jaldarix.android.core.model.node.Node.class);
        set.add(com.jaldarix.android.core.model.node.Data.class);
        set.add(com.jaldarix.android.core.model.node.Child.class);
        set.add(com.jaldarix.android.core.model.node.Attributes.class);
        // VideoSeries, VideoHome and Video are three separate model classes, each with its own
        // proxy, and nothing in this mediator treats one as a variant of another. Renaming any one
        // of them needs the same edit in five places: this line, its key in
        // getExpectedObjectSchemaInfoMap, its string in getSimpleClassNameImpl and getClazzImpl,
        // and its branch in every routing method. If any place were missed, the lookups would
        // disagree about which classes exist, and the method holding the old name would fall
        // through to its missing-proxy exception.
        set.add(com.jaldarix.android.core.model.VideoSeries.class);
        set.add(com.jaldarix.android.core.model.VideoHome.class);
        set.add(com.jaldarix.android.core.model.Video.class);
        set.add(com.jaldarix.android.core.model.UserMetadata.class);
        set.add(com.jaldarix.android.core.model.UserLiveData.class);
        set.add(com.jaldarix.android.core.model.UserConversationList.class);
        set.add(com.jaldarix.android.core.model.User.class);
        set.add(com.jaldarix.android.core.model.TranslationSong.class);
        set.add(com.jaldarix.android.core.model.TrackingPaths.class);
        set.add(com.jaldarix.android.core.model.TrackingData.class);
        set.add(com.jaldarix.android.core.model.Track.class);
        set.add(com.jaldarix.android.core.model.TinyVideo.class);
        // The Tiny-prefixed classes (TinyVideo, TinyUser, TinySong, TinyArtist, TinyArticle,
        // TinyAlbum) are listed apart from Video, User, Song, Artist and Album. Every chain except
        // hasPrimaryKeyImpl matches them by exact class, so a TinySong never reaches the Song
        // proxy, and the Song proxy never handles a TinySong. Each Tiny class therefore needs its
        // own proxy, its own name string and its own schema entry. Adding one here without those
        // leaves it in the set but rejected by every routing method.
        set.add(com.jaldarix.android.core.model.TinyUser.class);
        set.add(com.jaldarix.android.core.model.TinySong.class);
        set.add(com.jaldarix.android.core.model.TinyArtist.class);
        set.add(com.jaldarix.android.core.model.TinyArticle.class);
        set.add(com.jaldarix.android.core.model.TinyAlbum.class);
        set.add(com.jaldarix.android.core.model.Tag.class);
        set.add(com.jaldarix.android.core.model.Stats.class);
        set.add(com.jaldarix.android.core.model.SongRelationship.class);
        set.add(com.jaldarix.android.core.model.Song.class);
        set.add(com.jaldarix.android.core.model.SectionedHomePage.class);
        set.add(com.jaldarix.android.core.model.SavedSearch.class);
        set.add(com.jaldarix.android.core.model.Saved.class);
        set.add(com.jaldarix.android.core.model.RichText.class);
        set.add(com.jaldarix.android.core.model.ReleaseDateComponents.class);
        set.add(com.jaldarix.android.core.model.Referent.class);
        set.add(com.jaldarix.android.core.model.Reason.class);
        set.add(com.jaldarix.android.core.model.RealmString.class);
        set.add(com.jaldarix.android.core.model.ProviderParams.class);
        set.add(com.jaldarix.android.core.model.Message.class);
        set.add(com.jaldarix.android.core.model.Media.class);
        set.add(com.jaldarix.android.core.model.LeaderboardItem.class);
        set.add(com.jaldarix.android.core.model.Interactions.class);
        set.add(com.jaldarix.android.core.model.Image.class);
        set.add(com.jaldarix.android.core.model.Identity.class);
        set.add(com.jaldarix.android.core.model.IconUrls.class);
        set.add(com.jaldarix.android.core.model.HomepageContentItem.class);
        set.add(com.jaldarix.android.core.model.Homepage.class);
        set.add(com.jaldarix.android.core.model.Flags.class);
        // DFPKV keeps its all-capital simple name everywhere it appears. That covers the proxy
        // name com_jaldarix_android_core_model_DFPKVRealmProxy, the string returned by
        // getSimpleClassNameImpl and the string getClazzImpl accepts. The name match in
        // getClazzImpl uses case-sensitive String.equals, so a lookup for "Dfpkv" or "dfpkv" finds
        // nothing and ends in the missing-proxy exception. Editing the capitalization in one place
        // but not the others would break the round trip between class and name for this one model.
        set.add(com.jaldarix.android.core.model.DFPKV.class);
        set.add(com.jaldarix.android.core.model.CustomPerformance.class);
        set.add(com.jaldarix.android.core.model.Conversation.class);
        set.add(com.jaldarix.android.core.model.Configuration.class);
        set.add(com.jaldarix.android.core.model.ChannelIq.class);
        set.add(com.jaldarix.android.core.model.Channel.class);
        set.add(com.jaldarix.android.core.model.Avatar.class);
        set.add(com.jaldarix.android.core.model.Author.class);
        set.add(com.jaldarix.android.core.model.Artist.class);
        set.add(com.jaldarix.android.core.model.Annotation.class);
        set.add(com.jaldarix.android.core.model.Annotatable.class);
        set.add(com.jaldarix.android.core.model.Album.class);
        set.add(com.jaldarix.android.core.model.ActivityStreamLineItem.class);
        // ActivityStream is the 58th and last entry. It sorts before ActivityStreamLineItem, so in
        // the reverse-ordered chains it is tested last and costs 58 comparisons. In copyOrUpdate,
        // which runs in forward order, it is tested first and costs one. The two names share a
        // prefix but are unrelated keys: a HashSet compares Class objects with equals, which for
        // classes is identity, so both entries are kept and neither replaces the other.
        set.add(com.jaldarix.android.core.model.ActivityStream.class);
        // Only the read-only view is stored. The local set is referenced nowhere else, so once the
        // static block ends no code can add or remove a class. A caller of getModelClasses that
        // tries add, remove or clear on the returned set gets UnsupportedOperationException.
        // Because this assignment runs in the static initializer, MODEL_CLASSES is set before any
        // instance of the mediator exists, so no instance method can see it unset.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Each value comes from the static getExpectedObjectSchemaInfo of the proxy named after the
     * key's class. This method adds no schema data of its own; it only pairs each class with its
     * proxy's answer. If a key were paired with the wrong proxy, that class would carry another
     * model's schema info, and no check here would notice. Each line's key and proxy name must
     * therefore name the same model, just as the createColumnInfo branches must.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // This must hold exactly the same classes as MODEL_CLASSES. A class listed in one but not
        // the other gives the schema set and the expected schema info different contents. Capacity
        // 58 gives a 64-slot table with a threshold of 48, the same sizing as the set above. A
        // new map is built on every call, so callers each get their own mutable copy. Each call
        // also re-runs all 58 proxy getExpectedObjectSchemaInfo() calls, so callers that need it
        // repeatedly should keep the result rather than call again.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(58);
        // HashMap.put replaces the value when the key is already present. A class entered twice
        // would keep only its later proxy's info, and the map would hold 57 entries instead of 58,
        // again without error. The node classes are keyed by their full names here, so the Data
        // key is com.jaldarix.android.core.model.node.Data. That is the same class the imported
        // simple name Data refers to in the chains below, so both spellings reach the same key.
        map.put(com.jaldarix.android.core.model.node.Node.class, com_jaldarix_android_core_model_node_NodeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.node.Data.class, com_jaldarix_android_core_model_node_DataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.node.Child.class, com_jaldarix_android_core_model_node_ChildRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.node.Attributes.class, com_jaldarix_android_core_model_node_AttributesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.VideoSeries.class, com_jaldarix_android_core_model_VideoSeriesRealmProxy.getExpectedObjectSchemaInfo());
        // VideoHome's schema info comes from its own proxy and is keyed by VideoHome alone. The
        // Video and VideoSeries entries on the lines around it are separate keys with separate
        // values, so getting the info for one never returns another's. If a caller looks up a
        // class that has no entry, such as a class outside this module, HashMap.get returns null
        // rather than throwing.
        map.put(com.jaldarix.android.core.model.VideoHome.class, com_jaldarix_android_core_model_VideoHomeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Video.class, com_jaldarix_android_core_model_VideoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.UserMetadata.class, com_jaldarix_android_core_model_UserMetadataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.UserLiveData.class, com_jaldarix_android_core_model_UserLiveDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.UserConversationList.class, com_jaldarix_android_core_model_UserConversationListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.User.class, com_jaldarix_android_core_model_UserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.TranslationSong.class, com_jaldarix_android_core_model_TranslationSongRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.TrackingPaths.class, com_jaldarix_android_core_model_TrackingPathsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.TrackingData.class, com_jaldarix_android_core_model_TrackingDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Track.class, com_jaldarix_android_core_model_TrackRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.TinyVideo.class, com_jaldarix_android_core_model_TinyVideoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.TinyUser.class, com_jaldarix_android_core_model_TinyUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.TinySong.class, com_jaldarix_android_core_model_TinySongRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.TinyArtist.class, com_jaldarix_android_core_model_TinyArtistRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.TinyArticle.class, com_jaldarix_android_core_model_TinyArticleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.TinyAlbum.class, com_jaldarix_android_core_model_TinyAlbumRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Tag.class, com_jaldarix_android_core_model_TagRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Stats.class, com_jaldarix_android_core_model_StatsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.SongRelationship.class, com_jaldarix_android_core_model_SongRelationshipRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Song.class, com_jaldarix_android_core_model_SongRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.SectionedHomePage.class, com_jaldarix_android_core_model_SectionedHomePageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.SavedSearch.class, com_jaldarix_android_core_model_SavedSearchRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Saved.class, com_jaldarix_android_core_model_SavedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.RichText.class, com_jaldarix_android_core_model_RichTextRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.ReleaseDateComponents.class, com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Referent.class, com_jaldarix_android_core_model_ReferentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Reason.class, com_jaldarix_android_core_model_ReasonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.RealmString.class, com_jaldarix_android_core_model_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.ProviderParams.class, com_jaldarix_android_core_model_ProviderParamsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Message.class, com_jaldarix_android_core_model_MessageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Media.class, com_jaldarix_android_core_model_MediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.LeaderboardItem.class, com_jaldarix_android_core_model_LeaderboardItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Interactions.class, com_jaldarix_android_core_model_InteractionsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Image.class, com_jaldarix_android_core_model_ImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Identity.class, com_jaldarix_android_core_model_IdentityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.IconUrls.class, com_jaldarix_android_core_model_IconUrlsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.HomepageContentItem.class, com_jaldarix_android_core_model_HomepageContentItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Homepage.class, com_jaldarix_android_core_model_HomepageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Flags.class, com_jaldarix_android_core_model_FlagsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.DFPKV.class, com_jaldarix_android_core_model_DFPKVRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.CustomPerformance.class, com_jaldarix_android_core_model_CustomPerformanceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Conversation.class, com_jaldarix_android_core_model_ConversationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Configuration.class, com_jaldarix_android_core_model_ConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.ChannelIq.class, com_jaldarix_android_core_model_ChannelIqRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Channel.class, com_jaldarix_android_core_model_ChannelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Avatar.class, com_jaldarix_android_core_model_AvatarRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Author.class, com_jaldarix_android_core_model_AuthorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Artist.class, com_jaldarix_android_core_model_ArtistRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Annotation.class, com_jaldarix_android_core_model_AnnotationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Annotatable.class, com_jaldarix_android_core_model_AnnotatableRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Album.class, com_jaldarix_android_core_model_AlbumRealmProxy.getExpectedObjectSchemaInfo());
        // ActivityStreamLineItem and ActivityStream, on the next line, are different keys even
        // though one name starts with the other. Class keys compare by class identity, not by name
        // prefix, so both entries survive and each keeps its own proxy's info. The map ends with
        // these two because it follows the same reverse alphabetical order as the static set,
        // which makes it easy to check line by line that the 58 keys match.
        map.put(com.jaldarix.android.core.model.ActivityStreamLineItem.class, com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.ActivityStream.class, com_jaldarix_android_core_model_ActivityStreamRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map is never null or empty; it always holds the 58 entries put above.
        return map;
    }

    /*
     * Maps each model class in this module to its generated proxy and to its schema name. Both methods
     * below test the same 58 classes in the same order, 4 from the node package first and then 54 from
     * the model package, each group running in reverse alphabetical order. Keeping the two chains
     * aligned makes it easy to check that every class handled by one is also handled by the other. A
     * model class added to the schema needs a branch in both methods, or it falls through to the
     * exception at the end.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass is inherited and runs before any branch, so an argument it rejects never
        // reaches the comparisons. The schemaInfo argument is not read in this method. It goes
        // unchanged to whichever proxy's createColumnInfo matches, and that proxy alone decides
        // how to build the column info from it. The ColumnInfo returned to the caller is exactly
        // what that proxy returned, with no cast or wrapping added here.
        checkClass(clazz);

        // Matching uses Class.equals, not instanceof, so only the exact class is accepted. A
        // subclass of a model class matches no branch and ends in the exception below. Video and
        // TinyVideo, for example, are separate entries, not a parent and child. Because no class
        // can satisfy two branches, their order does not affect the result, only the cost. Node
        // needs one comparison, while ActivityStream, last in the chain, needs 58.
        if (clazz.equals(Node.class)) {
            // Each proxy name is the fully qualified name of the model class with dots replaced by
            // underscores, plus "RealmProxy". For example, com.jaldarix.android.core.model.node.Node
            // becomes com_jaldarix_android_core_model_node_NodeRealmProxy. Renaming or moving a
            // model class changes the proxy name this line must call.
            return com_jaldarix_android_core_model_node_NodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Data.class)) {
            // Data here is the node-package class imported at the top, so this branch builds
            // column info for com.jaldarix.android.core.model.node.Data. UserLiveData and
            // TrackingData are unrelated model classes with their own branches further down, and
            // exact equality keeps Data from matching either of them. Reaching this branch costs
            // two comparisons, Node and then Data. Any argument tested further down has already
            // failed this test.
            return com_jaldarix_android_core_model_node_DataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Child.class)) {
            return com_jaldarix_android_core_model_node_ChildRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Attributes.class)) {
            return com_jaldarix_android_core_model_node_AttributesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoSeries.class)) {
            // VideoSeries is the first model-package class in the chain and is tested fifth, after
            // the four node classes. A VideoSeries argument therefore costs five equals calls
            // before its proxy's createColumnInfo runs. The model-package group runs from here
            // down to ActivityStream in reverse alphabetical order. Adding a class in its
            // alphabetical place keeps this chain aligned with getSimpleClassNameImpl, newInstance
            // and the static set, which is what lets the chains be checked against each other line
            // by line.
            return com_jaldarix_android_core_model_VideoSeriesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoHome.class)) {
            return com_jaldarix_android_core_model_VideoHomeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Video.class)) {
            return com_jaldarix_android_core_model_VideoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserMetadata.class)) {
            return com_jaldarix_android_core_model_UserMetadataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserLiveData.class)) {
            return com_jaldarix_android_core_model_UserLiveDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserConversationList.class)) {
            return com_jaldarix_android_core_model_UserConversationListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            // User is the eleventh test. UserMetadata, UserLiveData and UserConversationList come
            // before it, and each is a separate class. A User argument fails those three
            // comparisons and matches here. None of the three can be taken for User or the
            // reverse, because Class.equals compares class identity and ignores how the names
            // begin. Reordering these four branches would change only how many comparisons each
            // needs, never which proxy is called.
            return com_jaldarix_android_core_model_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TranslationSong.class)) {
            return com_jaldarix_android_core_model_TranslationSongRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrackingPaths.class)) {
            // TrackingPaths, TrackingData and Track are tested 13th, 14th and 15th. They are three
            // distinct classes with three distinct proxies and column-info sets, even though their
            // names overlap. A Track argument fails both Tracking tests and matches two lines down
            // after 15 comparisons. A class named like them but not listed, such as a new
            // TrackingEvent, would fail all three and every other test, and then reach the
            // missing-proxy exception.
            return com_jaldarix_android_core_model_TrackingPathsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrackingData.class)) {
            return com_jaldarix_android_core_model_TrackingDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Track.class)) {
            return com_jaldarix_android_core_model_TrackRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TinyVideo.class)) {
            // TinyVideo is tested sixteenth. It gets its column info from
            // com_jaldarix_android_core_model_TinyVideoRealmProxy, which is a different proxy from
            // the Video one tested seventh. Since every branch returns at once, a TinyVideo
            // argument never evaluates the 42 tests that follow. The Video test it passed on the
            // way fails because TinyVideo is not the same class, whatever relation the two model
            // classes might have in their own code.
            return com_jaldarix_android_core_model_TinyVideoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TinyUser.class)) {
            return com_jaldarix_android_core_model_TinyUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TinySong.class)) {
            return com_jaldarix_android_core_model_TinySongRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TinyArtist.class)) {
            return com_jaldarix_android_core_model_TinyArtistRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TinyArticle.class)) {
            return com_jaldarix_android_core_model_TinyArticleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TinyAlbum.class)) {
            return com_jaldarix_android_core_model_TinyAlbumRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Tag.class)) {
            return com_jaldarix_android_core_model_TagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Stats.class)) {
            return com_jaldarix_android_core_model_StatsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SongRelationship.class)) {
            return com_jaldarix_android_core_model_SongRelationshipRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Song.class)) {
            return com_jaldarix_android_core_model_SongRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SectionedHomePage.class)) {
            return com_jaldarix_android_core_model_SectionedHomePageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SavedSearch.class)) {
            // SavedSearch is tested 27th and Saved 28th. A Saved argument first fails the
            // SavedSearch comparison and then matches on the next line. Each gets column info from
            // its own proxy. Swapping the two proxy calls while leaving the class tests in place
            // would return one model's columns for the other, and nothing in this method would
            // detect it. The class test and the proxy name on each branch must stay in step.
            return com_jaldarix_android_core_model_SavedSearchRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Saved.class)) {
            return com_jaldarix_android_core_model_SavedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RichText.class)) {
            return com_jaldarix_android_core_model_RichTextRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReleaseDateComponents.class)) {
            return com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Referent.class)) {
            return com_jaldarix_android_core_model_ReferentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Reason.class)) {
            return com_jaldarix_android_core_model_ReasonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 33rd test. Like every branch, it returns at once, so none of the
            // 25 branches below it are evaluated for a RealmString argument. Its proxy name
            // follows the same rule as the others even though the model's name already ends in
            // String: com_jaldarix_android_core_model_RealmStringRealmProxy. The repeated Realm in
            // that name is simply the class name followed by the fixed RealmProxy suffix.
            return com_jaldarix_android_core_model_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProviderParams.class)) {
            return com_jaldarix_android_core_model_ProviderParamsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Message.class)) {
            return com_jaldarix_android_core_model_MessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Media.class)) {
            return com_jaldarix_android_core_model_MediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LeaderboardItem.class)) {
            return com_jaldarix_android_core_model_LeaderboardItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Interactions.class)) {
            return com_jaldarix_android_core_model_InteractionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Image.class)) {
            return com_jaldarix_android_core_model_ImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Identity.class)) {
            return com_jaldarix_android_core_model_IdentityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IconUrls.class)) {
            return com_jaldarix_android_core_model_IconUrlsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomepageContentItem.class)) {
            return com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Homepage.class)) {
            return com_jaldarix_android_core_model_HomepageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Flags.class)) {
            return com_jaldarix_android_core_model_FlagsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DFPKV.class)) {
            return com_jaldarix_android_core_model_DFPKVRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomPerformance.class)) {
            return com_jaldarix_android_core_model_CustomPerformanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Conversation.class)) {
            return com_jaldarix_android_core_model_ConversationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Configuration.class)) {
            return com_jaldarix_android_core_model_ConfigurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChannelIq.class)) {
            // ChannelIq is tested just before Channel. The order matters only for cost: with exact
            // equality, a Channel argument fails the ChannelIq test and matches on the next one,
            // 50 comparisons in all, while ChannelIq takes 49. Had the test been a prefix or
            // subtype check, putting the longer name first would matter. With equals, either order
            // chooses the same proxy for each of the two classes.
            return com_jaldarix_android_core_model_ChannelIqRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Channel.class)) {
            return com_jaldarix_android_core_model_ChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Avatar.class)) {
            return com_jaldarix_android_core_model_AvatarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Author.class)) {
            return com_jaldarix_android_core_model_AuthorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Artist.class)) {
            return com_jaldarix_android_core_model_ArtistRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Annotation.class)) {
            // Annotation is tested 54th and Annotatable 55th. The names differ only in their
            // endings, but they are unrelated keys for this chain, each with its own proxy and
            // column info. An Annotatable argument costs 55 comparisons, having failed the
            // Annotation test on the way. If one of these classes extended the other, the equality
            // test would still send each to its own proxy, so the model's inheritance cannot
            // change the proxy that is chosen.
            return com_jaldarix_android_core_model_AnnotationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Annotatable.class)) {
            return com_jaldarix_android_core_model_AnnotatableRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Album.class)) {
            return com_jaldarix_android_core_model_AlbumRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivityStreamLineItem.class)) {
            return com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivityStream.class)) {
            // ActivityStream is the last match, reached after 57 failed comparisons. Any class
            // that passes checkClass but is none of the 58 listed, such as a subclass of a listed
            // model, also runs all 58 comparisons before the else throws. A class outside the
            // module therefore costs the most of all, since it must fail every test before being
            // rejected.
            return com_jaldarix_android_core_model_ActivityStreamRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The missing-proxy exception is thrown, not returned. For an unknown class this
            // method produces no value of its own: the caller gets either what a proxy returned or
            // an exception. The argument passed is the unmatched class itself, so the exception is
            // built from that class. Because this throw happens before any proxy is called,
            // schemaInfo is left untouched when a class is rejected.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the schema name for a model class: its bare simple name as a string literal. The
     * names are not computed from clazz.getSimpleName(), so renaming a Java class changes nothing
     * here until the literal is edited too. Each literal must equal the string getClazzImpl
     * accepts for the same class, so that getClazzImpl(getSimpleClassNameImpl(X)) gives back X for
     * each of the 58 classes. A mismatch in either method breaks that round trip for the class
     * concerned.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass runs first, as in createColumnInfo, so both methods reject the same inputs
        // before their chains start. After it, the chain compares clazz with equals. For each
        // accepted input the method either returns one of the 58 literals or throws, so it never
        // returns null. A caller that stores these names can rely on them being non-empty, fixed
        // strings.
        checkClass(clazz);

        if (clazz.equals(Node.class)) {
            // The node package classes return their bare simple names, with no package prefix,
            // just like the model classes. All 58 names returned here are distinct. A new model
            // class whose simple name matches one of these, such as another Data or Node, would
            // produce a duplicate name.
            return "Node";
        } else if (clazz.equals(Data.class)) {
            // Trace: getSimpleClassNameImpl(Data.class) fails the Node test, matches here after
            // two comparisons, and returns "Data". Passing "Data" to getClazzImpl likewise matches
            // on its second test and returns the node-package Data class. The round trip closes in
            // two steps each way. Since the string carries no package, the node prefix of the
            // class is dropped here and restored only by getClazzImpl's fixed mapping.
            return "Data";
        } else if (clazz.equals(Child.class)) {
            return "Child";
        } else if (clazz.equals(Attributes.class)) {
            return "Attributes";
        } else if (clazz.equals(VideoSeries.class)) {
            return "VideoSeries";
        } else if (clazz.equals(VideoHome.class)) {
            return "VideoHome";
        } else if (clazz.equals(Video.class)) {
            return "Video";
        } else if (clazz.equals(UserMetadata.class)) {
            return "UserMetadata";
        } else if (clazz.equals(UserLiveData.class)) {
            return "UserLiveData";
        } else if (clazz.equals(UserConversationList.class)) {
            return "UserConversationList";
        } else if (clazz.equals(User.class)) {
            // Returns "User". A caller that needs "UserMetadata" or "UserConversationList" gets
            // those from their own branches above. The literals are whole names, and none is built
            // from another by adding a suffix. The class test here is exact, so a managed User
            // proxy class passed in would not match and would reach the missing-proxy exception.
            // Callers must pass the model class itself.
            return "User";
        } else if (clazz.equals(TranslationSong.class)) {
            return "TranslationSong";
        } else if (clazz.equals(TrackingPaths.class)) {
            return "TrackingPaths";
        } else if (clazz.equals(TrackingData.class)) {
            return "TrackingData";
        } else if (clazz.equals(Track.class)) {
            return "Track";
        } else if (clazz.equals(TinyVideo.class)) {
            return "TinyVideo";
        } else if (clazz.equals(TinyUser.class)) {
            return "TinyUser";
        } else if (clazz.equals(TinySong.class)) {
            return "TinySong";
        } else if (clazz.equals(TinyArtist.class)) {
            return "TinyArtist";
        } else if (clazz.equals(TinyArticle.class)) {
            return "TinyArticle";
        } else if (clazz.equals(TinyAlbum.class)) {
            return "TinyAlbum";
        } else if (clazz.equals(Tag.class)) {
            return "Tag";
        } else if (clazz.equals(Stats.class)) {
            return "Stats";
        } else if (clazz.equals(SongRelationship.class)) {
            return "SongRelationship";
        } else if (clazz.equals(Song.class)) {
            // Returns "Song" for the Song class only. SongRelationship and TinySong each return
            // their own literal from their own branches. Because the names are written out in
            // full, no branch derives its result from another's, so editing one literal cannot
            // change any other class's schema name. Song is the 25th test, the same position it
            // holds in createColumnInfo and getClazzImpl.
            return "Song";
        } else if (clazz.equals(SectionedHomePage.class)) {
            return "SectionedHomePage";
        } else if (clazz.equals(SavedSearch.class)) {
            return "SavedSearch";
        } else if (clazz.equals(Saved.class)) {
            // "Saved" and "SavedSearch" are distinct literals for distinct classes. getClazzImpl
            // tests "SavedSearch" before "Saved" in the same order, and both use whole-string
            // equality, so each name maps back to its own class. If two classes ever shared one
            // literal here, getClazzImpl could only return the one whose test comes first, and the
            // other class could not be found from its name.
            return "Saved";
        } else if (clazz.equals(RichText.class)) {
            return "RichText";
        } else if (clazz.equals(ReleaseDateComponents.class)) {
            return "ReleaseDateComponents";
        } else if (clazz.equals(Referent.class)) {
            return "Referent";
        } else if (clazz.equals(Reason.class)) {
            return "Reason";
        } else if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(ProviderParams.class)) {
            return "ProviderParams";
        } else if (clazz.equals(Message.class)) {
            return "Message";
        } else if (clazz.equals(Media.class)) {
            return "Media";
        } else if (clazz.equals(LeaderboardItem.class)) {
            return "LeaderboardItem";
        } else if (clazz.equals(Interactions.class)) {
            return "Interactions";
        } else if (clazz.equals(Image.class)) {
            return "Image";
        } else if (clazz.equals(Identity.class)) {
            return "Identity";
        } else if (clazz.equals(IconUrls.class)) {
            return "IconUrls";
        } else if (clazz.equals(HomepageContentItem.class)) {
            return "HomepageContentItem";
        } else if (clazz.equals(Homepage.class)) {
            return "Homepage";
        } else if (clazz.equals(Flags.class)) {
            return "Flags";
        } else if (clazz.equals(DFPKV.class)) {
            return "DFPKV";
        } else if (clazz.equals(CustomPerformance.class)) {
            return "CustomPerformance";
        } else if (clazz.equals(Conversation.class)) {
            return "Conversation";
        } else if (clazz.equals(Configuration.class)) {
            return "Configuration";
        } else if (clazz.equals(ChannelIq.class)) {
            // The literal keeps the mixed case of the class name, "ChannelIq", which is exactly
            // what getClazzImpl tests for. A change of case on either side would break the round
            // trip, because getClazzImpl compares with case-sensitive String.equals. "Channel" is
            // returned by the next branch, and the two strings are never confused because
            // getClazzImpl matches whole strings, not prefixes.
            return "ChannelIq";
        } else if (clazz.equals(Channel.class)) {
            return "Channel";
        } else if (clazz.equals(Avatar.class)) {
            return "Avatar";
        } else if (clazz.equals(Author.class)) {
            return "Author";
        } else if (clazz.equals(Artist.class)) {
            return "Artist";
        } else if (clazz.equals(Annotation.class)) {
            return "Annotation";
        } else if (clazz.equals(Annotatable.class)) {
            return "Annotatable";
        } else if (clazz.equals(Album.class)) {
            return "Album";
        } else if (clazz.equals(ActivityStreamLineItem.class)) {
            return "ActivityStreamLineItem";
        } else if (clazz.equals(ActivityStream.class)) {
            // ActivityStream is the last name returned. Each listed class has exactly one literal
            // in this chain, 58 in all, and the literals are pairwise distinct. That distinctness
            // is what allows getClazzImpl to map each string back to a single class. It reaches
            // this branch only after 57 failed class comparisons.
            return "ActivityStream";
        } else {
            // An unlisted class throws here instead of being given a made-up name. A schema lookup
            // therefore never goes on under a name that no proxy owns. The exception is built from
            // the class argument, so it names what was passed in, including a proxy class or a
            // subclass that failed the exact tests.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Reverses getSimpleClassNameImpl: takes a schema name and returns the model class. The
     * comparison is String.equals on the whole name, so it is case-sensitive and ignores no
     * whitespace: "song" or "Song " matches nothing and reaches the exception. The tests run in
     * the same order as the other chains, which keeps the 58 names easy to check against
     * getSimpleClassNameImpl and against the static set.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs before any comparison. If the chain were reached with a null
        // className, the first className.equals call would throw NullPointerException. The null
        // case is therefore decided either by the inherited check or by that call. Either way no
        // class is returned for it.
        checkClassName(className);
        // Node is tested first and costs one comparison. The class is returned with its full name,
        // com.jaldarix.android.core.model.node.Node, even though the simple name is imported. It
        // is the same class object either way, so the spelling does not affect the result. Every
        // branch returns a class literal, so no branch can return null.
        if (className.equals("Node")) {
            return com.jaldarix.android.core.model.node.Node.class;
        } else if (className.equals("Data")) {
            return com.jaldarix.android.core.model.node.Data.class;
        } else if (className.equals("Child")) {
            return com.jaldarix.android.core.model.node.Child.class;
        } else if (className.equals("Attributes")) {
            return com.jaldarix.android.core.model.node.Attributes.class;
        } else if (className.equals("VideoSeries")) {
            return com.jaldarix.android.core.model.VideoSeries.class;
        } else if (className.equals("VideoHome")) {
            return com.jaldarix.android.core.model.VideoHome.class;
        } else if (className.equals("Video")) {
            // String.equals compares whole strings. A name such as "VideoClip", which only begins
            // with "Video", matches no branch and ends in the exception. "VideoSeries" and
            // "VideoHome" are matched by their own tests above, so they never reach this one. Only
            // the exact string "Video", after six failed comparisons, returns
            // com.jaldarix.android.core.model.Video.
            return com.jaldarix.android.core.model.Video.class;
        } else if (className.equals("UserMetadata")) {
            return com.jaldarix.android.core.model.UserMetadata.class;
        } else if (className.equals("UserLiveData")) {
            return com.jaldarix.android.core.model.UserLiveData.class;
        } else if (className.equals("UserConversationList")) {
            return com.jaldarix.android.core.model.UserConversationList.class;
        } else if (className.equals("User")) {
            // This is the eleventh test, as in the class-to-name chain. "User" cannot match the
            // longer names UserMetadata, UserLiveData or UserConversationList tested just above,
            // because each branch is decided by equality, not by a prefix test. The returned class
            // is com.jaldarix.android.core.model.User, which is the class getSimpleClassNameImpl
            // maps to "User".
            return com.jaldarix.android.core.model.User.class;
        } else if (className.equals("TranslationSong")) {
            return com.jaldarix.android.core.model.TranslationSong.class;
        } else if (className.equals("TrackingPaths")) {
            return com.jaldarix.android.core.model.TrackingPaths.class;
        } else if (className.equals("TrackingData")) {
            return com.jaldarix.android.core.model.TrackingData.class;
        } else if (className.equals("Track")) {
            // "Track" is tested 15th, after "TrackingPaths" and "TrackingData". Since those
            // strings differ from "Track" in length and content, the earlier tests fail for it and
            // it matches here. A name such as "Tracking" matches none of the three and ends in the
            // exception at the bottom.
            return com.jaldarix.android.core.model.Track.class;
        } else if (className.equals("TinyVideo")) {
            return com.jaldarix.android.core.model.TinyVideo.class;
        } else if (className.equals("TinyUser")) {
            return com.jaldarix.android.core.model.TinyUser.class;
        } else if (className.equals("TinySong")) {
            return com.jaldarix.android.core.model.TinySong.class;
        } else if (className.equals("TinyArtist")) {
            return com.jaldarix.android.core.model.TinyArtist.class;
        } else if (className.equals("TinyArticle")) {
            return com.jaldarix.android.core.model.TinyArticle.class;
        } else if (className.equals("TinyAlbum")) {
            return com.jaldarix.android.core.model.TinyAlbum.class;
        } else if (className.equals("Tag")) {
            return com.jaldarix.android.core.model.Tag.class;
        } else if (className.equals("Stats")) {
            return com.jaldarix.android.core.model.Stats.class;
        } else if (className.equals("SongRelationship")) {
            return com.jaldarix.android.core.model.SongRelationship.class;
        } else if (className.equals("Song")) {
            // Song is tested after SongRelationship, which fails for "Song" because the two
            // strings differ in length. Song is the 25th test and returns
            // com.jaldarix.android.core.model.Song. TinySong has its own name and branch and is
            // never returned for "Song".
            return com.jaldarix.android.core.model.Song.class;
        } else if (className.equals("SectionedHomePage")) {
            return com.jaldarix.android.core.model.SectionedHomePage.class;
        } else if (className.equals("SavedSearch")) {
            return com.jaldarix.android.core.model.SavedSearch.class;
        } else if (className.equals("Saved")) {
            // "Saved" returns the Saved class. "SavedSearch" is tested one line earlier and
            // returns its own class. A name string is never shortened or trimmed before the
            // comparisons, so an input of "Saved " with a trailing space fails both tests and
            // reaches the missing-proxy exception.
            return com.jaldarix.android.core.model.Saved.class;
        } else if (className.equals("RichText")) {
            return com.jaldarix.android.core.model.RichText.class;
        } else if (className.equals("ReleaseDateComponents")) {
            return com.jaldarix.android.core.model.ReleaseDateComponents.class;
        } else if (className.equals("Referent")) {
            return com.jaldarix.android.core.model.Referent.class;
        } else if (className.equals("Reason")) {
            return com.jaldarix.android.core.model.Reason.class;
        } else if (className.equals("RealmString")) {
            return com.jaldarix.android.core.model.RealmString.class;
        } else if (className.equals("ProviderParams")) {
            return com.jaldarix.android.core.model.ProviderParams.class;
        } else if (className.equals("Message")) {
            return com.jaldarix.android.core.model.Message.class;
        } else if (className.equals("Media")) {
            return com.jaldarix.android.core.model.Media.class;
        } else if (className.equals("LeaderboardItem")) {
            return com.jaldarix.android.core.model.LeaderboardItem.class;
        } else if (className.equals("Interactions")) {
            return com.jaldarix.android.core.model.Interactions.class;
        } else if (className.equals("Image")) {
            return com.jaldarix.android.core.model.Image.class;
        } else if (className.equals("Identity")) {
            return com.jaldarix.android.core.model.Identity.class;
        } else if (className.equals("IconUrls")) {
            return com.jaldarix.android.core.model.IconUrls.class;
        } else if (className.equals("HomepageContentItem")) {
            return com.jaldarix.android.core.model.HomepageContentItem.class;
        } else if (className.equals("Homepage")) {
            return com.jaldarix.android.core.model.Homepage.class;
        } else if (className.equals("Flags")) {
            return com.jaldarix.android.core.model.Flags.class;
        } else if (className.equals("DFPKV")) {
            return com.jaldarix.android.core.model.DFPKV.class;
        } else if (className.equals("CustomPerformance")) {
            return com.jaldarix.android.core.model.CustomPerformance.class;
        } else if (className.equals("Conversation")) {
            return com.jaldarix.android.core.model.Conversation.class;
        } else if (className.equals("Configuration")) {
            return com.jaldarix.android.core.model.Configuration.class;
        } else if (className.equals("ChannelIq")) {
            return com.jaldarix.android.core.model.ChannelIq.class;
        } else if (className.equals("Channel")) {
            return com.jaldarix.android.core.model.Channel.class;
        } else if (className.equals("Avatar")) {
            return com.jaldarix.android.core.model.Avatar.class;
        } else if (className.equals("Author")) {
            return com.jaldarix.android.core.model.Author.class;
        } else if (className.equals("Artist")) {
            return com.jaldarix.android.core.model.Artist.class;
        } else if (className.equals("Annotation")) {
            // "Annotation" and "Annotatable" are tested 54th and 55th. Each returns its own model
            // class. The strings first differ after "Annota", so String.equals rejects each for
            // the other, and a misspelling that mixes the two finds no class.
            return com.jaldarix.android.core.model.Annotation.class;
        } else if (className.equals("Annotatable")) {
            return com.jaldarix.android.core.model.Annotatable.class;
        } else if (className.equals("Album")) {
            return com.jaldarix.android.core.model.Album.class;
        } else if (className.equals("ActivityStreamLineItem")) {
            return com.jaldarix.android.core.model.ActivityStreamLineItem.class;
        } else if (className.equals("ActivityStream")) {
            // The last name, "ActivityStream", costs 58 string comparisons. A name that no proxy
            // owns costs the same 58 before the exception below. The returned class is
            // com.jaldarix.android.core.model.ActivityStream, not ActivityStreamLineItem, whose
            // name is tested on the line before.
            return com.jaldarix.android.core.model.ActivityStream.class;
        } else {
            // For an unknown name the exception is built from the name string, not from a class,
            // since no class could be resolved. The method never returns null for a name that
            // passes checkClassName: every other path returns one of the 58 class literals.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether a model class has a primary key. Unlike every other chain, it neither calls
     * checkClass nor throws. Any class it does not list, whether one of the other 26 model classes
     * or a class outside this module, falls through to false. It tests with isAssignableFrom, so a
     * subclass of a listed model, including a generated proxy class extending it, also answers
     * true.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // VideoSeries.class.isAssignableFrom(clazz) is true when clazz is VideoSeries or any
        // subclass of it. For a managed VideoSeries object, getClass() returns its proxy class,
        // whose superclass is VideoSeries. Passing either the proxy class or VideoSeries.class
        // therefore gives true here after one test. A null clazz makes isAssignableFrom throw
        // NullPointerException, so null is not answered with false.
        if (VideoSeries.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (VideoHome.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Video.class.isAssignableFrom(clazz)) {
            return true;
        }
        // UserLiveData answers true. UserMetadata, which the other chains test just before it, has
        // no test in this method and so returns false at the end. Leaving a class out is how this
        // method reports that it has no key; there is no explicit false branch for any single
        // class.
        if (UserLiveData.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (UserConversationList.class.isAssignableFrom(clazz)) {
            return true;
        }
        // User is the sixth test here and answers true. Its order among the tests cannot change
        // the result, because every test that passes returns the same true. Only whether a class
        // is covered by some test decides the answer.
        if (User.class.isAssignableFrom(clazz)) {
            return true;
        }
        // TranslationSong answers true. Because the tests use isAssignableFrom, if TranslationSong
        // were a subclass of Song it would also pass the later Song test. The answer would be the
        // same true either way, so the order of these checks cannot change the result for any
        // class.
        if (TranslationSong.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (TinyVideo.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (TinyUser.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (TinySong.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (TinyArtist.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (TinyArticle.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (TinyAlbum.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Tag.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Song.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (SectionedHomePage.class.isAssignableFrom(clazz)) {
            return true;
        }
        // SavedSearch and Saved both answer true, on the 17th and 18th tests. Unlike the equality
        // chains, a class that extends either of them would also answer true here. The exact-class
        // chains would reject such a subclass with the missing-proxy exception.
        if (SavedSearch.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Saved.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Referent.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Reason.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Message is keyed. Media, which the other chains test just after Message, has no test
        // here and so returns false at the end. The two are unrelated for this method unless Media
        // happens to extend one of the keyed classes.
        if (Message.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Identity.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Homepage answers true on the 23rd test. HomepageContentItem has no test here, so it gets
        // false unless it happens to be a subclass of a keyed class. SectionedHomePage is keyed
        // through its own test, not through this one.
        if (Homepage.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Flags.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Conversation.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Configuration.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Channel is keyed and ChannelIq is not. ChannelIq gets false at the end unless it extends
        // Channel, in which case this test would report true for it. That difference from exact
        // matching is the reason to check class hierarchies before adding or removing tests here.
        if (Channel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Artist.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Annotation and Annotatable are both keyed, on the 29th and 30th tests. Because either
        // test returns true, removing one of these lines would turn that class's answer to false
        // unless it extends another keyed class.
        if (Annotation.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Annotatable.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Album.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ActivityStream.class.isAssignableFrom(clazz)) {
            // ActivityStream is keyed; ActivityStreamLineItem is not. This is the 32nd and last
            // test. A keyed class costs at most 32 isAssignableFrom calls, and any unkeyed class
            // costs all 32 before false.
            return true;
        }
        // False covers the 26 listed model classes with no test above: the four node classes,
        // UserMetadata, TrackingPaths, TrackingData, Track, Stats, SongRelationship, RichText,
        // ReleaseDateComponents, RealmString, ProviderParams, Media, LeaderboardItem,
        // Interactions, Image, IconUrls, HomepageContentItem, DFPKV, CustomPerformance, ChannelIq,
        // Avatar, Author and ActivityStreamLineItem. It also covers any class outside the module.
        // For example, unless Track extends one of the 32 keyed classes,
        // hasPrimaryKeyImpl(Track.class) fails every test and returns false. A foreign class is
        // not reported as an error.
        return false;
    }

    /**
     * Builds an empty proxy object for a model class while the object context holds the realm,
     * row, column info, default-value flag and excluded fields passed in. The context is filled
     * before the constructor runs and cleared in finally. These values are therefore present only
     * while the proxy is being created, and are gone on return, even when a cast, checkClass or
     * the missing-proxy exception fails partway through.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context object is fetched before the try, so if fetching it failed, clear would not
        // run; everything that can fail after it is inside the try. Only this one context object
        // is used per call: the method writes it once and clears it once.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is typed Object and cast to BaseRealm here. A caller passing anything else
            // gets ClassCastException at this line, before checkClass, and the finally block still
            // clears the context. acceptDefaultValue and excludeFields are not read by this
            // method; they are only stored in the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, so a rejected class still leaves through
            // the finally block, with the context cleared. The caller sees the exception and gets
            // no instance.
            checkClass(clazz);
            // Matching is by exact class equality. Proxy names follow the model's full class name
            // with dots replaced by underscores, plus the suffix RealmProxy. For example,
            // com.jaldarix.android.core.model.node.Data maps to
            // com_jaldarix_android_core_model_node_DataRealmProxy.
            if (clazz.equals(com.jaldarix.android.core.model.node.Node.class)) {
                // The proxy is built with its no-argument constructor and returned through
                // clazz.cast, a checked cast to the requested model class. A proxy extends its
                // model, so the cast passes. Node is tested first, so a Node instance costs one
                // comparison.
                return clazz.cast(new com_jaldarix_android_core_model_node_NodeRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.node.Data.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_node_DataRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.node.Child.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_node_ChildRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.node.Attributes.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_node_AttributesRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.VideoSeries.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_VideoSeriesRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.VideoHome.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_VideoHomeRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Video.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_VideoRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.UserMetadata.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_UserMetadataRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.UserLiveData.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_UserLiveDataRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.UserConversationList.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_UserConversationListRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.User.class)) {
                // User is the 11th test here, as in createColumnInfo. The returned object is a
                // com_jaldarix_android_core_model_UserRealmProxy seen as a User. Its getClass() is
                // the proxy class, which is why the write and copy methods below call
                // getSuperclass() to get User back.
                return clazz.cast(new com_jaldarix_android_core_model_UserRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.TranslationSong.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_TranslationSongRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.TrackingPaths.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_TrackingPathsRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.TrackingData.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_TrackingDataRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Track.class)) {
                // Track is tested 15th and gets a com_jaldarix_android_core_model_TrackRealmProxy,
                // never a TrackingData or TrackingPaths proxy. Those two were tested just before
                // and fail for Track by exact equality. Each constructed proxy is a fresh object;
                // this method keeps no reference to it once it has been returned.
                return clazz.cast(new com_jaldarix_android_core_model_TrackRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.TinyVideo.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_TinyVideoRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.TinyUser.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_TinyUserRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.TinySong.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_TinySongRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.TinyArtist.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_TinyArtistRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.TinyArticle.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_TinyArticleRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.TinyAlbum.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_TinyAlbumRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Tag.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_TagRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Stats.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_StatsRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.SongRelationship.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_SongRelationshipRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Song.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_SongRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.SectionedHomePage.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_SectionedHomePageRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.SavedSearch.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_SavedSearchRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Saved.class)) {
                // Saved is tested 28th, right after SavedSearch. A request for Saved builds a
                // com_jaldarix_android_core_model_SavedRealmProxy and nothing else. Because the
                // return happens inside the try, the finally block still clears the context after
                // the proxy is built and before the caller receives it.
                return clazz.cast(new com_jaldarix_android_core_model_SavedRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.RichText.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_RichTextRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.ReleaseDateComponents.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Referent.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_ReferentRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Reason.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_ReasonRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.RealmString.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_RealmStringRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.ProviderParams.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_ProviderParamsRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Message.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_MessageRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Media.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_MediaRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.LeaderboardItem.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_LeaderboardItemRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Interactions.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_InteractionsRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Image.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_ImageRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Identity.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_IdentityRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.IconUrls.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_IconUrlsRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.HomepageContentItem.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_HomepageContentItemRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Homepage.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_HomepageRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Flags.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_FlagsRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.DFPKV.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_DFPKVRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.CustomPerformance.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_CustomPerformanceRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Conversation.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_ConversationRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Configuration.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_ConfigurationRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.ChannelIq.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_ChannelIqRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Channel.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_ChannelRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Avatar.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_AvatarRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Author.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_AuthorRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Artist.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_ArtistRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Annotation.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_AnnotationRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Annotatable.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_AnnotatableRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Album.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_AlbumRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStreamLineItem.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStream.class)) {
                // ActivityStream is the 58th and last test. Its proxy is constructed only after 57
                // failed comparisons, and the context stays set throughout those comparisons.
                return clazz.cast(new com_jaldarix_android_core_model_ActivityStreamRealmProxy());
            } else {
                // Throwing inside the try still runs the finally block, so an unknown class leaves
                // the context cleared, just as a successful creation does.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // clear runs on every exit path: a normal return after the proxy constructor, the
            // exception for an unknown class, a failing cast of baseRealm, or an exception from
            // checkClass or from the proxy constructor itself. Anything the proxy needs from the
            // context must therefore be read during its constructor, since the context is empty
            // once this method returns.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the read-only set built in the static block. The same set object is returned on
        // every call and nothing here copies it, so all callers share one view. It always holds 58
        // classes and cannot be changed through this reference.
        return MODEL_CLASSES;
    }

    /*
     * Routes each model type to its generated Realm proxy.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // clazz is the model class. For a managed object, whose runtime class is a generated
        // proxy, the superclass is taken, so a managed Song proxy gives Song; for an unmanaged
        // Song it is Song itself. A null obj fails with NullPointerException at obj.getClass(),
        // since null instanceof RealmObjectProxy is false. This chain runs in forward alphabetical
        // order, unlike the others, so ActivityStream matches on the first test and Node on the
        // 58th. No checkClass call comes first.
        if (clazz.equals(ActivityStream.class)) {
            // Each branch gets the class's column info from the realm's schema and casts it to the
            // proxy's own nested ColumnInfo type, here ActivityStreamColumnInfo. If the schema
            // gave back ColumnInfo of another type, that cast would throw ClassCastException
            // before the proxy runs. update, cache and flags are passed through unchanged.
            // clazz.cast returns the proxy's result as the caller's type E and lets null through
            // unchanged.
            return clazz.cast(com_jaldarix_android_core_model_ActivityStreamRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ActivityStreamRealmProxy.ActivityStreamColumnInfo) realm.getSchema().getColumnInfo(ActivityStream.class), (ActivityStream) obj, update, cache, flags));
        } else if (clazz.equals(ActivityStreamLineItem.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.ActivityStreamLineItemColumnInfo) realm.getSchema().getColumnInfo(ActivityStreamLineItem.class), (ActivityStreamLineItem) obj, update, cache, flags));
        } else if (clazz.equals(Album.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AlbumRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_AlbumRealmProxy.AlbumColumnInfo) realm.getSchema().getColumnInfo(Album.class), (Album) obj, update, cache, flags));
        } else if (clazz.equals(Annotatable.class)) {
            // Annotatable is tested fourth and Annotation fifth in this forward chain, the reverse
            // of their order in createColumnInfo. Each branch passes its own class literal to
            // getColumnInfo and casts to its own ColumnInfo type. Both the lookup and the cast
            // must use the same model as the class test on that branch, or the proxy would be
            // handed column info for another model.
            return clazz.cast(com_jaldarix_android_core_model_AnnotatableRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_AnnotatableRealmProxy.AnnotatableColumnInfo) realm.getSchema().getColumnInfo(Annotatable.class), (Annotatable) obj, update, cache, flags));
        } else if (clazz.equals(Annotation.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AnnotationRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_AnnotationRealmProxy.AnnotationColumnInfo) realm.getSchema().getColumnInfo(Annotation.class), (Annotation) obj, update, cache, flags));
        } else if (clazz.equals(Artist.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ArtistRealmProxy.ArtistColumnInfo) realm.getSchema().getColumnInfo(Artist.class), (Artist) obj, update, cache, flags));
        } else if (clazz.equals(Author.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), (Author) obj, update, cache, flags));
        } else if (clazz.equals(Avatar.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AvatarRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_AvatarRealmProxy.AvatarColumnInfo) realm.getSchema().getColumnInfo(Avatar.class), (Avatar) obj, update, cache, flags));
        } else if (clazz.equals(Channel.class)) {
            // Channel is the ninth test and ChannelIq the tenth. Each passes its own class to
            // getColumnInfo and casts to its own ColumnInfo type: ChannelColumnInfo here,
            // ChannelIqColumnInfo on the next branch. Swapping the two class literals would pair
            // one proxy with the other's column info.
            return clazz.cast(com_jaldarix_android_core_model_ChannelRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ChannelRealmProxy.ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class), (Channel) obj, update, cache, flags));
        } else if (clazz.equals(ChannelIq.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ChannelIqRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ChannelIqRealmProxy.ChannelIqColumnInfo) realm.getSchema().getColumnInfo(ChannelIq.class), (ChannelIq) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldarix.android.core.model.Configuration.class)) {
            // This model is written with its full package name in all three places and is not
            // imported. Keep the class comparison, the schema lookup and the obj cast all on
            // com.jaldarix.android.core.model.Configuration. A bare simple name here could resolve
            // to a different type than the model this proxy was generated for.
            return clazz.cast(com_jaldarix_android_core_model_ConfigurationRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ConfigurationRealmProxy.ConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Configuration.class), (com.jaldarix.android.core.model.Configuration) obj, update, cache, flags));
        } else if (clazz.equals(Conversation.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ConversationRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ConversationRealmProxy.ConversationColumnInfo) realm.getSchema().getColumnInfo(Conversation.class), (Conversation) obj, update, cache, flags));
        } else if (clazz.equals(CustomPerformance.class)) {
            return clazz.cast(com_jaldarix_android_core_model_CustomPerformanceRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_CustomPerformanceRealmProxy.CustomPerformanceColumnInfo) realm.getSchema().getColumnInfo(CustomPerformance.class), (CustomPerformance) obj, update, cache, flags));
        } else if (clazz.equals(DFPKV.class)) {
            return clazz.cast(com_jaldarix_android_core_model_DFPKVRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_DFPKVRealmProxy.DFPKVColumnInfo) realm.getSchema().getColumnInfo(DFPKV.class), (DFPKV) obj, update, cache, flags));
        } else if (clazz.equals(com.jaldarix.android.core.model.Flags.class)) {
            // Flags is written with its full package name in the class test, the schema lookup and
            // the cast. The method's parameter named flags is a Set<ImportFlag>, which has nothing
            // to do with this model; it is only passed on to the proxy as its last argument, as in
            // every other branch.
            return clazz.cast(com_jaldarix_android_core_model_FlagsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_FlagsRealmProxy.FlagsColumnInfo) realm.getSchema().getColumnInfo(com.jaldarix.android.core.model.Flags.class), (com.jaldarix.android.core.model.Flags) obj, update, cache, flags));
        } else if (clazz.equals(Homepage.class)) {
            return clazz.cast(com_jaldarix_android_core_model_HomepageRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_HomepageRealmProxy.HomepageColumnInfo) realm.getSchema().getColumnInfo(Homepage.class), (Homepage) obj, update, cache, flags));
        } else if (clazz.equals(HomepageContentItem.class)) {
            return clazz.cast(com_jaldarix_android_core_model_HomepageContentItemRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_HomepageContentItemRealmProxy.HomepageContentItemColumnInfo) realm.getSchema().getColumnInfo(HomepageContentItem.class), (HomepageContentItem) obj, update, cache, flags));
        } else if (clazz.equals(IconUrls.class)) {
            return clazz.cast(com_jaldarix_android_core_model_IconUrlsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_IconUrlsRealmProxy.IconUrlsColumnInfo) realm.getSchema().getColumnInfo(IconUrls.class), (IconUrls) obj, update, cache, flags));
        } else if (clazz.equals(Identity.class)) {
            return clazz.cast(com_jaldarix_android_core_model_IdentityRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_IdentityRealmProxy.IdentityColumnInfo) realm.getSchema().getColumnInfo(Identity.class), (Identity) obj, update, cache, flags));
        } else if (clazz.equals(Image.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ImageRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), (Image) obj, update, cache, flags));
        } else if (clazz.equals(Interactions.class)) {
            return clazz.cast(com_jaldarix_android_core_model_InteractionsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_InteractionsRealmProxy.InteractionsColumnInfo) realm.getSchema().getColumnInfo(Interactions.class), (Interactions) obj, update, cache, flags));
        } else if (clazz.equals(LeaderboardItem.class)) {
            return clazz.cast(com_jaldarix_android_core_model_LeaderboardItemRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_LeaderboardItemRealmProxy.LeaderboardItemColumnInfo) realm.getSchema().getColumnInfo(LeaderboardItem.class), (LeaderboardItem) obj, update, cache, flags));
        } else if (clazz.equals(Media.class)) {
            return clazz.cast(com_jaldarix_android_core_model_MediaRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), (Media) obj, update, cache, flags));
        } else if (clazz.equals(Message.class)) {
            return clazz.cast(com_jaldarix_android_core_model_MessageRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), (Message) obj, update, cache, flags));
        } else if (clazz.equals(ProviderParams.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ProviderParamsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ProviderParamsRealmProxy.ProviderParamsColumnInfo) realm.getSchema().getColumnInfo(ProviderParams.class), (ProviderParams) obj, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString is the 26th test in this forward order, against the 33rd in
            // createColumnInfo. The difference only changes how many equals calls run before the
            // match; the same proxy and the same RealmStringColumnInfo are used either way.
            return clazz.cast(com_jaldarix_android_core_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) obj, update, cache, flags));
        } else if (clazz.equals(Reason.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ReasonRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ReasonRealmProxy.ReasonColumnInfo) realm.getSchema().getColumnInfo(Reason.class), (Reason) obj, update, cache, flags));
        } else if (clazz.equals(Referent.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ReferentRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ReferentRealmProxy.ReferentColumnInfo) realm.getSchema().getColumnInfo(Referent.class), (Referent) obj, update, cache, flags));
        } else if (clazz.equals(ReleaseDateComponents.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.ReleaseDateComponentsColumnInfo) realm.getSchema().getColumnInfo(ReleaseDateComponents.class), (ReleaseDateComponents) obj, update, cache, flags));
        } else if (clazz.equals(RichText.class)) {
            return clazz.cast(com_jaldarix_android_core_model_RichTextRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_RichTextRealmProxy.RichTextColumnInfo) realm.getSchema().getColumnInfo(RichText.class), (RichText) obj, update, cache, flags));
        } else if (clazz.equals(Saved.class)) {
            // Saved is tested 31st and SavedSearch 32nd in this chain. A managed Saved proxy
            // resolves to Saved through getSuperclass and matches here; a managed SavedSearch
            // fails this test and matches on the next. The column info for each is looked up per
            // call from realm.getSchema(); none is cached in this mediator.
            return clazz.cast(com_jaldarix_android_core_model_SavedRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_SavedRealmProxy.SavedColumnInfo) realm.getSchema().getColumnInfo(Saved.class), (Saved) obj, update, cache, flags));
        } else if (clazz.equals(SavedSearch.class)) {
            return clazz.cast(com_jaldarix_android_core_model_SavedSearchRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_SavedSearchRealmProxy.SavedSearchColumnInfo) realm.getSchema().getColumnInfo(SavedSearch.class), (SavedSearch) obj, update, cache, flags));
        } else if (clazz.equals(SectionedHomePage.class)) {
            return clazz.cast(com_jaldarix_android_core_model_SectionedHomePageRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_SectionedHomePageRealmProxy.SectionedHomePageColumnInfo) realm.getSchema().getColumnInfo(SectionedHomePage.class), (SectionedHomePage) obj, update, cache, flags));
        } else if (clazz.equals(Song.class)) {
            // Song is tested 34th and SongRelationship 35th. A managed SongRelationship proxy
            // resolves to SongRelationship through getSuperclass and fails the Song test, since
            // equality looks at neither name prefixes nor inheritance.
            return clazz.cast(com_jaldarix_android_core_model_SongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_SongRealmProxy.SongColumnInfo) realm.getSchema().getColumnInfo(Song.class), (Song) obj, update, cache, flags));
        } else if (clazz.equals(SongRelationship.class)) {
            return clazz.cast(com_jaldarix_android_core_model_SongRelationshipRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_SongRelationshipRealmProxy.SongRelationshipColumnInfo) realm.getSchema().getColumnInfo(SongRelationship.class), (SongRelationship) obj, update, cache, flags));
        } else if (clazz.equals(Stats.class)) {
            return clazz.cast(com_jaldarix_android_core_model_StatsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_StatsRealmProxy.StatsColumnInfo) realm.getSchema().getColumnInfo(Stats.class), (Stats) obj, update, cache, flags));
        } else if (clazz.equals(Tag.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TagRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), (Tag) obj, update, cache, flags));
        } else if (clazz.equals(TinyAlbum.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinyAlbumRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyAlbumRealmProxy.TinyAlbumColumnInfo) realm.getSchema().getColumnInfo(TinyAlbum.class), (TinyAlbum) obj, update, cache, flags));
        } else if (clazz.equals(TinyArticle.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinyArticleRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArticleRealmProxy.TinyArticleColumnInfo) realm.getSchema().getColumnInfo(TinyArticle.class), (TinyArticle) obj, update, cache, flags));
        } else if (clazz.equals(TinyArtist.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinyArtistRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyArtistRealmProxy.TinyArtistColumnInfo) realm.getSchema().getColumnInfo(TinyArtist.class), (TinyArtist) obj, update, cache, flags));
        } else if (clazz.equals(TinySong.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinySongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinySongRealmProxy.TinySongColumnInfo) realm.getSchema().getColumnInfo(TinySong.class), (TinySong) obj, update, cache, flags));
        } else if (clazz.equals(TinyUser.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinyUserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyUserRealmProxy.TinyUserColumnInfo) realm.getSchema().getColumnInfo(TinyUser.class), (TinyUser) obj, update, cache, flags));
        } else if (clazz.equals(TinyVideo.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinyVideoRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TinyVideoRealmProxy.TinyVideoColumnInfo) realm.getSchema().getColumnInfo(TinyVideo.class), (TinyVideo) obj, update, cache, flags));
        } else if (clazz.equals(Track.class)) {
            // Track is the 44th test here, ahead of TrackingData and TrackingPaths at 45 and 46.
            // This is the opposite of the reverse-ordered chains, where Track comes after both.
            // Exact equality keeps each of the three on its own proxy in either order.
            return clazz.cast(com_jaldarix_android_core_model_TrackRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TrackRealmProxy.TrackColumnInfo) realm.getSchema().getColumnInfo(Track.class), (Track) obj, update, cache, flags));
        } else if (clazz.equals(TrackingData.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TrackingDataRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TrackingDataRealmProxy.TrackingDataColumnInfo) realm.getSchema().getColumnInfo(TrackingData.class), (TrackingData) obj, update, cache, flags));
        } else if (clazz.equals(TrackingPaths.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TrackingPathsRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TrackingPathsRealmProxy.TrackingPathsColumnInfo) realm.getSchema().getColumnInfo(TrackingPaths.class), (TrackingPaths) obj, update, cache, flags));
        } else if (clazz.equals(TranslationSong.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TranslationSongRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_TranslationSongRealmProxy.TranslationSongColumnInfo) realm.getSchema().getColumnInfo(TranslationSong.class), (TranslationSong) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_jaldarix_android_core_model_UserRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(UserConversationList.class)) {
            return clazz.cast(com_jaldarix_android_core_model_UserConversationListRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_UserConversationListRealmProxy.UserConversationListColumnInfo) realm.getSchema().getColumnInfo(UserConversationList.class), (UserConversationList) obj, update, cache, flags));
        } else if (clazz.equals(UserLiveData.class)) {
            return clazz.cast(com_jaldarix_android_core_model_UserLiveDataRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_UserLiveDataRealmProxy.UserLiveDataColumnInfo) realm.getSchema().getColumnInfo(UserLiveData.class), (UserLiveData) obj, update, cache, flags));
        } else if (clazz.equals(UserMetadata.class)) {
            return clazz.cast(com_jaldarix_android_core_model_UserMetadataRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_UserMetadataRealmProxy.UserMetadataColumnInfo) realm.getSchema().getColumnInfo(UserMetadata.class), (UserMetadata) obj, update, cache, flags));
        } else if (clazz.equals(Video.class)) {
            return clazz.cast(com_jaldarix_android_core_model_VideoRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_VideoRealmProxy.VideoColumnInfo) realm.getSchema().getColumnInfo(Video.class), (Video) obj, update, cache, flags));
        } else if (clazz.equals(VideoHome.class)) {
            return clazz.cast(com_jaldarix_android_core_model_VideoHomeRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_VideoHomeRealmProxy.VideoHomeColumnInfo) realm.getSchema().getColumnInfo(VideoHome.class), (VideoHome) obj, update, cache, flags));
        } else if (clazz.equals(VideoSeries.class)) {
            // VideoSeries closes the model-package group at 54 comparisons. The four node classes
            // follow, so a node object costs between 55 and 58.
            return clazz.cast(com_jaldarix_android_core_model_VideoSeriesRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_VideoSeriesRealmProxy.VideoSeriesColumnInfo) realm.getSchema().getColumnInfo(VideoSeries.class), (VideoSeries) obj, update, cache, flags));
        } else if (clazz.equals(Attributes.class)) {
            // The node models live in a subpackage, so their proxy names carry an extra node_
            // segment. A proxy name is the model's full package path with dots turned into
            // underscores, followed by RealmProxy. For example,
            // com.jaldarix.android.core.model.node.Attributes gives
            // com_jaldarix_android_core_model_node_AttributesRealmProxy. Its column info type is
            // AttributesColumnInfo, nested inside that proxy.
            return clazz.cast(com_jaldarix_android_core_model_node_AttributesRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_node_AttributesRealmProxy.AttributesColumnInfo) realm.getSchema().getColumnInfo(Attributes.class), (Attributes) obj, update, cache, flags));
        } else if (clazz.equals(Child.class)) {
            // Child resolves through the node-package import. Its column info is looked up with
            // Child.class and cast to ChildColumnInfo, nested in
            // com_jaldarix_android_core_model_node_ChildRealmProxy.
            return clazz.cast(com_jaldarix_android_core_model_node_ChildRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_node_ChildRealmProxy.ChildColumnInfo) realm.getSchema().getColumnInfo(Child.class), (Child) obj, update, cache, flags));
        } else if (clazz.equals(Data.class)) {
            return clazz.cast(com_jaldarix_android_core_model_node_DataRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_node_DataRealmProxy.DataColumnInfo) realm.getSchema().getColumnInfo(Data.class), (Data) obj, update, cache, flags));
        } else if (clazz.equals(Node.class)) {
            // Node is the last of the 58 tests here, the reverse of the other chains, where it
            // comes first.
            return clazz.cast(com_jaldarix_android_core_model_node_NodeRealmProxy.copyOrUpdate(realm, (com_jaldarix_android_core_model_node_NodeRealmProxy.NodeColumnInfo) realm.getSchema().getColumnInfo(Node.class), (Node) obj, update, cache, flags));
        } else {
            // A class that matches none of the 58 tests throws here. One example is an unmanaged
            // object of a subclass of a model: it is not a RealmObjectProxy, so getClass() gives
            // the subclass itself. Because there is no checkClass call before the chain, this is
            // the only rejection copyOrUpdate makes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through its proxy's static insert and returns that proxy's long result
     * unchanged. The class is found as in copyOrUpdate, by taking the superclass for a managed
     * proxy object, and there is no checkClass call first. The cache map belongs to the caller and
     * is handed to the proxy as it is; any entries the proxy adds stay in it after the call.
     */
    @Override
    @SuppressWarnings("cast")
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // clazz is a Class<?> rather than a model class type, since equals is all the chain needs.
        // For an unmanaged Album, getClass() is Album; for a managed one it is the Album proxy,
        // and getSuperclass() gives Album, so both reach the same branch. A null object throws
        // NullPointerException at getClass().
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each branch tests exact class equality, not isAssignableFrom. A plain subclass of a
        // listed model that is not a proxy matches no branch and ends in the exception at the
        // bottom. Because every class appears exactly once, branch order never changes which proxy
        // is picked, only how many comparisons run. For example, ActivityStream is reached after
        // 57 failed tests across the 58 branches.
        if (clazz.equals(com.jaldarix.android.core.model.node.Node.class)) {
            // Each branch casts object to the matched model type before the call. The cast cannot
            // fail here: the branch was chosen because clazz, which is the object's class or its
            // direct superclass, equals that model.
            return com_jaldarix_android_core_model_node_NodeRealmProxy.insert(realm, (com.jaldarix.android.core.model.node.Node) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.node.Data.class)) {
            return com_jaldarix_android_core_model_node_DataRealmProxy.insert(realm, (com.jaldarix.android.core.model.node.Data) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.node.Child.class)) {
            return com_jaldarix_android_core_model_node_ChildRealmProxy.insert(realm, (com.jaldarix.android.core.model.node.Child) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.node.Attributes.class)) {
            return com_jaldarix_android_core_model_node_AttributesRealmProxy.insert(realm, (com.jaldarix.android.core.model.node.Attributes) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.VideoSeries.class)) {
            return com_jaldarix_android_core_model_VideoSeriesRealmProxy.insert(realm, (com.jaldarix.android.core.model.VideoSeries) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.VideoHome.class)) {
            return com_jaldarix_android_core_model_VideoHomeRealmProxy.insert(realm, (com.jaldarix.android.core.model.VideoHome) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Video.class)) {
            return com_jaldarix_android_core_model_VideoRealmProxy.insert(realm, (com.jaldarix.android.core.model.Video) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.UserMetadata.class)) {
            return com_jaldarix_android_core_model_UserMetadataRealmProxy.insert(realm, (com.jaldarix.android.core.model.UserMetadata) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.UserLiveData.class)) {
            return com_jaldarix_android_core_model_UserLiveDataRealmProxy.insert(realm, (com.jaldarix.android.core.model.UserLiveData) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.UserConversationList.class)) {
            return com_jaldarix_android_core_model_UserConversationListRealmProxy.insert(realm, (com.jaldarix.android.core.model.UserConversationList) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.User.class)) {
            // User is reached after ten failed tests, the four node classes and VideoSeries
            // through UserConversationList, for 11 comparisons in all.
            return com_jaldarix_android_core_model_UserRealmProxy.insert(realm, (com.jaldarix.android.core.model.User) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.TranslationSong.class)) {
            return com_jaldarix_android_core_model_TranslationSongRealmProxy.insert(realm, (com.jaldarix.android.core.model.TranslationSong) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.TrackingPaths.class)) {
            return com_jaldarix_android_core_model_TrackingPathsRealmProxy.insert(realm, (com.jaldarix.android.core.model.TrackingPaths) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.TrackingData.class)) {
            return com_jaldarix_android_core_model_TrackingDataRealmProxy.insert(realm, (com.jaldarix.android.core.model.TrackingData) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Track.class)) {
            // Track is reached after 14 failed tests, TrackingPaths and TrackingData among them,
            // for 15 in all. The value returned from the Track proxy's insert goes back to the
            // caller unchanged, as on every branch.
            return com_jaldarix_android_core_model_TrackRealmProxy.insert(realm, (com.jaldarix.android.core.model.Track) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyVideo.class)) {
            return com_jaldarix_android_core_model_TinyVideoRealmProxy.insert(realm, (com.jaldarix.android.core.model.TinyVideo) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyUser.class)) {
            return com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, (com.jaldarix.android.core.model.TinyUser) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.TinySong.class)) {
            return com_jaldarix_android_core_model_TinySongRealmProxy.insert(realm, (com.jaldarix.android.core.model.TinySong) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyArtist.class)) {
            return com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, (com.jaldarix.android.core.model.TinyArtist) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyArticle.class)) {
            return com_jaldarix_android_core_model_TinyArticleRealmProxy.insert(realm, (com.jaldarix.android.core.model.TinyArticle) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyAlbum.class)) {
            return com_jaldarix_android_core_model_TinyAlbumRealmProxy.insert(realm, (com.jaldarix.android.core.model.TinyAlbum) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Tag.class)) {
            return com_jaldarix_android_core_model_TagRealmProxy.insert(realm, (com.jaldarix.android.core.model.Tag) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Stats.class)) {
            return com_jaldarix_android_core_model_StatsRealmProxy.insert(realm, (com.jaldarix.android.core.model.Stats) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.SongRelationship.class)) {
            return com_jaldarix_android_core_model_SongRelationshipRealmProxy.insert(realm, (com.jaldarix.android.core.model.SongRelationship) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Song.class)) {
            return com_jaldarix_android_core_model_SongRealmProxy.insert(realm, (com.jaldarix.android.core.model.Song) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.SectionedHomePage.class)) {
            return com_jaldarix_android_core_model_SectionedHomePageRealmProxy.insert(realm, (com.jaldarix.android.core.model.SectionedHomePage) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.SavedSearch.class)) {
            return com_jaldarix_android_core_model_SavedSearchRealmProxy.insert(realm, (com.jaldarix.android.core.model.SavedSearch) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Saved.class)) {
            // Saved is reached on the 28th test, right after SavedSearch. Only the object and the
            // caller's cache are passed, with no update flag, unlike copyOrUpdate; whatever insert
            // does for an object that already exists is left to the proxy.
            return com_jaldarix_android_core_model_SavedRealmProxy.insert(realm, (com.jaldarix.android.core.model.Saved) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.RichText.class)) {
            return com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, (com.jaldarix.android.core.model.RichText) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.ReleaseDateComponents.class)) {
            return com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.insert(realm, (com.jaldarix.android.core.model.ReleaseDateComponents) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Referent.class)) {
            return com_jaldarix_android_core_model_ReferentRealmProxy.insert(realm, (com.jaldarix.android.core.model.Referent) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Reason.class)) {
            return com_jaldarix_android_core_model_ReasonRealmProxy.insert(realm, (com.jaldarix.android.core.model.Reason) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.RealmString.class)) {
            return com_jaldarix_android_core_model_RealmStringRealmProxy.insert(realm, (com.jaldarix.android.core.model.RealmString) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.ProviderParams.class)) {
            return com_jaldarix_android_core_model_ProviderParamsRealmProxy.insert(realm, (com.jaldarix.android.core.model.ProviderParams) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Message.class)) {
            return com_jaldarix_android_core_model_MessageRealmProxy.insert(realm, (com.jaldarix.android.core.model.Message) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Media.class)) {
            return com_jaldarix_android_core_model_MediaRealmProxy.insert(realm, (com.jaldarix.android.core.model.Media) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.LeaderboardItem.class)) {
            return com_jaldarix_android_core_model_LeaderboardItemRealmProxy.insert(realm, (com.jaldarix.android.core.model.LeaderboardItem) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Interactions.class)) {
            return com_jaldarix_android_core_model_InteractionsRealmProxy.insert(realm, (com.jaldarix.android.core.model.Interactions) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Image.class)) {
            return com_jaldarix_android_core_model_ImageRealmProxy.insert(realm, (com.jaldarix.android.core.model.Image) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Identity.class)) {
            return com_jaldarix_android_core_model_IdentityRealmProxy.insert(realm, (com.jaldarix.android.core.model.Identity) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.IconUrls.class)) {
            return com_jaldarix_android_core_model_IconUrlsRealmProxy.insert(realm, (com.jaldarix.android.core.model.IconUrls) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.HomepageContentItem.class)) {
            return com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insert(realm, (com.jaldarix.android.core.model.HomepageContentItem) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Homepage.class)) {
            return com_jaldarix_android_core_model_HomepageRealmProxy.insert(realm, (com.jaldarix.android.core.model.Homepage) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Flags.class)) {
            return com_jaldarix_android_core_model_FlagsRealmProxy.insert(realm, (com.jaldarix.android.core.model.Flags) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.DFPKV.class)) {
            return com_jaldarix_android_core_model_DFPKVRealmProxy.insert(realm, (com.jaldarix.android.core.model.DFPKV) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.CustomPerformance.class)) {
            return com_jaldarix_android_core_model_CustomPerformanceRealmProxy.insert(realm, (com.jaldarix.android.core.model.CustomPerformance) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Conversation.class)) {
            return com_jaldarix_android_core_model_ConversationRealmProxy.insert(realm, (com.jaldarix.android.core.model.Conversation) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Configuration.class)) {
            return com_jaldarix_android_core_model_ConfigurationRealmProxy.insert(realm, (com.jaldarix.android.core.model.Configuration) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.ChannelIq.class)) {
            return com_jaldarix_android_core_model_ChannelIqRealmProxy.insert(realm, (com.jaldarix.android.core.model.ChannelIq) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Channel.class)) {
            return com_jaldarix_android_core_model_ChannelRealmProxy.insert(realm, (com.jaldarix.android.core.model.Channel) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Avatar.class)) {
            return com_jaldarix_android_core_model_AvatarRealmProxy.insert(realm, (com.jaldarix.android.core.model.Avatar) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Author.class)) {
            return com_jaldarix_android_core_model_AuthorRealmProxy.insert(realm, (com.jaldarix.android.core.model.Author) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Artist.class)) {
            return com_jaldarix_android_core_model_ArtistRealmProxy.insert(realm, (com.jaldarix.android.core.model.Artist) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Annotation.class)) {
            return com_jaldarix_android_core_model_AnnotationRealmProxy.insert(realm, (com.jaldarix.android.core.model.Annotation) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Annotatable.class)) {
            return com_jaldarix_android_core_model_AnnotatableRealmProxy.insert(realm, (com.jaldarix.android.core.model.Annotatable) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Album.class)) {
            return com_jaldarix_android_core_model_AlbumRealmProxy.insert(realm, (com.jaldarix.android.core.model.Album) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStreamLineItem.class)) {
            return com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.insert(realm, (com.jaldarix.android.core.model.ActivityStreamLineItem) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStream.class)) {
            // ActivityStream is the 58th test; its insert runs after 57 failed comparisons.
            return com_jaldarix_android_core_model_ActivityStreamRealmProxy.insert(realm, (com.jaldarix.android.core.model.ActivityStream) object, cache);
        } else {
            // Unknown classes throw before any proxy is called, so nothing is written for them and
            // the cache is left as it was.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, using the first element to pick the proxy. The first element
     * goes through the proxy's single-object insert. The still-open iterator holding the rest then
     * goes to the same proxy's iterator overload. Both calls share one cache. An empty collection
     * does nothing and returns; a null collection throws NullPointerException at
     * objects.iterator().
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and used for both steps. The first element is taken from it
        // in this method, so the proxy's iterator overload starts at the second element and never
        // sees the first one again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object is declared outside the if so it can hold the first element. It stays null only
        // when the collection is empty, and then no branch runs.
        RealmModel object = null;
        // The cache is sized from the collection's size. For 100 objects HashMap picks a 128-slot
        // table with a resize threshold of 96, so it resizes only if the proxies store more than
        // 96 entries. For an empty collection the map is created but nothing is ever put in it.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // hasNext gates the whole routing. With no first element there is no class to route by, so
        // the method ends without calling any proxy and without throwing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Matching uses equals on the exact class rather than isAssignableFrom, so branch
            // order carries no meaning. User and UserConversationList, Video and VideoSeries, or
            // TinySong and TinyAlbum never shadow each other. A subclass of a model that is not a generated
            // proxy matches no branch and ends in the exception at the bottom.
            if (clazz.equals(com.jaldarix.android.core.model.node.Node.class)) {
                // This branch handles a first element of class Node. Like every branch in this
                // chain, it passes only that one object; the rest of the collection is handled by
                // the second chain below.
                com_jaldarix_android_core_model_node_NodeRealmProxy.insert(realm, (com.jaldarix.android.core.model.node.Node) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.node.Data.class)) {
                com_jaldarix_android_core_model_node_DataRealmProxy.insert(realm, (com.jaldarix.android.core.model.node.Data) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.node.Child.class)) {
                com_jaldarix_android_core_model_node_ChildRealmProxy.insert(realm, (com.jaldarix.android.core.model.node.Child) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.node.Attributes.class)) {
                com_jaldarix_android_core_model_node_AttributesRealmProxy.insert(realm, (com.jaldarix.android.core.model.node.Attributes) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.VideoSeries.class)) {
                com_jaldarix_android_core_model_VideoSeriesRealmProxy.insert(realm, (com.jaldarix.android.core.model.VideoSeries) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.VideoHome.class)) {
                com_jaldarix_android_core_model_VideoHomeRealmProxy.insert(realm, (com.jaldarix.android.core.model.VideoHome) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Video.class)) {
                com_jaldarix_android_core_model_VideoRealmProxy.insert(realm, (com.jaldarix.android.core.model.Video) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.UserMetadata.class)) {
                com_jaldarix_android_core_model_UserMetadataRealmProxy.insert(realm, (com.jaldarix.android.core.model.UserMetadata) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.UserLiveData.class)) {
                com_jaldarix_android_core_model_UserLiveDataRealmProxy.insert(realm, (com.jaldarix.android.core.model.UserLiveData) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.UserConversationList.class)) {
                com_jaldarix_android_core_model_UserConversationListRealmProxy.insert(realm, (com.jaldarix.android.core.model.UserConversationList) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.User.class)) {
                com_jaldarix_android_core_model_UserRealmProxy.insert(realm, (com.jaldarix.android.core.model.User) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.TranslationSong.class)) {
                com_jaldarix_android_core_model_TranslationSongRealmProxy.insert(realm, (com.jaldarix.android.core.model.TranslationSong) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.TrackingPaths.class)) {
                com_jaldarix_android_core_model_TrackingPathsRealmProxy.insert(realm, (com.jaldarix.android.core.model.TrackingPaths) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.TrackingData.class)) {
                com_jaldarix_android_core_model_TrackingDataRealmProxy.insert(realm, (com.jaldarix.android.core.model.TrackingData) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Track.class)) {
                com_jaldarix_android_core_model_TrackRealmProxy.insert(realm, (com.jaldarix.android.core.model.Track) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.TinyVideo.class)) {
                com_jaldarix_android_core_model_TinyVideoRealmProxy.insert(realm, (com.jaldarix.android.core.model.TinyVideo) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.TinyUser.class)) {
                com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, (com.jaldarix.android.core.model.TinyUser) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.TinySong.class)) {
                com_jaldarix_android_core_model_TinySongRealmProxy.insert(realm, (com.jaldarix.android.core.model.TinySong) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.TinyArtist.class)) {
                com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, (com.jaldarix.android.core.model.TinyArtist) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.TinyArticle.class)) {
                com_jaldarix_android_core_model_TinyArticleRealmProxy.insert(realm, (com.jaldarix.android.core.model.TinyArticle) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.TinyAlbum.class)) {
                com_jaldarix_android_core_model_TinyAlbumRealmProxy.insert(realm, (com.jaldarix.android.core.model.TinyAlbum) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Tag.class)) {
                com_jaldarix_android_core_model_TagRealmProxy.insert(realm, (com.jaldarix.android.core.model.Tag) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Stats.class)) {
                com_jaldarix_android_core_model_StatsRealmProxy.insert(realm, (com.jaldarix.android.core.model.Stats) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.SongRelationship.class)) {
                com_jaldarix_android_core_model_SongRelationshipRealmProxy.insert(realm, (com.jaldarix.android.core.model.SongRelationship) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Song.class)) {
                com_jaldarix_android_core_model_SongRealmProxy.insert(realm, (com.jaldarix.android.core.model.Song) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.SectionedHomePage.class)) {
                com_jaldarix_android_core_model_SectionedHomePageRealmProxy.insert(realm, (com.jaldarix.android.core.model.SectionedHomePage) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.SavedSearch.class)) {
                com_jaldarix_android_core_model_SavedSearchRealmProxy.insert(realm, (com.jaldarix.android.core.model.SavedSearch) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Saved.class)) {
                com_jaldarix_android_core_model_SavedRealmProxy.insert(realm, (com.jaldarix.android.core.model.Saved) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.RichText.class)) {
                com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, (com.jaldarix.android.core.model.RichText) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.ReleaseDateComponents.class)) {
                com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.insert(realm, (com.jaldarix.android.core.model.ReleaseDateComponents) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Referent.class)) {
                com_jaldarix_android_core_model_ReferentRealmProxy.insert(realm, (com.jaldarix.android.core.model.Referent) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Reason.class)) {
                com_jaldarix_android_core_model_ReasonRealmProxy.insert(realm, (com.jaldarix.android.core.model.Reason) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.RealmString.class)) {
                com_jaldarix_android_core_model_RealmStringRealmProxy.insert(realm, (com.jaldarix.android.core.model.RealmString) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.ProviderParams.class)) {
                com_jaldarix_android_core_model_ProviderParamsRealmProxy.insert(realm, (com.jaldarix.android.core.model.ProviderParams) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Message.class)) {
                com_jaldarix_android_core_model_MessageRealmProxy.insert(realm, (com.jaldarix.android.core.model.Message) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Media.class)) {
                com_jaldarix_android_core_model_MediaRealmProxy.insert(realm, (com.jaldarix.android.core.model.Media) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.LeaderboardItem.class)) {
                com_jaldarix_android_core_model_LeaderboardItemRealmProxy.insert(realm, (com.jaldarix.android.core.model.LeaderboardItem) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Interactions.class)) {
                com_jaldarix_android_core_model_InteractionsRealmProxy.insert(realm, (com.jaldarix.android.core.model.Interactions) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Image.class)) {
                com_jaldarix_android_core_model_ImageRealmProxy.insert(realm, (com.jaldarix.android.core.model.Image) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Identity.class)) {
                com_jaldarix_android_core_model_IdentityRealmProxy.insert(realm, (com.jaldarix.android.core.model.Identity) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.IconUrls.class)) {
                com_jaldarix_android_core_model_IconUrlsRealmProxy.insert(realm, (com.jaldarix.android.core.model.IconUrls) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.HomepageContentItem.class)) {
                com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insert(realm, (com.jaldarix.android.core.model.HomepageContentItem) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Homepage.class)) {
                com_jaldarix_android_core_model_HomepageRealmProxy.insert(realm, (com.jaldarix.android.core.model.Homepage) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Flags.class)) {
                com_jaldarix_android_core_model_FlagsRealmProxy.insert(realm, (com.jaldarix.android.core.model.Flags) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.DFPKV.class)) {
                com_jaldarix_android_core_model_DFPKVRealmProxy.insert(realm, (com.jaldarix.android.core.model.DFPKV) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.CustomPerformance.class)) {
                com_jaldarix_android_core_model_CustomPerformanceRealmProxy.insert(realm, (com.jaldarix.android.core.model.CustomPerformance) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Conversation.class)) {
                com_jaldarix_android_core_model_ConversationRealmProxy.insert(realm, (com.jaldarix.android.core.model.Conversation) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Configuration.class)) {
                com_jaldarix_android_core_model_ConfigurationRealmProxy.insert(realm, (com.jaldarix.android.core.model.Configuration) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.ChannelIq.class)) {
                com_jaldarix_android_core_model_ChannelIqRealmProxy.insert(realm, (com.jaldarix.android.core.model.ChannelIq) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Channel.class)) {
                com_jaldarix_android_core_model_ChannelRealmProxy.insert(realm, (com.jaldarix.android.core.model.Channel) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Avatar.class)) {
                com_jaldarix_android_core_model_AvatarRealmProxy.insert(realm, (com.jaldarix.android.core.model.Avatar) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Author.class)) {
                com_jaldarix_android_core_model_AuthorRealmProxy.insert(realm, (com.jaldarix.android.core.model.Author) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Artist.class)) {
                com_jaldarix_android_core_model_ArtistRealmProxy.insert(realm, (com.jaldarix.android.core.model.Artist) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Annotation.class)) {
                com_jaldarix_android_core_model_AnnotationRealmProxy.insert(realm, (com.jaldarix.android.core.model.Annotation) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Annotatable.class)) {
                com_jaldarix_android_core_model_AnnotatableRealmProxy.insert(realm, (com.jaldarix.android.core.model.Annotatable) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.Album.class)) {
                com_jaldarix_android_core_model_AlbumRealmProxy.insert(realm, (com.jaldarix.android.core.model.Album) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStreamLineItem.class)) {
                com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.insert(realm, (com.jaldarix.android.core.model.ActivityStreamLineItem) object, cache);
            } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStream.class)) {
                com_jaldarix_android_core_model_ActivityStreamRealmProxy.insert(realm, (com.jaldarix.android.core.model.ActivityStream) object, cache);
            } else {
                // An unknown first class throws before anything is inserted, so no element of the
                // collection is written. The exception is built only from the first element's
                // class.
                throw getMissingProxyClassException(clazz);
            }

            // the remaining objects share the first one's class, so they are routed with a single call
            if (iterator.hasNext()) {
                // This second chain runs only when there are at least two elements. It repeats the
                // class tests instead of keeping the proxy already chosen, so a two-element Song
                // list costs 25 comparisons for the first element and 25 more here, and an
                // ActivityStream list costs 58 and 58. The classes of later elements are not
                // checked in this method; they go on with the iterator as they are.
                if (clazz.equals(com.jaldarix.android.core.model.node.Node.class)) {
                    // The iterator overload receives the iterator, already past the first element,
                    // and the same cache the first insert filled. Entries from the first object
                    // are therefore visible while the rest are written.
                    com_jaldarix_android_core_model_node_NodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.node.Data.class)) {
                    com_jaldarix_android_core_model_node_DataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.node.Child.class)) {
                    com_jaldarix_android_core_model_node_ChildRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.node.Attributes.class)) {
                    com_jaldarix_android_core_model_node_AttributesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.VideoSeries.class)) {
                    com_jaldarix_android_core_model_VideoSeriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.VideoHome.class)) {
                    com_jaldarix_android_core_model_VideoHomeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Video.class)) {
                    com_jaldarix_android_core_model_VideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.UserMetadata.class)) {
                    com_jaldarix_android_core_model_UserMetadataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.UserLiveData.class)) {
                    com_jaldarix_android_core_model_UserLiveDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.UserConversationList.class)) {
                    com_jaldarix_android_core_model_UserConversationListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.User.class)) {
                    // For a list of three User objects, the first is inserted by the single-object
                    // call after 11 comparisons. The iterator holding the other two then goes to
                    // this call after 11 more comparisons.
                    com_jaldarix_android_core_model_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.TranslationSong.class)) {
                    com_jaldarix_android_core_model_TranslationSongRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.TrackingPaths.class)) {
                    com_jaldarix_android_core_model_TrackingPathsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.TrackingData.class)) {
                    com_jaldarix_android_core_model_TrackingDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Track.class)) {
                    com_jaldarix_android_core_model_TrackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.TinyVideo.class)) {
                    com_jaldarix_android_core_model_TinyVideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.TinyUser.class)) {
                    com_jaldarix_android_core_model_TinyUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.TinySong.class)) {
                    com_jaldarix_android_core_model_TinySongRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.TinyArtist.class)) {
                    com_jaldarix_android_core_model_TinyArtistRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.TinyArticle.class)) {
                    com_jaldarix_android_core_model_TinyArticleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.TinyAlbum.class)) {
                    com_jaldarix_android_core_model_TinyAlbumRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Tag.class)) {
                    com_jaldarix_android_core_model_TagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Stats.class)) {
                    com_jaldarix_android_core_model_StatsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.SongRelationship.class)) {
                    com_jaldarix_android_core_model_SongRelationshipRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Song.class)) {
                    com_jaldarix_android_core_model_SongRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.SectionedHomePage.class)) {
                    com_jaldarix_android_core_model_SectionedHomePageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.SavedSearch.class)) {
                    com_jaldarix_android_core_model_SavedSearchRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Saved.class)) {
                    com_jaldarix_android_core_model_SavedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.RichText.class)) {
                    com_jaldarix_android_core_model_RichTextRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.ReleaseDateComponents.class)) {
                    com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Referent.class)) {
                    com_jaldarix_android_core_model_ReferentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Reason.class)) {
                    com_jaldarix_android_core_model_ReasonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.RealmString.class)) {
                    com_jaldarix_android_core_model_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.ProviderParams.class)) {
                    com_jaldarix_android_core_model_ProviderParamsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Message.class)) {
                    com_jaldarix_android_core_model_MessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Media.class)) {
                    com_jaldarix_android_core_model_MediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.LeaderboardItem.class)) {
                    com_jaldarix_android_core_model_LeaderboardItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Interactions.class)) {
                    com_jaldarix_android_core_model_InteractionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Image.class)) {
                    com_jaldarix_android_core_model_ImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Identity.class)) {
                    com_jaldarix_android_core_model_IdentityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.IconUrls.class)) {
                    com_jaldarix_android_core_model_IconUrlsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.HomepageContentItem.class)) {
                    com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Homepage.class)) {
                    com_jaldarix_android_core_model_HomepageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Flags.class)) {
                    com_jaldarix_android_core_model_FlagsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.DFPKV.class)) {
                    com_jaldarix_android_core_model_DFPKVRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.CustomPerformance.class)) {
                    com_jaldarix_android_core_model_CustomPerformanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Conversation.class)) {
                    com_jaldarix_android_core_model_ConversationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Configuration.class)) {
                    com_jaldarix_android_core_model_ConfigurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.ChannelIq.class)) {
                    com_jaldarix_android_core_model_ChannelIqRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Channel.class)) {
                    com_jaldarix_android_core_model_ChannelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Avatar.class)) {
                    com_jaldarix_android_core_model_AvatarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Author.class)) {
                    com_jaldarix_android_core_model_AuthorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Artist.class)) {
                    com_jaldarix_android_core_model_ArtistRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Annotation.class)) {
                    com_jaldarix_android_core_model_AnnotationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Annotatable.class)) {
                    com_jaldarix_android_core_model_AnnotatableRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.Album.class)) {
                    com_jaldarix_android_core_model_AlbumRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStreamLineItem.class)) {
                    com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStream.class)) {
                    // ActivityStream is last in both chains, so a list of them pays 57 failed
                    // comparisons twice before the two inserts run.
                    com_jaldarix_android_core_model_ActivityStreamRealmProxy.insert(realm, iterator, cache);
                } else {
                    // For a class the first chain accepted, this throw is never reached, because
                    // both chains test the same 58 classes with the same clazz. If one chain ever
                    // gained a class the other lacked, a collection of that class would insert its
                    // first element through the first chain and then throw here.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Routes a model object to the proxy class responsible for inserting or
     * updating it in a Realm, choosing the proxy by the object's model type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // Managed objects are proxy subclasses, so their model class is the superclass
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy)
            ? obj.getClass().getSuperclass() : obj.getClass());

        // Same routing as the single-object insert, but each branch calls the proxy's
        // insertOrUpdate. This chain uses the imported simple names instead of full package names;
        // both spellings name the same classes, so the tests are identical. Node is tested first
        // and ActivityStream last. No checkClass runs beforehand, and a null obj throws
        // NullPointerException at getClass().
        if (clazz.equals(Node.class)) {
            // The returned long is whatever the proxy's insertOrUpdate returns; this method passes
            // it on without looking at it. The caller's cache goes to the proxy unchanged.
            return com_jaldarix_android_core_model_node_NodeRealmProxy.insertOrUpdate(realm, (Node) obj, cache);
        } else if (clazz.equals(Data.class)) {
            return com_jaldarix_android_core_model_node_DataRealmProxy.insertOrUpdate(realm, (Data) obj, cache);
        } else if (clazz.equals(Child.class)) {
            return com_jaldarix_android_core_model_node_ChildRealmProxy.insertOrUpdate(realm, (Child) obj, cache);
        } else if (clazz.equals(Attributes.class)) {
            return com_jaldarix_android_core_model_node_AttributesRealmProxy.insertOrUpdate(realm, (Attributes) obj, cache);
        } else if (clazz.equals(VideoSeries.class)) {
            return com_jaldarix_android_core_model_VideoSeriesRealmProxy.insertOrUpdate(realm, (VideoSeries) obj, cache);
        } else if (clazz.equals(VideoHome.class)) {
            return com_jaldarix_android_core_model_VideoHomeRealmProxy.insertOrUpdate(realm, (VideoHome) obj, cache);
        } else if (clazz.equals(Video.class)) {
            return com_jaldarix_android_core_model_VideoRealmProxy.insertOrUpdate(realm, (Video) obj, cache);
        } else if (clazz.equals(UserMetadata.class)) {
            return com_jaldarix_android_core_model_UserMetadataRealmProxy.insertOrUpdate(realm, (UserMetadata) obj, cache);
        } else if (clazz.equals(UserLiveData.class)) {
            return com_jaldarix_android_core_model_UserLiveDataRealmProxy.insertOrUpdate(realm, (UserLiveData) obj, cache);
        } else if (clazz.equals(UserConversationList.class)) {
            return com_jaldarix_android_core_model_UserConversationListRealmProxy.insertOrUpdate(realm, (UserConversationList) obj, cache);
        } else if (clazz.equals(User.class)) {
            // User is the 11th test here too. A managed User proxy and an unmanaged User reach
            // this branch alike, because the class line above maps the proxy to its superclass.
            return com_jaldarix_android_core_model_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(TranslationSong.class)) {
            return com_jaldarix_android_core_model_TranslationSongRealmProxy.insertOrUpdate(realm, (TranslationSong) obj, cache);
        } else if (clazz.equals(TrackingPaths.class)) {
            return com_jaldarix_android_core_model_TrackingPathsRealmProxy.insertOrUpdate(realm, (TrackingPaths) obj, cache);
        } else if (clazz.equals(TrackingData.class)) {
            return com_jaldarix_android_core_model_TrackingDataRealmProxy.insertOrUpdate(realm, (TrackingData) obj, cache);
        } else if (clazz.equals(Track.class)) {
            return com_jaldarix_android_core_model_TrackRealmProxy.insertOrUpdate(realm, (Track) obj, cache);
        } else if (clazz.equals(TinyVideo.class)) {
            return com_jaldarix_android_core_model_TinyVideoRealmProxy.insertOrUpdate(realm, (TinyVideo) obj, cache);
        } else if (clazz.equals(TinyUser.class)) {
            return com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, (TinyUser) obj, cache);
        } else if (clazz.equals(TinySong.class)) {
            return com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, (TinySong) obj, cache);
        } else if (clazz.equals(TinyArtist.class)) {
            return com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, (TinyArtist) obj, cache);
        } else if (clazz.equals(TinyArticle.class)) {
            return com_jaldarix_android_core_model_TinyArticleRealmProxy.insertOrUpdate(realm, (TinyArticle) obj, cache);
        } else if (clazz.equals(TinyAlbum.class)) {
            return com_jaldarix_android_core_model_TinyAlbumRealmProxy.insertOrUpdate(realm, (TinyAlbum) obj, cache);
        } else if (clazz.equals(Tag.class)) {
            return com_jaldarix_android_core_model_TagRealmProxy.insertOrUpdate(realm, (Tag) obj, cache);
        } else if (clazz.equals(Stats.class)) {
            return com_jaldarix_android_core_model_StatsRealmProxy.insertOrUpdate(realm, (Stats) obj, cache);
        } else if (clazz.equals(SongRelationship.class)) {
            return com_jaldarix_android_core_model_SongRelationshipRealmProxy.insertOrUpdate(realm, (SongRelationship) obj, cache);
        } else if (clazz.equals(Song.class)) {
            return com_jaldarix_android_core_model_SongRealmProxy.insertOrUpdate(realm, (Song) obj, cache);
        } else if (clazz.equals(SectionedHomePage.class)) {
            return com_jaldarix_android_core_model_SectionedHomePageRealmProxy.insertOrUpdate(realm, (SectionedHomePage) obj, cache);
        } else if (clazz.equals(SavedSearch.class)) {
            return com_jaldarix_android_core_model_SavedSearchRealmProxy.insertOrUpdate(realm, (SavedSearch) obj, cache);
        } else if (clazz.equals(Saved.class)) {
            return com_jaldarix_android_core_model_SavedRealmProxy.insertOrUpdate(realm, (Saved) obj, cache);
        } else if (clazz.equals(RichText.class)) {
            return com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, (RichText) obj, cache);
        } else if (clazz.equals(ReleaseDateComponents.class)) {
            return com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.insertOrUpdate(realm, (ReleaseDateComponents) obj, cache);
        } else if (clazz.equals(Referent.class)) {
            return com_jaldarix_android_core_model_ReferentRealmProxy.insertOrUpdate(realm, (Referent) obj, cache);
        } else if (clazz.equals(Reason.class)) {
            return com_jaldarix_android_core_model_ReasonRealmProxy.insertOrUpdate(realm, (Reason) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            return com_jaldarix_android_core_model_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) obj, cache);
        } else if (clazz.equals(ProviderParams.class)) {
            return com_jaldarix_android_core_model_ProviderParamsRealmProxy.insertOrUpdate(realm, (ProviderParams) obj, cache);
        } else if (clazz.equals(Message.class)) {
            return com_jaldarix_android_core_model_MessageRealmProxy.insertOrUpdate(realm, (Message) obj, cache);
        } else if (clazz.equals(Media.class)) {
            return com_jaldarix_android_core_model_MediaRealmProxy.insertOrUpdate(realm, (Media) obj, cache);
        } else if (clazz.equals(LeaderboardItem.class)) {
            return com_jaldarix_android_core_model_LeaderboardItemRealmProxy.insertOrUpdate(realm, (LeaderboardItem) obj, cache);
        } else if (clazz.equals(Interactions.class)) {
            return com_jaldarix_android_core_model_InteractionsRealmProxy.insertOrUpdate(realm, (Interactions) obj, cache);
        } else if (clazz.equals(Image.class)) {
            return com_jaldarix_android_core_model_ImageRealmProxy.insertOrUpdate(realm, (Image) obj, cache);
        } else if (clazz.equals(Identity.class)) {
            return com_jaldarix_android_core_model_IdentityRealmProxy.insertOrUpdate(realm, (Identity) obj, cache);
        } else if (clazz.equals(IconUrls.class)) {
            return com_jaldarix_android_core_model_IconUrlsRealmProxy.insertOrUpdate(realm, (IconUrls) obj, cache);
        } else if (clazz.equals(HomepageContentItem.class)) {
            return com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, (HomepageContentItem) obj, cache);
        } else if (clazz.equals(Homepage.class)) {
            return com_jaldarix_android_core_model_HomepageRealmProxy.insertOrUpdate(realm, (Homepage) obj, cache);
        } else if (clazz.equals(Flags.class)) {
            return com_jaldarix_android_core_model_FlagsRealmProxy.insertOrUpdate(realm, (Flags) obj, cache);
        } else if (clazz.equals(DFPKV.class)) {
            return com_jaldarix_android_core_model_DFPKVRealmProxy.insertOrUpdate(realm, (DFPKV) obj, cache);
        } else if (clazz.equals(CustomPerformance.class)) {
            return com_jaldarix_android_core_model_CustomPerformanceRealmProxy.insertOrUpdate(realm, (CustomPerformance) obj, cache);
        } else if (clazz.equals(Conversation.class)) {
            return com_jaldarix_android_core_model_ConversationRealmProxy.insertOrUpdate(realm, (Conversation) obj, cache);
        } else if (clazz.equals(Configuration.class)) {
            return com_jaldarix_android_core_model_ConfigurationRealmProxy.insertOrUpdate(realm, (Configuration) obj, cache);
        } else if (clazz.equals(ChannelIq.class)) {
            return com_jaldarix_android_core_model_ChannelIqRealmProxy.insertOrUpdate(realm, (ChannelIq) obj, cache);
        } else if (clazz.equals(Channel.class)) {
            return com_jaldarix_android_core_model_ChannelRealmProxy.insertOrUpdate(realm, (Channel) obj, cache);
        } else if (clazz.equals(Avatar.class)) {
            return com_jaldarix_android_core_model_AvatarRealmProxy.insertOrUpdate(realm, (Avatar) obj, cache);
        } else if (clazz.equals(Author.class)) {
            return com_jaldarix_android_core_model_AuthorRealmProxy.insertOrUpdate(realm, (Author) obj, cache);
        } else if (clazz.equals(Artist.class)) {
            return com_jaldarix_android_core_model_ArtistRealmProxy.insertOrUpdate(realm, (Artist) obj, cache);
        } else if (clazz.equals(Annotation.class)) {
            return com_jaldarix_android_core_model_AnnotationRealmProxy.insertOrUpdate(realm, (Annotation) obj, cache);
        } else if (clazz.equals(Annotatable.class)) {
            return com_jaldarix_android_core_model_AnnotatableRealmProxy.insertOrUpdate(realm, (Annotatable) obj, cache);
        } else if (clazz.equals(Album.class)) {
            return com_jaldarix_android_core_model_AlbumRealmProxy.insertOrUpdate(realm, (Album) obj, cache);
        } else if (clazz.equals(ActivityStreamLineItem.class)) {
            return com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.insertOrUpdate(realm, (ActivityStreamLineItem) obj, cache);
        } else if (clazz.equals(ActivityStream.class)) {
            return com_jaldarix_android_core_model_ActivityStreamRealmProxy.insertOrUpdate(realm, (ActivityStream) obj, cache);
            // This is the last of 58 branches, so an ActivityStream costs 58 class comparisons.
            // That cost grows by one for each branch added above it, but the result is the same
            // wherever a branch is placed.
        } else {
            // The exception is built from the resolved model class. For a managed object of an
            // unlisted type, it therefore reports the proxy's superclass, not the proxy class
            // itself. No proxy has run at this point, so nothing was inserted or updated.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * Routes each model object to its generated proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Same two-step pattern as the collection insert: route by the first element, write it
        // alone, then pass the iterator holding the rest to the matching proxy's iterator
        // overload. The cache is declared here as a Map instead of a HashMap, but the object
        // created is a HashMap in both methods.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized from the collection, as in insert: for 10 objects the table gets 16 slots and a
        // threshold of 12. One map serves both the first element and the rest.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With an empty collection neither chain runs and no proxy is called; the method returns
        // without error. A null first element throws NullPointerException when its class is read
        // below.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original model type
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Insert or update the first element, then the rest with the same proxy
            if (clazz.equals(Node.class)) {
                // The first element, cast to Node, is written on its own. The cast always holds,
                // because clazz is the element's class or its direct superclass.
                com_jaldarix_android_core_model_node_NodeRealmProxy.insertOrUpdate(realm, (Node) object, cache);
            } else if (clazz.equals(Data.class)) {
                com_jaldarix_android_core_model_node_DataRealmProxy.insertOrUpdate(realm, (Data) object, cache);
            } else if (clazz.equals(Child.class)) {
                com_jaldarix_android_core_model_node_ChildRealmProxy.insertOrUpdate(realm, (Child) object, cache);
            } else if (clazz.equals(Attributes.class)) {
                com_jaldarix_android_core_model_node_AttributesRealmProxy.insertOrUpdate(realm, (Attributes) object, cache);
            } else if (clazz.equals(VideoSeries.class)) {
                com_jaldarix_android_core_model_VideoSeriesRealmProxy.insertOrUpdate(realm, (VideoSeries) object, cache);
            } else if (clazz.equals(VideoHome.class)) {
                com_jaldarix_android_core_model_VideoHomeRealmProxy.insertOrUpdate(realm, (VideoHome) object, cache);
            } else if (clazz.equals(Video.class)) {
                com_jaldarix_android_core_model_VideoRealmProxy.insertOrUpdate(realm, (Video) object, cache);
            } else if (clazz.equals(UserMetadata.class)) {
                com_jaldarix_android_core_model_UserMetadataRealmProxy.insertOrUpdate(realm, (UserMetadata) object, cache);
            } else if (clazz.equals(UserLiveData.class)) {
                com_jaldarix_android_core_model_UserLiveDataRealmProxy.insertOrUpdate(realm, (UserLiveData) object, cache);
            } else if (clazz.equals(UserConversationList.class)) {
                com_jaldarix_android_core_model_UserConversationListRealmProxy.insertOrUpdate(realm, (UserConversationList) object, cache);
            } else if (clazz.equals(User.class)) {
                com_jaldarix_android_core_model_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(TranslationSong.class)) {
                com_jaldarix_android_core_model_TranslationSongRealmProxy.insertOrUpdate(realm, (TranslationSong) object, cache);
            } else if (clazz.equals(TrackingPaths.class)) {
                com_jaldarix_android_core_model_TrackingPathsRealmProxy.insertOrUpdate(realm, (TrackingPaths) object, cache);
            } else if (clazz.equals(TrackingData.class)) {
                com_jaldarix_android_core_model_TrackingDataRealmProxy.insertOrUpdate(realm, (TrackingData) object, cache);
            } else if (clazz.equals(Track.class)) {
                com_jaldarix_android_core_model_TrackRealmProxy.insertOrUpdate(realm, (Track) object, cache);
            } else if (clazz.equals(TinyVideo.class)) {
                com_jaldarix_android_core_model_TinyVideoRealmProxy.insertOrUpdate(realm, (TinyVideo) object, cache);
            } else if (clazz.equals(TinyUser.class)) {
                com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, (TinyUser) object, cache);
            } else if (clazz.equals(TinySong.class)) {
                com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, (TinySong) object, cache);
            } else if (clazz.equals(TinyArtist.class)) {
                com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, (TinyArtist) object, cache);
            } else if (clazz.equals(TinyArticle.class)) {
                com_jaldarix_android_core_model_TinyArticleRealmProxy.insertOrUpdate(realm, (TinyArticle) object, cache);
            } else if (clazz.equals(TinyAlbum.class)) {
                com_jaldarix_android_core_model_TinyAlbumRealmProxy.insertOrUpdate(realm, (TinyAlbum) object, cache);
            } else if (clazz.equals(Tag.class)) {
                com_jaldarix_android_core_model_TagRealmProxy.insertOrUpdate(realm, (Tag) object, cache);
            } else if (clazz.equals(Stats.class)) {
                com_jaldarix_android_core_model_StatsRealmProxy.insertOrUpdate(realm, (Stats) object, cache);
            } else if (clazz.equals(SongRelationship.class)) {
                com_jaldarix_android_core_model_SongRelationshipRealmProxy.insertOrUpdate(realm, (SongRelationship) object, cache);
            } else if (clazz.equals(Song.class)) {
                com_jaldarix_android_core_model_SongRealmProxy.insertOrUpdate(realm, (Song) object, cache);
            } else if (clazz.equals(SectionedHomePage.class)) {
                com_jaldarix_android_core_model_SectionedHomePageRealmProxy.insertOrUpdate(realm, (SectionedHomePage) object, cache);
            } else if (clazz.equals(SavedSearch.class)) {
                com_jaldarix_android_core_model_SavedSearchRealmProxy.insertOrUpdate(realm, (SavedSearch) object, cache);
            } else if (clazz.equals(Saved.class)) {
                com_jaldarix_android_core_model_SavedRealmProxy.insertOrUpdate(realm, (Saved) object, cache);
            } else if (clazz.equals(RichText.class)) {
                com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, (RichText) object, cache);
            } else if (clazz.equals(ReleaseDateComponents.class)) {
                com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.insertOrUpdate(realm, (ReleaseDateComponents) object, cache);
            } else if (clazz.equals(Referent.class)) {
                com_jaldarix_android_core_model_ReferentRealmProxy.insertOrUpdate(realm, (Referent) object, cache);
            } else if (clazz.equals(Reason.class)) {
                com_jaldarix_android_core_model_ReasonRealmProxy.insertOrUpdate(realm, (Reason) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                com_jaldarix_android_core_model_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
            } else if (clazz.equals(ProviderParams.class)) {
                com_jaldarix_android_core_model_ProviderParamsRealmProxy.insertOrUpdate(realm, (ProviderParams) object, cache);
            } else if (clazz.equals(Message.class)) {
                com_jaldarix_android_core_model_MessageRealmProxy.insertOrUpdate(realm, (Message) object, cache);
            } else if (clazz.equals(Media.class)) {
                com_jaldarix_android_core_model_MediaRealmProxy.insertOrUpdate(realm, (Media) object, cache);
            } else if (clazz.equals(LeaderboardItem.class)) {
                com_jaldarix_android_core_model_LeaderboardItemRealmProxy.insertOrUpdate(realm, (LeaderboardItem) object, cache);
            } else if (clazz.equals(Interactions.class)) {
                com_jaldarix_android_core_model_InteractionsRealmProxy.insertOrUpdate(realm, (Interactions) object, cache);
            } else if (clazz.equals(Image.class)) {
                com_jaldarix_android_core_model_ImageRealmProxy.insertOrUpdate(realm, (Image) object, cache);
            } else if (clazz.equals(Identity.class)) {
                com_jaldarix_android_core_model_IdentityRealmProxy.insertOrUpdate(realm, (Identity) object, cache);
            } else if (clazz.equals(IconUrls.class)) {
                com_jaldarix_android_core_model_IconUrlsRealmProxy.insertOrUpdate(realm, (IconUrls) object, cache);
            } else if (clazz.equals(HomepageContentItem.class)) {
                com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, (HomepageContentItem) object, cache);
            } else if (clazz.equals(Homepage.class)) {
                com_jaldarix_android_core_model_HomepageRealmProxy.insertOrUpdate(realm, (Homepage) object, cache);
            } else if (clazz.equals(Flags.class)) {
                com_jaldarix_android_core_model_FlagsRealmProxy.insertOrUpdate(realm, (Flags) object, cache);
            } else if (clazz.equals(DFPKV.class)) {
                com_jaldarix_android_core_model_DFPKVRealmProxy.insertOrUpdate(realm, (DFPKV) object, cache);
            } else if (clazz.equals(CustomPerformance.class)) {
                com_jaldarix_android_core_model_CustomPerformanceRealmProxy.insertOrUpdate(realm, (CustomPerformance) object, cache);
            } else if (clazz.equals(Conversation.class)) {
                com_jaldarix_android_core_model_ConversationRealmProxy.insertOrUpdate(realm, (Conversation) object, cache);
            } else if (clazz.equals(Configuration.class)) {
                com_jaldarix_android_core_model_ConfigurationRealmProxy.insertOrUpdate(realm, (Configuration) object, cache);
            } else if (clazz.equals(ChannelIq.class)) {
                com_jaldarix_android_core_model_ChannelIqRealmProxy.insertOrUpdate(realm, (ChannelIq) object, cache);
            } else if (clazz.equals(Channel.class)) {
                com_jaldarix_android_core_model_ChannelRealmProxy.insertOrUpdate(realm, (Channel) object, cache);
            } else if (clazz.equals(Avatar.class)) {
                com_jaldarix_android_core_model_AvatarRealmProxy.insertOrUpdate(realm, (Avatar) object, cache);
            } else if (clazz.equals(Author.class)) {
                com_jaldarix_android_core_model_AuthorRealmProxy.insertOrUpdate(realm, (Author) object, cache);
            } else if (clazz.equals(Artist.class)) {
                com_jaldarix_android_core_model_ArtistRealmProxy.insertOrUpdate(realm, (Artist) object, cache);
            } else if (clazz.equals(Annotation.class)) {
                com_jaldarix_android_core_model_AnnotationRealmProxy.insertOrUpdate(realm, (Annotation) object, cache);
            } else if (clazz.equals(Annotatable.class)) {
                com_jaldarix_android_core_model_AnnotatableRealmProxy.insertOrUpdate(realm, (Annotatable) object, cache);
            } else if (clazz.equals(Album.class)) {
                com_jaldarix_android_core_model_AlbumRealmProxy.insertOrUpdate(realm, (Album) object, cache);
            } else if (clazz.equals(ActivityStreamLineItem.class)) {
                com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.insertOrUpdate(realm, (ActivityStreamLineItem) object, cache);
            } else if (clazz.equals(ActivityStream.class)) {
                com_jaldarix_android_core_model_ActivityStreamRealmProxy.insertOrUpdate(realm, (ActivityStream) object, cache);
            } else {
                // An unknown first class throws before anything is written, so no element of the
                // collection is inserted or updated.
                throw getMissingProxyClassException(clazz);
            }
            // The class is tested again only when a second element exists; a one-element
            // collection stops after the first chain.
            if (iterator.hasNext()) {
                // The second chain repeats the 58 tests with the same clazz, so it always picks
                // the proxy the first chain picked. A two-element Homepage list costs 43
                // comparisons here, plus 43 above.
                if (clazz.equals(Node.class)) {
                    // The iterator already stands after the first element. The proxy's iterator
                    // overload is given that iterator and the shared cache, and handles the
                    // remaining elements. No class check on those elements happens in this method.
                    com_jaldarix_android_core_model_node_NodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Data.class)) {
                    com_jaldarix_android_core_model_node_DataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Child.class)) {
                    com_jaldarix_android_core_model_node_ChildRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Attributes.class)) {
                    com_jaldarix_android_core_model_node_AttributesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoSeries.class)) {
                    com_jaldarix_android_core_model_VideoSeriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoHome.class)) {
                    com_jaldarix_android_core_model_VideoHomeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Video.class)) {
                    com_jaldarix_android_core_model_VideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserMetadata.class)) {
                    com_jaldarix_android_core_model_UserMetadataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserLiveData.class)) {
                    com_jaldarix_android_core_model_UserLiveDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserConversationList.class)) {
                    com_jaldarix_android_core_model_UserConversationListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_jaldarix_android_core_model_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TranslationSong.class)) {
                    com_jaldarix_android_core_model_TranslationSongRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrackingPaths.class)) {
                    com_jaldarix_android_core_model_TrackingPathsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrackingData.class)) {
                    com_jaldarix_android_core_model_TrackingDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Track.class)) {
                    com_jaldarix_android_core_model_TrackRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TinyVideo.class)) {
                    com_jaldarix_android_core_model_TinyVideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TinyUser.class)) {
                    com_jaldarix_android_core_model_TinyUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TinySong.class)) {
                    com_jaldarix_android_core_model_TinySongRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TinyArtist.class)) {
                    com_jaldarix_android_core_model_TinyArtistRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TinyArticle.class)) {
                    com_jaldarix_android_core_model_TinyArticleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TinyAlbum.class)) {
                    com_jaldarix_android_core_model_TinyAlbumRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Tag.class)) {
                    com_jaldarix_android_core_model_TagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Stats.class)) {
                    com_jaldarix_android_core_model_StatsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SongRelationship.class)) {
                    com_jaldarix_android_core_model_SongRelationshipRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Song.class)) {
                    com_jaldarix_android_core_model_SongRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SectionedHomePage.class)) {
                    com_jaldarix_android_core_model_SectionedHomePageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SavedSearch.class)) {
                    com_jaldarix_android_core_model_SavedSearchRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Saved.class)) {
                    com_jaldarix_android_core_model_SavedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RichText.class)) {
                    com_jaldarix_android_core_model_RichTextRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReleaseDateComponents.class)) {
                    com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Referent.class)) {
                    com_jaldarix_android_core_model_ReferentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Reason.class)) {
                    com_jaldarix_android_core_model_ReasonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    com_jaldarix_android_core_model_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProviderParams.class)) {
                    com_jaldarix_android_core_model_ProviderParamsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Message.class)) {
                    com_jaldarix_android_core_model_MessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Media.class)) {
                    com_jaldarix_android_core_model_MediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LeaderboardItem.class)) {
                    com_jaldarix_android_core_model_LeaderboardItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Interactions.class)) {
                    com_jaldarix_android_core_model_InteractionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Image.class)) {
                    com_jaldarix_android_core_model_ImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Identity.class)) {
                    com_jaldarix_android_core_model_IdentityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IconUrls.class)) {
                    com_jaldarix_android_core_model_IconUrlsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HomepageContentItem.class)) {
                    com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Homepage.class)) {
                    com_jaldarix_android_core_model_HomepageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Flags.class)) {
                    com_jaldarix_android_core_model_FlagsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DFPKV.class)) {
                    com_jaldarix_android_core_model_DFPKVRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomPerformance.class)) {
                    com_jaldarix_android_core_model_CustomPerformanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Conversation.class)) {
                    com_jaldarix_android_core_model_ConversationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Configuration.class)) {
                    com_jaldarix_android_core_model_ConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChannelIq.class)) {
                    com_jaldarix_android_core_model_ChannelIqRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Channel.class)) {
                    com_jaldarix_android_core_model_ChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Avatar.class)) {
                    com_jaldarix_android_core_model_AvatarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Author.class)) {
                    com_jaldarix_android_core_model_AuthorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Artist.class)) {
                    com_jaldarix_android_core_model_ArtistRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Annotation.class)) {
                    com_jaldarix_android_core_model_AnnotationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Annotatable.class)) {
                    com_jaldarix_android_core_model_AnnotatableRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Album.class)) {
                    com_jaldarix_android_core_model_AlbumRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivityStreamLineItem.class)) {
                    com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivityStream.class)) {
                    // ActivityStream is last here too, so a collection of them spends 57 failed
                    // comparisons in each chain.
                    com_jaldarix_android_core_model_ActivityStreamRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This can be reached only if the two chains ever list different classes.
                    // While the lists are identical, any class that got past the first chain
                    // matches again here.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates a model object from a JSON object, routing each model class
     * to its matching proxy.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs first. Unlike the object-taking write methods, clazz here is given by
        // the caller rather than read from an object, so no proxy-to-superclass step is needed.
        // The json object and the update flag go unchanged to the matching proxy, and a
        // JSONException from it reaches the caller.
        checkClass(clazz);

        // Each branch compares the class exactly with equals, so a subclass or interface of a
        // listed model matches no branch and ends in the exception at the bottom. Because the
        // matches are exact, no two branches can both match, and the order of the branches never
        // changes which proxy is called. The order only sets how many comparisons run before a
        // match: the first entry takes one, and the last takes fifty-eight.
        if (clazz.equals(com.jaldarix.android.core.model.node.Node.class)) {
            // clazz.cast returns the proxy's result typed as E. Since clazz is exactly the model
            // class, the cast passes for an instance of that model or for null.
            return clazz.cast(com_jaldarix_android_core_model_node_NodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.node.Data.class)) {
            return clazz.cast(com_jaldarix_android_core_model_node_DataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.node.Child.class)) {
            return clazz.cast(com_jaldarix_android_core_model_node_ChildRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.node.Attributes.class)) {
            return clazz.cast(com_jaldarix_android_core_model_node_AttributesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.VideoSeries.class)) {
            return clazz.cast(com_jaldarix_android_core_model_VideoSeriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.VideoHome.class)) {
            return clazz.cast(com_jaldarix_android_core_model_VideoHomeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Video.class)) {
            return clazz.cast(com_jaldarix_android_core_model_VideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.UserMetadata.class)) {
            return clazz.cast(com_jaldarix_android_core_model_UserMetadataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.UserLiveData.class)) {
            return clazz.cast(com_jaldarix_android_core_model_UserLiveDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.UserConversationList.class)) {
            return clazz.cast(com_jaldarix_android_core_model_UserConversationListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.User.class)) {
            // User, tested 11th, is handled by
            // com_jaldarix_android_core_model_UserRealmProxy.createOrUpdateUsingJsonObject. What
            // the update flag does is decided inside that proxy, not here; this method only
            // forwards it. hasPrimaryKeyImpl lists User as keyed.
            return clazz.cast(com_jaldarix_android_core_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.TranslationSong.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TranslationSongRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.TrackingPaths.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TrackingPathsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.TrackingData.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TrackingDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Track.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TrackRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyVideo.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinyVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyUser.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinyUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.TinySong.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinySongRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyArtist.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinyArtistRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyArticle.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinyArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyAlbum.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinyAlbumRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Tag.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Stats.class)) {
            return clazz.cast(com_jaldarix_android_core_model_StatsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.SongRelationship.class)) {
            return clazz.cast(com_jaldarix_android_core_model_SongRelationshipRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Song.class)) {
            return clazz.cast(com_jaldarix_android_core_model_SongRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.SectionedHomePage.class)) {
            return clazz.cast(com_jaldarix_android_core_model_SectionedHomePageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.SavedSearch.class)) {
            return clazz.cast(com_jaldarix_android_core_model_SavedSearchRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Saved.class)) {
            return clazz.cast(com_jaldarix_android_core_model_SavedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.RichText.class)) {
            return clazz.cast(com_jaldarix_android_core_model_RichTextRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.ReleaseDateComponents.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Referent.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ReferentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Reason.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ReasonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.RealmString.class)) {
            return clazz.cast(com_jaldarix_android_core_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.ProviderParams.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ProviderParamsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Message.class)) {
            return clazz.cast(com_jaldarix_android_core_model_MessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Media.class)) {
            return clazz.cast(com_jaldarix_android_core_model_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.LeaderboardItem.class)) {
            return clazz.cast(com_jaldarix_android_core_model_LeaderboardItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Interactions.class)) {
            return clazz.cast(com_jaldarix_android_core_model_InteractionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Image.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Identity.class)) {
            return clazz.cast(com_jaldarix_android_core_model_IdentityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.IconUrls.class)) {
            return clazz.cast(com_jaldarix_android_core_model_IconUrlsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.HomepageContentItem.class)) {
            return clazz.cast(com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Homepage.class)) {
            return clazz.cast(com_jaldarix_android_core_model_HomepageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Flags.class)) {
            return clazz.cast(com_jaldarix_android_core_model_FlagsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.DFPKV.class)) {
            return clazz.cast(com_jaldarix_android_core_model_DFPKVRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.CustomPerformance.class)) {
            return clazz.cast(com_jaldarix_android_core_model_CustomPerformanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Conversation.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ConversationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Configuration.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.ChannelIq.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ChannelIqRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Channel.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Avatar.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AvatarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Author.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Artist.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ArtistRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Annotation.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AnnotationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Annotatable.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AnnotatableRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Album.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AlbumRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStreamLineItem.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStream.class)) {
            // ActivityStream is the 58th test. Its proxy is the only one that reads the json
            // object on this path; the 57 failed branches before it never touch it.
            return clazz.cast(com_jaldarix_android_core_model_ActivityStreamRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unknown class throws before the JSON is read, so json is left untouched and
            // nothing is created.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object by reading from a JsonReader. It routes exactly like
     * createOrUpdateUsingJsonObject but takes no update flag, and an IOException from the proxy
     * reaches the caller. This method never reads or moves the reader itself; only the matched
     * proxy uses it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // checkClass runs before the chain, so a rejected class throws before anything is read
        // from the reader.
        checkClass(clazz);

        // Node costs one comparison and ActivityStream 58, the same as in createColumnInfo. The
        // order of the tests never changes which proxy is chosen, since each class matches exactly
        // one branch.
        if (clazz.equals(Node.class)) {
            // The proxy's result is returned through clazz.cast as type E. A result that is
            // neither null nor an instance of Node would fail that cast with ClassCastException.
            return clazz.cast(com_jaldarix_android_core_model_node_NodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Data.class)) {
            return clazz.cast(com_jaldarix_android_core_model_node_DataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Child.class)) {
            return clazz.cast(com_jaldarix_android_core_model_node_ChildRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Attributes.class)) {
            return clazz.cast(com_jaldarix_android_core_model_node_AttributesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoSeries.class)) {
            return clazz.cast(com_jaldarix_android_core_model_VideoSeriesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoHome.class)) {
            return clazz.cast(com_jaldarix_android_core_model_VideoHomeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Video.class)) {
            return clazz.cast(com_jaldarix_android_core_model_VideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserMetadata.class)) {
            return clazz.cast(com_jaldarix_android_core_model_UserMetadataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserLiveData.class)) {
            return clazz.cast(com_jaldarix_android_core_model_UserLiveDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserConversationList.class)) {
            return clazz.cast(com_jaldarix_android_core_model_UserConversationListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_jaldarix_android_core_model_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TranslationSong.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TranslationSongRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrackingPaths.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TrackingPathsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrackingData.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TrackingDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Track.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TrackRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TinyVideo.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinyVideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TinyUser.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinyUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TinySong.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinySongRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TinyArtist.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinyArtistRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TinyArticle.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinyArticleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TinyAlbum.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TinyAlbumRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Tag.class)) {
            return clazz.cast(com_jaldarix_android_core_model_TagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Stats.class)) {
            return clazz.cast(com_jaldarix_android_core_model_StatsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SongRelationship.class)) {
            return clazz.cast(com_jaldarix_android_core_model_SongRelationshipRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Song.class)) {
            return clazz.cast(com_jaldarix_android_core_model_SongRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SectionedHomePage.class)) {
            return clazz.cast(com_jaldarix_android_core_model_SectionedHomePageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SavedSearch.class)) {
            return clazz.cast(com_jaldarix_android_core_model_SavedSearchRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Saved.class)) {
            return clazz.cast(com_jaldarix_android_core_model_SavedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RichText.class)) {
            return clazz.cast(com_jaldarix_android_core_model_RichTextRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReleaseDateComponents.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Referent.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ReferentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Reason.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ReasonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_jaldarix_android_core_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProviderParams.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ProviderParamsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Message.class)) {
            return clazz.cast(com_jaldarix_android_core_model_MessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Media.class)) {
            return clazz.cast(com_jaldarix_android_core_model_MediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LeaderboardItem.class)) {
            return clazz.cast(com_jaldarix_android_core_model_LeaderboardItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Interactions.class)) {
            return clazz.cast(com_jaldarix_android_core_model_InteractionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Image.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Identity.class)) {
            return clazz.cast(com_jaldarix_android_core_model_IdentityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IconUrls.class)) {
            return clazz.cast(com_jaldarix_android_core_model_IconUrlsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HomepageContentItem.class)) {
            return clazz.cast(com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Homepage.class)) {
            return clazz.cast(com_jaldarix_android_core_model_HomepageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Flags.class)) {
            return clazz.cast(com_jaldarix_android_core_model_FlagsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DFPKV.class)) {
            return clazz.cast(com_jaldarix_android_core_model_DFPKVRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomPerformance.class)) {
            return clazz.cast(com_jaldarix_android_core_model_CustomPerformanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Conversation.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ConversationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Configuration.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChannelIq.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ChannelIqRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Channel.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ChannelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Avatar.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AvatarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Author.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Artist.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ArtistRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Annotation.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AnnotationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Annotatable.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AnnotatableRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Album.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AlbumRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivityStreamLineItem.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivityStream.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ActivityStreamRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unmatched class throws before any proxy has been handed the reader.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Picks the proxy matching the object's superclass and delegates the copy to that
     * proxy's createDetachedCopy method.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The model class is always taken as the superclass here, with no RealmObjectProxy test,
        // so this method expects a managed object whose class is a generated proxy. For a managed
        // Tag, getClass() is the Tag proxy and its superclass is Tag. For an unmanaged Tag, the
        // superclass is whatever Tag extends, which matches a branch only if that class is itself
        // listed; otherwise the else throws. A null realmObject throws NullPointerException here.
        Class clazz = realmObject.getClass().getSuperclass();
        // clazz is a raw Class, so the (E) cast on each result is unchecked. The value is still
        // checked against clazz by Class.cast: a result that is not an instance of the matched
        // model would fail with ClassCastException.
        if (clazz.equals(com.jaldarix.android.core.model.node.Node.class)) {
            // Each proxy is called with 0 as the starting depth, together with the caller's
            // maxDepth and cache; depth counting happens inside the proxy. The cache is passed by
            // reference, so anything the proxy records in it is visible to the caller after the
            // call.
            return (E) clazz.cast(com_jaldarix_android_core_model_node_NodeRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.node.Node) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.node.Data.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_node_DataRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.node.Data) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.node.Child.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_node_ChildRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.node.Child) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.node.Attributes.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_node_AttributesRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.node.Attributes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.VideoSeries.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_VideoSeriesRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.VideoSeries) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.VideoHome.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_VideoHomeRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.VideoHome) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Video.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_VideoRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Video) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.UserMetadata.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_UserMetadataRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.UserMetadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.UserLiveData.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_UserLiveDataRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.UserLiveData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.UserConversationList.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_UserConversationListRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.UserConversationList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.User.class)) {
            // This matches User only. UserConversationList has its own branch, because equals
            // compares whole classes and not name prefixes.
            return (E) clazz.cast(com_jaldarix_android_core_model_UserRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.TranslationSong.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_TranslationSongRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.TranslationSong) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.TrackingPaths.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_TrackingPathsRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.TrackingPaths) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.TrackingData.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_TrackingDataRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.TrackingData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Track.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_TrackRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Track) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyVideo.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_TinyVideoRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.TinyVideo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyUser.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_TinyUserRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.TinyUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.TinySong.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_TinySongRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.TinySong) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyArticle.class)) {
            // TinyArticle is tested before TinyArtist in this chain, swapped compared with
            // createColumnInfo and the insert chains. With exact equality the swap has no effect
            // on which proxy runs, only on the count: 19 comparisons for TinyArticle and 20 for
            // TinyArtist.
            return (E) clazz.cast(com_jaldarix_android_core_model_TinyArticleRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.TinyArticle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyArtist.class)) {
            // TinyArtist's detached copy comes from its own proxy, never from the Artist proxy
            // tested 53rd. An Artist object fails this test because its superclass is Artist, not
            // TinyArtist.
            return (E) clazz.cast(com_jaldarix_android_core_model_TinyArtistRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.TinyArtist) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyAlbum.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_TinyAlbumRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.TinyAlbum) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Tag.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_TagRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Tag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Stats.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_StatsRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Stats) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.SongRelationship.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_SongRelationshipRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.SongRelationship) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Song.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_SongRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Song) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.SectionedHomePage.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_SectionedHomePageRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.SectionedHomePage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.SavedSearch.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_SavedSearchRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.SavedSearch) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Saved.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_SavedRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Saved) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.RichText.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_RichTextRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.RichText) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.ReleaseDateComponents.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.ReleaseDateComponents) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Referent.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_ReferentRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Referent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Reason.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_ReasonRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Reason) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.RealmString.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_RealmStringRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.ProviderParams.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_ProviderParamsRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.ProviderParams) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Message.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_MessageRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Message) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Media.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_MediaRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Media) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.LeaderboardItem.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_LeaderboardItemRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.LeaderboardItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Interactions.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_InteractionsRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Interactions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Image.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_ImageRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Image) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Identity.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_IdentityRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Identity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.IconUrls.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_IconUrlsRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.IconUrls) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.HomepageContentItem.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.HomepageContentItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Homepage.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_HomepageRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Homepage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Flags.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_FlagsRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Flags) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.DFPKV.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_DFPKVRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.DFPKV) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.CustomPerformance.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_CustomPerformanceRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.CustomPerformance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Conversation.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_ConversationRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Conversation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Configuration.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_ConfigurationRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Configuration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.ChannelIq.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_ChannelIqRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.ChannelIq) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Channel.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_ChannelRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Channel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Avatar.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_AvatarRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Avatar) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Author.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_AuthorRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Author) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Artist.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_ArtistRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Artist) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Annotation.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_AnnotationRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Annotation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Annotatable.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_AnnotatableRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Annotatable) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Album.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_AlbumRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Album) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStreamLineItem.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.ActivityStreamLineItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStream.class)) {
            // ActivityStream is the 58th test here as well.
            return (E) clazz.cast(com_jaldarix_android_core_model_ActivityStreamRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.ActivityStream) realmObject, 0, maxDepth, cache));
        } else {
            // A proxy class whose superclass is not one of the 58 listed models throws here, and
            // the exception is built from that superclass.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class is embedded. All 58 listed classes return false, so every
     * model in this module is stored as a top-level object. There is no checkClass call. The cast
     * on the next lines only changes the static type and checks nothing at run time.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // This cast is correct because clazz has type Class<E>
        @SuppressWarnings("cast")
        Class<? extends RealmModel> modelClass = (Class<? extends RealmModel>) clazz;
        // Class.equals is identity, so a generated proxy class passed in does not match Node here,
        // even though it extends Node; callers must pass the model class itself. A null clazz
        // throws NullPointerException at this first equals call.
        if (modelClass.equals(com.jaldarix.android.core.model.node.Node.class)) {
            // Returns false for Node. Every branch returns the same false, so the chain's only job
            // is to reject classes outside the module; its order and length do not change the
            // answer for a listed class.
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.node.Data.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.node.Child.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.node.Attributes.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.VideoSeries.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.VideoHome.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Video.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.UserMetadata.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.UserLiveData.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.UserConversationList.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.User.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.TranslationSong.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.TrackingPaths.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.TrackingData.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Track.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.TinyVideo.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.TinyUser.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.TinySong.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.TinyArtist.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.TinyArticle.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.TinyAlbum.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Tag.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Stats.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.SongRelationship.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Song.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.SectionedHomePage.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.SavedSearch.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Saved.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.RichText.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.ReleaseDateComponents.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Referent.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Reason.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.RealmString.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.ProviderParams.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Message.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Media.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.LeaderboardItem.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Interactions.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Image.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Identity.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.IconUrls.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.HomepageContentItem.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Homepage.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Flags.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.DFPKV.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.CustomPerformance.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Conversation.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Configuration.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.ChannelIq.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Channel.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Avatar.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Author.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Artist.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Annotation.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Annotatable.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Album.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.ActivityStreamLineItem.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.ActivityStream.class)) {
            // ActivityStream also answers false, after 58 comparisons. The else that follows is
            // the only path that does not return false.
            return false;
        } else {
            // An unlisted class throws instead of defaulting to false. A model class added without
            // a branch here therefore fails on first use rather than being quietly treated as
            // top-level. For example, isEmbedded(TinySong.class) returns false, while any RealmModel
            // class absent from this chain throws.
            throw getMissingProxyClassException(modelClass);
        }
    }

    /**
     * There is no embedded update to make for these classes: every branch throws. A listed class
     * gets the not-embedded exception naming the model's full class name, and anything else gets
     * the missing-proxy exception. This agrees with isEmbedded, which answers false for all 58, so
     * any listed class sent here is reported as not embedded.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject,
                                                            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxy subclasses, so the model class is the superclass
        Class clazz = managedObject.getClass().getSuperclass();

        // The superclass test matches managed proxies. For a managed TinySong proxy, getClass
        // gives the proxy class and its superclass is TinySong, so the TinySong branch below throws
        // the not-embedded exception for TinySong. A null managedObject fails with NullPointerException at
        // getClass, before any branch is tried. An unmanaged model instance yields its own
        // superclass instead of itself. Unless that superclass is also a listed class, it falls
        // through to the missing-proxy exception at the end.
        if (clazz.equals(com.jaldarix.android.core.model.node.Node.class)) {
            // The name passed is the full package name as a string literal, not the simple schema
            // name used by getSimpleClassNameImpl: here
            // "com.jaldarix.android.core.model.node.Node" rather than "Node". It is a literal, not
            // taken from clazz.getName(), so a renamed class needs this string edited too.
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.node.Node");
        } else if (clazz.equals(com.jaldarix.android.core.model.node.Data.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.node.Data");
        } else if (clazz.equals(com.jaldarix.android.core.model.node.Child.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.node.Child");
        } else if (clazz.equals(com.jaldarix.android.core.model.node.Attributes.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.node.Attributes");
        } else if (clazz.equals(com.jaldarix.android.core.model.VideoSeries.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.VideoSeries");
        } else if (clazz.equals(com.jaldarix.android.core.model.VideoHome.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.VideoHome");
        } else if (clazz.equals(com.jaldarix.android.core.model.Video.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Video");
        } else if (clazz.equals(com.jaldarix.android.core.model.UserMetadata.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.UserMetadata");
        } else if (clazz.equals(com.jaldarix.android.core.model.UserLiveData.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.UserLiveData");
        } else if (clazz.equals(com.jaldarix.android.core.model.UserConversationList.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.UserConversationList");
        } else if (clazz.equals(com.jaldarix.android.core.model.User.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.User");
        } else if (clazz.equals(com.jaldarix.android.core.model.TranslationSong.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.TranslationSong");
        } else if (clazz.equals(com.jaldarix.android.core.model.TrackingPaths.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.TrackingPaths");
        } else if (clazz.equals(com.jaldarix.android.core.model.TrackingData.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.TrackingData");
        } else if (clazz.equals(com.jaldarix.android.core.model.Track.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Track");
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyVideo.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.TinyVideo");
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyUser.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.TinyUser");
        } else if (clazz.equals(com.jaldarix.android.core.model.TinySong.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.TinySong");
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyArtist.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.TinyArtist");
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyArticle.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.TinyArticle");
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyAlbum.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.TinyAlbum");
        } else if (clazz.equals(com.jaldarix.android.core.model.Tag.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Tag");
        } else if (clazz.equals(com.jaldarix.android.core.model.Stats.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Stats");
        } else if (clazz.equals(com.jaldarix.android.core.model.SongRelationship.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.SongRelationship");
        } else if (clazz.equals(com.jaldarix.android.core.model.Song.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Song");
        } else if (clazz.equals(com.jaldarix.android.core.model.SectionedHomePage.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.SectionedHomePage");
        } else if (clazz.equals(com.jaldarix.android.core.model.SavedSearch.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.SavedSearch");
        } else if (clazz.equals(com.jaldarix.android.core.model.Saved.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Saved");
        } else if (clazz.equals(com.jaldarix.android.core.model.RichText.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.RichText");
        } else if (clazz.equals(com.jaldarix.android.core.model.ReleaseDateComponents.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.ReleaseDateComponents");
        } else if (clazz.equals(com.jaldarix.android.core.model.Referent.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Referent");
        } else if (clazz.equals(com.jaldarix.android.core.model.Reason.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Reason");
        } else if (clazz.equals(com.jaldarix.android.core.model.RealmString.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.RealmString");
        } else if (clazz.equals(com.jaldarix.android.core.model.ProviderParams.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.ProviderParams");
        } else if (clazz.equals(com.jaldarix.android.core.model.Message.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Message");
        } else if (clazz.equals(com.jaldarix.android.core.model.Media.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Media");
        } else if (clazz.equals(com.jaldarix.android.core.model.LeaderboardItem.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.LeaderboardItem");
        } else if (clazz.equals(com.jaldarix.android.core.model.Interactions.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Interactions");
        } else if (clazz.equals(com.jaldarix.android.core.model.Image.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Image");
        } else if (clazz.equals(com.jaldarix.android.core.model.Identity.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Identity");
        } else if (clazz.equals(com.jaldarix.android.core.model.IconUrls.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.IconUrls");
        } else if (clazz.equals(com.jaldarix.android.core.model.HomepageContentItem.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.HomepageContentItem");
        } else if (clazz.equals(com.jaldarix.android.core.model.Homepage.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Homepage");
        } else if (clazz.equals(com.jaldarix.android.core.model.Flags.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Flags");
        } else if (clazz.equals(com.jaldarix.android.core.model.DFPKV.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.DFPKV");
        } else if (clazz.equals(com.jaldarix.android.core.model.CustomPerformance.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.CustomPerformance");
        } else if (clazz.equals(com.jaldarix.android.core.model.Conversation.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Conversation");
        } else if (clazz.equals(com.jaldarix.android.core.model.Configuration.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Configuration");
        } else if (clazz.equals(com.jaldarix.android.core.model.ChannelIq.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.ChannelIq");
        } else if (clazz.equals(com.jaldarix.android.core.model.Channel.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Channel");
        } else if (clazz.equals(com.jaldarix.android.core.model.Avatar.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Avatar");
        } else if (clazz.equals(com.jaldarix.android.core.model.Author.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Author");
        } else if (clazz.equals(com.jaldarix.android.core.model.Artist.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Artist");
        } else if (clazz.equals(com.jaldarix.android.core.model.Annotation.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Annotation");
        } else if (clazz.equals(com.jaldarix.android.core.model.Annotatable.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Annotatable");
        } else if (clazz.equals(com.jaldarix.android.core.model.Album.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Album");
        } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStreamLineItem.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.ActivityStreamLineItem");
        } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStream.class)) {
            // ActivityStream, the 58th test, throws the not-embedded exception like all the
            // others.
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.ActivityStream");
        } else {
            // Reached when the managed object's superclass is not a listed model; the
            // missing-proxy exception is built from that superclass.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers true on every call. It reads no state and takes no arguments, so the value is fixed
     * for this mediator.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
