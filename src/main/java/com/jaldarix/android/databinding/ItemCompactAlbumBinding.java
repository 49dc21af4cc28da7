/*
 * Shows a TinyAlbum's name and cover art in the compact album layout. bind checks the root tag and
 * builds the binding, and the constructor marks the one-time font setup as pending. setAlbum
 * stores the album and marks it dirty. executeBindings then reads the name and cover URL and
 * pushes them into the album text view and the image. Pending work is kept as bits in mDirtyFlags,
 * read and cleared under the instance lock.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldarix.android.core.model.TinyAlbum;
import com.jaldarix.android.view.Bindings;

/**
 * CompactAlbum binding
 */
public final class ItemCompactAlbumBinding extends ViewDataBinding {
  private static final IncludedLayouts includes = null;
  /**
   * No view here is looked up by id: the root, image and album text are all found by their binding
   * tags, in slots 0, 1 and 2.
   */
  private static final SparseIntArray viewsWithIds = null;

  private final RelativeLayout rootView;

  // views
  public final TextView album;
  public final ImageView image;

  // variables
  private TinyAlbum mAlbum;

  /**
   * Bit 0x1 marks a new album and bit 0x2 the one-time font setup.
   */
  private long mDirtyFlags = -1L;

  private ItemCompactAlbumBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
    this.album = (TextView) bindings[2];
    this.album.setTag(null);
    this.image = (ImageView) bindings[1];
    this.image.setTag(null);
    this.rootView = (RelativeLayout) bindings[0];
    this.rootView.setTag(null);

    setRootTag(root);
    synchronized (this) {
      // Starts the first pass with the font bit; 0x2 also matches the 0x3 mask, so the text and
      // image steps run once even before setAlbum.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only sets bit 0x1 and schedules a rebind; the views change when executeBindings next runs.
   */
  public void setAlbum(TinyAlbum album) {
    this.mAlbum = album;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String albumCoverArtUrl = null;
    String albumName = null;
    TinyAlbum album = this.mAlbum;

    // With a null album, both the name and the URL stay null, so the text is set from null and
    // loadFullBleedImage gets a null URL.
    if (((dirtyFlags & 0x3L) != 0)) {
      if (album != null) {
        // read album.coverArtUrl
        albumCoverArtUrl = album.getCoverArtUrl();
        // read album.name
        albumName = album.getName();
      }
    }
    if (((dirtyFlags & 0x3L) != 0)) {
      TextViewBindingAdapter.setText(this.album, albumName);
      // Passes, with every load, a drawable converted from a color resource read through the
      // image's context.
      Bindings.loadFullBleedImage(this.image, albumCoverArtUrl,
              Converters.convertColorToDrawable(getColorFromResource(this.image, 2131099813)), null);
    }
    if (((dirtyFlags & 0x2L) != 0)) {
      // Applied only on the first pass after construction, since nothing but the constructor sets
      // bit 0x2.
      Bindings.setFont(this.album, "programme");
    }
  }

  public static ItemCompactAlbumBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/item_compact_album_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemCompactAlbumBinding(bindingComponent, view);
  }
}
