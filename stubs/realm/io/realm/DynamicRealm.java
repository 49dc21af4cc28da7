/*
 * Stand-in for Realm's io.realm.DynamicRealm: not the real library. Handed to a RealmMigration; it
 * reaches the store's objects by class name through its schema.
 */
package io.realm;

public class DynamicRealm extends BaseRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        super(null, store);
        this.schema = new RealmSchema(store);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }
}
