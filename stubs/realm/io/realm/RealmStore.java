/*
 * Stand-in for Realm's storage engine: not the real library. Each configuration (by path) gets one
 * in-memory store for the life of the process. The stored objects are the app's model objects
 * themselves, one list per model class, kept unique by their @PrimaryKey field. Fields are read and
 * written by reflection.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Serves every Realm instance opened on one path. Writes go through one lock per store, so a
 * second thread's beginWrite blocks until the first thread commits or cancels. beginWrite takes a
 * snapshot of the tables and of every stored field, and cancelWrite puts that snapshot back.
 * copyIn and copyOut move object graphs in and out by reflection through ModelInfo, with an
 * identity map so that shared and cyclic links are copied once. After a commit, listeners on
 * objects and collections are called when their watched values changed, and Realm listeners are
 * called on every commit.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final String path;
    long schemaVersion;
    /** Bumped on every change, so live results know when to query again. */
    volatile long modCount;
    /** Realm instances open on this store, over all threads. */
    final AtomicInteger openInstances = new AtomicInteger();

    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Snapshot snapshot;
    private final List<Subscription> subscriptions = new ArrayList<>();

    private RealmStore(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    // ---- stores by configuration ----

    static synchronized RealmStore open(RealmConfiguration config) {
        RealmStore store = STORES.get(config.getPath());
        if (store == null) {
            store = new RealmStore(config.getPath(), config.getSchemaVersion());
            STORES.put(config.getPath(), store);
            if (config.getCompactOnLaunchCallback() != null) {
                // Nothing is on disk: the file's total and used size are both 0 bytes.
                config.getCompactOnLaunchCallback().shouldCompact(0, 0);
            }
        } else if (config.getSchemaVersion() < store.schemaVersion) {
            throw new IllegalArgumentException(String.format(
                    "Provided schema version %d is less than last set version %d.",
                    config.getSchemaVersion(), store.schemaVersion));
        } else if (config.getSchemaVersion() > store.schemaVersion) {
            store.migrate(config);
        }
        return store;
    }

    static synchronized boolean delete(RealmConfiguration config) {
        RealmStore store = STORES.get(config.getPath());
        if (store == null) {
            return false;
        }
        if (store.openInstances.get() > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                    + "Remember to close() all the instances of the Realm before deleting its file: " + config.getPath());
        }
        STORES.remove(config.getPath());
        store.clear();
        return true;
    }

    private void migrate(RealmConfiguration config) {
        if (config.getMigration() == null) {
            throw new io.realm.exceptions.RealmMigrationNeededException(path,
                    "Migration is required due to schema version change from " + schemaVersion
                            + " to " + config.getSchemaVersion() + ", and no migration is set.");
        }
        beginWrite();
        try {
            config.getMigration().migrate(new DynamicRealm(this), schemaVersion, config.getSchemaVersion());
            schemaVersion = config.getSchemaVersion();
            commitWrite();
        } catch (RuntimeException e) {
            cancelWrite();
            throw e;
        }
    }

    // ---- transactions ----

    boolean isInWrite() {
        return writeLock.isHeldByCurrentThread();
    }

    void beginWrite() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new Snapshot();
        }
    }

    void commitWrite() {
        checkInWrite("Changes cannot be committed");
        synchronized (this) {
            adoptUnmanagedLinks();
            snapshot = null;
            modCount++;
        }
        writeLock.unlock();
        notifySubscribers();
    }

    void cancelWrite() {
        checkInWrite("Changes cannot be cancelled");
        synchronized (this) {
            snapshot.restore();
            snapshot = null;
            modCount++;
        }
        writeLock.unlock();
    }

    void checkInWrite(String what) {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException(what + " because the Realm isn't in a write transaction.");
        }
    }

    private void checkWritable() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- reading ----

    synchronized List<RealmObject> all(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    private List<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    synchronized Map<Class<?>, List<RealmObject>> tablesCopy() {
        Map<Class<?>, List<RealmObject>> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
            copy.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        return copy;
    }

    boolean owns(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store == this
                && !((RealmObject) object).realm$deleted;
    }

    static boolean isManaged(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store != null;
    }

    static boolean isValid(Object object) {
        return !(object instanceof RealmObject) || !((RealmObject) object).realm$deleted;
    }

    // ---- writing ----

    /** copyToRealm / copyToRealmOrUpdate: copies the object graph in, returns the managed object. */
    synchronized <E> E copyIn(E object, boolean update) {
        checkWritable();
        E managed = copyIn(object, update, new IdentityHashMap<>());
        modCount++;
        return managed;
    }

    @SuppressWarnings("unchecked")
    private <E> E copyIn(E object, boolean update, IdentityHashMap<Object, Object> cache) {
        if (object == null || owns(object)) {
            return object;
        }
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException("Only RealmObject subclasses are stored by this stand-in: "
                    + object.getClass().getName());
        }
        Object cached = cache.get(object);
        if (cached != null) {
            return (E) cached;
        }
        ModelInfo info = ModelInfo.of(object.getClass());
        RealmObject target = null;
        if (info.primaryKey != null) {
            Object key = info.get(info.primaryKey, object);
            target = findByPrimaryKey(object.getClass(), key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key
                        + " .(existing object of class " + object.getClass().getSimpleName() + ")");
            }
        }
        if (target == null) {
            target = (RealmObject) info.newInstance();
            target.realm$store = this;
            table(object.getClass()).add(target);
        }
        cache.put(object, target);
        for (Field field : info.fields) {
            Object value = info.get(field, object);
            Object current = info.get(field, target);
            if (value instanceof RealmList && current instanceof RealmList && value != current) {
                RealmList<Object> list = (RealmList<Object>) current;
                List<Object> items = new ArrayList<>((RealmList<Object>) value);
                list.clear();
                for (Object item : items) {
                    list.add(copyValueIn(item, update, cache));
                }
            } else {
                info.set(field, target, copyValueIn(value, update, cache));
            }
            claimList(info.get(field, target));
        }
        return (E) target;
    }

    @SuppressWarnings("unchecked")
    private Object copyValueIn(Object value, boolean update, IdentityHashMap<Object, Object> cache) {
        if (value instanceof RealmModel) {
            return copyIn(value, update, cache);
        }
        if (value instanceof RealmList) {
            RealmList<Object> copy = new RealmList<>();
            for (Object item : (RealmList<Object>) value) {
                copy.add(copyValueIn(item, update, cache));
            }
            return copy;
        }
        return copyPlainValue(value);
    }

    /**
     * Links set on stored objects to objects never copied in are copied in at commit, updating a
     * stored object of the same primary key, as Realm's setters do.
     */
    private void adoptUnmanagedLinks() {
        // Until commit, a link field set to an unmanaged object keeps that very object. Realm's
        // proxy setter instead copies the object in at once, and the field then reads back as a
        // managed object.
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
        for (List<RealmObject> table : new ArrayList<>(tables.values())) {
            for (RealmObject object : new ArrayList<>(table)) {
                ModelInfo info = ModelInfo.of(object.getClass());
                for (Field field : info.fields) {
                    Object value = info.get(field, object);
                    if (value instanceof RealmModel && !owns(value)) {
                        info.set(field, object, copyIn(value, true, cache));
                    } else if (value instanceof RealmList) {
                        @SuppressWarnings("unchecked") RealmList<Object> list = (RealmList<Object>) value;
                        claimList(list);
                        for (int i = 0; i < list.size(); i++) {
                            Object item = list.get(i);
                            if (item instanceof RealmModel && !owns(item)) {
                                list.set(i, copyIn(item, true, cache));
                            }
                        }
                    }
                }
            }
        }
    }

    private void claimList(Object value) {
        if (value instanceof RealmList) {
            ((RealmList<?>) value).realm$store = this;
        }
    }

    synchronized void delete(Object object) {
        checkWritable();
        if (!(object instanceof RealmObject) || ((RealmObject) object).realm$store != this) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        RealmObject realmObject = (RealmObject) object;
        if (realmObject.realm$deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        List<RealmObject> table = tables.get(object.getClass());
        if (table != null) {
            // Links to this object from other stored objects' fields and lists stay in place.
            // Realm instead sets such links to null and removes the object from every list that
            // held it.
            table.removeIf(o -> o == object);
        }
        realmObject.realm$deleted = true;
        modCount++;
    }

    synchronized void deleteAll() {
        checkWritable();
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                object.realm$deleted = true;
            }
        }
        tables.clear();
        modCount++;
    }

    private synchronized void clear() {
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                object.realm$deleted = true;
            }
        }
        tables.clear();
        modCount++;
    }

    private RealmObject findByPrimaryKey(Class<?> clazz, Object key) {
        ModelInfo info = ModelInfo.of(clazz);
        for (RealmObject candidate : table(clazz)) {
            if (RealmQuery.sameValue(info.get(info.primaryKey, candidate), key, Case.SENSITIVE)) {
                return candidate;
            }
        }
        return null;
    }

    // ---- copying out ----

    synchronized <E> E copyOut(E object, int maxDepth, IdentityHashMap<Object, Object> cache, int depth) {
        if (object == null || depth > maxDepth) {
            return null;
        }
        Object cached = cache.get(object);
        if (cached != null) {
            @SuppressWarnings("unchecked") E result = (E) cached;
            return result;
        }
        ModelInfo info = ModelInfo.of(object.getClass());
        Object copy = info.newInstance();
        cache.put(object, copy);
        for (Field field : info.fields) {
            Object value = info.get(field, object);
            if (value instanceof RealmModel) {
                value = copyOut(value, maxDepth, cache, depth + 1);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? copyOut(item, maxDepth, cache, depth + 1) : item);
                }
                value = list;
            } else {
                value = copyPlainValue(value);
            }
            info.set(field, copy, value);
        }
        @SuppressWarnings("unchecked") E result = (E) copy;
        return result;
    }

    private static Object copyPlainValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    // ---- change listeners ----

    /** A listener on a Realm, results, a list or an object; called after commits that changed it. */
    private static final class Subscription {
        final Object target;
        final RealmChangeListener<Object> listener;
        final Looper looper;
        Object state;

        Subscription(Object target, RealmChangeListener<Object> listener, Object state) {
            this.target = target;
            this.listener = listener;
            this.looper = Looper.myLooper();
            this.state = state;
        }
    }

    @SuppressWarnings("unchecked")
    synchronized void addListener(Object target, RealmChangeListener<?> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        // Subscription records the adding thread's looper, which is null on a thread without one,
        // and such a listener is later called directly on the committing thread. Realm instead
        // refuses listeners on a thread without a looper and throws IllegalStateException.
        subscriptions.add(new Subscription(target, (RealmChangeListener<Object>) listener, stateOf(target)));
    }

    synchronized void removeListener(Object target, RealmChangeListener<?> listener) {
        subscriptions.removeIf(s -> s.target == target && (listener == null || s.listener == listener));
    }

    /** A closed instance stops notifying its own listeners and those of results read through it. */
    synchronized void removeListenersOf(Realm realm) {
        subscriptions.removeIf(s -> s.target == realm
                || s.target instanceof RealmResults && ((RealmResults<?>) s.target).realm == realm);
    }

    private void notifySubscribers() {
        List<Subscription> due = new ArrayList<>();
        synchronized (this) {
            for (Subscription s : subscriptions) {
                Object state = stateOf(s.target);
                if (s.target instanceof Realm || !sameState(state, s.state)) {
                    s.state = state;
                    due.add(s);
                }
            }
        }
        for (Subscription s : due) {
            Runnable call = () -> {
                synchronized (RealmStore.this) {
                    if (!subscriptions.contains(s)) {
                        return;
                    }
                }
                s.listener.onChange(s.target);
            };
            // Like Realm, a listener runs later on its own thread's looper; without one it runs now.
            if (s.looper != null) {
                new Handler(s.looper).post(call);
            } else {
                call.run();
            }
        }
    }

    /** What a listener watches: the object's field values, or each element's in a collection. */
    private Object stateOf(Object target) {
        if (target instanceof Realm) {
            return null;
        }
        if (target instanceof RealmModel) {
            return shallowState(target);
        }
        List<Object> states = new ArrayList<>();
        for (Object item : new ArrayList<>((Collection<?>) target)) {
            states.add(item instanceof RealmModel ? shallowState(item) : item);
        }
        return states;
    }

    private static List<Object> shallowState(Object object) {
        List<Object> state = new ArrayList<>();
        state.add(new Identity(object));
        state.add(isValid(object));
        ModelInfo info = ModelInfo.of(object.getClass());
        for (Field field : info.fields) {
            Object value = info.get(field, object);
            if (value instanceof RealmModel) {
                value = new Identity(value);
            } else if (value instanceof List) {
                List<Object> items = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    items.add(item instanceof RealmModel ? new Identity(item) : item);
                }
                value = items;
            } else if (value instanceof byte[]) {
                value = Arrays.toString((byte[]) value);
            }
            state.add(value);
        }
        return state;
    }

    private static boolean sameState(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Compares by reference, so model objects' own equals() plays no part in change detection. */
    private static final class Identity {
        final Object object;

        Identity(Object object) {
            this.object = object;
        }

        @Override public boolean equals(Object o) {
            return o instanceof Identity && ((Identity) o).object == object;
        }

        @Override public int hashCode() {
            return System.identityHashCode(object);
        }
    }

    // ---- cancelTransaction ----

    /** The tables and every stored object's fields as they were at beginTransaction. */
    private final class Snapshot {
        final Map<Class<?>, List<RealmObject>> savedTables = tablesCopy();
        final IdentityHashMap<RealmObject, Object[]> values = new IdentityHashMap<>();

        Snapshot() {
            for (List<RealmObject> table : savedTables.values()) {
                for (RealmObject object : table) {
                    ModelInfo info = ModelInfo.of(object.getClass());
                    Object[] saved = new Object[info.fields.size() * 2];
                    for (int i = 0; i < info.fields.size(); i++) {
                        Object value = info.get(info.fields.get(i), object);
                        saved[2 * i] = value;
                        saved[2 * i + 1] = value instanceof List ? new ArrayList<>((List<?>) value) : null;
                    }
                    values.put(object, saved);
                }
            }
        }

        @SuppressWarnings("unchecked")
        void restore() {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    if (!values.containsKey(object)) {
                        object.realm$deleted = true;
                    }
                }
            }
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<RealmObject, Object[]> entry : values.entrySet()) {
                RealmObject object = entry.getKey();
                object.realm$deleted = false;
                ModelInfo info = ModelInfo.of(object.getClass());
                Object[] saved = entry.getValue();
                for (int i = 0; i < info.fields.size(); i++) {
                    info.set(info.fields.get(i), object, saved[2 * i]);
                    if (saved[2 * i + 1] != null) {
                        List<Object> list = (List<Object>) saved[2 * i];
                        list.clear();
                        list.addAll((List<Object>) saved[2 * i + 1]);
                    }
                }
            }
        }
    }

    // ---- model reflection ----

    /** The stored fields of one model class: every instance field except static, transient and @Ignore. */
    static final class ModelInfo {
        private static final Map<Class<?>, ModelInfo> CACHE = new HashMap<>();

        final Class<?> clazz;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;

        static synchronized ModelInfo of(Class<?> clazz) {
            return CACHE.computeIfAbsent(clazz, ModelInfo::new);
        }

        private ModelInfo(Class<?> clazz) {
            this.clazz = clazz;
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                    byName.putIfAbsent(field.getName(), field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = field;
                    }
                }
            }
        }

        Field field(String name) {
            Field field = byName.get(name);
            if (field == null) {
                throw new IllegalArgumentException(String.format(
                        "Invalid query: field '%s' not found in class '%s'.", name, clazz.getSimpleName()));
            }
            return field;
        }

        Object get(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot read " + field, e);
            }
        }

        void set(Field field, Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot write " + field, e);
            }
        }

        Object newInstance() {
            try {
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create an instance of " + clazz.getName()
                        + ": a model class needs a constructor without arguments", e);
            }
        }
    }
}
