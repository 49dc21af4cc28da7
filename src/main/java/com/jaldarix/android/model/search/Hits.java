/*
 * A concrete list type for search hits, so Gson can register its own adapter.
 */
package com.jaldarix.android.model.search;

import com.jaldarix.android.core.model.search.Hit;
import java.util.ArrayList;

public class Hits extends ArrayList<Hit> {
}
