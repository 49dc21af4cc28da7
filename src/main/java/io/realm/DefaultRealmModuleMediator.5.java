package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * This mediator is the dispatch point between the Realm base class and the per-model proxy
 * classes. Every model type it can insert needs its own branch in insert(), and each branch pairs
 * the model class with the proxy whose name is the model's fully qualified name with dots replaced
 * by underscores.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    
    /**
     * Routes a single insert to the generated proxy for the object's model class. The long
     * returned is whatever that proxy's insert returns. The same cache map is handed unchanged to
     * whichever proxy is chosen, so callers that insert several objects in one pass can share one
     * map across the calls.
     */
    @Override
    @SuppressWarnings("cast")
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects arrive as generated proxy subclasses that implement RealmObjectProxy, so
        // one step up the hierarchy gives the model class the branches below compare against.
        // Unmanaged objects are already the model class. A null object is not an instance of
        // anything, so it falls to the getClass() call and throws NullPointerException before any
        // proxy is reached.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each branch tests exact class equality, not isAssignableFrom. A plain subclass of a
        // listed model that is not a proxy matches no branch and ends in the exception at the
        // bottom. Because every class appears exactly once, branch order never changes which proxy
        // is picked, only how many comparisons run. For example, Accomplishment is reached after
        // 67 failed tests across the 68 branches.
        if (clazz.equals(com.jaldarix.android.core.model.node.Node.class)) {
            // The cast always matches the class just compared. A managed proxy is a subclass of
            // that class, and an unmanaged object is that class exactly, so this cast cannot throw
            // ClassCastException.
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
            return com_jaldarix_android_core_model_UserRealmProxy.insert(realm, (com.jaldarix.android.core.model.User) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.TranslationSong.class)) {
            return com_jaldarix_android_core_model_TranslationSongRealmProxy.insert(realm, (com.jaldarix.android.core.model.TranslationSong) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.TrackingPaths.class)) {
            return com_jaldarix_android_core_model_TrackingPathsRealmProxy.insert(realm, (com.jaldarix.android.core.model.TrackingPaths) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.TrackingData.class)) {
            return com_jaldarix_android_core_model_TrackingDataRealmProxy.insert(realm, (com.jaldarix.android.core.model.TrackingData) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Track.class)) {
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
        } else if (clazz.equals(com.jaldarix.android.core.model.Session.class)) {
            return com_jaldarix_android_core_model_SessionRealmProxy.insert(realm, (com.jaldarix.android.core.model.Session) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.SectionedHomePage.class)) {
            return com_jaldarix_android_core_model_SectionedHomePageRealmProxy.insert(realm, (com.jaldarix.android.core.model.SectionedHomePage) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.SavedSearch.class)) {
            return com_jaldarix_android_core_model_SavedSearchRealmProxy.insert(realm, (com.jaldarix.android.core.model.SavedSearch) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Saved.class)) {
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
        } else if (clazz.equals(com.jaldarix.android.core.model.PlainText.class)) {
            return com_jaldarix_android_core_model_PlainTextRealmProxy.insert(realm, (com.jaldarix.android.core.model.PlainText) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Message.class)) {
            return com_jaldarix_android_core_model_MessageRealmProxy.insert(realm, (com.jaldarix.android.core.model.Message) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.MediaItem.class)) {
            return com_jaldarix_android_core_model_MediaItemRealmProxy.insert(realm, (com.jaldarix.android.core.model.MediaItem) object, cache);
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
        } else if (clazz.equals(com.jaldarix.android.core.model.Identified.class)) {
            return com_jaldarix_android_core_model_IdentifiedRealmProxy.insert(realm, (com.jaldarix.android.core.model.Identified) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.IconUrls.class)) {
            return com_jaldarix_android_core_model_IconUrlsRealmProxy.insert(realm, (com.jaldarix.android.core.model.IconUrls) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.HomepageContentItem.class)) {
            return com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insert(realm, (com.jaldarix.android.core.model.HomepageContentItem) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Homepage.class)) {
            return com_jaldarix_android_core_model_HomepageRealmProxy.insert(realm, (com.jaldarix.android.core.model.Homepage) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Flags.class)) {
            return com_jaldarix_android_core_model_FlagsRealmProxy.insert(realm, (com.jaldarix.android.core.model.Flags) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.FeaturedContent.class)) {
            return com_jaldarix_android_core_model_FeaturedContentRealmProxy.insert(realm, (com.jaldarix.android.core.model.FeaturedContent) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Embed.class)) {
            return com_jaldarix_android_core_model_EmbedRealmProxy.insert(realm, (com.jaldarix.android.core.model.Embed) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.EditableLyrics.class)) {
            return com_jaldarix_android_core_model_EditableLyricsRealmProxy.insert(realm, (com.jaldarix.android.core.model.EditableLyrics) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.DFPKV.class)) {
            return com_jaldarix_android_core_model_DFPKVRealmProxy.insert(realm, (com.jaldarix.android.core.model.DFPKV) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.CustomPerformance.class)) {
            return com_jaldarix_android_core_model_CustomPerformanceRealmProxy.insert(realm, (com.jaldarix.android.core.model.CustomPerformance) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.CurrentUser.class)) {
            return com_jaldarix_android_core_model_CurrentUserRealmProxy.insert(realm, (com.jaldarix.android.core.model.CurrentUser) object, cache);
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
        } else if (clazz.equals(com.jaldarix.android.core.model.Article.class)) {
            return com_jaldarix_android_core_model_ArticleRealmProxy.insert(realm, (com.jaldarix.android.core.model.Article) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Annotation.class)) {
            return com_jaldarix_android_core_model_AnnotationRealmProxy.insert(realm, (com.jaldarix.android.core.model.Annotation) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Annotatable.class)) {
            return com_jaldarix_android_core_model_AnnotatableRealmProxy.insert(realm, (com.jaldarix.android.core.model.Annotatable) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Album.class)) {
            return com_jaldarix_android_core_model_AlbumRealmProxy.insert(realm, (com.jaldarix.android.core.model.Album) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStreamLineItem.class)) {
            return com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.insert(realm, (com.jaldarix.android.core.model.ActivityStreamLineItem) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStream.class)) {
            return com_jaldarix_android_core_model_ActivityStreamRealmProxy.insert(realm, (com.jaldarix.android.core.model.ActivityStream) object, cache);
        } else if (clazz.equals(com.jaldarix.android.core.model.Accomplishment.class)) {
            return com_jaldarix_android_core_model_AccomplishmentRealmProxy.insert(realm, (com.jaldarix.android.core.model.Accomplishment) object, cache);
        } else {
            // Reached for any class that has no branch here, including a model added to the schema
            // without a matching branch and proxy class. The exception comes from the inherited
            // helper, and nothing is written to the Realm on this path.
            throw getMissingProxyClassException(clazz);
        }
    }

}
