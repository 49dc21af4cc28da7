/*
 * Wraps a TinyArticle as a Groupie data-bound row. bind hands the article to the layout binding,
 * and getId takes the item identity from the article id. equals and hashCode compare only title,
 * article type and preview image.
 */
package com.jaldarix.android.view.list.item;

import com.jaldarix.android.R;
import com.jaldarix.android.databinding.ItemArticleBinding;
import com.jaldarix.android.core.model.TinyArticle;
import com.xwray.groupie.databinding.BindableItem;

import java.util.Arrays;

public class ArticleItem extends BindableItem<ItemArticleBinding> {
    private final TinyArticle tinyArticle;

    public ArticleItem(TinyArticle tinyArticle) {
        this.tinyArticle = tinyArticle;
    }

    @Override
    public void bind(ItemArticleBinding binding, int position) {
        binding.setArticle(tinyArticle);
    }

    public TinyArticle getTinyArticle() {
        return tinyArticle;
    }

    @Override
    public long getId() {
        // Groupie uses this id to decide whether two items are the same row across updates,
        // separately from the content check done with equals.
        return tinyArticle.getId();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        ArticleItem otherArticleItem = (ArticleItem) other;

        // The id is not compared, so two different articles with matching title, type and preview
        // image are equal.
        if (!tinyArticle.getTitle().equals(otherArticleItem.getTinyArticle().getTitle())) {
            return false;
        }

        if (!tinyArticle.getArticleType().equals(otherArticleItem.getTinyArticle().getArticleType())) {
            return false;
        }

        if (!tinyArticle.getPreviewImage().equals(otherArticleItem.getTinyArticle().getPreviewImage())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal items get equal hash codes.
        return Arrays.hashCode(new Object[]{
              tinyArticle.getTitle(),
              tinyArticle.getArticleType(),
              tinyArticle.getPreviewImage()
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_article;
    }
}
