/*
 * Stores a user's avatar as a Realm object that holds up to five Image sizes and a write
 * timestamp. The constructor and update() both set lastWriteDate to the current time.
 * getChildRealmObjects hands the non-null images to callers of the Persisted interface. Public
 * getters go through the realmGet$ and realmSet$ methods rather than the fields, so a Realm proxy
 * subclass that overrides those methods serves the stored values.
 */
package com.jaldarix.android.core.model;

import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;
import io.realm.com_jaldarix_android_core_model_AvatarRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A user's picture in its sizes (tiny, thumb, small, medium, original), each an Image.
 */
public class Avatar extends RealmObject implements Persisted, com_jaldarix_android_core_model_AvatarRealmProxyInterface {
    /**
     * Each size may be null; getChildRealmObjects skips null ones.
     */
    private Image tiny;
    private Image thumb;
    private Image small;
    private Image medium;
    private Image original;

    /**
     * Set to the current time by the constructor and by update(), and read through
     * getLastWriteDate().
     */
    @Exclude
    private Date lastWriteDate;

    /**
     * A proxy instance gets its Realm context injected before the timestamp is set through the
     * accessor.
     */
    public Avatar() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lastWriteDate(new Date());
    }

    /**
     * Replaces the four sizes the API sends; original is left as it was.
     */
    public void update(Image tiny, Image thumb, Image small, Image medium) {
        realmSet$tiny(tiny);
        realmSet$thumb(thumb);
        realmSet$small(small);
        realmSet$medium(medium);
        // The timestamp moves on every call, even when the new images equal the stored ones.
        realmSet$lastWriteDate(new Date());
    }

    public Image getTiny() {
        return realmGet$tiny();
    }

    public Image getThumb() {
        return realmGet$thumb();
    }

    public Image getSmall() {
        return realmGet$small();
    }

    public Image getMedium() {
        return realmGet$medium();
    }

    public Image getOriginal() {
        return realmGet$original();
    }

    @Override
    public Date getLastWriteDate() {
        return realmGet$lastWriteDate();
    }

    /**
     * The images that are set, smallest first.
     */
    @Override
    public List<Persisted> getChildRealmObjects() {
        List<Persisted> children = new ArrayList<>();
        // Order is fixed: with only thumb and original set, the list holds two entries, thumb then
        // original.
        for (Image image : new Image[] {realmGet$tiny(), realmGet$thumb(), realmGet$small(), realmGet$medium(), realmGet$original()}) {
            if (image != null) {
                children.add(image);
            }
        }
        return children;
    }

    // region getters/setters
    @Override
    public Image realmGet$tiny() {
        // Plain field access; a Realm proxy subclass overrides these accessors, which is why the
        // public getters call them.
        return tiny;
    }

    @Override
    public void realmSet$tiny(Image tiny) {
        this.tiny = tiny;
    }

    @Override
    public Image realmGet$thumb() {
        return thumb;
    }

    @Override
    public void realmSet$thumb(Image thumb) {
        this.thumb = thumb;
    }

    @Override
    public Image realmGet$small() {
        return small;
    }

    @Override
    public void realmSet$small(Image small) {
        this.small = small;
    }

    @Override
    public Image realmGet$medium() {
        return medium;
    }

    @Override
    public void realmSet$medium(Image medium) {
        this.medium = medium;
    }

    @Override
    public Image realmGet$original() {
        return original;
    }

    @Override
    public void realmSet$original(Image original) {
        this.original = original;
    }

    @Override
    public Date realmGet$lastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public void realmSet$lastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }
    // endregion
}
