/*
 * Persists one entry of a Node's child list in Realm, and each constructor stamps lastWriteDate
 * with the creation time.
 */
package com.jaldarix.android.core.model.node;

import com.jaldarix.android.core.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// A child of a node is either a plain string or a nested node
public class Child extends RealmObject implements Persisted {

    private String string;
    private Node node;

    @Exclude
    private Date lastWriteDate;

    /**
     * Leaves both string and node null, so isString and isNode both return false.
     */
    public Child() {
        this.lastWriteDate = new Date();
    }

    public Child(String string) {
        this.lastWriteDate = new Date();
        this.string = string;
    }

    public Child(Node node) {
        this.lastWriteDate = new Date();
        this.node = node;
    }

    public String getString() {
        return string;
    }

    public Node getNode() {
        return node;
    }

    public boolean isString()  {
        return string != null;
    }

    public boolean isNode()  {
        return node != null;
    }

    @Override
    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    @Override
    public List<Persisted> getChildRealmObjects() {
        // Always holds one entry, the nested node, which is null for a string child.
        List<Persisted> childObjects = new ArrayList<>();
        childObjects.add(node);
        return childObjects;
    }
}
