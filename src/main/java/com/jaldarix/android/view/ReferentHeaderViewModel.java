/*
 * Holds the referent header's observable state for data binding: whether to show the annotatable
 * link, the referent text, and the background color resource. setParentId is expected before
 * setReferent, and setReferent calls notifyChange so every bound property is read again.
 */
package com.jaldarix.android.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jaldarix.android.R;
import com.jaldarix.android.core.model.Annotatable;
import com.jaldarix.android.core.model.Referent;
import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.format.AnnotationSpan;

public class ReferentHeaderViewModel extends BaseObservable {
    private Referent referent;
    private long parentId;

    public void setReferent(Referent referent) {
        this.referent = referent;
        notifyChange();
    }

    /**
     * True when there is no annotatable or when its id matches the parent id, meaning the screen
     * was opened from that annotatable, so the header hides the link.
     */
    private boolean isLaunchedFromParent() {
        Annotatable annotatable = referent.getAnnotatable();
        if (annotatable == null) {
            return true;
        }

        return referent != null && referent.getAnnotatable().getId() == parentId;
    }

    @Bindable
    public boolean isAnnotatableShown() {
        // Checks referent for null first, because isLaunchedFromParent dereferences it.
        return referent != null && !isLaunchedFromParent();
    }

    /**
     * The annotatable argument is only checked for null; the linked title is read from the
     * referent, and only that title is bolded, not the prefix.
     */
    public CharSequence getAnnotatableText(View view, Annotatable annotatable) {
        if (annotatable == null) {
            return "";
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(view.getContext().getString(R.string.referent_from));
        builder.append(" ");

        int start = builder.length();
        builder.append(referent.getAnnotatable().getLinkTitle());
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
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
        if (referent == null) {
            return "";
        }

        // Descriptions are returned unchanged; other fragments have their spaces cleaned, become
        // "[Image]" when they are an image URL, and get a white AnnotationSpan over the whole
        // text.
        if (referent.isDescription()) {
            return referent.getFragment();
        }

        String fragmentText = TextUtil.cleanSpaces(referent.getFragment());
        String renderedText = isImageUrl(referent.getFragment()) ? "[Image]" : fragmentText;
        SpannableString spannableString = new SpannableString(renderedText);
        spannableString.setSpan(new AnnotationSpan(Color.WHITE), 0, renderedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public int getBackgroundColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    @Bindable
    public int getBackgroundResource() {
        // Verified or cosigned wins over unreviewed: a referent that is both verified and
        // unreviewed is green, not red; anything else is yellow.
        if (referent == null) {
            return R.color.transparent;
        }
        if (referent.isVerified() || referent.isCosigned()) {
            return R.color.verified_green;
        } else if (referent.isUnreviewed()) {
            return R.color.attention_red;
        }
        return R.color.genius_yellow;
    }

    private boolean isImageUrl(String fragment) {
        // Both checks must pass: the whole fragment is a web URL and it ends in one of the listed
        // image extensions.
        return Patterns.WEB_URL.matcher(fragment).matches() &&
                fragment.matches(".*.(jpeg|jpg|gif|png)");
    }

    void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getTitle() {
        return referent.getFragment();
    }

}
