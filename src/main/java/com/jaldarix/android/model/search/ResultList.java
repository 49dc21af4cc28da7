/*
 * A concrete list type for search results, so Gson can register its own adapter.
 */
package com.jaldarix.android.model.search;

import java.util.ArrayList;

public class ResultList extends ArrayList<Result> {
}
