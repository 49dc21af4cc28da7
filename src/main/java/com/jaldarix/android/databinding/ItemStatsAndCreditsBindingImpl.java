/*
 * Builds the item_stats_and_credits binding by mapping eleven views into slots and applying its
 * single fixed binding, an underline on the comment count. No variable state is kept.
 * invalidateAll sets the one dirty bit, and executeBindings clears it and calls
 * Bindings.setUnderlined once per invalidation.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.android.R;
import com.jaldarix.android.accessibility.AccessibleWrapper;
import com.jaldarix.android.view.Bindings;

public class ItemStatsAndCreditsBindingImpl extends ItemStatsAndCreditsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id go to slots 2 to 10, leaving slots 0 and 1 for the root and the comment
    // count, which are located through binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.views_line, 2);
    sViewsWithIds.put(R.id.translation_dropdown_container, 3);
    sViewsWithIds.put(R.id.translation_dropdown, 4);
    sViewsWithIds.put(R.id.show_comments_container, 5);
    sViewsWithIds.put(R.id.show_comments, 6);
    sViewsWithIds.put(R.id.views, 7);
    sViewsWithIds.put(R.id.viewing, 8);
    sViewsWithIds.put(R.id.metadata_wrapper, 9);
    sViewsWithIds.put(R.id.metadata, 10);
  }

  private long mDirtyFlags = -1L;
  public ItemStatsAndCreditsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemStatsAndCreditsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast in the base constructor's parameter order; for example slot 10 becomes
    // metadata and slot 2 becomes viewsLine.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[10]
        , (AccessibleWrapper) bindings[9]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[2]
        );
    // Tags are reset only on the two views located through binding tags.
    this.commentCount.setTag(null);
    this.stats.setTag(null);
    setRootTag(root);
    // Sets the only dirty bit so the constructor's first pass applies the underline.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Runs only after invalidateAll, including the first pass from the constructor, since nothing
    // else sets bit 0x1.
    if ((dirtyFlags & 0x1L) != 0) {
      Bindings.setUnderlined(this.commentCount, true);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
