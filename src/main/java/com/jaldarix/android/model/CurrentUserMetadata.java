/*
 * Holds the current user's interaction data, exposed by a getter, and a permissions list that
 * starts empty.
 */
package com.jaldarix.android.model;

import com.jaldarix.android.core.model.Interactions;
import java.util.ArrayList;
import java.util.List;

public class CurrentUserMetadata {
  private Interactions interactions;
  private List<Object> permissions = new ArrayList<>();

  public Interactions getInteractions() {
    return interactions;
  }
}
