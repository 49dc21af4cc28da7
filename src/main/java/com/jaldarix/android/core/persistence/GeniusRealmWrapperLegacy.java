/*
 * Wraps a Realm so callers open, query, copy and delete persisted models through one class.
 * Subclasses supply the realm field, and most instance methods forward to it one to one.
 * ensureSingletons seeds the single-row model classes inside its own transaction. cascadeDelete
 * and cleanup share a reference-counting helper that queries each referring class for rows linking
 * to a child's id, so shared children survive while orphans are removed. cleanup opens its own
 * default Realm, prunes cached homepage, video and clearable data in one transaction, and records
 * counts on a performance trace.
 */
package com.jaldarix.android.core.persistence;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.jaldarix.android.core.model.Configuration;
import com.jaldarix.android.core.model.CurrentUser;
import com.jaldarix.android.core.model.DFPKV;
import com.jaldarix.android.core.model.Homepage;
import com.jaldarix.android.core.model.HomepageContentItem;
import com.jaldarix.android.core.model.Identified;
import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.model.PersistedWithPrimaryKey;
import com.jaldarix.android.core.model.RealmClearableClasses;
import com.jaldarix.android.core.model.Saved;
import com.jaldarix.android.core.model.SectionedHomePage;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.core.model.VideoHome;
import com.jaldarix.android.core.persistence.provider.EmbedDataProvider;
import com.jaldarix.android.core.reporting.Analytics;
import com.google.firebase.perf.metrics.Trace;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.List;

/**
 * Realm wrapper to separate Realm implementation from code.
 */
public abstract class GeniusRealmWrapperLegacy {

    /**
     * Model classes kept as single rows. cleanup throws if any of them appears in
     * RealmClearableClasses.DEFAULT_CLASSES, so that pass never purges them.
     */
    public static List<? extends Class<? extends RealmObject>> SINGLETONS = Arrays.asList(
            Homepage.class,
            Configuration.class,
            Identified.class,
            CurrentUser.class,
            Saved.class,
            VideoHome.class,
            SectionedHomePage.class
    );

    /**
     * Only subclasses assign this. The constructor leaves it null, and every forwarding method
     * dereferences it.
     */
    protected Realm realm;

    public GeniusRealmWrapperLegacy() { }

    /**
     * Existence is judged by findFirst, so a class with any row is left alone and only empty
     * classes get a fresh default row. Realm rejects nested write transactions, so this must not
     * be called while the same Realm is already in one.
     */
    protected static void ensureSingletons(GeniusRealmWrapperLegacy realm) {
        realm.beginTransaction();
        if (getSingletonStatic(realm, Configuration.class) == null) {
            realm.copyToRealm(new Configuration());
        }

        if (getSingletonStatic(realm, Identified.class) == null) {
            realm.copyToRealm(new Identified());
        }

        if (getSingletonStatic(realm, CurrentUser.class) == null) {
            realm.copyToRealm(new CurrentUser());
        }

        if (getSingletonStatic(realm, Saved.class) == null) {
            realm.copyToRealm(new Saved());
        }

        if (getSingletonStatic(realm, VideoHome.class) == null) {
            realm.copyToRealm(new VideoHome());
        }

        if (getSingletonStatic(realm, SectionedHomePage.class) == null) {
            realm.copyToRealm(new SectionedHomePage());
        }
        realm.commitTransaction();
    }

    public void close() {
        realm.close();
    }

    public boolean isInWriteTransaction() {
        return realm.isInTransaction();
    }

    public void beginTransaction() {
        realm.beginTransaction();
    }

    public void commitTransaction() {
        realm.commitTransaction();
    }

    public void cancelTransaction() {
        realm.cancelTransaction();
    }


    /**
     * Returns null instead of a task when the Realm is closed, so callers must check for null.
     * Otherwise Realm runs the work on a background Realm, which GeniusRealmTransaction hands over
     * as a wrapper.
     */
    public RealmAsyncTask executeTransactionAsync(@NonNull final GeniusRealmTransaction geniusRealmTransaction) {
        if (realm.isClosed()) {
            return null;
        }
        return realm.executeTransactionAsync(geniusRealmTransaction);
    }

    public RealmAsyncTask executeTransactionAsync(@NonNull final GeniusRealmTransaction geniusRealmTransaction,
                                                  Realm.Transaction.OnSuccess onSuccess) {
        if (realm.isClosed()) {
            return null;
        }
        return realm.executeTransactionAsync(geniusRealmTransaction, onSuccess);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return realm.where(clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return realm.copyToRealm(object);
    }

    /**
     * copyToRealmOrUpdate inserts or overwrites the row with the same primary key, so the class
     * needs one. The bound here requires PersistedWithPrimaryKey, while copyOrUpdateRealmObject
     * below accepts any RealmModel.
     */
    public <E extends RealmModel & PersistedWithPrimaryKey> E copyOrUpdate(final E newObject) {
        return realm.copyToRealmOrUpdate(newObject);
    }

    public <E extends RealmModel> E copyOrUpdateRealmObject(final E newObject) {
        return realm.copyToRealmOrUpdate(newObject);
    }


    /**
     * Copies are detached from Realm: they stay readable after the Realm closes but no longer
     * reflect later writes.
     */
    public <E extends RealmModel>  E copyFromRealm(E realmObject) {
        return realm.copyFromRealm(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return realm.copyFromRealm(realmObjects);
    }

    /**
     * Matches on a field literally named id, so the class must have a numeric id. Returns the live
     * managed object, or null when no row matches.
     */
    public <T extends RealmObject> T getByPrimaryKey(Class<T> clazz, long primaryId) {
        return realm.where(clazz).equalTo("id", primaryId).findFirst();
    }

    /*
        Returns a detached copy of the object, or null if none exists.
     */
    public <T extends RealmObject> T getAsCopyByPrimaryKey(Class<T> clazz, long primaryId) {
        T value = realm.where(clazz).equalTo("id", primaryId).findFirst();
        return value == null ? null : realm.copyFromRealm(value);
    }

    /**
     * Returns whichever row findFirst yields, or null if the class is empty, for example after
     * deleteAll and before ensureSingletons runs again.
     */
    public <T extends RealmObject> T getSingleton(@NonNull Class<T> clazz) {
        return realm.where(clazz).findFirst();
    }

    private static <T extends RealmObject> T getSingletonStatic(GeniusRealmWrapperLegacy realm, @NonNull Class<T> clazz) {
        return realm.where(clazz).findFirst();
    }


    /**
     * Deletes through the wrapper's realm, so a write transaction must already be open on it, as
     * deleteFromRealm requires.
     */
    public void cascadeDelete(Persisted oldObject) {
        cascadeDelete(realm, oldObject, null);
    }

    public void cascadeDelete(Persisted oldObject, @Nullable Trace cleanupTrace) {
        cascadeDelete(realm, oldObject, cleanupTrace);
    }

    /**
     * Children are visited before the parent is deleted, because the parent must still be valid to
     * list them and is itself one of the references being counted. A keyed child with a count of
     * exactly 1 is referenced only by this parent and is removed. With a count of 2, say from this
     * parent and one other row, it stays. Keyless children are removed whenever still valid. The
     * validity check at the top skips null or already deleted objects, such as a child reached
     * through two parents.
     */
    private static void cascadeDelete(Realm realm, Persisted oldObject, @Nullable Trace cleanupTrace) {
        if (!isObjectValid(oldObject)) {
            return;
        }

        for (Persisted child : oldObject.getChildRealmObjects()) {
            if (child instanceof PersistedWithPrimaryKey) {
                // Only delete children whose single reference is this parent
                if (getReferenceCount(realm, (PersistedWithPrimaryKey) child) == 1) {
                    cascadeDelete(realm, child, cleanupTrace);
                }
            } else {
                // This child does not support reference counting and must be deleted
                cascadeDelete(realm, child, cleanupTrace);
            }
        }

        ((RealmObject) oldObject).deleteFromRealm();
        if (cleanupTrace != null) {
            cleanupTrace.incrementMetric(Analytics.METRIC_REALM_OBJECTS_DELETED, 1);
        }
    }

    private static boolean isObjectValid(Persisted object) {
        if (object == null) {
            return false;
        }
        return ((RealmObject)object).isValid();
    }

    /**
     * Sums, over every (class, field) pair the child lists, the rows of that class whose field
     * links to the child's id. For pairs (A, album) and (B, albums) with one matching A row and
     * none in B, the result is 1.
     */
    private static int getReferenceCount(Realm realm, PersistedWithPrimaryKey child) {
        int referenceCount = 0;
        for (Pair<Class<? extends Persisted>, String> entry : child.getReferringClasses()) {
            String fieldName = entry.second;
            referenceCount += realm.where(entry.first).equalTo(fieldName + ".id", child.getId())
                    .findAll().size();
        }
        return referenceCount;
    }

    /**
     * Works on its own default Realm instance rather than this.realm and closes it in the finally
     * block. If any step throws, including the two IllegalStateException checks, the finally block
     * cancels the open transaction, so no partial deletion is kept and the trace is not stopped.
     */
    public void cleanup() {
        Trace cleanupTrace = Analytics.getInstance().startTrace(Analytics.TRACE_REALM_CLEANUP);
        Realm cleanupRealm = Realm.getDefaultInstance();

        cleanupRealm.beginTransaction();
        try {

        // delete any cached videos
        VideoHome videoHome = cleanupRealm.where(VideoHome.class).findFirst();
        // The cached VideoHome singleton is dropped outright. If a later check fails, this
        // deletion is rolled back with the rest.
        if (videoHome != null) {
            videoHome.deleteFromRealm();
        }

        SectionedHomePage sectionedHomePage = cleanupRealm.where(SectionedHomePage.class).findFirst();
        // May be null, in which case the current-user exemption in the default-class pass is
        // skipped.
        User currentUser = new DataProvider().currentUser();

        if (sectionedHomePage == null) {
            throw new IllegalStateException("No SectionedHomePage Singleton available");
        }

        // Clean up HomepageContentItem
        // Search for homepage entries not stored in singleton
        RealmResults<HomepageContentItem> contentItems = cleanupRealm
                .where(HomepageContentItem.class)
                .findAll();

        // Any content item the SectionedHomePage does not hold is treated as stale and deleted
        // along with its unshared children.
        for (HomepageContentItem contentItem : contentItems) {
            if (!sectionedHomePage.contains(contentItem)) {
                cascadeDelete(cleanupRealm, contentItem, cleanupTrace);
            }
        }

        // Clean up homepage item classes no longer on the homepage
        for (Class clazz: RealmClearableClasses.HOMEPAGE_ITEM_CLASSES) {
            RealmResults<Persisted> list = cleanupRealm.where(clazz).findAll();

            for (Persisted o : list) {
                if (sectionedHomePage.contains((RealmObject) o)) {
                    // Keep any object that is in sectionedHomePage
                    continue;
                }
                // The cast requires every class in HOMEPAGE_ITEM_CLASSES to implement
                // PersistedWithPrimaryKey. Objects that something still links to are kept even
                // when they are off the homepage.
                if (getReferenceCount(cleanupRealm, (PersistedWithPrimaryKey) o) == 0) {
                    // Delete objects from the clear list if they have no references from kept objects
                    cascadeDelete(cleanupRealm, o, cleanupTrace);
                }
            }
        }

        // Clean up the generic Realm classes listed in RealmClearableClasses
        for (Class clazz : RealmClearableClasses.DEFAULT_CLASSES) {
            RealmResults<RealmObject> results = cleanupRealm.where(clazz).findAll();
            // This total counts every row seen before any filtering, while cascadeDelete counts
            // only the rows actually removed.
            cleanupTrace.incrementMetric(Analytics.METRIC_REALM_OBJECTS_TOTAL, results.size());
            if (SINGLETONS.contains(clazz)) {
                throw new IllegalStateException("Do not add any singleton to RealmClearableClasses.getClearableRealmObjectList()");
            }
            for (RealmObject ro : results) {
                // A Song survives when its tiny form is among the homepage chart songs.
                if (ro instanceof Song) {
                    TinySong tinySong = ((Song) ro).getTiny();
                    if (sectionedHomePage.getChartSongs().contains(tinySong)) {
                        // Keep any song in the sectionedHomePage
                        continue;
                    }
                }

                // Rows for the signed-in user, whether full or tiny, are matched by id and kept.
                if (currentUser != null) {
                    if (ro instanceof User) {
                        if (((User) ro).getId() == currentUser.getId()) {
                            // Keep this user, this is a currentUser
                            continue;
                        }
                    } else if (ro instanceof TinyUser) {
                        if (((TinyUser) ro).getId() == currentUser.getId()) {
                            // Keep this user, this is a currentUser
                            continue;
                        }
                    }
                }

                // Keyed rows still linked from elsewhere are kept. Keyless rows fall through and
                // are deleted.
                if (ro instanceof PersistedWithPrimaryKey) {
                    if (getReferenceCount(cleanupRealm, (PersistedWithPrimaryKey) ro) != 0) {
                        continue;
                    }
                }
                cascadeDelete(cleanupRealm, (Persisted) ro, cleanupTrace);
            }
        }
        RealmResults<DFPKV> dfpkvs = cleanupRealm.where(DFPKV.class).findAll();
        for (DFPKV dfpkv : dfpkvs) {
            // A DFPKV row is deleted only when both its name and its values are null or empty. A
            // row with either one set is kept.
            if ((dfpkv.getName() == null || dfpkv.getName().isEmpty()) && (
                    dfpkv.getValues() == null || dfpkv.getValues().isEmpty())) {
                dfpkv.deleteFromRealm();
            }
        }

        // Runs while the cleanup transaction is still open, before the commit.
        EmbedDataProvider.INSTANCE.cleanup();

        cleanupRealm.commitTransaction();
        cleanupTrace.stop();
        } finally {
            if (cleanupRealm.isInTransaction()) {
                cleanupRealm.cancelTransaction();
            }
            cleanupRealm.close();
        }
    }

    /**
     * Delete all caches and singletons by clearing Realm database.
     */
    public void deleteAll() {
        // Clears every class, singletons included, so getSingleton returns null for them until
        // they are recreated.
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }
}
