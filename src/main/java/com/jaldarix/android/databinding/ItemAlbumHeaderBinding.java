/*
 * Shows one Album in a header row: the cover image, the name as the title and the description
 * preview, with the description hidden when its preview is empty. setAlbum stores the album and
 * sets dirty bit 0x1, while the constructor sets bit 0x2, which stands for fixed font styling.
 * executeBindings copies and clears the flags under the lock and reads the album's values once. It
 * then applies text and image when either bit is set, and fonts only when bit 0x2 is set.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Album;
import com.jaldarix.android.view.Bindings;

public final class ItemAlbumHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The line under the title has no expressions and is matched by id into slot 4; slots 0 to
        // 3 are the root, image, title and description.
        sViewsWithIds.put(R.id.line_under_title, 4);
    }

    public final TextView description;

    public final ImageView image;

    public final View lineUnderTitle;

    private final RelativeLayout root;

    public final TextView title;

    /**
     * May be null, before setAlbum or when null is passed; executeBindings then passes null values
     * to the text and image setters.
     */
    private Album mAlbum;

    private long mDirtyFlags = -1;

    private ItemAlbumHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.description = (TextView) bindings[3];
        this.description.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.lineUnderTitle = (View) bindings[4];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Only bit 0x2 is set here, yet the album block in executeBindings also runs
                // because its mask 0x3 includes 0x2, so the first pass uses null values if no
                // album has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final void setAlbum(Album album) {
        this.mAlbum = album;
        synchronized(this) {
            // The OR keeps a still-pending 0x2, so calling setAlbum before the first pass gives
            // flags 0x3 and one pass applies both the album and the fonts.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        return false;
    }

    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the album is null: null strings, length 0 and a hidden description.
        java.lang.String albumCoverArtUrl = null;
        int albumDescriptionPreviewLength = 0;
        java.lang.String albumName = null;
        java.lang.String albumDescriptionPreview = null;
        Album album = mAlbum;
        boolean descriptionVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (album != null) {
                albumCoverArtUrl = album.getCoverArtUrl();
                albumName = album.getName();
                albumDescriptionPreview = album.getDescriptionPreview();
            }
            if (albumDescriptionPreview != null) {
                albumDescriptionPreviewLength = albumDescriptionPreview.length();
            }
            // Example: a preview of "Live set" has length 8, so the description shows; a null or
            // empty preview leaves the length at 0 and hides it.
            descriptionVisible = albumDescriptionPreviewLength > 0;
        }
        // Same mask as the block above, so the values computed there are always set on the views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, albumDescriptionPreview);
            Bindings.setVisible(this.description, descriptionVisible);
            Bindings.loadImage(this.image, albumCoverArtUrl);
            TextViewBindingAdapter.setText(this.title, albumName);
        }
        // Fonts are applied only on a pass with bit 0x2, so setAlbum alone does not re-apply them.
        if ((dirtyFlags & 0x2L) != 0) {
            Bindings.setFont(this.description, "programme");
            Bindings.setFont(this.title, "programme");
        }
    }
    /**
     * Rejects any root not tagged "layout/item_album_header_0" with a RuntimeException.
     */
    public static ItemAlbumHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_album_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.jaldarix.android.databinding.ItemAlbumHeaderBinding(bindingComponent, view);
    }
}
