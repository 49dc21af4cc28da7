/*
 * Fills the image and title of an article row from one TinyArticle. setArticle stores the article,
 * sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings runs its single
 * branch when either bit is set: it reads previewImage and title from the article, or uses nulls
 * when the article is null, and pushes both values to the views.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.core.model.TinyArticle;

public class ItemArticleBindingImpl extends ItemArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found only by id, so all three views are found
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root LinearLayout at 0, the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty once the fields are set, so the first pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and the 0x3 mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the same one that setArticle passes to notifyPropertyChanged.
        if (6 == variableId) {
            setArticle((com.jaldarix.android.core.model.TinyArticle) variable);
        }
        else {
            // Any other id is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable TinyArticle Article) {
        // The article is stored before its bit is set, so the next pass reads the new value.
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the bits under the lock means a set made during the
            // pass schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings start as null, so a null article clears the title and passes a null URL to
        // loadImage.
        java.lang.String articlePreviewImage = null;
        com.jaldarix.android.core.model.TinyArticle article = mArticle;
        java.lang.String articleTitle = null;

        // 0x3 covers the article bit and the full-rebind bit; both fields come from the same
        // article, so they are always updated together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (article != null) {
                    // read article.previewImage
                    articlePreviewImage = article.getPreviewImage();
                    // read article.title
                    articleTitle = article.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the two-argument loadImage, which takes only the view and the URL.
            com.jaldarix.android.view.Bindings.loadImage(this.image, articlePreviewImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
    flag mapping end*/
}
