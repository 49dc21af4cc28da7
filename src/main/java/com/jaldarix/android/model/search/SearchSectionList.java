package com.jaldarix.android.model.search;

import java.util.ArrayList;

/**
 * Marker class for deserialization
 */
public class SearchSectionList extends ArrayList<SearchSection> {
  /**
   * A no-argument overload that does nothing. It is separate from the inherited forEach(Consumer).
   */
  public void forEach() {
  }
}
