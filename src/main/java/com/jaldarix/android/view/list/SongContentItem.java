/*
 * A SimpleContentItem built from a search Result. It uses the title, the primary artist's name as
 * the subtitle and the header image URL, and keeps the Result for getResult.
 */
package com.jaldarix.android.view.list;

import com.jaldarix.android.model.search.Result;

public class SongContentItem extends SimpleContentItem {

    private final Result result;

    public SongContentItem(Result result) {
        super(result.getTitle(), result.getPrimaryArtist().getName(), result.getHeaderImageUrl());
        this.result = result;
    }

    public Result getResult() {
        return result;
    }


    @Override
    public int getItemViewType() {
        return VIEW_TYPE.SONG_LIST_ITEM.ordinal();
    }
}
