package io.realm;

import com.jaldarix.android.core.model.Accomplishment;
import com.jaldarix.android.core.model.ActivityStream;
import com.jaldarix.android.core.model.Album;
import com.jaldarix.android.core.model.Annotatable;
import com.jaldarix.android.core.model.Annotation;
import com.jaldarix.android.core.model.Article;
import com.jaldarix.android.core.model.Artist;
import com.jaldarix.android.core.model.Channel;
import com.jaldarix.android.core.model.Configuration;
import com.jaldarix.android.core.model.Conversation;
import com.jaldarix.android.core.model.CurrentUser;
import com.jaldarix.android.core.model.Embed;
import com.jaldarix.android.core.model.Flags;
import com.jaldarix.android.core.model.Homepage;
import com.jaldarix.android.core.model.Identified;
import com.jaldarix.android.core.model.Identity;
import com.jaldarix.android.core.model.Message;
import com.jaldarix.android.core.model.Reason;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.core.model.Saved;
import com.jaldarix.android.core.model.SavedSearch;
import com.jaldarix.android.core.model.SectionedHomePage;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.Tag;
import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.core.model.TinyArticle;
import com.jaldarix.android.core.model.TinyArtist;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.core.model.TinyVideo;
import com.jaldarix.android.core.model.TranslationSong;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.core.model.UserConversationList;
import com.jaldarix.android.core.model.UserLiveData;
import com.jaldarix.android.core.model.Video;
import com.jaldarix.android.core.model.VideoHome;
import com.jaldarix.android.core.model.VideoSeries;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Mediator for the default Realm module. It maps simple class names and model classes to their
 * proxy classes and reports which models carry a primary key. Adding a model means adding it to
 * getClazzImpl, newInstance and MODEL_CLASSES, and also to hasPrimaryKeyImpl when it has a primary
 * key. Leaving it out of a lookup makes that lookup throw, or report no key, for the new class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The set handed out by getModelClasses. Its members must match the classes resolved in
     * getClazzImpl and created in newInstance, since each of those lookups throws for a class it
     * does not list.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Resolves a stored simple class name back to its model class. The node package models come
     * first, and the others follow in reverse alphabetical order. This layout is kept the same in
     * newInstance so the two lists can be compared line by line.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs before any comparison, since className.equals would throw
        // NullPointerException on a null name.
        checkClassName(className);
        // Names are matched exactly and case-sensitively against the simple class name without its
        // package. The node package classes and the other model classes therefore share one name
        // space, and two models with the same simple name could not both be resolved here. Branch
        // order has no other effect: "Video" and "VideoSeries" do not shadow each other because
        // equals compares whole strings.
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
            return com.jaldarix.android.core.model.Video.class;
        } else if (className.equals("UserMetadata")) {
            return com.jaldarix.android.core.model.UserMetadata.class;
        } else if (className.equals("UserLiveData")) {
            return com.jaldarix.android.core.model.UserLiveData.class;
        } else if (className.equals("UserConversationList")) {
            return com.jaldarix.android.core.model.UserConversationList.class;
        } else if (className.equals("User")) {
            return com.jaldarix.android.core.model.User.class;
        } else if (className.equals("TranslationSong")) {
            return com.jaldarix.android.core.model.TranslationSong.class;
        } else if (className.equals("TrackingPaths")) {
            return com.jaldarix.android.core.model.TrackingPaths.class;
        } else if (className.equals("TrackingData")) {
            return com.jaldarix.android.core.model.TrackingData.class;
        } else if (className.equals("Track")) {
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
            return com.jaldarix.android.core.model.Song.class;
        } else if (className.equals("Session")) {
            return com.jaldarix.android.core.model.Session.class;
        } else if (className.equals("SectionedHomePage")) {
            return com.jaldarix.android.core.model.SectionedHomePage.class;
        } else if (className.equals("SavedSearch")) {
            return com.jaldarix.android.core.model.SavedSearch.class;
        } else if (className.equals("Saved")) {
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
        } else if (className.equals("PlainText")) {
            return com.jaldarix.android.core.model.PlainText.class;
        } else if (className.equals("Message")) {
            return com.jaldarix.android.core.model.Message.class;
        } else if (className.equals("MediaItem")) {
            return com.jaldarix.android.core.model.MediaItem.class;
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
        } else if (className.equals("Identified")) {
            return com.jaldarix.android.core.model.Identified.class;
        } else if (className.equals("IconUrls")) {
            return com.jaldarix.android.core.model.IconUrls.class;
        } else if (className.equals("HomepageContentItem")) {
            return com.jaldarix.android.core.model.HomepageContentItem.class;
        } else if (className.equals("Homepage")) {
            return com.jaldarix.android.core.model.Homepage.class;
        } else if (className.equals("Flags")) {
            return com.jaldarix.android.core.model.Flags.class;
        } else if (className.equals("FeaturedContent")) {
            return com.jaldarix.android.core.model.FeaturedContent.class;
        } else if (className.equals("Embed")) {
            return com.jaldarix.android.core.model.Embed.class;
        } else if (className.equals("EditableLyrics")) {
            return com.jaldarix.android.core.model.EditableLyrics.class;
        } else if (className.equals("DFPKV")) {
            return com.jaldarix.android.core.model.DFPKV.class;
        } else if (className.equals("CustomPerformance")) {
            return com.jaldarix.android.core.model.CustomPerformance.class;
        } else if (className.equals("CurrentUser")) {
            return com.jaldarix.android.core.model.CurrentUser.class;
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
        } else if (className.equals("Article")) {
            return com.jaldarix.android.core.model.Article.class;
        } else if (className.equals("Annotation")) {
            return com.jaldarix.android.core.model.Annotation.class;
        } else if (className.equals("Annotatable")) {
            return com.jaldarix.android.core.model.Annotatable.class;
        } else if (className.equals("Album")) {
            return com.jaldarix.android.core.model.Album.class;
        } else if (className.equals("ActivityStreamLineItem")) {
            return com.jaldarix.android.core.model.ActivityStreamLineItem.class;
        } else if (className.equals("ActivityStream")) {
            return com.jaldarix.android.core.model.ActivityStream.class;
        } else if (className.equals("Accomplishment")) {
            return com.jaldarix.android.core.model.Accomplishment.class;
        } else {
            // getMissingProxyClassException returns the exception rather than throwing it, which
            // is why the throw is written here. Any name not listed above, including a differently
            // cased one, ends here.
            throw getMissingProxyClassException(className);
        }
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        if (VideoSeries.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (VideoHome.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Video.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (UserLiveData.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (UserConversationList.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (User.class.isAssignableFrom(clazz)) {
            return true;
        }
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
        if (Message.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Identity.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Identified.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Homepage.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Flags.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Embed.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (CurrentUser.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Conversation.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Configuration.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Channel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Artist.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Article.class.isAssignableFrom(clazz)) {
            return true;
        }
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
            return true;
        }
        if (Accomplishment.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Reached for every class that has no listed model among its supertypes, including classes
        // this module does not know.
        return false;
    }

    /**
     * baseRealm is typed Object but is cast to BaseRealm when the context is set. Any other type
     * fails with ClassCastException before a proxy is built, and the finally block still clears
     * the context.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // One context object is fetched and used for the whole call. It is set, read while the
        // proxy is built, and cleared again before this method returns.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before the proxy is constructed because every proxy
            // constructor below takes no arguments. The realm, row, column info, default-value
            // flag and excluded fields reach the new object only through this context. If this
            // line ran after the construction, the proxy would be built without its row.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, so if it throws, the finally block still
            // clears what was just stored.
            checkClass(clazz);
            // Matching is by exact class equality. Proxy names follow the model's full class name
            // with dots replaced by underscores, plus the suffix RealmProxy. For example,
            // com.jaldarix.android.core.model.node.Node maps to
            // com_jaldarix_android_core_model_node_NodeRealmProxy.
            if (clazz.equals(com.jaldarix.android.core.model.node.Node.class)) {
                // clazz.cast hands the proxy back as E without an unchecked generic cast.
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
                return clazz.cast(new com_jaldarix_android_core_model_UserRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.TranslationSong.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_TranslationSongRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.TrackingPaths.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_TrackingPathsRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.TrackingData.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_TrackingDataRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Track.class)) {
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
            } else if (clazz.equals(com.jaldarix.android.core.model.Session.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_SessionRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.SectionedHomePage.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_SectionedHomePageRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.SavedSearch.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_SavedSearchRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Saved.class)) {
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
            } else if (clazz.equals(com.jaldarix.android.core.model.PlainText.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_PlainTextRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Message.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_MessageRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.MediaItem.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_MediaItemRealmProxy());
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
            } else if (clazz.equals(com.jaldarix.android.core.model.Identified.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_IdentifiedRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.IconUrls.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_IconUrlsRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.HomepageContentItem.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_HomepageContentItemRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Homepage.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_HomepageRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Flags.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_FlagsRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.FeaturedContent.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_FeaturedContentRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Embed.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_EmbedRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.EditableLyrics.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_EditableLyricsRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.DFPKV.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_DFPKVRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.CustomPerformance.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_CustomPerformanceRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.CurrentUser.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_CurrentUserRealmProxy());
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
            } else if (clazz.equals(com.jaldarix.android.core.model.Article.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_ArticleRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Annotation.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_AnnotationRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Annotatable.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_AnnotatableRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Album.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_AlbumRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStreamLineItem.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStream.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_ActivityStreamRealmProxy());
            } else if (clazz.equals(com.jaldarix.android.core.model.Accomplishment.class)) {
                return clazz.cast(new com_jaldarix_android_core_model_AccomplishmentRealmProxy());
            } else {
                // Reached for any class not listed, including subclasses of listed models, because
                // the branches compare with equals.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs on every exit, including when checkClass or the final
            // lookup throws. A later call therefore never starts with the realm and row left
            // behind by an earlier one.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The same set instance is returned on every call, so callers receive this field itself,
        // not a copy.
        return MODEL_CLASSES;
    }
}
