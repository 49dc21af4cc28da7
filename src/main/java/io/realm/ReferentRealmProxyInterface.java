/*
 * Declares paired realmGet$ and realmSet$ accessors for a referent record, so each field is read
 * and written through method calls instead of direct field access. The fields are plain strings
 * and flags, single links to other model types, and one RealmList link for annotations.
 */
package io.realm;

import com.jaldarix.android.model.Annotatable;
import com.jaldarix.android.model.Annotation;
import com.jaldarix.android.model.TrackingPaths;

import java.util.Date;

public interface ReferentRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    public String realmGet$classification();
    public void realmSet$classification(String value);
    public String realmGet$embedUrl();
    public void realmSet$embedUrl(String value);
    public String realmGet$fragment();
    public void realmSet$fragment(String value);
    public boolean realmGet$featured();
    public void realmSet$featured(boolean value);
    public boolean realmGet$isDescription();
    public void realmSet$isDescription(boolean value);
    /**
     * A single-object link; the getter and setter take the Annotatable model type itself.
     */
    public Annotatable realmGet$annotatable();
    public void realmSet$annotatable(Annotatable value);
    /**
     * The song is held only as a bare long id, not as an object link, so the song record has to be
     * looked up separately.
     */
    public long realmGet$songId();
    public void realmSet$songId(long value);
    /**
     * A to-many link to Annotation objects, held in Realm's list type.
     */
    public RealmList<Annotation> realmGet$annotations();
    public void realmSet$annotations(RealmList<Annotation> value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$twitterShareMessage();
    public void realmSet$twitterShareMessage(String value);
    public TrackingPaths realmGet$trackingPaths();
    public void realmSet$trackingPaths(TrackingPaths value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
