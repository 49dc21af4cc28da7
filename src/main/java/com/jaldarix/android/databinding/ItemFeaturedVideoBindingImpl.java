/*
 * Binds a TinyVideo's poster image and title into the featured-video item and uses a bit mask of
 * dirty flags so it applies only what changed. setVideo stores the value, sets bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2, which forces every binding, including the fixed
 * font. executeBindings later takes and clears the mask under the instance lock and pushes the
 * values to the views.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.TinyVideo;
import com.jaldarix.android.view.Bindings;

public class ItemFeaturedVideoBindingImpl extends ItemFeaturedVideoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps the video_container id to slot 3 of the four-entry bindings array that the constructor
    // reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_container, 3);
  }
  // views
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemFeaturedVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemFeaturedVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (FrameLayout) bindings[3]
        );
    // Clears the tags on the mapped views once their references are held in fields.
    this.container.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first full pass so the views are bound even before setVideo is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any pending video bit is dropped; the full-refresh
        // bit already covers it.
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
    // 164 is the same id that setVideo reports to notifyPropertyChanged. Any other id returns
    // false, which tells the caller this layout has no such variable.
    if (164 == variableId) {
      setVideo((TinyVideo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideo(@Nullable TinyVideo Video) {
    this.mVideo = Video;
    synchronized(this) {
      // Marks only the video bit and leaves the full-refresh bit alone, so the next pass rebinds
      // the image and title but not the font.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(164);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is read and cleared in one locked step, so a setter that runs during this pass
      // sets fresh bits and gets its own rebind.
      mDirtyFlags = 0;
    }
    String videoTitle = null;
    TinyVideo video = mVideo;
    String videoImageUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null video, both strings stay null and are still passed to the image loader and the
      // text adapter.
      if (video != null) {
        // read video.title
        videoTitle = video.getTitle();
        // read video.posterUrl
        videoImageUrl = video.getPosterUrl();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      Bindings.loadImage(this.mboundView1, videoImageUrl);
      TextViewBindingAdapter.setText(this.mboundView2, videoTitle);
    }
    // Example: after setVideo the mask is 0x1. Since 0x1 & 0x3 is nonzero but 0x1 & 0x2 is zero,
    // the image and title are reapplied and the font is left alone.
    if ((dirtyFlags & 0x2L) != 0) {
      Bindings.setFont(this.mboundView2, "programme");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): video
      flag 1 (0x2L): null
    flag mapping end*/
}
