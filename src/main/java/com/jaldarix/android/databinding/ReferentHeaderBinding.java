/*
 * Binds a collapsing header to a referent view model. The model is passed to an included
 * annotatable binding, decides whether the header is pinned and the title shrunk, and supplies the
 * title text. setViewModel registers the model as observed field 0, so its property changes come
 * back through onFieldChange and set specific dirty bits; executeBindings then recomputes only the
 * pieces those bits cover. Bit 0x10 is the full-refresh bit, set by invalidateAll, and every mask
 * includes it.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.Space;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldarix.android.R;
import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.ReferentHeaderViewModel;
import com.jaldarix.android.view.format.AnnotationSpan;

public final class ReferentHeaderBinding extends ViewDataBinding {
  /**
   * Five slots: the root in 0, the title in 1, the annotatable include in 2, and the toolbar and
   * title placeholder, found by id, in 3 and 4.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0, 
        new String[] {"annotatable"},
        new int[] {2},
        new int[] {R.layout.annotatable});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.title_placeholder, 4);
  }

  public final com.jaldarix.android.databinding.AnnotatableBinding annotatable;

  public final com.jaldarix.android.view.widget.CollapsingHeader collapsingHeader;

  public final com.jaldarix.android.view.widget.CollapsingTitleLayout title;

  public final Space titlePlaceholder;

  public final Toolbar toolbar;

  private ReferentHeaderViewModel mViewModel;

  // dirty flag
  private long mDirtyFlags = -1;

  private ReferentHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // Two observed local fields: 0 is the view model and 1 is the annotatable binding.
    super(bindingComponent, root, 2);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.annotatable = (com.jaldarix.android.databinding.AnnotatableBinding) bindings[2];
    setContainedBinding(this.annotatable);
    this.collapsingHeader = (com.jaldarix.android.view.widget.CollapsingHeader) bindings[0];
    this.collapsingHeader.setTag(null);
    this.title = (com.jaldarix.android.view.widget.CollapsingTitleLayout) bindings[1];
    this.title.setTag(null);
    this.titlePlaceholder = (android.support.v4.widget.Space) bindings[4];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    annotatable.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (annotatable.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public void setViewModel(ReferentHeaderViewModel ViewModel) {
    // Registers the new model as local field 0 in place of any earlier one.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel(fieldId);
      case 1 :
        return onChangeAnnotatable(fieldId);
    }
    return false;
  }
  /**
   * Maps a whole-object change (field 0) to bit 0x1, field 21 to 0x4 and field 61 to 0x8; later,
   * 0x4 refreshes only the header state and 0x8 only the title text.
   */
  private boolean onChangeViewModel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 21) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 61) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 marks this binding pending when the annotatable reports a whole-object change.
   */
  private boolean onChangeAnnotatable(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long __dirtyFlags;
    synchronized(this) {
      __dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    int collapsingHeaderTitleCollapseModeValue = 0;

    int collapsingHeaderHeaderStateValue = 0;

    boolean referentIsDescription = false;

    final ReferentHeaderViewModel viewModel = mViewModel;

    CharSequence titleText = null;

    // 0x1d is the union of the two inner masks: 0x15 for the header state and 0x19 for the title
    // text.
    if ((0x1dL & __dirtyFlags) != 0) {


      if ((0x15L & __dirtyFlags) != 0) {


        // A null view model or referent counts as not a description, so both header values stay 0.
        if (viewModel != null) {
          // read viewModel.referent.isDescription()
          referentIsDescription = viewModel.referent != null && viewModel.referent.isDescription();
        }
        if((__dirtyFlags & 0x15L) != 0) {
          if(referentIsDescription) {
            __dirtyFlags |= 0x40L;
            __dirtyFlags |= 0x100L;
          }
          else {
            __dirtyFlags |= 0x20L;
            __dirtyFlags |= 0x80L;
          }
        }
        // descriptions shrink the title and pin the header collapsed
        collapsingHeaderTitleCollapseModeValue = referentIsDescription ? 1 : 0;
        collapsingHeaderHeaderStateValue = referentIsDescription ? 1 : 0;
      }
      // Worked case: if only field 61 changed, the flags are 0x8, so this block rebuilds the title
      // while the 0x15 block and the header setters are skipped; with a null view model, titleText
      // stays null and the title is set to null.
      if ((0x19L & __dirtyFlags) != 0 && viewModel != null) {
        if (viewModel.referent == null) {
          // A view model with no referent gives an empty title rather than null.
          titleText = "";
        } else if (viewModel.referent.isDescription()) {
          // read viewModel.referent.fragment
          titleText = viewModel.referent.getFragment();
        } else {
          // A fragment that is not a description is shown with cleaned spaces and wrapped whole in
          // one AnnotationSpan covering the full text.
          final String cleanedFragment = TextUtil.cleanSpaces(viewModel.referent.getFragment());
          final String fragment = viewModel.referent.getFragment();
          // image links are spanned as "[Image]"
          final String spanText = Patterns.WEB_URL.matcher(fragment).matches()
              && fragment.matches(".*.(jpeg|jpg|gif|png)") ? "[Image]" : cleanedFragment;
          final SpannableString spannable = new SpannableString(spanText);
          titleText = spannable;
          spannable.setSpan(new AnnotationSpan(-1), 0, spanText.length(), 33);
        }
      }
    }
    if ((0x11L & __dirtyFlags) != 0) {
      // The annotatable child receives the model only on a new model or a full refresh, not on
      // field 21 or 61 changes.
      this.annotatable.setViewModel(viewModel);
    }
    if ((0x15L & __dirtyFlags) != 0) {
      this.collapsingHeader.setTitleCollapseMode(collapsingHeaderTitleCollapseModeValue);
      this.collapsingHeader.setHeaderState(collapsingHeaderHeaderStateValue);
    }
    if ((0x19L & __dirtyFlags) != 0) {
      this.title.setText(titleText);
    }
    if ((0x10L & __dirtyFlags) != 0) {
      // The font is applied only on a full refresh, since it depends on no variable.
      Bindings.setFont(this.title, "programme");
    }
    executeBindingsOn(annotatable);
  }

  public static ReferentHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/referent_header_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ReferentHeaderBinding(bindingComponent, view);
  }
}
