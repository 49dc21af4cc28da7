/*
 * Shows a Google publisher banner in a framed container with a close button and a divider, and
 * reports its lifecycle as visibility states. load stores the request, builds a new ad view and
 * has the request load into it. The ad listener then swaps the loaded view into the container and
 * moves the state to FILLED, NOT_FILLED or CLOSED, and each change goes to the single registered
 * listener. The close button is wired once the view is attached and also sets CLOSED. setAdStyle
 * recolors the frame, the close icon and the divider for the chosen style.
 */
package com.jaldarix.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jaldarix.android.R;
import com.jaldarix.android.core.reporting.Analytics;
import com.jaldarix.android.core.util.ThemeUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.Map;

public class StickyAdView extends FrameLayout {
    /**
     * Implemented by a hosting Context that can name the screen being shown, so ad taps can be
     * attributed to that screen.
     */
    public interface ScreenProvider {
        @NonNull
        String getCurrentScreen();
    }

    /**
     * Starts as WAITING until an ad callback or a close tap replaces it through
     * setAdVisibilityState.
     */
    @NonNull
    public AdVisibilityState adVisibilityState = AdVisibilityState.WAITING;

    public interface OnAdVisibilityStateListener {
        void adVisibilityStateChanged(AdVisibilityState newState);
    }

    /**
     * Last request handed to load or setAdRequest; null before either is called.
     */
    public AdRequest adRequest;

    /**
     * Ad view currently placed in the container; null before the first successful load and after a
     * NOT_FILLED cleanup clears it.
     */
    public PublisherAdView publisherAdView;

    /**
     * Single receiver of state changes; each call to setAdVisibilityStateListener replaces the
     * previous one.
     */
    public OnAdVisibilityStateListener listener;

    public StickyAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A different previous view is paused, detached from its parent and destroyed before the new
     * one is taken. The new view is added to the container only when it has no parent, so passing
     * the same view twice leaves it attached once.
     */
    private void setAdView(PublisherAdView publisherAdView) {
        if (this.publisherAdView != null && this.publisherAdView != publisherAdView) {
            this.publisherAdView.pause();
            ((ViewGroup) this.publisherAdView.getParent()).removeView(this.publisherAdView);
            this.publisherAdView.destroy();
            this.publisherAdView = null;
        }
        this.publisherAdView = publisherAdView;
        if (this.publisherAdView.getParent() == null) {
            ((RelativeLayout) findViewById(R.id.ad_container)).addView(this.publisherAdView);
        }
    }

    /**
     * Records the state, tears down the current ad view when no ad was filled, and notifies the
     * listener last, so the listener sees the view already cleaned up.
     */
    private void setAdVisibilityState(AdVisibilityState adVisibilityState) {
        this.adVisibilityState = adVisibilityState;
        if (this.publisherAdView != null) {
            RelativeLayout adContainer = findViewById(R.id.ad_container);
            switch (this.adVisibilityState) {
                case WAITING:
                case FILLED:
                case CLOSED:
                case SUPPRESSED:
                    break;
                // An unfilled ad is paused and destroyed before removal so it stops its work, and
                // the field is cleared so a later setAdView has nothing left to tear down.
                case NOT_FILLED:
                    this.publisherAdView.pause();
                    this.publisherAdView.destroy();
                    adContainer.removeView(publisherAdView);
                    this.publisherAdView = null;
                    break;
            }

        }
        if (this.listener != null) this.listener.adVisibilityStateChanged(adVisibilityState);
    }

    @Nullable public AdRequest getAdRequest() {
        return adRequest;
    }

    /**
     * Each call builds a new ad view, which replaces the shown one only once it loads, so the
     * previous ad stays visible while the next request is pending.
     */
    public void load(@NonNull AdRequest adRequest) {
        setAdRequest(adRequest);

        PublisherAdView publisherAdView = new PublisherAdView(getContext());
        publisherAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The view is swapped in before FILLED is announced, so the listener can count on
                // the ad already being in the container.
                setAdView(publisherAdView);
                setAdVisibilityState(AdVisibilityState.FILLED);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                setAdVisibilityState(AdVisibilityState.NOT_FILLED);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                setAdVisibilityState(AdVisibilityState.CLOSED);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Context context = getContext();
                // Taps are reported only when the hosting Context can supply the current screen
                // name.
                if (context instanceof  ScreenProvider) {

                    // track the number of ads that are tapped
                    String currentScreen = ((ScreenProvider) context).getCurrentScreen();
                    Analytics.getInstance().reportStickyAdTap(currentScreen);
                }
            }
        });
        // The request decides how the ad is fetched; results arrive later through the listener set
        // above.
        adRequest.loadInto(publisherAdView);
    }

    public StickyAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyAdView(@NonNull Context context) {
        this(context,null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Tapping close only reports CLOSED; the ad view stays in the container.
        findViewById(R.id.close_ad).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setAdVisibilityState(AdVisibilityState.CLOSED);
            }
        });
    }

    public void setAdRequest(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    /**
     * DEFAULT reads colors from the current theme's attributes, so it follows whatever theme is
     * applied, while DARK uses fixed black, white and gray resources whatever the theme.
     */
    public void setAdStyle(@NonNull PersistentAdStyle style) {
        ImageButton closeButton = findViewById(R.id.close_ad);
        View divider = findViewById(R.id.divider);
        switch (style) {
            case DEFAULT:
                setBackgroundColor(ThemeUtil.getColor(getContext(), android.R.attr.windowBackground));
                closeButton.setColorFilter(ThemeUtil.getColor(getContext(), R.attr.colorIconContentLight));
                divider.setBackgroundColor(ThemeUtil.getColor(getContext(), R.attr.colorContentDivider));
                break;
            case DARK:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
                closeButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
                divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray5));
                break;
        }

    }

    public void setAdVisibilityStateListener(OnAdVisibilityStateListener listener) {
        this.listener = listener;
    }
}
