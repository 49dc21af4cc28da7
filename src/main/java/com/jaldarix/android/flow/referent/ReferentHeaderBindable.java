/*
 * Exposes the loaded referent to data binding. setReferent stores it and notifies every bindable
 * property, and the getters derive the header text, the description flag and the background color
 * from it, with defaults while it is null.
 */
package com.jaldarix.android.flow.referent;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Patterns;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.format.AnnotationSpan;

public class ReferentHeaderBindable extends BaseObservable {
  private Referent referent;

  public void setReferent(Referent referent) {
    this.referent = referent;
    this.notifyChange();
  }

  @Bindable
  public boolean isDescription() {
    return referent != null && referent.isDescription();
  }

  @Bindable
  public CharSequence getReferentText() {
    if (referent == null) {
      return "";
    }

    // Descriptions are returned as-is. Other fragments have their spaces cleaned, become the
    // literal "[Image]" when the raw fragment looks like an image URL, and are wrapped in one
    // AnnotationSpan covering the whole text.
    if (referent.isDescription()) {
      return referent.getFragment();
    }

    String referentText = TextUtil.cleanSpaces(referent.getFragment());
    String text = referentText;
    if (isImageUrl(referent.getFragment())) {
      text = "[Image]";
    }

    SpannableString span = new SpannableString(text);

    span.setSpan(
        new AnnotationSpan(-1),
        0,
        text.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    );
    return span;
  }

  public int getBackgroundColor(Context context, int resId) {
    return ContextCompat.getColor(context, resId);
  }

  @Bindable
  @ColorRes
  public int getBackgroundResource() {
    if (referent == null) return R.color.transparent;

    // Verified, cosigned or reviewed referents use yellow; red is only for unreviewed ones that
    // are neither verified nor cosigned.
    if (referent.isVerified() || referent.isCosigned() || !referent.isUnreviewed()) {
      return R.color.genius_yellow;
    } else {
      return R.color.alert_red;
    }
  }

  /**
   * The text must match the web URL pattern and end with one of the listed image extensions; for
   * example, a link ending in .png matches.
   */
  private boolean isImageUrl(String referentText) {
    return Patterns.WEB_URL.matcher(referentText).matches() &&
        referentText.matches(".*.(jpeg|jpg|gif|png)");
  }

  /**
   * Unlike the bindable getters, this dereferences referent directly, so setReferent must be
   * called first.
   */
  public String getTitle() {
    return referent.getFragment();
  }
}
