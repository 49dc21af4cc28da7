/*
 * Realm-persisted model keyed by a long id. It holds a fragment string, a classification string, a
 * song id, several URL and path strings, a RealmList of Annotation objects, an Annotatable,
 * TrackingPaths and a featured flag. The classification checks compare the stored string with five
 * constants, and the constructor seeds classification and the annotation list so those checks and
 * getAnnotations work on a new instance. getChildRealmObjects gathers the annotations, annotatable
 * and tracking paths into one list. getReferringClasses lists three model classes, each paired
 * with the field name descriptionAnnotation. For app indexing, the fragment is the title and the
 * url is the link.
 */
package com.jaldarix.android.core.model;

import androidx.annotation.StringDef;

import com.jaldarix.android.core.AppIndexable;
import com.jaldarix.android.core.network.serialization.Exclude;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldarix_android_core_model_ReferentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Referent extends RealmObject implements AppIndexable, PersistedWithPrimaryKey, com_jaldarix_android_core_model_ReferentRealmProxyInterface {

    /**
     * Classifications.
     */
    public static final String ACCEPTED = "accepted";
    public static final String COSIGNED = "cosigned";
    public static final String NEEDS_EXEGESIS = "needs_exegesis";
    public static final String UNREVIEWED = "unreviewed";
    public static final String VERIFIED = "verified";

    @StringDef(value = {
            ACCEPTED,
            COSIGNED,
            NEEDS_EXEGESIS,
            UNREVIEWED,
            VERIFIED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Classification {

    }

    /**
     * As the primary key, Realm keeps one Referent per id; getId returns it unchanged as the
     * interface's long key.
     */
    @PrimaryKey
    private long id;
    private String fragment;
    private String classification;
    @SerializedName("song_id")
    private long songId;
    private String path;
    private String url;
    private RealmList<Annotation> annotations;
    @SerializedName("embed_url")
    private String embedUrl;
    @SerializedName("is_description")
    private boolean isDescription;
    private Annotatable annotatable;
    private boolean featured;
    @SerializedName("twitter_share_message")
    private String twitterShareMessage;
    @SerializedName("tracking_paths")
    private TrackingPaths trackingPaths;
    @SerializedName("api_path")
    private String apiPath;

    @Exclude
    private Date lastWriteDate;

    public Referent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lastWriteDate(new Date());
        // Starting with an empty RealmList and a non-null classification lets getAnnotations,
        // getChildRealmObjects and the classification checks run before any data is assigned, with
        // no null checks.
        realmSet$annotations(new RealmList<>());
        realmSet$classification("");
    }

    public void setFragment(String fragment) {
        realmSet$fragment(fragment);
    }

    /**
     * Exact, case-sensitive comparison with the NEEDS_EXEGESIS constant; a classification of
     * "verified" gives true only from isVerified.
     */
    public boolean needsExegesis() {
        return realmGet$classification().equals(NEEDS_EXEGESIS);
    }

    public String getClassification() {
        return realmGet$classification();
    }

    /**
     * Returns the live RealmList rather than a copy, so adding or removing through this List
     * changes the stored annotations. On a managed object, such changes must happen inside a Realm
     * write transaction.
     */
    public List<Annotation> getAnnotations() {
        return realmGet$annotations();
    }

    public String getFragment() {
        return realmGet$fragment();
    }

    public String getTwitterShareMessage() {
        return realmGet$twitterShareMessage();
    }

    public long getSongId() {
        return realmGet$songId();
    }

    public Annotatable getAnnotatable() {
        return realmGet$annotatable();
    }

    public String getPath() {
        return realmGet$path();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getEmbedUrl() {
        return realmGet$embedUrl();
    }

    public boolean isFeatured() {
        return realmGet$featured();
    }

    public TrackingPaths getTrackingPaths() {
        return realmGet$trackingPaths();
    }

    public String getApiPath() {
        return realmGet$apiPath();
    }

    @Override
    public long getId() {
        return realmGet$id();
    }

    public boolean isVerified() {
        return realmGet$classification().equals(VERIFIED);
    }

    public boolean isCosigned() {
        return realmGet$classification().equals(COSIGNED);
    }

    public boolean isUnreviewed() {
        return realmGet$classification().equals(UNREVIEWED);
    }

    /**
     * App indexing uses the fragment as the title and the plain url as the link, not embedUrl or
     * apiPath.
     */
    @Override
    public String getAppIndexingTitle() {
        return realmGet$fragment();
    }

    @Override
    public String getAppIndexingUrl() {
        return realmGet$url();
    }

    public boolean isDescription() {
        return realmGet$isDescription();
    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        // Copies the annotations first, then appends annotatable and trackingPaths without null
        // checks. The list therefore has the annotation count plus two entries and may contain
        // nulls: for example, two annotations give four entries, and the last two may be null.
        final List<Persisted> children = new ArrayList<>(realmGet$annotations());
        children.add(realmGet$annotatable());
        children.add(realmGet$trackingPaths());
        return children;
    }

    @Override
    public ReferringClasses getReferringClasses() {
        // Builds a new list on each call with three pairs in order: Album, Artist and Song, each
        // paired with the same field name "descriptionAnnotation".
        final ReferringClasses referringClasses = new ReferringClasses();
        referringClasses.put(Album.class, "descriptionAnnotation");
        referringClasses.put(Artist.class, "descriptionAnnotation");
        referringClasses.put(Song.class, "descriptionAnnotation");
        return referringClasses;
    }

    // region getters/setters
    @Override
    public Annotatable realmGet$annotatable() {
        return annotatable;
    }

    /**
     * Returns the raw RealmList type; getAnnotations exposes the same list as List<Annotation>.
     */
    @Override
    public RealmList realmGet$annotations() {
        return annotations;
    }

    @Override
    public String realmGet$apiPath() {
        return apiPath;
    }

    @Override
    public String realmGet$classification() {
        return classification;
    }

    @Override
    public String realmGet$embedUrl() {
        return embedUrl;
    }

    @Override
    public boolean realmGet$featured() {
        return featured;
    }

    @Override
    public String realmGet$fragment() {
        return fragment;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDescription() {
        return isDescription;
    }

    @Override
    public Date realmGet$lastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public long realmGet$songId() {
        return songId;
    }

    @Override
    public TrackingPaths realmGet$trackingPaths() {
        return trackingPaths;
    }

    @Override
    public String realmGet$twitterShareMessage() {
        return twitterShareMessage;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$annotatable(Annotatable annotatable) {
        this.annotatable = annotatable;
    }

    @Override
    public void realmSet$annotations(RealmList<Annotation> annotations) {
        this.annotations = annotations;
    }

    @Override
    public void realmSet$apiPath(String apiPath) {
        this.apiPath = apiPath;
    }

    @Override
    public void realmSet$classification(String classification) {
        this.classification = classification;
    }

    @Override
    public void realmSet$embedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    @Override
    public void realmSet$featured(boolean featured) {
        this.featured = featured;
    }

    @Override
    public void realmSet$fragment(String fragment) {
        this.fragment = fragment;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDescription(boolean isDescription) {
        this.isDescription = isDescription;
    }

    @Override
    public void realmSet$lastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public void realmSet$songId(long songId) {
        this.songId = songId;
    }

    @Override
    public void realmSet$trackingPaths(TrackingPaths trackingPaths) {
        this.trackingPaths = trackingPaths;
    }

    @Override
    public void realmSet$twitterShareMessage(String twitterShareMessage) {
        this.twitterShareMessage = twitterShareMessage;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
    // endregion
}
