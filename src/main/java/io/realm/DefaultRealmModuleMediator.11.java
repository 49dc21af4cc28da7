package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Picks the proxy matching the object's superclass and delegates the copy to that
     * proxy's createDetachedCopy method.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The argument is expected to be a proxy subclass of a model class, so its superclass is
        // the model class that the branches below test for. A plain model instance (not a proxy)
        // gives that class's own parent here, which matches none of the branches and falls through
        // to the exception. A null argument throws NullPointerException on getClass before any
        // branch runs.
        Class clazz = realmObject.getClass().getSuperclass();
        // Each branch uses exact equals rather than isAssignableFrom, so a proxy matches only its
        // direct superclass. A class that extends one of the listed models falls through to the
        // exception instead of picking the parent's branch, and the order of the branches never
        // changes the outcome. A new model class needs its own branch here, or copying it throws.
        if (clazz.equals(com.jaldarix.android.core.model.node.Node.class)) {
            // The 0 is the starting depth: the copy is taken at depth 0 and the proxy descends
            // linked objects until maxDepth. The same cache map goes into every call, so nested
            // calls into other proxies share it. The cast is applied twice: clazz.cast checks at
            // runtime that the copy is an instance of the model class, and the unchecked (E) only
            // satisfies the compiler. The returned copy is a model-class instance, not an instance
            // of the argument's proxy class, so a caller that holds E as the proxy type gets a
            // ClassCastException at its own assignment, not here.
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
            // This matches User only. TinyUser, CurrentUser, UserMetadata, UserLiveData and
            // UserConversationList each have their own branch, because equals compares whole
            // classes and not name prefixes.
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
            return (E) clazz.cast(com_jaldarix_android_core_model_TinyArticleRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.TinyArticle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.TinyArtist.class)) {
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
            // This matches Song only. TinySong, TranslationSong and SongRelationship are separate
            // classes with their own branches.
            return (E) clazz.cast(com_jaldarix_android_core_model_SongRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Song) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Session.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_SessionRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Session) realmObject, 0, maxDepth, cache));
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
        } else if (clazz.equals(com.jaldarix.android.core.model.PlainText.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_PlainTextRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.PlainText) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Message.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_MessageRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Message) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.MediaItem.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_MediaItemRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.MediaItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Media.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_MediaRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Media) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.LeaderboardItem.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_LeaderboardItemRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.LeaderboardItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Interactions.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_InteractionsRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Interactions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Image.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_ImageRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Image) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Identity.class)) {
            // Identity and Identified are distinct classes, each with its own proxy. Swapping
            // their casts would throw ClassCastException on the parameter cast before any copy is
            // made.
            return (E) clazz.cast(com_jaldarix_android_core_model_IdentityRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Identity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Identified.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_IdentifiedRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Identified) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.IconUrls.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_IconUrlsRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.IconUrls) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.HomepageContentItem.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.HomepageContentItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Homepage.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_HomepageRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Homepage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Flags.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_FlagsRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Flags) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.FeaturedContent.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_FeaturedContentRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.FeaturedContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Embed.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_EmbedRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Embed) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.EditableLyrics.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_EditableLyricsRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.EditableLyrics) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.DFPKV.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_DFPKVRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.DFPKV) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.CustomPerformance.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_CustomPerformanceRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.CustomPerformance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.CurrentUser.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_CurrentUserRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.CurrentUser) realmObject, 0, maxDepth, cache));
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
        } else if (clazz.equals(com.jaldarix.android.core.model.Article.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_ArticleRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Article) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Annotation.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_AnnotationRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Annotation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Annotatable.class)) {
            // Annotatable and Annotation are distinct classes. Because equals matches exactly, one
            // never catches proxies of the other.
            return (E) clazz.cast(com_jaldarix_android_core_model_AnnotatableRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Annotatable) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Album.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_AlbumRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Album) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStreamLineItem.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.ActivityStreamLineItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStream.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_ActivityStreamRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.ActivityStream) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.jaldarix.android.core.model.Accomplishment.class)) {
            return (E) clazz.cast(com_jaldarix_android_core_model_AccomplishmentRealmProxy.createDetachedCopy((com.jaldarix.android.core.model.Accomplishment) realmObject, 0, maxDepth, cache));
        } else {
            // This is reached for any superclass not listed above, including the parent of a
            // non-proxy instance. The exception is built from clazz, the superclass, so it names
            // the model class rather than the argument's runtime class.
            throw getMissingProxyClassException(clazz);
        }
    }
}
