/*
 * Declares accessor pairs for an author entry: a linked TinyUser, two double fields and a write
 * date.
 */
package io.realm;

import com.jaldarix.android.core.model.TinyUser;

import java.util.Date;

public interface com_jaldarix_android_core_model_AuthorRealmProxyInterface {

    public TinyUser realmGet$user();
    public void realmSet$user(TinyUser value);
    /**
     * attribution and attributionValue are both primitive doubles and cannot be null.
     */
    public double realmGet$attribution();
    public void realmSet$attribution(double value);
    public double realmGet$attributionValue();
    public void realmSet$attributionValue(double value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
