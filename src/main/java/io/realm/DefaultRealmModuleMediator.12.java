package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Answers per-class questions for every model class in this module through if-else chains on the
 * exact class. Both chains must list the same classes. Each class appears once, so the order of
 * the branches does not change any result. Each lookup costs one comparison per earlier branch.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Answers whether objects of the given model class are embedded, that is, owned by a single
     * parent rather than stored as independent top-level objects. Matching uses Class.equals,
     * which compares class identity, so the caller must pass the model class itself. A proxy
     * subclass matches no branch and ends in the exception below.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // This cast is correct because clazz has type Class<E>
        @SuppressWarnings("cast")
        Class<? extends RealmModel> modelClass = (Class<? extends RealmModel>) clazz;
        // Every listed class returns false, so no class in this module is embedded and all of them
        // are stored as top-level objects.
        if (modelClass.equals(com.jaldarix.android.core.model.node.Node.class)) {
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
        } else if (modelClass.equals(com.jaldarix.android.core.model.Session.class)) {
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
        } else if (modelClass.equals(com.jaldarix.android.core.model.PlainText.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Message.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.MediaItem.class)) {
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
        } else if (modelClass.equals(com.jaldarix.android.core.model.Identified.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.IconUrls.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.HomepageContentItem.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Homepage.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Flags.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.FeaturedContent.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Embed.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.EditableLyrics.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.DFPKV.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.CustomPerformance.class)) {
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.CurrentUser.class)) {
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
        } else if (modelClass.equals(com.jaldarix.android.core.model.Article.class)) {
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
            return false;
        } else if (modelClass.equals(com.jaldarix.android.core.model.Accomplishment.class)) {
            return false;
        } else {
            // An unlisted class throws instead of defaulting to false. A model class added without
            // a branch here therefore fails on first use rather than being quietly treated as
            // top-level. For example, isEmbedded(Song.class) returns false, while any RealmModel
            // class absent from this chain throws.
            throw getMissingProxyClassException(modelClass);
        }
    }

    /**
     * Every branch throws, so this method never returns normally. None of the classes in this
     * module is embedded, so there is never an embedded copy to update. The class list here must
     * stay in step with isEmbedded. A class that isEmbedded reports as embedded would need a real
     * update path here instead of a throw.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject,
                                                            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxy subclasses, so the model class is the superclass
        Class clazz = managedObject.getClass().getSuperclass();

        // The superclass test matches managed proxies. For a managed Song proxy, getClass gives
        // the proxy class and its superclass is Song, so the Song branch below throws the
        // not-embedded exception for Song. A null managedObject fails with NullPointerException at
        // getClass, before any branch is tried. An unmanaged model instance yields its own
        // superclass instead of itself. Unless that superclass is also a listed class, it falls
        // through to the missing-proxy exception at the end.
        if (clazz.equals(com.jaldarix.android.core.model.node.Node.class)) {
            // The string is the fully qualified name of the class tested in the condition just
            // above and is passed on to build the exception. When a model class is renamed or
            // moved, update the condition and this string together so the message names the right
            // class.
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
        } else if (clazz.equals(com.jaldarix.android.core.model.Session.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Session");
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
        } else if (clazz.equals(com.jaldarix.android.core.model.PlainText.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.PlainText");
        } else if (clazz.equals(com.jaldarix.android.core.model.Message.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Message");
        } else if (clazz.equals(com.jaldarix.android.core.model.MediaItem.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.MediaItem");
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
        } else if (clazz.equals(com.jaldarix.android.core.model.Identified.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Identified");
        } else if (clazz.equals(com.jaldarix.android.core.model.IconUrls.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.IconUrls");
        } else if (clazz.equals(com.jaldarix.android.core.model.HomepageContentItem.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.HomepageContentItem");
        } else if (clazz.equals(com.jaldarix.android.core.model.Homepage.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Homepage");
        } else if (clazz.equals(com.jaldarix.android.core.model.Flags.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Flags");
        } else if (clazz.equals(com.jaldarix.android.core.model.FeaturedContent.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.FeaturedContent");
        } else if (clazz.equals(com.jaldarix.android.core.model.Embed.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Embed");
        } else if (clazz.equals(com.jaldarix.android.core.model.EditableLyrics.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.EditableLyrics");
        } else if (clazz.equals(com.jaldarix.android.core.model.DFPKV.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.DFPKV");
        } else if (clazz.equals(com.jaldarix.android.core.model.CustomPerformance.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.CustomPerformance");
        } else if (clazz.equals(com.jaldarix.android.core.model.CurrentUser.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.CurrentUser");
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
        } else if (clazz.equals(com.jaldarix.android.core.model.Article.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Article");
        } else if (clazz.equals(com.jaldarix.android.core.model.Annotation.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Annotation");
        } else if (clazz.equals(com.jaldarix.android.core.model.Annotatable.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Annotatable");
        } else if (clazz.equals(com.jaldarix.android.core.model.Album.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Album");
        } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStreamLineItem.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.ActivityStreamLineItem");
        } else if (clazz.equals(com.jaldarix.android.core.model.ActivityStream.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.ActivityStream");
        } else if (clazz.equals(com.jaldarix.android.core.model.Accomplishment.class)) {
            throw getNotEmbeddedClassException("com.jaldarix.android.core.model.Accomplishment");
        } else {
            // Reached for any class outside this module's list. This includes a managed object
            // whose class is not a proxy subclass of a listed model.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports to the Realm runtime that its bytecode transformer has been applied to the model
     * classes of this module. The value is fixed and does not depend on any argument or state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
