/*
 * Renders an AnySponsorship into a LinearLayout root holding a TextView for the sponsor phrase and
 * an ImageView for the sponsor image. setSponsorshipInfo marks bit 0x2 and requests a rebind, and
 * invalidateAll sets bit 0x4. executeBindings snapshots and clears the flags, reads the phrase,
 * image and image style once, then writes text, image and a style-dependent height together.
 * setIsDark only stores its value, so the dark flag triggers no view update here.
 */
package com.jaldarix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.interfaces.AnySponsorship;
import com.jaldarix.android.view.Bindings;

public class ItemSponsoredBindingImpl extends ItemSponsoredBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * These fill slots 0 to 2 of the mapped bindings, found through binding tags because no view ids
   * are mapped.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final ImageView mboundView2;

  private long mDirtyFlags = -1L;
  public ItemSponsoredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: the root layout and its two bound children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSponsoredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces the first pass to apply the sponsorship even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (45 == variableId) {
      setIsDark((Boolean) variable);
    }
    else if (73 == variableId) {
      setSponsorshipInfo((AnySponsorship) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setIsDark(@Nullable Boolean IsDark) {
    this.mIsDark = IsDark;
  }

  @Override
  public void setSponsorshipInfo(@Nullable AnySponsorship SponsorshipInfo) {
    this.mSponsorshipInfo = SponsorshipInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock lets a setter that runs during binding leave a
      // fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageHeight = null;
    java.lang.String sponsorPhrase = null;
    AnySponsorship sponsorshipInfo = mSponsorshipInfo;
    java.lang.String sponsorImage = null;
    boolean isLarger = false;
    boolean sponsorshipInfoSponsorImageStyleLarger = false;

    // 0x6 is sponsorshipInfo (0x2) or a full invalidation (0x4); the isDark bit 0x1 is excluded.
    if ((dirtyFlags & 0x6L) != 0) {

                // With a null sponsorship all three strings stay null, so the phrase is cleared,
                // loadImage receives null and the style check below is false.
                if (sponsorshipInfo != null) {
                    // read sponsorshipInfo.sponsorImageStyle
                    imageHeight = sponsorshipInfo.getSponsorImageStyle();
                    // read sponsorshipInfo.sponsorPhrase
                    sponsorPhrase = sponsorshipInfo.getSponsorPhrase();
                    // read sponsorshipInfo.sponsorImage
                    sponsorImage = sponsorshipInfo.getSponsorImage();
                }

                // read "larger".equals(sponsorshipInfo.sponsorImageStyle)
                sponsorshipInfoSponsorImageStyleLarger = "larger".equals(imageHeight);
      if((dirtyFlags & 0x6L) != 0) {
        if(sponsorshipInfoSponsorImageStyleLarger) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }

      // pick the sponsor image height for the style
      isLarger = sponsorshipInfoSponsorImageStyleLarger;
    }
    float sponsorImageHeight = 0f;

    if ((dirtyFlags & 0x6L) != 0) {

        // getDimension returns pixels as a float; a style of "larger" selects
        // sponsored_content_larger, while any other style, null included, selects
        // sponsored_content_default.
        sponsorImageHeight = ((float) (isLarger ? (mboundView2.getResources().getDimension(R.dimen.sponsored_content_larger)) : (mboundView2.getResources().getDimension(R.dimen.sponsored_content_default))));
    }

    // Text, image and height are written in one step, so all three come from the same sponsorship
    // snapshot.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, sponsorPhrase);
      Bindings.loadImage(this.mboundView2, sponsorImage);
      Bindings.setLayoutHeight(this.mboundView2, sponsorImageHeight);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): isDark
      flag 1 (0x2L): sponsorshipInfo
      flag 2 (0x4L): null
      flag 3 (0x8L): sponsorImageStyle is not "larger"
      flag 4 (0x10L): sponsorImageStyle is "larger"
    flag mapping end*/
}
