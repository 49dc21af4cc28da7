/*
 * Stand-in for Realm's io.realm.Realm: not the real library. An instance is a handle on the
 * in-memory store of its configuration (see RealmStore). As in Realm, each thread gets one cached
 * instance per configuration, counted by getInstance and released by close; a write transaction
 * belongs to the thread that began it, and other threads wait for it to end before they write.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;
import io.realm.internal.Table;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives each thread cached, counted handles on a configuration's in-memory store, and passes
 * transactions, copies, queries and listeners on to that store. Unlike the real library, neither
 * checkIfValid nor close checks which thread is calling.
 */
public class Realm extends BaseRealm {

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> CACHE = ThreadLocal.withInitial(HashMap::new);

    private int references = 1;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> cache = CACHE.get();
        Realm realm = cache.get(configuration.getPath());
        if (realm != null) {
            realm.references++;
            return realm;
        }
        RealmStore store = RealmStore.open(configuration);
        realm = new Realm(configuration, store);
        cache.put(configuration.getPath(), realm);
        store.openInstances.incrementAndGet();
        return realm;
    }

    /** Drops all data of the configuration. No instance of it may be open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    /**
     * The real library throws when close is called from a thread other than the one that opened
     * the instance; here any thread may close it.
     */
    public void close() {
        if (isClosed()) {
            return;
        }
        if (--references > 0) {
            return;
        }
        if (store.isInWrite()) {
            store.cancelWrite();
        }
        CACHE.get().remove(getPath());
        store.openInstances.decrementAndGet();
        store.removeListenersOf(this);
        markClosed();
    }

    /** The schema version of the store. */
    public long getVersion() {
        return store.schemaVersion;
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkIfValid();
        store.beginWrite();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commitWrite();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancelWrite();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return store.isInWrite();
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null);
    }

    /**
     * Runs the transaction on its own instance and commits it, then calls onSuccess on this
     * thread's looper (at once when the thread has none). While this thread holds the write
     * transaction, the work runs on another thread, which waits for it to end; otherwise it runs
     * now. A failed transaction is cancelled and its error thrown as a RealmException.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration config = configuration;
        final Looper looper = Looper.myLooper();
        final AsyncTask task = new AsyncTask();
        Runnable work = () -> {
            if (task.cancelled) {
                return;
            }
            Realm bgRealm = Realm.getInstance(config);
            try {
                bgRealm.beginTransaction();
                try {
                    transaction.execute(bgRealm);
                } catch (Throwable e) {
                    if (bgRealm.isInTransaction()) {
                        bgRealm.cancelTransaction();
                    }
                    throw new RealmException("Async transaction failed", e);
                }
                if (task.cancelled) {
                    bgRealm.cancelTransaction();
                    return;
                }
                bgRealm.commitTransaction();
            } finally {
                bgRealm.close();
            }
            if (onSuccess != null) {
                if (looper != null) {
                    new Handler(looper).post(onSuccess::onSuccess);
                } else {
                    onSuccess.onSuccess();
                }
            }
        };
        // The real library always runs the transaction on a background thread. Here it runs on the
        // calling thread unless this store is already in a write, so a failed transaction's
        // RealmException reaches the caller directly.
        if (store.isInWrite()) {
            Thread thread = new Thread(work, "realm-async-transaction");
            thread.setDaemon(true);
            thread.start();
        } else {
            work.run();
        }
        return task;
    }

    private static final class AsyncTask implements RealmAsyncTask {
        volatile boolean cancelled;

        @Override public void cancel() {
            cancelled = true;
        }

        @Override public boolean isCancelled() {
            return cancelled;
        }
    }

    // ---- objects ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        @SuppressWarnings("unchecked") RealmQuery<E> query =
                new RealmQuery<>(store, this, () -> (List<E>) (List<?>) store.all(clazz));
        return query;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        checkNotNull(object);
        return store.copyIn(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        checkNotNull(object);
        if (RealmStore.ModelInfo.of(object.getClass()).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.copyIn(object, true);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        checkValidManaged(realmObject);
        return store.copyOut(realmObject, Integer.MAX_VALUE, new IdentityHashMap<>(), 0);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
        for (E object : realmObjects) {
            checkValidManaged(object);
            copies.add(store.copyOut(object, Integer.MAX_VALUE, cache, 0));
        }
        return copies;
    }

    /** Used by generated proxies: creates and stores a new object of the class. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObjectInternal(clazz, null, acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
            List<String> excludeFields) {
        RealmStore.ModelInfo info = RealmStore.ModelInfo.of(clazz);
        @SuppressWarnings("unchecked") E object = (E) info.newInstance();
        if (info.primaryKey != null && primaryKeyValue != null) {
            info.set(info.primaryKey, object, primaryKeyValue);
        }
        return store.copyIn(object, false);
    }

    /** Used by generated proxies; the stand-in has no native tables. */
    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("This Realm stand-in keeps plain objects and has no native tables");
    }

    public void deleteAll() {
        checkIfValid();
        store.deleteAll();
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        checkIfValid();
        store.addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        checkIfValid();
        store.removeListener(this, listener);
    }

    /** Writes a readable dump of every stored object to a new file. */
    public void writeCopyTo(File destination) {
        checkIfValid();
        if (destination == null) {
            throw new IllegalArgumentException("The destination argument cannot be null");
        }
        if (destination.exists()) {
            throw new IllegalArgumentException("The destination file already exists: " + destination);
        }
        // The real library writes a Realm file that can be opened again. This writes plain text
        // instead, with each class name, its object count and the objects' field values.
        try (Writer out = new FileWriter(destination)) {
            for (Map.Entry<Class<?>, List<RealmObject>> table : store.tablesCopy().entrySet()) {
                RealmStore.ModelInfo info = RealmStore.ModelInfo.of(table.getKey());
                out.write(table.getKey().getSimpleName() + " (" + table.getValue().size() + ")\n");
                for (RealmObject object : table.getValue()) {
                    StringBuilder line = new StringBuilder(" ");
                    for (Field field : info.fields) {
                        Object value = info.get(field, object);
                        line.append(' ').append(field.getName()).append('=');
                        line.append(value instanceof RealmModel ? value.getClass().getSimpleName()
                                : value instanceof RealmList ? "[" + ((RealmList<?>) value).size() + "]" : value);
                    }
                    out.write(line.append('\n').toString());
                }
            }
        } catch (IOException e) {
            throw new RealmException("Could not write " + destination, e);
        }
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkValidManaged(Object object) {
        if (!RealmStore.isManaged(object) || !RealmStore.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
