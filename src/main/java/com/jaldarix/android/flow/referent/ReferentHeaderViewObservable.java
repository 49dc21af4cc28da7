/*
 * Supplies data-binding values for the header of a referent screen: the referent's fragment text,
 * a background color resource chosen by review state, and a bold "performed live as" line naming
 * the referent's annotatable. setReferent stores the referent and calls notifyChange, so every
 * bindable getter reads it again. setParentId decides whether the annotatable line is hidden
 * because the screen was opened from that same annotatable. The bindable getters return empty,
 * false or default values while no referent is set.
 */
package com.jaldarix.android.flow.referent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Annotatable;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.format.AnnotationSpan;

public class ReferentHeaderViewObservable extends BaseObservable {

  private Referent referent;


  /**
   * Id of the annotatable the screen was opened from; it stays 0 until setParentId is called.
   */
  private long parentId;
  public void setReferent(Referent referent) {
    this.referent = referent;
    notifyChange();
  }

  /**
   * True when the referent has no annotatable, or when its annotatable's id equals parentId; for
   * example, parentId 42 and an annotatable with id 42 hide the annotatable line.
   */
  private boolean isLaunchedFromParent() {
    Annotatable annotatable = referent.getAnnotatable();
    return annotatable == null || (referent != null && referent.getAnnotatable().getId() == parentId);
  }

    @Bindable
    public boolean isAnnotatableShown() {
        return referent != null && !isLaunchedFromParent();
    }

    /**
     * The null check uses the annotatable argument, but the bold title comes from the referent's
     * own annotatable. The bold span covers exactly the text appended after the localized prefix
     * and its space.
     */
    public CharSequence getAnnotatableText(View annotatedText, Annotatable annotatable) {
        if (annotatable == null) return "";
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(annotatedText.getContext().getString(R.string.performed_live_as));
        ssb.append(" ");
        int start = ssb.length();
        ssb.append(referent.getAnnotatable().getLinkTitle());
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        ssb.setSpan(bold, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    @Bindable
    public Annotatable getAnnotatable() {
        return referent == null ? null : referent.getAnnotatable();
    }

  @Bindable
  public boolean isDescription() {
    return referent != null && referent.isDescription();
  }

  @Bindable
  public CharSequence getReferentText() {
        if (referent == null) return "";
        // Descriptions are returned as the raw fragment; other referents get their whitespace
        // cleaned and a white AnnotationSpan over the whole text.
        if (referent.isDescription()) {
            return referent.getFragment();
        } else {
          String text = TextUtil.cleanSpaces(referent.getFragment());

          // The image check runs on the raw fragment, not on the cleaned text.
          if (isImageUrl(referent.getFragment())) {
            text = "[Image]";
          }
          SpannableString referentString = new SpannableString(text);
          AnnotationSpan referentSpan = new AnnotationSpan(Color.WHITE);
          referentString.setSpan(referentSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          return referentString;
        }
    }

  public int getBackgroundColor(Context context, @ColorRes int colorRes) {
    return ContextCompat.getColor(context, colorRes);
  }

  /**
   * Verified or cosigned referents take precedence over unreviewed ones, and anything else falls
   * to the last color; a missing referent gets its own default color.
   */
  @Bindable
  public @ColorRes int getBackgroundResource() {
    @ColorRes int colorRes;

    if (referent == null) {
      colorRes = R.color.switch_thumb_material_light;
    } else {
      if (referent.isVerified() || referent.isCosigned()) {
        colorRes = R.color.text_black;
      } else if (referent.isUnreviewed()) {
        colorRes = R.color.applovin_sdk_ctaButtonPressedColor;
      } else {
        colorRes = R.color.external_link_pressed;
      }
    }
    return colorRes;
  }

  /**
   * Both conditions must hold: the whole string is a web URL, and it ends in jpeg, jpg, gif or
   * png. A URL fragment whose path ends "cover.png" therefore shows as "[Image]".
   */
  private boolean isImageUrl(String referentText) {
    return Patterns.WEB_URL.matcher(referentText).matches() &&
        referentText.matches(".*.(jpeg|jpg|gif|png)");
  }

  void setParentId(long parentId) {
    this.parentId = parentId;
  }

  /**
   * Requires a referent to have been set, unlike the bindable getters.
   */
  public String getTitle() {
    return referent.getFragment();
  }
}
