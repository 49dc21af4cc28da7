/*
 * Models a home page split into sections, chart songs, latest items, top content, features and
 * video series, as one Realm object under a fixed primary key. The contains overloads answer
 * whether an article or video appears on the page: the RealmObject overload picks the TinyArticle
 * or TinyVideo overload by runtime type, and those scan the latest and top content sections in
 * order, matching by id, with videos also checked against each series' latest episode. Chart songs
 * and features are never searched. The constructor fills every section with an empty list, so the
 * scans and getChildRealmObjects can iterate without null checks.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SectionedHomePage extends RealmObject
    implements PersistedWithPrimaryKey,
    com_jaldarix_android_core_model_SectionedHomePageRealmProxyInterface {

  /**
   * The constructor assigns this key to every new instance, so all home pages built here share id
   * 0.
   */
  public static final long HOMEPAGE_PRIMARY_KEY = 0L;

  @PrimaryKey private long id;
  private RealmList<TinySong> chartSongs;
  private RealmList<HomepageContentItem> latest;
  private RealmList<HomepageContentItem> topContent;
  private RealmList<HomepageContentItem> features;
  /**
   * Only each series' latest episode is compared when looking up a video; its other episodes are
   * not examined.
   */
  private RealmList<VideoSeries> videoLists;

  @Exclude private Date lastWriteDate;

  public SectionedHomePage() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$id(HOMEPAGE_PRIMARY_KEY);
    realmSet$lastWriteDate(new Date());
    realmSet$chartSongs(new RealmList<TinySong>());
    realmSet$latest(new RealmList<HomepageContentItem>());
    realmSet$topContent(new RealmList<HomepageContentItem>());
    realmSet$features(new RealmList<HomepageContentItem>());
    realmSet$videoLists(new RealmList<VideoSeries>());
  }

  @Override
  public List<Persisted> getChildRealmObjects() {
    // Chart songs, latest, top content and video series are appended in that order, with features
    // left out; an item in two sections appears twice, so sections of 2, 3, 1 and 2 entries give a
    // list of 8.
    List<Persisted> childRealmObjects = new ArrayList<>();
    childRealmObjects.addAll(getChartSongs());
    childRealmObjects.addAll(getLatest());
    childRealmObjects.addAll(getTopContent());
    childRealmObjects.addAll(getVideoLists());
    return childRealmObjects;
  }

  @Override
  public ReferringClasses getReferringClasses() {
    return new ReferringClasses();
  }

  /**
   * True only when the item is flagged as an article, actually holds one, and that article's id
   * equals the given one; the flag and null checks come first, so getId is never called on an
   * absent article.
   */
  private boolean contentItemMatches(HomepageContentItem contentItem, TinyArticle article) {
    return contentItem.isArticle()
        && contentItem.getArticle() != null
        && contentItem.getArticle().getId() == article.getId();
  }

  /**
   * Same test as the article overload, using the video flag, the held video and its id.
   */
  private boolean contentItemMatches(HomepageContentItem contentItem, TinyVideo video) {
    return contentItem.isVideo()
        && contentItem.getVideo() != null
        && contentItem.getVideo().getId() == video.getId();
  }

  /**
   * Returns at the first match. For example, an article with id 7 that sits only in top content
   * passes through the whole latest loop without a match and is then found by the second loop,
   * returning true.
   */
  public boolean contains(final TinyArticle article) {
    for (HomepageContentItem contentItem : getLatest()) {
      if (contentItemMatches(contentItem, article)) {
        return true;
      }
    }

    for (HomepageContentItem contentItem : getTopContent()) {
      if (contentItemMatches(contentItem, article)) {
        return true;
      }
    }

    return false;
  }

  public boolean contains(final TinyVideo video) {
    for (HomepageContentItem contentItem : getLatest()) {
      if (contentItemMatches(contentItem, video)) {
        return true;
      }
    }

    for (HomepageContentItem contentItem : getTopContent()) {
      if (contentItemMatches(contentItem, video)) {
        return true;
      }
    }

    // Series without a latest episode are skipped rather than compared, so a video can match here
    // only as the newest episode of a series.
    for (VideoSeries videoSeries : getVideoLists()) {
      if (videoSeries.getLatestEpisode() != null
          && videoSeries.getLatestEpisode().getId() == video.getId()) {
        return true;
      }
    }

    return false;
  }

  /**
   * Unlike the id-based overloads, this relies on the lists' own contains, so the result depends
   * on how HomepageContentItem equality behaves rather than on ids.
   */
  public boolean contains(HomepageContentItem homepageContentItem) {
    return getLatest().contains(homepageContentItem)
        || getTopContent().contains(homepageContentItem);
  }

  /**
   * A null argument fails every instanceof test and returns false. An Article or Video with no
   * tiny form is not looked up through it and falls on to the later checks, which return false
   * unless the object is also one of the other types.
   */
  public boolean contains(final RealmObject realmObject) {
    // Cascade to contains(TinyArticle) or contains(TinyVideo) if Article, or Video respectively
    if (realmObject instanceof Article) {
      Article article = (Article) realmObject;
      if (article.getTiny() != null) {
        return contains(article.getTiny());
      }
    }
    if (realmObject instanceof TinyArticle) {
      return contains((TinyArticle) realmObject);
    }
    if (realmObject instanceof Video) {
      Video video = (Video) realmObject;
      if (video.getTiny() != null) {
        return contains(video.getTiny());
      }
    }
    if (realmObject instanceof TinyVideo) {
      return contains((TinyVideo) realmObject);
    }

    return false;
  }

  @Override
  public long getId() {
    return realmGet$id();
  }

  @Override
  public Date getLastWriteDate() {
    return realmGet$lastWriteDate();
  }

  public RealmList<TinySong> getChartSongs() {
    return realmGet$chartSongs();
  }

  public RealmList<HomepageContentItem> getLatest() {
    return realmGet$latest();
  }

  public RealmList<HomepageContentItem> getTopContent() {
    return realmGet$topContent();
  }

  public RealmList<HomepageContentItem> getFeatures() {
    return realmGet$features();
  }

  public RealmList<VideoSeries> getVideoLists() {
    return realmGet$videoLists();
  }

  @Override
  public RealmList<TinySong> realmGet$chartSongs() {
    return chartSongs;
  }

  @Override
  public RealmList<HomepageContentItem> realmGet$features() {
    return features;
  }

  @Override
  public long realmGet$id() {
    return id;
  }

  @Override
  public Date realmGet$lastWriteDate() {
    return lastWriteDate;
  }

  @Override
  public RealmList<HomepageContentItem> realmGet$latest() {
    return latest;
  }

  @Override
  public RealmList<HomepageContentItem> realmGet$topContent() {
    return topContent;
  }

  @Override
  public RealmList<VideoSeries> realmGet$videoLists() {
    return videoLists;
  }

  @Override
  public void realmSet$chartSongs(RealmList<TinySong> chartSongs) {
    this.chartSongs = chartSongs;
  }

  @Override
  public void realmSet$features(RealmList<HomepageContentItem> features) {
    this.features = features;
  }

  @Override
  public void realmSet$id(long id) {
    this.id = id;
  }

  @Override
  public void realmSet$lastWriteDate(Date lastWriteDate) {
    this.lastWriteDate = lastWriteDate;
  }

  @Override
  public void realmSet$latest(RealmList<HomepageContentItem> latest) {
    this.latest = latest;
  }

  @Override
  public void realmSet$topContent(RealmList<HomepageContentItem> topContent) {
    this.topContent = topContent;
  }

  @Override
  public void realmSet$videoLists(RealmList<VideoSeries> videoLists) {
    this.videoLists = videoLists;
  }
}
