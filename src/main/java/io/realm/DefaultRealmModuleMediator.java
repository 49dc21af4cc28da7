package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Maps Realm model classes to their generated proxies.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This is the fixed set of model classes this mediator covers. It is filled once in the static
     * block below and never reassigned. It must stay in step with the keys of
     * getExpectedObjectSchemaInfoMap().
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The capacity of 68 equals the number of classes added below. HashMap rounds it up to a
        // 128-slot table with a resize threshold of 128 * 0.75 = 96, so all 68 entries fit without
        // a rehash. If many classes are added, raising this number keeps that true. A wrong number
        // only costs a resize, never correctness.
        Set<Class<? extends RealmModel>> set = new HashSet<>(68);
        // Listing order carries no meaning, because a HashSet does not keep insertion order.
        // Adding a class that is already present is silently ignored and leaves the set one entry
        // short of the map's count.
        set.add(com.jaldarix.android.core.model.node.Node.class);
        set.add(com.jaldarix.android.core.model.node.Data.class);
        set.add(com.jaldarix.android.core.model.node.Child.class);
        set.add(com.jaldarix.android.core.model.node.Attributes.class);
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
        set.add(com.jaldarix.android.core.model.TinyUser.class);
        set.add(com.jaldarix.android.core.model.TinySong.class);
        set.add(com.jaldarix.android.core.model.TinyArtist.class);
        set.add(com.jaldarix.android.core.model.TinyArticle.class);
        set.add(com.jaldarix.android.core.model.TinyAlbum.class);
        set.add(com.jaldarix.android.core.model.Tag.class);
        set.add(com.jaldarix.android.core.model.Stats.class);
        set.add(com.jaldarix.android.core.model.SongRelationship.class);
        set.add(com.jaldarix.android.core.model.Song.class);
        set.add(com.jaldarix.android.core.model.Session.class);
        set.add(com.jaldarix.android.core.model.SectionedHomePage.class);
        set.add(com.jaldarix.android.core.model.SavedSearch.class);
        set.add(com.jaldarix.android.core.model.Saved.class);
        set.add(com.jaldarix.android.core.model.RichText.class);
        set.add(com.jaldarix.android.core.model.ReleaseDateComponents.class);
        set.add(com.jaldarix.android.core.model.Referent.class);
        set.add(com.jaldarix.android.core.model.Reason.class);
        set.add(com.jaldarix.android.core.model.RealmString.class);
        set.add(com.jaldarix.android.core.model.ProviderParams.class);
        set.add(com.jaldarix.android.core.model.PlainText.class);
        set.add(com.jaldarix.android.core.model.Message.class);
        set.add(com.jaldarix.android.core.model.MediaItem.class);
        set.add(com.jaldarix.android.core.model.Media.class);
        set.add(com.jaldarix.android.core.model.LeaderboardItem.class);
        set.add(com.jaldarix.android.core.model.Interactions.class);
        set.add(com.jaldarix.android.core.model.Image.class);
        set.add(com.jaldarix.android.core.model.Identity.class);
        set.add(com.jaldarix.android.core.model.Identified.class);
        set.add(com.jaldarix.android.core.model.IconUrls.class);
        set.add(com.jaldarix.android.core.model.HomepageContentItem.class);
        set.add(com.jaldarix.android.core.model.Homepage.class);
        set.add(com.jaldarix.android.core.model.Flags.class);
        set.add(com.jaldarix.android.core.model.FeaturedContent.class);
        set.add(com.jaldarix.android.core.model.Embed.class);
        set.add(com.jaldarix.android.core.model.EditableLyrics.class);
        set.add(com.jaldarix.android.core.model.DFPKV.class);
        set.add(com.jaldarix.android.core.model.CustomPerformance.class);
        set.add(com.jaldarix.android.core.model.CurrentUser.class);
        set.add(com.jaldarix.android.core.model.Conversation.class);
        set.add(com.jaldarix.android.core.model.Configuration.class);
        set.add(com.jaldarix.android.core.model.ChannelIq.class);
        set.add(com.jaldarix.android.core.model.Channel.class);
        set.add(com.jaldarix.android.core.model.Avatar.class);
        set.add(com.jaldarix.android.core.model.Author.class);
        set.add(com.jaldarix.android.core.model.Artist.class);
        set.add(com.jaldarix.android.core.model.Article.class);
        set.add(com.jaldarix.android.core.model.Annotation.class);
        set.add(com.jaldarix.android.core.model.Annotatable.class);
        set.add(com.jaldarix.android.core.model.Album.class);
        set.add(com.jaldarix.android.core.model.ActivityStreamLineItem.class);
        set.add(com.jaldarix.android.core.model.ActivityStream.class);
        set.add(com.jaldarix.android.core.model.Accomplishment.class);
        // The set is wrapped so no caller can add or remove model classes after class
        // initialization. Adding through the returned view throws UnsupportedOperationException.
        // The local set is not kept anywhere else, so the wrapped view is the only reference to
        // it.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * The result holds one entry per model class, keyed by the model class and not by its proxy.
     * Lookups by a proxy class therefore miss. Iteration follows HashMap order, not the order of
     * the puts below.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // This must hold exactly the same classes as MODEL_CLASSES. A class listed in one but not
        // the other gives the schema set and the expected schema info different contents. Capacity
        // 68 gives a 128-slot table with a threshold of 96, the same sizing as the set above. A
        // new map is built on every call, so callers each get their own mutable copy. Each call
        // also re-runs all 68 proxy getExpectedObjectSchemaInfo() calls, so callers that need it
        // repeatedly should keep the result rather than call again.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(68);
        // Each value comes from the proxy whose name is the model's full package and class name
        // with dots replaced by underscores, followed by RealmProxy. A model class added here
        // needs that proxy to exist, or this line will not compile. Putting the same key twice
        // keeps only the later value and leaves the map smaller than the set.
        map.put(com.jaldarix.android.core.model.node.Node.class, com_jaldarix_android_core_model_node_NodeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.node.Data.class, com_jaldarix_android_core_model_node_DataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.node.Child.class, com_jaldarix_android_core_model_node_ChildRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.node.Attributes.class, com_jaldarix_android_core_model_node_AttributesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.VideoSeries.class, com_jaldarix_android_core_model_VideoSeriesRealmProxy.getExpectedObjectSchemaInfo());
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
        map.put(com.jaldarix.android.core.model.Session.class, com_jaldarix_android_core_model_SessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.SectionedHomePage.class, com_jaldarix_android_core_model_SectionedHomePageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.SavedSearch.class, com_jaldarix_android_core_model_SavedSearchRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Saved.class, com_jaldarix_android_core_model_SavedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.RichText.class, com_jaldarix_android_core_model_RichTextRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.ReleaseDateComponents.class, com_jaldarix_android_core_model_ReleaseDateComponentsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Referent.class, com_jaldarix_android_core_model_ReferentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Reason.class, com_jaldarix_android_core_model_ReasonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.RealmString.class, com_jaldarix_android_core_model_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.ProviderParams.class, com_jaldarix_android_core_model_ProviderParamsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.PlainText.class, com_jaldarix_android_core_model_PlainTextRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Message.class, com_jaldarix_android_core_model_MessageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.MediaItem.class, com_jaldarix_android_core_model_MediaItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Media.class, com_jaldarix_android_core_model_MediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.LeaderboardItem.class, com_jaldarix_android_core_model_LeaderboardItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Interactions.class, com_jaldarix_android_core_model_InteractionsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Image.class, com_jaldarix_android_core_model_ImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Identity.class, com_jaldarix_android_core_model_IdentityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Identified.class, com_jaldarix_android_core_model_IdentifiedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.IconUrls.class, com_jaldarix_android_core_model_IconUrlsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.HomepageContentItem.class, com_jaldarix_android_core_model_HomepageContentItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Homepage.class, com_jaldarix_android_core_model_HomepageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Flags.class, com_jaldarix_android_core_model_FlagsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.FeaturedContent.class, com_jaldarix_android_core_model_FeaturedContentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Embed.class, com_jaldarix_android_core_model_EmbedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.EditableLyrics.class, com_jaldarix_android_core_model_EditableLyricsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.DFPKV.class, com_jaldarix_android_core_model_DFPKVRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.CustomPerformance.class, com_jaldarix_android_core_model_CustomPerformanceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.CurrentUser.class, com_jaldarix_android_core_model_CurrentUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Conversation.class, com_jaldarix_android_core_model_ConversationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Configuration.class, com_jaldarix_android_core_model_ConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.ChannelIq.class, com_jaldarix_android_core_model_ChannelIqRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Channel.class, com_jaldarix_android_core_model_ChannelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Avatar.class, com_jaldarix_android_core_model_AvatarRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Author.class, com_jaldarix_android_core_model_AuthorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Artist.class, com_jaldarix_android_core_model_ArtistRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Article.class, com_jaldarix_android_core_model_ArticleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Annotation.class, com_jaldarix_android_core_model_AnnotationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Annotatable.class, com_jaldarix_android_core_model_AnnotatableRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Album.class, com_jaldarix_android_core_model_AlbumRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.ActivityStreamLineItem.class, com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.ActivityStream.class, com_jaldarix_android_core_model_ActivityStreamRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.jaldarix.android.core.model.Accomplishment.class, com_jaldarix_android_core_model_AccomplishmentRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map is never null or empty; it always holds the 68 entries put above.
        return map;
    }
}
