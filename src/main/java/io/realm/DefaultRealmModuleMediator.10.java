package io.realm;

import android.util.JsonReader;

import com.jaldarix.android.core.model.Accomplishment;
import com.jaldarix.android.core.model.ActivityStream;
import com.jaldarix.android.core.model.ActivityStreamLineItem;
import com.jaldarix.android.core.model.Album;
import com.jaldarix.android.core.model.Annotatable;
import com.jaldarix.android.core.model.Annotation;
import com.jaldarix.android.core.model.Article;
import com.jaldarix.android.core.model.Artist;
import com.jaldarix.android.core.model.Author;
import com.jaldarix.android.core.model.Avatar;
import com.jaldarix.android.core.model.Channel;
import com.jaldarix.android.core.model.ChannelIq;
import com.jaldarix.android.core.model.Configuration;
import com.jaldarix.android.core.model.Conversation;
import com.jaldarix.android.core.model.CurrentUser;
import com.jaldarix.android.core.model.CustomPerformance;
import com.jaldarix.android.core.model.DFPKV;
import com.jaldarix.android.core.model.EditableLyrics;
import com.jaldarix.android.core.model.Embed;
import com.jaldarix.android.core.model.FeaturedContent;
import com.jaldarix.android.core.model.Flags;
import com.jaldarix.android.core.model.Homepage;
import com.jaldarix.android.core.model.HomepageContentItem;
import com.jaldarix.android.core.model.IconUrls;
import com.jaldarix.android.core.model.Identified;
import com.jaldarix.android.core.model.Identity;
import com.jaldarix.android.core.model.Image;
import com.jaldarix.android.core.model.Interactions;
import com.jaldarix.android.core.model.LeaderboardItem;
import com.jaldarix.android.core.model.Media;
import com.jaldarix.android.core.model.MediaItem;
import com.jaldarix.android.core.model.Message;
import com.jaldarix.android.core.model.PlainText;
import com.jaldarix.android.core.model.ProviderParams;
import com.jaldarix.android.core.model.RealmString;
import com.jaldarix.android.core.model.Reason;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.core.model.ReleaseDateComponents;
import com.jaldarix.android.core.model.RichText;
import com.jaldarix.android.core.model.Saved;
import com.jaldarix.android.core.model.SavedSearch;
import com.jaldarix.android.core.model.SectionedHomePage;
import com.jaldarix.android.core.model.Session;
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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Maps each model class of the default module to its generated proxy class. Every model imported
 * above, including the four node types, has exactly one branch in createUsingJsonStream. The two
 * lists have to be kept in step when models are added or removed.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // This runs before any branch, so if it rejects the class the reader is left where the
        // caller put it.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class selects a branch. A subclass
        // of a model, or a generated proxy class itself, passes none of these tests and ends at
        // the exception below. Because every test is an exact equality, the order of the branches
        // has no effect on which one runs.
        if (clazz.equals(Node.class)) {
            // clazz.cast only re-types the proxy's result as E so the generic signature holds. It
            // would throw ClassCastException if that result were not an instance of clazz.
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
        } else if (clazz.equals(Session.class)) {
            return clazz.cast(com_jaldarix_android_core_model_SessionRealmProxy.createUsingJsonStream(realm, reader));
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
        } else if (clazz.equals(PlainText.class)) {
            return clazz.cast(com_jaldarix_android_core_model_PlainTextRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Message.class)) {
            return clazz.cast(com_jaldarix_android_core_model_MessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaItem.class)) {
            return clazz.cast(com_jaldarix_android_core_model_MediaItemRealmProxy.createUsingJsonStream(realm, reader));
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
        } else if (clazz.equals(Identified.class)) {
            return clazz.cast(com_jaldarix_android_core_model_IdentifiedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IconUrls.class)) {
            return clazz.cast(com_jaldarix_android_core_model_IconUrlsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HomepageContentItem.class)) {
            return clazz.cast(com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Homepage.class)) {
            return clazz.cast(com_jaldarix_android_core_model_HomepageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Flags.class)) {
            return clazz.cast(com_jaldarix_android_core_model_FlagsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeaturedContent.class)) {
            return clazz.cast(com_jaldarix_android_core_model_FeaturedContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Embed.class)) {
            return clazz.cast(com_jaldarix_android_core_model_EmbedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EditableLyrics.class)) {
            return clazz.cast(com_jaldarix_android_core_model_EditableLyricsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DFPKV.class)) {
            return clazz.cast(com_jaldarix_android_core_model_DFPKVRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomPerformance.class)) {
            return clazz.cast(com_jaldarix_android_core_model_CustomPerformanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CurrentUser.class)) {
            return clazz.cast(com_jaldarix_android_core_model_CurrentUserRealmProxy.createUsingJsonStream(realm, reader));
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
        } else if (clazz.equals(Article.class)) {
            return clazz.cast(com_jaldarix_android_core_model_ArticleRealmProxy.createUsingJsonStream(realm, reader));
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
        } else if (clazz.equals(Accomplishment.class)) {
            return clazz.cast(com_jaldarix_android_core_model_AccomplishmentRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached for any class without a branch above. No branch has run, so the reader has
            // not been advanced for this value. A model added to the module that gets no branch
            // here fails JSON import this way, even though it compiles.
            throw getMissingProxyClassException(clazz);
        }
    }
}
