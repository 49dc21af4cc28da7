/*
 * Declares the get/set pairs for Referent's stored fields, which pass through storage directly
 * instead of plain Java fields. Besides primitives, strings and a Date, three pairs carry other
 * model types: a RealmList of Annotation objects and single Annotatable and TrackingPaths values.
 * A class implementing this interface must route every pair to the same underlying field, so a
 * value set through realmSet$ comes back from the matching realmGet$.
 */
package io.realm;

import com.jaldarix.android.core.model.Annotatable;
import com.jaldarix.android.core.model.Annotation;
import com.jaldarix.android.core.model.TrackingPaths;

import java.util.Date;

/**
 * Field accessors for Referent; each get/set pair maps to one stored field.
 */
public interface com_jaldarix_android_core_model_ReferentRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$fragment();
    public void realmSet$fragment(String value);
    public String realmGet$classification();
    public void realmSet$classification(String value);
    public long realmGet$songId();
    public void realmSet$songId(long value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    /**
     * Holds an ordered RealmList of Annotation objects rather than one value.
     */
    public RealmList<Annotation> realmGet$annotations();
    public void realmSet$annotations(RealmList<Annotation> value);
    public String realmGet$embedUrl();
    public void realmSet$embedUrl(String value);
    public boolean realmGet$isDescription();
    public void realmSet$isDescription(boolean value);
    /**
     * Takes another model object, Annotatable, rather than a scalar value.
     */
    public Annotatable realmGet$annotatable();
    public void realmSet$annotatable(Annotatable value);
    public boolean realmGet$featured();
    public void realmSet$featured(boolean value);
    public String realmGet$twitterShareMessage();
    public void realmSet$twitterShareMessage(String value);
    /**
     * Like annotatable, this pair carries a whole TrackingPaths model object.
     */
    public TrackingPaths realmGet$trackingPaths();
    public void realmSet$trackingPaths(TrackingPaths value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
