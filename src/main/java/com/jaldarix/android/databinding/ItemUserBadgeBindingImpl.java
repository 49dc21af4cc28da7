/*
 * Writes a badge's name and score into two text views of item_user_badge, recomputing only what
 * changed since the last pass. Setters record change bits in mDirtyFlags under the object lock and
 * call requestRebind. executeBindings later takes a snapshot of those bits and clears them. It
 * then derives whether a score is present, formats it, and writes the name text, the score text
 * and the score view's visibility. The dark value is stored, but no view here reads it, so its
 * setter marks nothing dirty.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemUserBadgeBindingImpl extends ItemUserBadgeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null here: all three slots are filled from tagged views rather than from an id table.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemUserBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 the name text view and 2 the score text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemUserBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit. Every test in executeBindings (0x9, 0xc) includes it, so
        // invalidation rewrites both text views.
        mDirtyFlags = 0x8L;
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
    // Each id is routed to the setter that uses the same number in notifyPropertyChanged. An
    // unknown id returns false, and a value of the wrong type throws ClassCastException.
    if (43 == variableId) {
      setIq((Integer) variable);
    }
    else if (19 == variableId) {
      setDark((Boolean) variable);
    }
    else if (55 == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setIq(@Nullable Integer Iq) {
    this.mIq = Iq;
    synchronized(this) {
      // Bit 0x1 marks the score. Observers are notified at once, while the view update waits for
      // the scheduled rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  public void setDark(boolean Dark) {
    // Only stored: no expression here reads dark, so no bit is set and no rebind is requested.
    this.mDark = Dark;
  }
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      // Bit 0x4 marks the name, which the 0xc test in executeBindings picks up.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(55);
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
      // The snapshot and reset happen under the lock, so a setter that runs during the view
      // updates sets fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer iq = mIq;
    java.lang.String name = mName;

    boolean iqJavaLangObjectNull = false;
    boolean iqJavaLangObjectNotNull = false;
    java.lang.String iqJavaLangObjectNullMEmptyGeniusCoreUtilTextUtilFormatWithCommasIq = null;
    java.lang.String textUtilFormatWithCommasIq = null;

    // 0x9 means the score changed or a full rebind is due. The null test then sets a derived bit:
    // 0x20 for null, 0x10 for a value, so the formatter runs only when a number exists.
    if ((dirtyFlags & 0x9L) != 0) {

        // read iq != null
        iqJavaLangObjectNotNull = (iq) != (null);
        // read iq == null
        iqJavaLangObjectNull = (iq) == (null);
        if(iqJavaLangObjectNull) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }

    // Reached only with a non-null score, so safeUnbox never falls back to 0 here; for iq = 1500,
    // formatWithCommas receives 1500.
    if ((dirtyFlags & 0x10L) != 0) {
        // read com.jaldarix.android.core.util.TextUtil.formatWithCommas(androidx.databinding.ViewDataBinding.safeUnbox(iq))
        textUtilFormatWithCommasIq = com.jaldarix.android.core.util.TextUtil.formatWithCommas(androidx.databinding.ViewDataBinding.safeUnbox(iq));
    }

    // A null score yields an empty string, so text left over from an earlier value is cleared.
    if ((dirtyFlags & 0x9L) != 0) {
        // read iq == null ? "" : com.jaldarix.android.core.util.TextUtil.formatWithCommas(androidx.databinding.ViewDataBinding.safeUnbox(iq))
        iqJavaLangObjectNullMEmptyGeniusCoreUtilTextUtilFormatWithCommasIq = ((iqJavaLangObjectNull) ? ("") : (textUtilFormatWithCommasIq));
    }
    // 0xc means the name changed or a full rebind is due; a null name is passed to setText as is.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Visibility follows whether a score exists: for iq = null the view gets false and an empty
      // text.
      com.jaldarix.android.view.Bindings.setVisible(this.mboundView2, iqJavaLangObjectNotNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, iqJavaLangObjectNullMEmptyGeniusCoreUtilTextUtilFormatWithCommasIq);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): iq
      flag 1 (0x2L): dark
      flag 2 (0x4L): name
      flag 3 (0x8L): null
      flag 4 (0x10L): iq == null ? "" : com.jaldarix.android.core.util.TextUtil.formatWithCommas(androidx.databinding.ViewDataBinding.safeUnbox(iq))
      flag 5 (0x20L): iq == null ? "" : com.jaldarix.android.core.util.TextUtil.formatWithCommas(androidx.databinding.ViewDataBinding.safeUnbox(iq))
    flag mapping end*/
}
