/*
 * Builds the home page's featured slot: one item from the featured content if it is a video or an
 * article, otherwise the default article, always followed by a shared view-more item. Each update
 * rebuilds the whole list and passes it to UpdatingGroup in place of the previous items. The
 * listener must be set before update for the view-more item to receive it.
 */
package com.jaldarix.android.view.list;

import com.jaldarix.android.media.VideoPlacement;
import com.jaldarix.android.core.model.FeaturedContent;
import com.jaldarix.android.core.model.TinyArticle;
import com.jaldarix.android.view.list.item.ArticleItem;
import com.jaldarix.android.view.list.item.FeaturedVideoItem;
import com.jaldarix.android.view.list.item.ViewMoreBothItem;
import com.xwray.groupie.Group;
import com.xwray.groupie.UpdatingGroup;

import java.util.ArrayList;
import java.util.List;

public class FeaturedContentSection extends UpdatingGroup {
    private ViewMoreBothItem.ViewMoreInteractionListener listener;
    private ViewMoreBothItem viewMoreBothItem;

    public FeaturedContentSection() {
        super();
        // This one view-more item is reused by every update.
        viewMoreBothItem = new ViewMoreBothItem();
    }

    public void update(FeaturedContent content, TinyArticle defaultContent) {
        List<Group> newItems = new ArrayList<>();

        // Video is checked before article, so content flagged as both shows as a video. Content
        // that is neither falls back to the default article, and with no default, only the
        // view-more item remains.
        if (content != null && (content.isArticle() || content.isVideo())) {
            if (content.isVideo()) {
                newItems.add(new FeaturedVideoItem(content.getVideo(), VideoPlacement.HOME));
            } else if (content.isArticle()) {
                newItems.add(new ArticleItem(content.getArticle()));
            }
        } else if (defaultContent != null) {
            newItems.add(new ArticleItem(defaultContent));
        }

        viewMoreBothItem.setListener(getListener());
        newItems.add(viewMoreBothItem);
        super.update(newItems);
    }

    public ViewMoreBothItem.ViewMoreInteractionListener getListener() {
        return listener;
    }

    public void setListener(ViewMoreBothItem.ViewMoreInteractionListener listener) {
        this.listener = listener;
    }
}
