/*
 * Preference row whose dialog opens only from the widget frame view, and only while showDialog is
 * set. A tap on the row itself is absorbed by the empty onClick. It also carries a socialProvider
 * string, which is stored and returned but not read here.
 */
package com.jaldarix.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.DialogPreference;
import androidx.preference.PreferenceViewHolder;

public class SocialPreference extends DialogPreference {

  private boolean showDialog;
  private String socialProvider;

  public SocialPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public SocialPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public SocialPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SocialPreference(Context context) {
    super(context);
  }

  public void setShowDialog(boolean showDialog) {
    this.showDialog = showDialog;
  }

  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);

    if (showDialog) {
      // This background is applied only at bind time, so a later setShowDialog call takes visual
      // effect when the row is bound again.
      holder.itemView.setBackgroundResource(2131100554);
    }

    View leftIcon = holder.itemView.findViewById(android.R.id.widget_frame);
    // The listener reads showDialog when tapped, so the value at that moment decides whether the
    // dialog opens.
    leftIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (showDialog) {
          getPreferenceManager().showDialog(SocialPreference.this);
        }
      }
    });
  }

  public String getSocialProvider() {
    return socialProvider;
  }

  public void setSocialProvider(String socialProvider) {
    this.socialProvider = socialProvider;
  }

  /**
   * Left empty so that a tap on the row does not open the dialog, which DialogPreference would
   * otherwise do.
   */
  @Override
  protected void onClick() {
    //Override empty. Click handled by the icon.
  }
}
