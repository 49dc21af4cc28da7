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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Maps each model class in this module to its generated proxy and to its schema name. Both methods
 * below test the same 68 classes in the same order, 4 from the node package first and then 64 from
 * the model package, each group running in reverse alphabetical order. Keeping the two chains
 * aligned makes it easy to check that every class handled by one is also handled by the other. A
 * model class added to the schema needs a branch in both methods, or it falls through to the
 * exception at the end.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column info built by the matching proxy class. The schemaInfo argument is passed
     * through unchanged; this method adds no column logic of its own.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison, so its checks apply to every class, including ones that no
        // branch below would match.
        checkClass(clazz);

        // Matching uses Class.equals, not instanceof, so only the exact class is accepted. A
        // subclass of a model class matches no branch and ends in the exception below. Song and
        // TinySong, for example, are separate entries, not a parent and child. Because no class
        // can satisfy two branches, their order does not affect the result, only the cost. Node
        // needs one comparison, while Accomplishment, last in the chain, needs 68.
        if (clazz.equals(Node.class)) {
            // Each proxy name is the fully qualified name of the model class with dots replaced by
            // underscores, plus "RealmProxy". For example, com.jaldarix.android.core.model.node.Node
            // becomes com_jaldarix_android_core_model_node_NodeRealmProxy. Renaming or moving a
            // model class changes the proxy name this line must call.
            return com_jaldarix_android_core_model_node_NodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Data.class)) {
            return com_jaldarix_android_core_model_node_DataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Child.class)) {
            return com_jaldarix_android_core_model_node_ChildRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Attributes.class)) {
            return com_jaldarix_android_core_model_node_AttributesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoSeries.class)) {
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
            return com_jaldarix_android_core_model_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TranslationSong.class)) {
            return com_jaldarix_android_core_model_TranslationSongRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrackingPaths.class)) {
            return com_jaldarix_android_core_model_TrackingPathsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrackingData.class)) {
            return com_jaldarix_android_core_model_TrackingDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Track.class)) {
            return com_jaldarix_android_core_model_TrackRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TinyVideo.class)) {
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
        } else if (clazz.equals(Session.class)) {
            return com_jaldarix_android_core_model_SessionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SectionedHomePage.class)) {
            return com_jaldarix_android_core_model_SectionedHomePageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SavedSearch.class)) {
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
            return com_jaldarix_android_core_model_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProviderParams.class)) {
            return com_jaldarix_android_core_model_ProviderParamsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PlainText.class)) {
            return com_jaldarix_android_core_model_PlainTextRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Message.class)) {
            return com_jaldarix_android_core_model_MessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaItem.class)) {
            return com_jaldarix_android_core_model_MediaItemRealmProxy.createColumnInfo(schemaInfo);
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
        } else if (clazz.equals(Identified.class)) {
            return com_jaldarix_android_core_model_IdentifiedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IconUrls.class)) {
            return com_jaldarix_android_core_model_IconUrlsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HomepageContentItem.class)) {
            return com_jaldarix_android_core_model_HomepageContentItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Homepage.class)) {
            return com_jaldarix_android_core_model_HomepageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Flags.class)) {
            return com_jaldarix_android_core_model_FlagsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeaturedContent.class)) {
            return com_jaldarix_android_core_model_FeaturedContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Embed.class)) {
            return com_jaldarix_android_core_model_EmbedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EditableLyrics.class)) {
            return com_jaldarix_android_core_model_EditableLyricsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DFPKV.class)) {
            return com_jaldarix_android_core_model_DFPKVRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomPerformance.class)) {
            return com_jaldarix_android_core_model_CustomPerformanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CurrentUser.class)) {
            return com_jaldarix_android_core_model_CurrentUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Conversation.class)) {
            return com_jaldarix_android_core_model_ConversationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Configuration.class)) {
            return com_jaldarix_android_core_model_ConfigurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChannelIq.class)) {
            return com_jaldarix_android_core_model_ChannelIqRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Channel.class)) {
            return com_jaldarix_android_core_model_ChannelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Avatar.class)) {
            return com_jaldarix_android_core_model_AvatarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Author.class)) {
            return com_jaldarix_android_core_model_AuthorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Artist.class)) {
            return com_jaldarix_android_core_model_ArtistRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Article.class)) {
            return com_jaldarix_android_core_model_ArticleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Annotation.class)) {
            return com_jaldarix_android_core_model_AnnotationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Annotatable.class)) {
            return com_jaldarix_android_core_model_AnnotatableRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Album.class)) {
            return com_jaldarix_android_core_model_AlbumRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivityStreamLineItem.class)) {
            return com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivityStream.class)) {
            return com_jaldarix_android_core_model_ActivityStreamRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Accomplishment.class)) {
            return com_jaldarix_android_core_model_AccomplishmentRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class that passed checkClass but has no branch here. The method
            // never returns null; it either returns column info or throws.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the name under which the class appears in the schema. Each name is a string literal,
     * not Class.getSimpleName(). Renaming a Java class therefore does not change its returned name
     * until this literal is edited to match.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same guard as in createColumnInfo, applied before any name is chosen.
        checkClass(clazz);

        // This chain must list exactly the classes in createColumnInfo. A class present in only
        // one of the two methods works for one lookup and throws for the other.
        if (clazz.equals(Node.class)) {
            // The node package classes return their bare simple names, with no package prefix,
            // just like the model classes. All 68 names returned here are distinct. A new model
            // class whose simple name matches one of these, such as another Data or Node, would
            // produce a duplicate name.
            return "Node";
        } else if (clazz.equals(Data.class)) {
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
            return "Song";
        } else if (clazz.equals(Session.class)) {
            return "Session";
        } else if (clazz.equals(SectionedHomePage.class)) {
            return "SectionedHomePage";
        } else if (clazz.equals(SavedSearch.class)) {
            return "SavedSearch";
        } else if (clazz.equals(Saved.class)) {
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
        } else if (clazz.equals(PlainText.class)) {
            return "PlainText";
        } else if (clazz.equals(Message.class)) {
            return "Message";
        } else if (clazz.equals(MediaItem.class)) {
            return "MediaItem";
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
        } else if (clazz.equals(Identified.class)) {
            return "Identified";
        } else if (clazz.equals(IconUrls.class)) {
            return "IconUrls";
        } else if (clazz.equals(HomepageContentItem.class)) {
            return "HomepageContentItem";
        } else if (clazz.equals(Homepage.class)) {
            return "Homepage";
        } else if (clazz.equals(Flags.class)) {
            return "Flags";
        } else if (clazz.equals(FeaturedContent.class)) {
            return "FeaturedContent";
        } else if (clazz.equals(Embed.class)) {
            return "Embed";
        } else if (clazz.equals(EditableLyrics.class)) {
            return "EditableLyrics";
        } else if (clazz.equals(DFPKV.class)) {
            return "DFPKV";
        } else if (clazz.equals(CustomPerformance.class)) {
            return "CustomPerformance";
        } else if (clazz.equals(CurrentUser.class)) {
            return "CurrentUser";
        } else if (clazz.equals(Conversation.class)) {
            return "Conversation";
        } else if (clazz.equals(Configuration.class)) {
            return "Configuration";
        } else if (clazz.equals(ChannelIq.class)) {
            return "ChannelIq";
        } else if (clazz.equals(Channel.class)) {
            return "Channel";
        } else if (clazz.equals(Avatar.class)) {
            return "Avatar";
        } else if (clazz.equals(Author.class)) {
            return "Author";
        } else if (clazz.equals(Artist.class)) {
            return "Artist";
        } else if (clazz.equals(Article.class)) {
            return "Article";
        } else if (clazz.equals(Annotation.class)) {
            return "Annotation";
        } else if (clazz.equals(Annotatable.class)) {
            return "Annotatable";
        } else if (clazz.equals(Album.class)) {
            return "Album";
        } else if (clazz.equals(ActivityStreamLineItem.class)) {
            return "ActivityStreamLineItem";
        } else if (clazz.equals(ActivityStream.class)) {
            return "ActivityStream";
        } else if (clazz.equals(Accomplishment.class)) {
            return "Accomplishment";
        } else {
            // Same fallback as in createColumnInfo: an unlisted class gets an exception, never an
            // empty or default name.
            throw getMissingProxyClassException(clazz);
        }
    }

}
