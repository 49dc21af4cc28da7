/*
 * Declares the accessor pairs for one activity stream line item, each getter matched by a setter
 * of the same type.
 */
package io.realm;

import com.jaldarix.android.core.model.Avatar;
import com.jaldarix.android.core.model.IconUrls;
import com.jaldarix.android.core.model.RichText;

import java.util.Date;

public interface com_jaldarix_android_core_model_ActivityStreamLineItemRealmProxyInterface {

    /**
     * actorAvatars is a RealmList of Avatar, so one item can hold any number of avatars. iconUrls
     * and body each hold one object.
     */
    public RealmList<Avatar> realmGet$actorAvatars();
    public void realmSet$actorAvatars(RealmList<Avatar> value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public IconUrls realmGet$iconUrls();
    public void realmSet$iconUrls(IconUrls value);
    /**
     * timestamp is a plain long, while lastWriteDate is a java.util.Date, so the two times are
     * stored in different forms.
     */
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$apiPath();
    public void realmSet$apiPath(String value);
    public float realmGet$iq();
    public void realmSet$iq(float value);
    public RichText realmGet$body();
    public void realmSet$body(RichText value);
    public Date realmGet$lastWriteDate();
    public void realmSet$lastWriteDate(Date value);
}
