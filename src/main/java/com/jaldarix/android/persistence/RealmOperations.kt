/*
 * Gives a screen or component a Realm wrapper that lives as long as its Lifecycle. The default
 * instance is opened on construction, the object registers itself as an observer, and ON_DESTROY
 * closes the realm. In between, callers query, copy and run transactions through it, pairing
 * beginTransaction with commitTransaction. The companion offers one-shot reads that open and close
 * their own instance.
 */
package com.jaldarix.android.persistence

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

    private val realm: GeniusRealmWrapper = GeniusRealmWrapper.getDefaultInstance()

    init {
        lifecycle.addObserver(this)
        Timber.v("Realm is initialized by $tag")
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> closeRealm()
            else -> Unit
        }
    }

    private fun closeRealm() {
        Timber.v("Realm is ---closed-- by $tag")
        realm.close()
    }

    fun cleanupRealm() {
        realm.cleanup()
    }

    fun executeRealmTransactionAsync(transaction: GeniusRealmTransaction, success: Realm.Transaction.OnSuccess? = null) {
        // Without a success callback, the plain async overload runs; with one, the plain overload
        // runs only when the callback overload returns null.
        if (success == null || realm.executeTransactionAsync(transaction, success) == null) {
            realm.executeTransactionAsync(transaction)
        }
    }

    fun <T : RealmObject> getAsCopyByPrimaryKey(clazz: Class<T>, id: Long) = realm.getAsCopyByPrimaryKey(clazz, id)

    fun restart() {
        // Deletes all data and then closes this instance's realm, so later calls on this object
        // reach a closed realm.
        realm.deleteAll()
        realm.close()
    }

    fun <T : RealmObject> where(clazz: Class<T>): RealmQuery<T> = realm.where(clazz)

    fun <E : RealmModel> copyFromRealm(realmObjects: Iterable<E>) = realm.copyFromRealm(realmObjects)

    fun <T : RealmObject> getSingleton(clazz: Class<T>) = realm.getSingleton(clazz)

    fun beginTransaction() {
        realm.beginTransaction()
    }

    fun <E> copyOrUpdate(newObject: E) where E : RealmModel, E : PersistedWithPrimaryKey = realm.copyOrUpdate(newObject)

    fun commitTransaction(closeRealm: Boolean = false) {
        // The realm stays open for later calls unless closeRealm is passed; ON_DESTROY closes it.
        realm.commitTransaction()
        if (closeRealm) realm.close()
    }

    companion object {
        /**
         * Opens its own default wrapper and closes it before returning, leaving the
         * lifecycle-bound instance untouched.
         */
        @JvmStatic fun <T : RealmObject> getAsCopyByPrimaryKeyAndClose(clazz: Class<T>, id: Long) =
            GeniusRealmWrapper.getDefaultInstance().run {
                val obj = getAsCopyByPrimaryKey(clazz, id)
                close()
                obj
            }

        @JvmStatic fun <T : RealmObject> getSingletonAndClose(clazz: Class<T>) =
            GeniusRealmWrapper.getDefaultInstance().run {
                val obj = getSingleton(clazz)
                close()
                obj
            }
    }
}
