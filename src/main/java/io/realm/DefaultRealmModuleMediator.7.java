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
import java.util.Map;

/**
 * Persists model objects by handing each one to the proxy class generated for its exact model
 * type. Every model class listed in the imports has one branch below, and the proxy names follow
 * the model's package path with dots replaced by underscores. A model class added without a
 * matching branch here reaches the exception at the end instead of being stored.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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

        // The comparison is exact class equality, not instanceof, so each class matches at most
        // one branch. Reordering the branches changes only how many checks run, never which proxy
        // is picked. A null obj never gets this far: instanceof is false for null, so
        // obj.getClass() above throws a NullPointerException first.
        if (clazz.equals(Node.class)) {
            // The cast cannot fail, because obj is either this exact model class or a managed
            // proxy whose superclass is this class. The same cache map is passed on unchanged, and
            // the long the proxy returns is returned as is.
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
            // TinyVideo gets its own branch, separate from Video further down. A shared name
            // prefix never routes one class to the other's proxy.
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
            // Only Song.class itself lands here. TinySong and TranslationSong are matched by their
            // own branches and are not treated as Song.
            return com_jaldarix_android_core_model_SongRealmProxy.insertOrUpdate(realm, (Song) obj, cache);
        } else if (clazz.equals(Session.class)) {
            return com_jaldarix_android_core_model_SessionRealmProxy.insertOrUpdate(realm, (Session) obj, cache);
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
        } else if (clazz.equals(PlainText.class)) {
            return com_jaldarix_android_core_model_PlainTextRealmProxy.insertOrUpdate(realm, (PlainText) obj, cache);
        } else if (clazz.equals(Message.class)) {
            return com_jaldarix_android_core_model_MessageRealmProxy.insertOrUpdate(realm, (Message) obj, cache);
        } else if (clazz.equals(MediaItem.class)) {
            return com_jaldarix_android_core_model_MediaItemRealmProxy.insertOrUpdate(realm, (MediaItem) obj, cache);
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
        } else if (clazz.equals(Identified.class)) {
            // Identified and Identity differ by only a few letters but are separate model classes.
            // Each must stay paired with its own proxy, since a swapped call would fail on the
            // cast.
            return com_jaldarix_android_core_model_IdentifiedRealmProxy.insertOrUpdate(realm, (Identified) obj, cache);
        } else if (clazz.equals(IconUrls.class)) {
            return com_jaldarix_android_core_model_IconUrlsRealmProxy.insertOrUpdate(realm, (IconUrls) obj, cache);
        } else if (clazz.equals(HomepageContentItem.class)) {
            return com_jaldarix_android_core_model_HomepageContentItemRealmProxy.insertOrUpdate(realm, (HomepageContentItem) obj, cache);
        } else if (clazz.equals(Homepage.class)) {
            return com_jaldarix_android_core_model_HomepageRealmProxy.insertOrUpdate(realm, (Homepage) obj, cache);
        } else if (clazz.equals(Flags.class)) {
            return com_jaldarix_android_core_model_FlagsRealmProxy.insertOrUpdate(realm, (Flags) obj, cache);
        } else if (clazz.equals(FeaturedContent.class)) {
            return com_jaldarix_android_core_model_FeaturedContentRealmProxy.insertOrUpdate(realm, (FeaturedContent) obj, cache);
        } else if (clazz.equals(Embed.class)) {
            return com_jaldarix_android_core_model_EmbedRealmProxy.insertOrUpdate(realm, (Embed) obj, cache);
        } else if (clazz.equals(EditableLyrics.class)) {
            return com_jaldarix_android_core_model_EditableLyricsRealmProxy.insertOrUpdate(realm, (EditableLyrics) obj, cache);
        } else if (clazz.equals(DFPKV.class)) {
            return com_jaldarix_android_core_model_DFPKVRealmProxy.insertOrUpdate(realm, (DFPKV) obj, cache);
        } else if (clazz.equals(CustomPerformance.class)) {
            return com_jaldarix_android_core_model_CustomPerformanceRealmProxy.insertOrUpdate(realm, (CustomPerformance) obj, cache);
        } else if (clazz.equals(CurrentUser.class)) {
            // CurrentUser is matched apart from User higher up. Exact equality keeps the two from
            // sharing a proxy.
            return com_jaldarix_android_core_model_CurrentUserRealmProxy.insertOrUpdate(realm, (CurrentUser) obj, cache);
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
        } else if (clazz.equals(Article.class)) {
            return com_jaldarix_android_core_model_ArticleRealmProxy.insertOrUpdate(realm, (Article) obj, cache);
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
        } else if (clazz.equals(Accomplishment.class)) {
            // This is the last of 68 branches, so an Accomplishment costs 68 class comparisons.
            // That cost grows by one for each branch added above it, but the result is the same
            // wherever a branch is placed.
            return com_jaldarix_android_core_model_AccomplishmentRealmProxy.insertOrUpdate(realm, (Accomplishment) obj, cache);
        } else {
            // This is reached for any class not listed above. That includes a class from another
            // module, and an unmanaged instance of a subclass of a model, whose own class matches
            // no branch. The helper only builds the exception, and it is thrown here, so the
            // method never returns a value for an unknown type.
            throw getMissingProxyClassException(clazz);
        }
    }
}
