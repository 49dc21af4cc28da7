/*
 * Declares get and set accessor pairs for a user's metadata: a linked Interactions object, a list
 * of permissions and a last-write timestamp.
 */
package io.realm;

import com.jaldarix.android.model.Interactions;
import com.jaldarix.android.model.RealmString;

import java.util.Date;

public interface UserMetadataRealmProxyInterface {
    public Interactions realmGet$interactions();
    public void realmSet$interactions(Interactions value);
    /**
     * Permissions is a RealmList of RealmString wrapper objects rather than plain Strings, so each
     * permission value is read through its wrapper.
     */
    public RealmList<RealmString> realmGet$permissions();
    public void realmSet$permissions(RealmList<RealmString> value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
