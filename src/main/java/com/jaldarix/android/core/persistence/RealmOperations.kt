/*
 * Ties one default Realm instance to an Android Lifecycle. The instance is opened when the object
 * is built and closed on ON_DESTROY, and the other methods pass straight through to it, so calls
 * must come before that event or before commitTransaction(true) or restart closes it. The
 * companion's static helpers open their own instance, read once and close it.
 */
package com.jaldarix.android.core.persistence

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jaldarix.android.core.model.PersistedWithPrimaryKey
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery
import kotlin.jvm.JvmStatic
import timber.log.Timber

class RealmOperations(lifecycle: Lifecycle, val tag: String) : LifecycleEventObserver {
    /**
     * Opened at construction, so a Realm is held open from here until ON_DESTROY or an explicit
     * close.
     */
    private val realm = GeniusRealmWrapper.getDefaultInstance()
    init {
        lifecycle.addObserver(this)
        Timber.v("Realm is initialized by $tag")
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // All other lifecycle events are ignored; the Realm stays open across stop and pause.
            Lifecycle.Event.ON_DESTROY -> closeRealm()
            else -> {}
        }
    }

    private fun closeRealm() {
        Timber.v("Realm is ---closed-- by $tag")
        realm.close()
    }

    fun cleanupRealm() {
        realm.cleanup()
    }

    /**
     * When success is null the overload without a callback is used, so no completion listener is
     * registered.
     */
    fun executeRealmTransactionAsync(transaction: GeniusRealmTransaction, success: Realm.Transaction.OnSuccess? = null) {
        success?.let { realm.executeTransactionAsync(transaction, it) }
                ?: realm.executeTransactionAsync(transaction)
    }

    fun <T : RealmObject> getAsCopyByPrimaryKey(clazz: Class<T>, id: Long): T? = realm.getAsCopyByPrimaryKey(clazz, id)

    /**
     * Deletes every object in the Realm and then closes this instance, so no other method here may
     * be called afterwards.
     */
    fun restart() {
        realm.deleteAll()
        realm.close()
    }

    fun <T : RealmObject> where(clazz: Class<T>): RealmQuery<T> = realm.where(clazz)

    fun <E : RealmModel> copyFromRealm(realmObjects: Iterable<E>?): List<E> = realm.copyFromRealm(realmObjects)

    fun <T : RealmObject?> getSingleton(clazz: Class<T>): T = realm.getSingleton(clazz)

    fun beginTransaction() = realm.beginTransaction()

    fun <E> copyOrUpdate(newObject: E): E where E : RealmModel?, E : PersistedWithPrimaryKey? = realm.copyOrUpdate(newObject)
    /**
     * By default the Realm stays open after the commit, for later calls on this object, until
     * ON_DESTROY closes it. Pass true to close it now.
     */
    fun commitTransaction(closeRealm: Boolean = false) {
        realm.commitTransaction()
        // Closing here means any later call on this object uses a closed Realm.
        if (closeRealm) realm.close()
    }

    companion object {

        @JvmStatic
        fun <T : RealmObject> getAsCopyByPrimaryKeyAndClose(clazz: Class<T>, id: Long): T? {
            // Opens a separate default instance, reads one object and closes the instance before
            // returning, so nothing is left open.
            val realm = GeniusRealmWrapper.getDefaultInstance()
            val obj = realm.getAsCopyByPrimaryKey(clazz, id)
            realm.close()
            return obj
        }

        @JvmStatic
        fun <T : RealmObject> getSingletonAndClose(clazz: Class<T>): T {
            val realm = GeniusRealmWrapper.getDefaultInstance()
            val obj = realm.getSingleton(clazz)
            realm.close()
            return obj
        }
    }
}
