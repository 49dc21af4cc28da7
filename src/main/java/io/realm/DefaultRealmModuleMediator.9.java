package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This module annotation covers the mediator that routes JSON creation to each model's proxy. The
 * class list in the method below has to stay in step with the models this module holds.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates or updates a model object from a JSON object, routing each model class
     * to its matching proxy.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is checked before any comparison, so the equals chain below never runs on an
        // argument that checkClass rejects.
        checkClass(clazz);

        // Each branch compares the class exactly with equals, so a subclass or interface of a
        // listed model matches no branch and ends in the exception at the bottom. Because the
        // matches are exact, no two branches can both match, and the order of the branches never
        // changes which proxy is called. The order only sets how many comparisons run before a
        // match: the first entry takes one, and the last takes more than fifty.
        if (clazz.equals(com.jaldarix.android.core.model.node.Node.class)) {
            // clazz.cast gives the result as type E without an unchecked cast. Since clazz is
            // exactly the model class here, the proxy's result must be an instance of it, or the
            // cast throws ClassCastException. The update flag and the JSON object go to the proxy
            // unchanged, and any JSONException the proxy throws reaches the caller.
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
        } else if (clazz.equals(com.jaldarix.android.core.model.Session.class)) {
            return clazz.cast(com_jaldarix_android_core_model_SessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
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
        } else if (clazz.equals(com.jaldarix.android.core.model.PlainText.class)) {
            return clazz.cast(com_jaldarix_android_core_model_PlainTextRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Message.class)) {
            return clazz.cast(com_jaldarix_android_core_model_MessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.MediaItem.class)) {
            return clazz.cast(com_jaldarix_android_core_model_MediaItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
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
        } else if (clazz.equals(com.jaldarix.android.core.model.Identified.class)) {
            return clazz.cast(com_jaldarix_android_core_model_IdentifiedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.IconUrls.class)) {
            return clazz.cast(com_jaldarix_android_core_model_IconUrlsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.HomepageContentItem.class)) {
            return clazz.cast(com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Homepage.class)) {
            return clazz.cast(com_jaldarix_android_core_model_HomepageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Flags.class)) {
            return clazz.cast(com_jaldarix_android_core_model_FlagsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.FeaturedContent.class)) {
            return clazz.cast(com_jaldarix_android_core_model_FeaturedContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Embed.class)) {
            return clazz.cast(com_jaldarix_android_core_model_EmbedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.EditableLyrics.class)) {
            return clazz.cast(com_jaldarix_android_core_model_EditableLyricsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.DFPKV.class)) {
            return clazz.cast(com_jaldarix_android_core_model_DFPKVRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.CustomPerformance.class)) {
            return clazz.cast(com_jaldarix_android_core_model_CustomPerformanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.CurrentUser.class)) {
            return clazz.cast(com_jaldarix_android_core_model_CurrentUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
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
        } else if (clazz.equals(com.jaldarix.android.core.model.Article.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Annotation.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AnnotationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Annotatable.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AnnotatableRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Album.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AlbumRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStreamLineItem.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStream.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ActivityStreamRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.jaldarix.android.core.model.Accomplishment.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AccomplishmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // This is reached for any class that is not listed, including subclasses of listed
            // models. The exception is thrown rather than returned, so this method never returns
            // null.
            throw getMissingProxyClassException(clazz);
        }
    }
}
