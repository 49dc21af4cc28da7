package com.jaldarix.android.persistence;

import androidx.core.util.Pair;

import com.jaldarix.android.core.model.Configuration;
import com.jaldarix.android.core.model.CurrentUser;
import com.jaldarix.android.core.model.DFPKV;
import com.jaldarix.android.model.History;
import com.jaldarix.android.core.model.Homepage;
import com.jaldarix.android.core.model.HomepageContentItem;
import com.jaldarix.android.core.model.Identified;
import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.model.PersistedWithPrimaryKey;
import com.jaldarix.android.core.model.RealmClearableClasses;
import com.jaldarix.android.model.RecentlyPlayed;
import com.jaldarix.android.core.model.Saved;
import com.jaldarix.android.core.model.SectionedHomePage;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.core.model.TinySong;
import com.jaldarix.android.core.model.TinyUser;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.core.model.VideoHome;
import com.jaldarix.android.persistence.provider.EmbedDataProvider;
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

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class GeniusRealmWrapperLegacy {

    // Classes expected to hold at most one row, read with findFirst. cleanup throws if any of them
    // appears in the clearable class list.
    public static List<? extends Class<? extends RealmObject>> SINGLETONS = Arrays.asList(
            Homepage.class,
            Configuration.class,
            RecentlyPlayed.class,
            Identified.class,
            CurrentUser.class,
            History.class,
            Saved.class,
            VideoHome.class,
            SectionedHomePage.class);

    // A null object, or one already deleted or invalidated, counts as invalid. The cast assumes
    // every Persisted is a RealmObject.
    private static boolean isObjectValid(Persisted object) {
        if (object == null) {
            return false;
        }

        return ((RealmObject) object).isValid();
    }

    // Sums matches over every referring pair. For a pair (X, "album"), it counts X rows whose
    // "album.id" equals this object's id. A referrer matching two pairs is counted twice.
    private static int getReferenceCount(final Realm realm, final PersistedWithPrimaryKey object) {
        int numUses = 0;

        for (Pair<Class, String> referring : object.getReferringClasses()) {
            String inClassField = referring.second + ".id";
            numUses += realm.where(referring.first).equalTo(inClassField, object.getId()).findAll().size();
        }

        return numUses;
    }

    /**
     * Ensures that all singletons required are in the DB before doing writes
     */
    protected static void ensureSingletons(GeniusRealmWrapperLegacy realm) {
        // Opens its own write transaction, so it must not be called while one is already open on
        // this Realm.
        realm.beginTransaction();
        if (getSingletonStatic(realm, Configuration.class) == null) {
            realm.copyToRealm(new Configuration());
        }
        if (getSingletonStatic(realm, RecentlyPlayed.class) == null) {
            realm.copyToRealm(new RecentlyPlayed());
        }
        if (getSingletonStatic(realm, Identified.class) == null) {
            realm.copyToRealm(new Identified());
        }
        if (getSingletonStatic(realm, CurrentUser.class) == null) {
            realm.copyToRealm(new CurrentUser());
        }
        if (getSingletonStatic(realm, History.class) == null) {
            realm.copyToRealm(new History());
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

    protected Realm realm;

    /**
     * Closes the DB
     */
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

    public RealmAsyncTask executeTransactionAsync(GeniusRealmTransaction transaction) {
        // Returns null instead of a task when the Realm is closed, so callers must check for null.
        return realm.isClosed() ? null : realm.executeTransactionAsync(transaction);
    }

    public RealmAsyncTask executeTransactionAsync(GeniusRealmTransaction transaction, Realm.Transaction.OnSuccess onSuccess) {
        return realm.isClosed() ? null : realm.executeTransactionAsync(transaction, onSuccess);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return realm.where(clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return realm.copyToRealm(object);
    }

    // Bare metal method.
    public <E extends RealmModel & PersistedWithPrimaryKey> E copyOrUpdate(E object) {
        // copyToRealmOrUpdate needs a primary key. Realm throws for classes without one, which is
        // why the bound requires PersistedWithPrimaryKey.
        return realm.copyToRealmOrUpdate(object);
    }

    // Don't use unless it's really necessary. prefer copyOrUpdate
    public <E extends RealmModel> E copyOrUpdateRealmObject(E object) {
        return realm.copyToRealmOrUpdate(object);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return realm.copyFromRealm(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return realm.copyFromRealm(objects);
    }

    /**
     * Looks up in the Realm by a primary key. If the object doesn't exist, null is returned. If the
     * object does exist, it gives a pointer to the entire object (not a copy) in Realm.
     *
     * @param clazz The class to lookup
     * @param id    The primary key
     */
    public <T extends RealmObject> T getByPrimaryKey(Class<T> clazz, long id) {
        // Assumes the primary key field is named "id".
        return realm.where(clazz).equalTo("id", id).findFirst();
    }

    /**
     * Looks up in the Realm by a primary key. If the object doesn't exist, null is returned. If the
     * object does exist, it gives a copy of the object.
     *
     * @param clazz The class to lookup
     * @param id    The primary key
     */
    public <T extends RealmObject> T getAsCopyByPrimaryKey(Class<T> clazz, long id) {
        T object = realm.where(clazz).equalTo("id", id).findFirst();
        if (object == null) {
            return null;
        }

        // The detached copy stays readable after the Realm closes, but edits to it are not
        // persisted.
        return realm.copyFromRealm(object);
    }

    public <T extends RealmObject> T getSingleton(Class<T> clazz) {
        // Returns null when no row exists yet. ensureSingletons creates most singleton rows.
        return realm.where(clazz).findFirst();
    }

    private static <T extends RealmObject> T getSingletonStatic(GeniusRealmWrapperLegacy realm, Class<T> clazz) {
        return realm.where(clazz).findFirst();
    }

    /**
     * Delete an object from Realm. This function is for use when cleaning up the DB
     */
    public void cascadeDelete(Persisted realmObject) {
        cascadeDelete(realm, realmObject, null);
    }

    public void cascadeDelete(Persisted realmObject, Trace trace) {
        cascadeDelete(realm, realmObject, trace);
    }

    // Must run inside a write transaction, because deleteFromRealm requires one. Children are
    // handled before the parent is deleted, since they are reached through the parent.
    private static void cascadeDelete(Realm realm, Persisted realmObject, Trace trace) {
        if (!isObjectValid(realmObject)) {
            // This object is already null, no need to delete it
            return;
        }

        // Look at the objects contained in this objects
        // For each object, check if there are any other references to that object that will be kept in Realm
        for (Persisted child : realmObject.getChildRealmObjects()) {
            if (child instanceof PersistedWithPrimaryKey) {
                // If there are 0 other places where this primary key object is referred, delete the object.
                if (getReferenceCount(realm, (PersistedWithPrimaryKey) child) == 1) {
                    cascadeDelete(realm, child, trace);
                }
            } else {
                // At this point, the child is not a PersistedWithPrimaryKey
                //  and thus it can't be shared between two different parents.
                cascadeDelete(realm, child, trace);
            }
        }

        ((RealmObject) realmObject).deleteFromRealm();

        if (trace != null) {
            trace.incrementMetric(Analytics.METRIC_REALM_OBJECTS_DELETED, 1);
        }
    }

    /**
     * Removes cached objects that are no longer referenced by the homepage, recent plays or the current user.
     */
    public void cleanup() {
        Trace cleanupTrace = Analytics.getInstance().startTrace(Analytics.TRACE_REALM_CLEANUP);

        // Works on the default Realm in a single transaction, not on this wrapper's realm field.
        final Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();



        // Blow away the VideoHome
        VideoHome videoHome = realm.where(VideoHome.class).findFirst();
        if (videoHome != null) {
            videoHome.deleteFromRealm();
        }

        // Get the Homepage
        SectionedHomePage sectionedHomePage = realm.where(SectionedHomePage.class).findFirst();
        RecentlyPlayed recentlyPlayed = realm.where(RecentlyPlayed.class).findFirst();
        final User currentUser = new DataProvider().currentUser();

        if (sectionedHomePage == null) {
            // Thrown with the transaction still open and the VideoHome deletion not yet committed.
            throw new IllegalStateException("No SectionedHomePage Singleton available");
        }

        for (HomepageContentItem item : realm.where(HomepageContentItem.class).findAll()) {
            if (!sectionedHomePage.contains(item)) {
                cascadeDelete(realm, item, cleanupTrace);
            }
        }

        // Remove homepage item objects that aren't on the homepage
        for (Class clazz : RealmClearableClasses.HOMEPAGE_ITEM_CLASSES) {
            RealmResults<Persisted> clearable = realm.where(clazz).findAll();

            for (Persisted obj : clearable) {
                if (sectionedHomePage.contains((RealmObject) obj)) {
                    continue;
                }

                // Zero means nothing refers to this object. The cast assumes every homepage item
                // class has a primary key.
                if (getReferenceCount(realm, (PersistedWithPrimaryKey) obj) == 0) {
                    cascadeDelete(realm, obj, cleanupTrace);
                }
            }
        }

        // Remove clearable objects that are no longer referenced
        for (Class clazz : RealmClearableClasses.DEFAULT_CLASSES) {
            RealmResults<Persisted> clearable = realm.where(clazz).findAll();
            // Counts every candidate in the class, including objects that are later kept.
            cleanupTrace.incrementMetric(Analytics.METRIC_REALM_OBJECTS_TOTAL, clearable.size()); // Pull in the total number of objects that might be deleted

            if (SINGLETONS.contains(clazz)) {
                // Checked after the query but before any object of this class is deleted.
                // Deletions from earlier classes are still uncommitted.
                throw new IllegalStateException("Do not add any singleton to RealmClearableClasses.getClearableRealmObjectList()");
            }

            for (Persisted obj : clearable) {
                // If there are 0 other places where this object is referred, delete the object.
                if (obj instanceof Song) {
                    TinySong song = ((Song)obj).getTiny();
                    // Chart songs and the ten most recent plays are kept. Math.min guards subList,
                    // so four plays give subList(0, 4).
                    if (sectionedHomePage.getChartSongs().contains(song) || (recentlyPlayed != null && recentlyPlayed.getTinySongs().subList(0, Math.min(recentlyPlayed.getTinySongs().size(), 10)).contains(song))) {
                        continue;
                    }
                }
                // The current user is kept whether stored as a User or a TinyUser, matched by id.
                if (currentUser != null && (obj instanceof User ? ((User)obj).getId() == currentUser.getId() : obj instanceof TinyUser && ((TinyUser)obj).getId() == currentUser.getId())) {
                    continue;
                }

                // Objects without a primary key keep a count of zero, so they are deleted unless
                // one of the checks above protected them.
                int referenceCount = 0;
                if (obj instanceof PersistedWithPrimaryKey) {
                    referenceCount = getReferenceCount(realm, (PersistedWithPrimaryKey) obj);
                }
                if (referenceCount == 0) {
                    cascadeDelete(realm, obj, cleanupTrace);
                }
            }
        }

        for (DFPKV obj : realm.where(DFPKV.class).findAll()) {
            // Deleted only when both name and values are null or empty.
            if ((obj.getName() == null || obj.getName().isEmpty()) && (obj.getValues() == null || obj.getValues().isEmpty())) {
                obj.deleteFromRealm();
            }
        }

        EmbedDataProvider.INSTANCE.cleanup();

        // All deletions become visible together at this single commit.
        realm.commitTransaction();
        realm.close();

        cleanupTrace.stop();
    }

    public void deleteAll() {
        realm.beginTransaction();
        // This also removes the singleton rows, so getSingleton returns null until
        // ensureSingletons runs again.
        realm.deleteAll();
        realm.commitTransaction();
    }
}
