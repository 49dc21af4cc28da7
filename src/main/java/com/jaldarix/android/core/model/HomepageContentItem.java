/*
 * Persisted Realm model for one homepage tile that wraps a TinyArticle or a TinyVideo and exposes
 * it through the AnyHomepageContentItem interface. contentType decides what isArticle and isVideo
 * report, while asArticle and asVideo return the stored objects directly. Sponsorship is read from
 * whichever nested object is present, and the raw displayStyle string is turned into a
 * HomepageContentDisplayStyle each time it is asked for.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.model.interfaces.AnyHomepageContentItem;
import com.jaldarix.android.core.model.interfaces.AnySponsorship;
import com.jaldarix.android.core.model.interfaces.AnyTinyArticle;
import com.jaldarix.android.core.model.interfaces.AnyTinyVideo;
import com.jaldarix.android.core.model.types.HomepageContentDisplayStyle;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomepageContentItem extends RealmObject implements Persisted, AnyHomepageContentItem {

    private String contentType;

    private TinyVideo video;

    private TinyArticle article;

    private String displayStyle;

    // Audits
    private Date lastWriteDate;

    public HomepageContentItem(){
        lastWriteDate = new Date();
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> persistedChildren = new ArrayList<>();
        // The null checks keep absent objects out of the list, so an item with only an article
        // yields exactly one child.
        if (article != null) {
            persistedChildren.add(article);
        }
        if (video != null) {
            persistedChildren.add(video);
        }

        return persistedChildren;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    public TinyArticle getArticle() {
        return article;
    }

    public void setArticle(TinyArticle article) {
        this.article = article;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public TinyVideo getVideo() {
        return video;
    }

    public void setVideo(TinyVideo video) {
        this.video = video;
    }

    @Override
    public boolean isArticle() {
        // Compares against literal strings, so contentType must be non-null before calling, or
        // equals throws NullPointerException.
        return contentType.equals("article");
    }

    @Override
    public boolean isVideo() {
        return contentType.equals("video");
    }

    @Override
    public AnyTinyArticle asArticle() {
        return article;
    }

    @Override
    public AnyTinyVideo asVideo() {
        return video;
    }

    /**
     * The article takes precedence when both are set; a video-only item returns the video's
     * sponsorship, and an item with neither returns null.
     */
    private AnySponsorship anySponsorship() {
        AnySponsorship any = null;

        if (article != null) {
            any = article.anySponsorship();
        } else if (video != null) {
            any = video.anySponsorship();
        }

        return any;
    }

    @Override
    public boolean isSponsored() {
        AnySponsorship maybeSponsored = anySponsorship();

        // A missing sponsorship counts as not sponsored instead of causing an error.
        return maybeSponsored != null && maybeSponsored.getSponsored();
    }

    public void setDisplayStyle(String displayStyle) {
        this.displayStyle = displayStyle;
    }

    @Override
    public HomepageContentDisplayStyle getHomepageDisplayStyle() {
        // Null and any value other than "album" both map to DEFAULT; for example "grid" returns
        // DEFAULT, while "album" returns ALBUM.
        if (displayStyle == null){
            return HomepageContentDisplayStyle.DEFAULT;
        } else if (displayStyle.equals("album")){
            return HomepageContentDisplayStyle.ALBUM;
        }

        return HomepageContentDisplayStyle.DEFAULT;
    }
}
