package io.realm;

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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Routes each model object to its generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes each object of the collection through the generated proxy of its model class,
     * creating it or updating the stored one. The class is taken from the first element only.
     */
    @Override
    @SuppressWarnings("cast")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The one iterator serves both steps. The first element is taken from it here, and the
        // proxy later receives it already past that element, so handing over a fresh iterator
        // would write the first element twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null for an empty collection. Only the non-empty branch assigns and uses it.
        RealmModel object = null;
        // The same map is given to the call for the first element and to the call for the rest, so
        // each sees what the other recorded. It is sized from the collection: for 100 objects
        // HashMap rounds the table to 128 slots and resizes once it holds more than 96 entries.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: nothing is written and no exception is raised,
        // even though no class could be checked. A null first element fails with a
        // NullPointerException when its class is read.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original model type
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Insert or update the first element, then the rest with the same proxy
            if (clazz.equals(Node.class)) {
                // Matching uses exact class equality. A model class needs its own branch here even
                // if it extends another model class, and a plain subclass of a model class that is
                // not a proxy falls through to the exception. The order of the branches changes
                // only how many comparisons run, since at most one can match.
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
            } else if (clazz.equals(Session.class)) {
                com_jaldarix_android_core_model_SessionRealmProxy.insertOrUpdate(realm, (Session) object, cache);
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
            } else if (clazz.equals(PlainText.class)) {
                com_jaldarix_android_core_model_PlainTextRealmProxy.insertOrUpdate(realm, (PlainText) object, cache);
            } else if (clazz.equals(Message.class)) {
                com_jaldarix_android_core_model_MessageRealmProxy.insertOrUpdate(realm, (Message) object, cache);
            } else if (clazz.equals(MediaItem.class)) {
                com_jaldarix_android_core_model_MediaItemRealmProxy.insertOrUpdate(realm, (MediaItem) object, cache);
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
            } else if (clazz.equals(Identified.class)) {
                com_jaldarix_android_core_model_IdentifiedRealmProxy.insertOrUpdate(realm, (Identified) object, cache);
            } else if (clazz.equals(IconUrls.class)) {
                com_jaldarix_android_core_model_IconUrlsRealmProxy.insertOrUpdate(realm, (IconUrls) object, cache);
            } else if (clazz.equals(HomepageContentItem.class)) {
                com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, (HomepageContentItem) object, cache);
            } else if (clazz.equals(Homepage.class)) {
                com_jaldarix_android_core_model_HomepageRealmProxy.insertOrUpdate(realm, (Homepage) object, cache);
            } else if (clazz.equals(Flags.class)) {
                com_jaldarix_android_core_model_FlagsRealmProxy.insertOrUpdate(realm, (Flags) object, cache);
            } else if (clazz.equals(FeaturedContent.class)) {
                com_jaldarix_android_core_model_FeaturedContentRealmProxy.insertOrUpdate(realm, (FeaturedContent) object, cache);
            } else if (clazz.equals(Embed.class)) {
                com_jaldarix_android_core_model_EmbedRealmProxy.insertOrUpdate(realm, (Embed) object, cache);
            } else if (clazz.equals(EditableLyrics.class)) {
                com_jaldarix_android_core_model_EditableLyricsRealmProxy.insertOrUpdate(realm, (EditableLyrics) object, cache);
            } else if (clazz.equals(DFPKV.class)) {
                com_jaldarix_android_core_model_DFPKVRealmProxy.insertOrUpdate(realm, (DFPKV) object, cache);
            } else if (clazz.equals(CustomPerformance.class)) {
                com_jaldarix_android_core_model_CustomPerformanceRealmProxy.insertOrUpdate(realm, (CustomPerformance) object, cache);
            } else if (clazz.equals(CurrentUser.class)) {
                com_jaldarix_android_core_model_CurrentUserRealmProxy.insertOrUpdate(realm, (CurrentUser) object, cache);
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
            } else if (clazz.equals(Article.class)) {
                com_jaldarix_android_core_model_ArticleRealmProxy.insertOrUpdate(realm, (Article) object, cache);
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
            } else if (clazz.equals(Accomplishment.class)) {
                com_jaldarix_android_core_model_AccomplishmentRealmProxy.insertOrUpdate(realm, (Accomplishment) object, cache);
            } else {
                // Reached when the first element's class has no branch. This method has written
                // nothing of the batch at that point.
                throw getMissingProxyClassException(clazz);
            }
            // A collection of one element stops here after the single write.
            if (iterator.hasNext()) {
                // This chain has to name the same classes as the one above. A class present there
                // but missing here gets its first element written and then throws below.
                if (clazz.equals(Node.class)) {
                    // Every remaining element goes to the proxy of the first element's class,
                    // whatever its own class, so the collection is expected to hold a single model
                    // class.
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
                } else if (clazz.equals(Session.class)) {
                    com_jaldarix_android_core_model_SessionRealmProxy.insertOrUpdate(realm, iterator, cache);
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
                } else if (clazz.equals(PlainText.class)) {
                    com_jaldarix_android_core_model_PlainTextRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Message.class)) {
                    com_jaldarix_android_core_model_MessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MediaItem.class)) {
                    com_jaldarix_android_core_model_MediaItemRealmProxy.insertOrUpdate(realm, iterator, cache);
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
                } else if (clazz.equals(Identified.class)) {
                    com_jaldarix_android_core_model_IdentifiedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IconUrls.class)) {
                    com_jaldarix_android_core_model_IconUrlsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HomepageContentItem.class)) {
                    com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Homepage.class)) {
                    com_jaldarix_android_core_model_HomepageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Flags.class)) {
                    com_jaldarix_android_core_model_FlagsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeaturedContent.class)) {
                    com_jaldarix_android_core_model_FeaturedContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Embed.class)) {
                    com_jaldarix_android_core_model_EmbedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EditableLyrics.class)) {
                    com_jaldarix_android_core_model_EditableLyricsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DFPKV.class)) {
                    com_jaldarix_android_core_model_DFPKVRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomPerformance.class)) {
                    com_jaldarix_android_core_model_CustomPerformanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CurrentUser.class)) {
                    com_jaldarix_android_core_model_CurrentUserRealmProxy.insertOrUpdate(realm, iterator, cache);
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
                } else if (clazz.equals(Article.class)) {
                    com_jaldarix_android_core_model_ArticleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Annotation.class)) {
                    com_jaldarix_android_core_model_AnnotationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Annotatable.class)) {
                    com_jaldarix_android_core_model_AnnotatableRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Album.class)) {
                    com_jaldarix_android_core_model_AlbumRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivityStreamLineItem.class)) {
                    com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivityStream.class)) {
                    com_jaldarix_android_core_model_ActivityStreamRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Accomplishment.class)) {
                    com_jaldarix_android_core_model_AccomplishmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Only reachable when the two chains disagree, because clazz already matched a
                    // branch above. By then the first element has already been written.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
