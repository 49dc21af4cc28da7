/*
 * Binds a carousel card layout with a title text view, two buttons and a recycler view, and keeps
 * one String variable, the title. The static bind factory checks the root's tag before the
 * constructor maps the views and marks the one-time setup bit. setTitle marks the title bit.
 * executeBindings later consumes both bits and pushes the title text and font into titleText. The
 * pending bits live in mDirtyFlags and are only touched under the instance lock, so a setter may
 * run before, between or during binding passes.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldarix.android.R;
import com.jaldarix.android.view.Bindings;

/**
 * CardCarousel Binding
 */
public final class ItemCardCarouselBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps the IDs of views found by id rather than by binding tag to their slots in the bindings
   * array; the root takes slot 0 and titleText slot 1.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.more_button, 2);
    viewsWithIds.put(R.id.menu_button, 3);
    viewsWithIds.put(R.id.recycler_view, 4);
  }

  private final RelativeLayout rootView;

  // views
  public final ImageButton menuButton;
  public final Button moreButton;
  public final RecyclerView recyclerView;
  public final TextView titleText;

  // variables
  private String mTitle;

  /**
   * Bit 0x1 means the title changed and bit 0x2 means the one-time font setup is still due; zero
   * means no work is pending.
   */
  private long mDirtyFlags = -1L;

  private ItemCardCarouselBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
    this.rootView = (RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    this.menuButton = (ImageButton) bindings[3];
    this.moreButton = (Button) bindings[2];
    this.recyclerView = (RecyclerView) bindings[4];
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);

    setRootTag(root);
    synchronized (this) {
      // Overwrites the initial value, so the first pass runs the font step, and also the text
      // step, because 0x2 falls inside the 0x3 text mask.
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
   * The view is not touched here: the new value waits until the rebind this schedules reaches
   * executeBindings.
   */
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(83);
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
    // Reads and clears the bits together under the lock, so a setTitle that lands during this pass
    // sets 0x1 again and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = this.mTitle;

    // True on the first pass and after each setTitle; if no title was set yet, the text is set
    // from null.
    if (((dirtyFlags & 0x3L) != 0)) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    if (((dirtyFlags & 0x2L) != 0)) {
      Bindings.setFont(this.titleText, "programme");
    }
  }

  public static ItemCardCarouselBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view with no tag fails here with the message "view tag isn't correct on view:null".
    if (!"layout/item_card_carousel_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemCardCarouselBinding(bindingComponent, view);
  }
}
