/*
 * Binds a ReferentHeaderViewModel to a FrameLayout holding one quote TextView. The frame is shown
 * only when the referent has an annotatable that is not the parent, and the text is a string
 * resource, a space, then the annotatable's link title in bold. Setters and observable field
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits were set. The drawable and font are applied
 * only on a full invalidation.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaldarix.android.core.model.Annotatable;
import com.jaldarix.android.view.Bindings;
import com.jaldarix.android.view.ReferentHeaderViewModel;

public final class AnnotatableBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView quote;
    private final FrameLayout mboundView0;
    private ReferentHeaderViewModel mViewModel;
    /**
     * Bits: 1 means the view model was replaced or its field 0 changed, 2 means its field 5
     * changed, 4 means a full invalidation. The -1 start value is replaced by 4 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private AnnotatableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Maps two view slots from the root's tags: index 0 is the root frame and index 1 is the
        // quote. Each tag is set to null once the view has been read.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quote = (TextView) bindings[1];
        this.quote.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 4. Bit 4 alone passes
            // all three masks (7, 5 and 4) in executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public final void setViewModel(ReferentHeaderViewModel ViewModel) {
        // Registers the new model as observable slot 0, so its change callbacks reach
        // onFieldChange$3bf9fdbd with localFieldId 0.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot 0 to onChangeViewModel; any other slot is reported as
     * not handled.
     */
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeViewModel(fieldId);
                break;
            default:
                result = false;
                break;
            }

        return result;
    }

    /**
     * Field id 0 marks bit 1 and field id 5 marks bit 2; any other id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeViewModel(int fieldId) {
        boolean flag = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else if (fieldId == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else {
            flag = false;
        }

        return flag;
    }

    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are read and cleared under the lock, so a change that arrives while the views
            // update sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean annotatableShown = false;
        Annotatable annotatableAnnotatable = null;
        CharSequence qText = null;
        ReferentHeaderViewModel ViewModel = this.mViewModel;
        Annotatable annotatable;
        // Mask 7 covers every bit, so visibility is recomputed on any change. With a null view
        // model annotatableShown stays false and the frame is hidden. Example: parentId 10 and an
        // annotatable with id 10 give false.
        if ((7L & dirtyFlags) != 0L) {
            if (ViewModel != null) {
                // Shown only when the referent's annotatable differs from the parent
                if(ViewModel.referent != null && !(ViewModel.referent.getAnnotatable()==null || ViewModel.referent != null && ViewModel.referent.getAnnotatable().getId() == ViewModel.parentId)) {
                    annotatableShown=true;
                } else {
                    annotatableShown=false;
                }
            }
        }

        // Mask 5 excludes bit 2, so a change to field 5 alone keeps the existing text. After
        // setViewModel the bits are 1, so text and visibility update but the font does not.
        if ((5L & dirtyFlags) != 0L) {
            annotatable = null;
            if (ViewModel != null) {
                if (ViewModel.referent == null) {
                    annotatable = null;
                } else {
                    annotatable =  ViewModel.referent.getAnnotatable();
                }
            }
            annotatableAnnotatable = annotatable;

            if (ViewModel != null) {
                    if (annotatableAnnotatable== null) {
                        // An empty string, not null, is used when the referent or its annotatable
                        // is missing; with a null view model qText stays null.
                        qText= "";
                    } else {
                        SpannableStringBuilder qText2SpannableStringBuilder = new SpannableStringBuilder();
                        int spannablePosition;

                        qText2SpannableStringBuilder.append(this.quote.getContext().getString(2131755417));
                        qText2SpannableStringBuilder.append(" ");

                        // The link title is rendered in bold
                        spannablePosition = qText2SpannableStringBuilder.length();
                        qText2SpannableStringBuilder.append(ViewModel.referent.getAnnotatable().getLinkTitle());

                        // The span starts at the end of the prefix and space and runs to the end
                        // of the builder, so it covers only the link title. Flag 33 keeps text
                        // inserted at either edge outside the span.
                        qText2SpannableStringBuilder.setSpan(new StyleSpan(1), spannablePosition,
                                qText2SpannableStringBuilder.length(), 33);
                        qText = qText2SpannableStringBuilder;
                    }
                }
            }


        boolean annotatableShown2 = annotatableShown;
        if ((7L & dirtyFlags) != 0L) {
            Bindings.setVisible(this.mboundView0, annotatableShown2);
        }

        // Only invalidateAll sets bit 4, so the drawable and font are applied once per full
        // invalidation, not on each model change.
        if ((4L & dirtyFlags) != 0L) {
            Bindings.setDrawableRelative(this.quote, 2131231001, 2);
            Bindings.setFont(this.quote, "programme");
        }

        if ((5L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.quote, qText);
        }
    }

    public static AnnotatableBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, including null, throws
        // before a binding is built.
        if (!"layout/annotatable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new AnnotatableBinding(bindingComponent, view);
        }
    }
}
