/*
 * Represents one child of a node as a Realm record that holds either a nested Node or a text
 * string, depending on which constructor is used. isNode and isString report which of the two is
 * non-null.
 */
package com.jaldarix.android.model.node;

import com.jaldarix.android.model.Persisted;
import com.jaldarix.android.core.network.serialization.Exclude;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Child extends RealmObject implements Persisted {

  private Node node;
  private String string;
  @Exclude
  private Date lastWriteDate;

  /**
   * Leaves both node and string null, so isNode and isString both return false for an instance
   * built this way.
   */
  public Child() {
    lastWriteDate = new Date();
  }

  public Child(final Node node) {
    lastWriteDate = new Date();
    this.node = node;
  }

  public Child(final String string) {
    lastWriteDate = new Date();
    this.string = string;
  }

  public String getString() {
    return string;
  }

  public Node getNode() {
    return node;
  }

  public boolean isString() {
    return string != null;
  }

  public boolean isNode() {
    return node != null;
  }

  @Override
  public Date getLastWriteDate() {
    return lastWriteDate;
  }

  @Override
  public List<Persisted> getChildRealmObjects() {
    final List<Persisted> childObjects = new ArrayList<>();
    childObjects.add(node);
    return childObjects;
  }
}
