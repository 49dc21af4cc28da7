/*
 * Binds the home content list item. Twelve nullable values arrive through typed setters or through
 * setVariable by numeric id. Each value is stored, its bit is ORed into mDirtyFlags and a rebind
 * is requested. executeBindings takes and clears that mask, then derives visibility, margins and
 * colours only for the bits that are set and writes them to the views. The display style decides
 * which image, title row and sponsored block are shown. The two included sponsored-item bindings
 * get the dark flag and sponsorship data, and their own pending bindings run at the end of the
 * same pass.
 */
package com.jaldarix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldarix.android.R;

public class ItemHomeContentBindingImpl extends ItemHomeContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The table covers 18 slots: slots 5 and 13 each wrap an item_sponsored include whose
        // binding lands in slot 16 and slot 17, which the private constructor reads as boundView51
        // and boundView131.
        sIncludes.setIncludes(5, 
            new String[] {"item_sponsored"},
            new int[] {16},
            new int[] {com.jaldarix.android.R.layout.item_sponsored});
        sIncludes.setIncludes(13, 
            new String[] {"item_sponsored"},
            new int[] {17},
            new int[] {com.jaldarix.android.R.layout.item_sponsored});
        // No view is looked up by id alone; every bound view is reached through its slot in the
        // include-aware mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    @NonNull
    private final android.widget.LinearLayout boundView12;
    @NonNull
    private final android.widget.LinearLayout boundView13;
    /**
     * Binding of the sponsored include in slot 17, inside the container at slot 13;
     * executeBindings passes it the dark flag and sponsorship info.
     */
    @NonNull
    private final com.jaldarix.android.databinding.ItemSponsoredBinding boundView131;
    @NonNull
    private final android.widget.LinearLayout boundView3;
    @NonNull
    private final android.widget.LinearLayout boundView5;
    /**
     * Binding of the sponsored include in slot 16, inside the container at slot 5, fed the same
     * values as boundView131.
     */
    @NonNull
    private final com.jaldarix.android.databinding.ItemSponsoredBinding boundView51;
    /**
     * Shown when the display style does not show a square image, while boundView9 is shown when it
     * does, so exactly one of the two is visible after a style pass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView6;
    /**
     * Visible only when isVideo unboxes to true; a null isVideo hides it.
     */
    @NonNull
    private final android.widget.ImageView boundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView9;

    /**
     * Maps the inflated view tree into 18 slots using the include table, then hands the array to
     * the private constructor, which casts each slot to its view type.
     */
    public ItemHomeContentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root passed as itemHomeContent; a local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.jaldarix.android.view.widget.ContentSizeAwareImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.jaldarix.android.view.widget.ContentSizeAwareImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Each mapped view's tag is set to null once its slot has been read, so the tag no longer
        // carries binding data.
        this.authorLabel.setTag(null);
        this.contentType.setTag(null);
        this.homeArticleItemDate.setTag(null);
        this.imageView.setTag(null);
        this.itemHomeContent.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView12 = (android.widget.LinearLayout) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (android.widget.LinearLayout) bindings[13];
        this.boundView13.setTag(null);
        this.boundView131 = (com.jaldarix.android.databinding.ItemSponsoredBinding) bindings[17];
        // Makes this binding the container of the included one, so the include's rebinds are
        // driven through this binding.
        setContainedBinding(this.boundView131);
        this.boundView3 = (android.widget.LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        this.boundView5 = (android.widget.LinearLayout) bindings[5];
        this.boundView5.setTag(null);
        this.boundView51 = (com.jaldarix.android.databinding.ItemSponsoredBinding) bindings[16];
        setContainedBinding(this.boundView51);
        this.boundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.boundView6.setTag(null);
        this.boundView8 = (android.widget.ImageView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.boundView9.setTag(null);
        this.squareImageView.setTag(null);
        this.titleLabel.setTag(null);
        this.titleLabelSmall.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Starts with everything dirty, so the first pass writes every view even if no setter has
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 is the full-refresh bit; every mask that executeBindings tests
                // against the stored flags includes it, so one pass rebinds all views.
                mDirtyFlags = 0x1000L;
        }
        // The included sponsored bindings are invalidated too, so a full refresh also reaches
        // their views.
        boundView51.invalidateAll();
        boundView131.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own bit is set or if either include still has unbound
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (boundView51.hasPendingBindings()) {
            return true;
        }
        if (boundView131.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false, while a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (49 == variableId) {
            setIsVideo((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setTextColorSecondary((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (77 == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (73 == variableId) {
            setSponsorshipInfo((com.jaldarix.android.core.model.interfaces.AnySponsorship) variable);
        }
        else if (48 == variableId) {
            setIsSponsored((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setDisplayStyle((com.jaldarix.android.view.list.item.HomeContentItem.DisplayStyle) variable);
        }
        else if (81 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setType((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setAuthor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this pattern: store the value, OR its bit (here 0x1) under the same
     * lock executeBindings uses to take the mask, notify the property id, then request a rebind.
     * Bits from several setter calls accumulate, so one later pass applies them all.
     */
    @Override
    public void setIsVideo(@Nullable java.lang.Boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x2; the URL is loaded into both imageView and squareImageView.
     */
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setTextColorSecondary(@Nullable java.lang.Integer TextColorSecondary) {
        this.mTextColorSecondary = TextColorSecondary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x10; a null colour unboxes to 0 when it is turned into the background drawable.
     */
    @Override
    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setSponsorshipInfo(@Nullable com.jaldarix.android.core.model.interfaces.AnySponsorship SponsorshipInfo) {
        this.mSponsorshipInfo = SponsorshipInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Bit 0x80; sponsored visibility depends on this value and on the display style together, so
     * both bits share the 0x1180 mask.
     */
    @Override
    public void setIsSponsored(@Nullable java.lang.Boolean IsSponsored) {
        this.mIsSponsored = IsSponsored;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives the visibility of most containers, both imageView margins and the includes'
     * dark flag.
     */
    @Override
    public void setDisplayStyle(@Nullable com.jaldarix.android.view.list.item.HomeContentItem.DisplayStyle DisplayStyle) {
        this.mDisplayStyle = DisplayStyle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable java.lang.String Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * The owner is passed on to both includes so their bindings use the same lifecycle owner as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        boundView51.setLifecycleOwner(lifecycleOwner);
        boundView131.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, so field callbacks never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter called while views are being
        // written sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals once, so every view in this pass sees the same snapshot.
        java.lang.Boolean isVideo = mIsVideo;
        java.lang.String imageUrl = mImageUrl;
        java.lang.Integer textColorSecondary = mTextColorSecondary;
        java.lang.String date = mDate;
        java.lang.Integer backgroundColor = mBackgroundColor;
        java.lang.Integer textColor = mTextColor;
        com.jaldarix.android.core.model.interfaces.AnySponsorship sponsorshipInfo = mSponsorshipInfo;
        java.lang.Boolean isSponsored = mIsSponsored;
        com.jaldarix.android.view.list.item.HomeContentItem.DisplayStyle displayStyle = mDisplayStyle;
        java.lang.String title = mTitle;
        java.lang.String type = mType;
        java.lang.String author = mAuthor;

        // Derived values start at false or 0 and keep those values when displayStyle is null: no
        // large image, no square image and no title at top. In that case the margin is
        // spacing_xxxlarge, boundView6 and titleLabelSmall show, and boundView1, boundView3 and
        // boundView9 hide.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVideo = false;
        int androidxDatabindingViewDataBindingSafeUnboxTextColorSecondary = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTextColor = 0;
        float imageViewAndroidDimenNothingImageViewAndroidDimenSpacingXxxlarge = 0;
        boolean displayStyleShowsSquareImage = false;
        boolean notDisplayStyleShowsSquareImage = false;
        boolean displayStyleIsDark = false;
        boolean displayStyleShowsContentType = false;
        boolean displayStyleShowsLargeImage = false;
        boolean displayStyleShowsTitleAtTop = false;
        boolean notDisplayStyleShowsTitleAtTop = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSponsored = false;
        boolean displayStyleShowsTitleAtTopIsSponsored = false;
        boolean notDisplayStyleShowsTitleAtTopIsSponsored = false;

        // safeUnbox turns a null Boolean into false and a null Integer into 0.
        if ((dirtyFlags & 0x1001L) != 0) {
            // read safeUnbox(isVideo)
            androidxDatabindingViewDataBindingSafeUnboxIsVideo = androidx.databinding.ViewDataBinding.safeUnbox(isVideo);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            // read safeUnbox(textColorSecondary)
            androidxDatabindingViewDataBindingSafeUnboxTextColorSecondary = androidx.databinding.ViewDataBinding.safeUnbox(textColorSecondary);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // read safeUnbox(textColor)
            androidxDatabindingViewDataBindingSafeUnboxTextColor = androidx.databinding.ViewDataBinding.safeUnbox(textColor);
        }
        // Runs when the style or the sponsored flag changed, because sponsored visibility needs
        // the title-at-top flag even when only isSponsored changed.
        if ((dirtyFlags & 0x1180L) != 0) {
            // Style-only values are skipped when only isSponsored changed, since their views are
            // written only under the 0x1100 mask.
            if ((dirtyFlags & 0x1100L) != 0) {
                if (displayStyle != null) {
                    // read displayStyle.getShowsSquareImage()
                    displayStyleShowsSquareImage = displayStyle.getShowsSquareImage();
                    // read displayStyle.isDark()
                    displayStyleIsDark = displayStyle.isDark();
                    // read displayStyle.getShowsContentType()
                    displayStyleShowsContentType = displayStyle.getShowsContentType();
                    // read displayStyle.getShowsLargeImage()
                    displayStyleShowsLargeImage = displayStyle.getShowsLargeImage();
                }
                // the higher flag bits record which branch of a conditional was taken
                if(displayStyleShowsLargeImage) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read !displayStyle.getShowsSquareImage()
                notDisplayStyleShowsSquareImage = !displayStyleShowsSquareImage;
                // read displayStyle.getShowsLargeImage() ? @dimen/nothing : @dimen/spacing_xxxlarge
                imageViewAndroidDimenNothingImageViewAndroidDimenSpacingXxxlarge = (displayStyleShowsLargeImage) ? (imageView.getResources().getDimension(R.dimen.nothing)) : (imageView.getResources().getDimension(R.dimen.spacing_xxxlarge));
            }
            if (displayStyle != null) {
                // read displayStyle.getShowsTitleAtTop()
                displayStyleShowsTitleAtTop = displayStyle.getShowsTitleAtTop();
            }
            // Exactly one of 0x10000 and 0x40000 ends up set: one branch sets 0x10000 with
            // 0x20000, the other sets 0x8000 with 0x40000.
            if(displayStyleShowsTitleAtTop) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // read !displayStyle.getShowsTitleAtTop()
            notDisplayStyleShowsTitleAtTop = !displayStyleShowsTitleAtTop;
            if(notDisplayStyleShowsTitleAtTop) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        // For that reason the 0x50000 test matches whenever the style block ran, so isSponsored is
        // unboxed in every pass that uses it.
        if ((dirtyFlags & 0x50000L) != 0) {
            // read safeUnbox(isSponsored)
            androidxDatabindingViewDataBindingSafeUnboxIsSponsored = androidx.databinding.ViewDataBinding.safeUnbox(isSponsored);
        }
        // Example: title at top with isSponsored true gives true and false, so boundView5 shows
        // and boundView12 hides; with the title below, the two swap; a false or null isSponsored
        // hides both.
        if ((dirtyFlags & 0x1180L) != 0) {
            // read displayStyle.getShowsTitleAtTop() ? isSponsored : false
            displayStyleShowsTitleAtTopIsSponsored = displayStyleShowsTitleAtTop ? androidxDatabindingViewDataBindingSafeUnboxIsSponsored : false;
            // read !displayStyle.getShowsTitleAtTop() ? isSponsored : false
            notDisplayStyleShowsTitleAtTopIsSponsored = notDisplayStyleShowsTitleAtTop ? androidxDatabindingViewDataBindingSafeUnboxIsSponsored : false;
        }

        // Each view is written only when its own bit or 0x1000 is set; for example, an author
        // change alone touches only authorLabel.
        if ((dirtyFlags & 0x1800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorLabel, author);
        }
        // One text colour goes to all four primary labels, while the date label gets the secondary
        // colour below.
        if ((dirtyFlags & 0x1020L) != 0) {
            this.authorLabel.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTextColor);
            this.contentType.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTextColor);
            this.titleLabel.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTextColor);
            this.titleLabelSmall.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTextColor);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentType, type);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeArticleItemDate, date);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.homeArticleItemDate.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTextColorSecondary);
        }
        // displayStyleShowsTitleAtTop was set in the outer 0x1180 block, which always runs when
        // this 0x1100 block does, so boundView3 gets the current value.
        if ((dirtyFlags & 0x1100L) != 0) {
            com.jaldarix.android.view.Bindings.setLayoutMarginStart(this.imageView, imageViewAndroidDimenNothingImageViewAndroidDimenSpacingXxxlarge);
            com.jaldarix.android.view.Bindings.setLayoutMarginEnd(this.imageView, imageViewAndroidDimenNothingImageViewAndroidDimenSpacingXxxlarge);
            com.jaldarix.android.view.Bindings.setVisible(this.boundView1, displayStyleShowsContentType);
            this.boundView131.setIsDark(displayStyleIsDark);
            com.jaldarix.android.view.Bindings.setVisible(this.boundView3, displayStyleShowsTitleAtTop);
            this.boundView51.setIsDark(displayStyleIsDark);
            com.jaldarix.android.view.Bindings.setVisible(this.boundView6, notDisplayStyleShowsSquareImage);
            com.jaldarix.android.view.Bindings.setVisible(this.boundView9, displayStyleShowsSquareImage);
            com.jaldarix.android.view.Bindings.setVisible(this.titleLabelSmall, notDisplayStyleShowsTitleAtTop);
        }
        // Both image views load the same URL; which one is visible depends on the square-image
        // flag applied above.
        if ((dirtyFlags & 0x1002L) != 0) {
            com.jaldarix.android.view.Bindings.loadContentSizeAwareImage(this.imageView, imageUrl);
            com.jaldarix.android.view.Bindings.loadContentSizeAwareImage(this.squareImageView, imageUrl);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // The colour is unboxed here, so a null value becomes a ColorDrawable of colour 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemHomeContent, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(backgroundColor)));
        }
        if ((dirtyFlags & 0x1180L) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.boundView12, notDisplayStyleShowsTitleAtTopIsSponsored);
            com.jaldarix.android.view.Bindings.setVisible(this.boundView5, displayStyleShowsTitleAtTopIsSponsored);
        }
        // Both includes receive the same sponsorship object, and their own bindings apply it when
        // they run below.
        if ((dirtyFlags & 0x1040L) != 0) {
            this.boundView131.setSponsorshipInfo(sponsorshipInfo);
            this.boundView51.setSponsorshipInfo(sponsorshipInfo);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            com.jaldarix.android.view.Bindings.setVisible(this.boundView8, androidxDatabindingViewDataBindingSafeUnboxIsVideo);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabelSmall, title);
        }
        // Included bindings run last, after this pass has set their values, so their views are
        // updated in this same pass.
        executeBindingsOn(boundView51);
        executeBindingsOn(boundView131);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
