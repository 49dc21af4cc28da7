/*
 * Accessor contract for a Realm homepage record. It combines single links to a FeaturedContent
 * record and a TinyArticle with lists of TinySong and TinySongStory links, a headline string and a
 * long id.
 */
package io.realm;

import com.jaldarix.android.model.FeaturedContent;
import com.jaldarix.android.model.TinyArticle;
import com.jaldarix.android.model.TinySong;
import com.jaldarix.android.model.TinySongStory;

import java.util.Date;

public interface HomepageRealmProxyInterface {
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
    /**
     * featuredContent links to the record declared in FeaturedContentRealmProxyInterface, which
     * can hold its own TinyArticle apart from featuredArticle.
     */
    public FeaturedContent realmGet$featuredContent();
    public void realmSet$featuredContent(FeaturedContent value);
    public TinyArticle realmGet$featuredArticle();
    public void realmSet$featuredArticle(TinyArticle value);
    public String realmGet$songStoriesIntroHeadline();
    public void realmSet$songStoriesIntroHeadline(String value);
    public RealmList<TinySong> realmGet$songs();
    public void realmSet$songs(RealmList<TinySong> value);
    public RealmList<TinySongStory> realmGet$songStories();
    public void realmSet$songStories(RealmList<TinySongStory> value);
    public long realmGet$id();
    public void realmSet$id(long value);
}
