/*
 * Binds an Embed, a URL string and an integer view type onto a list item: a frame holding a URL
 * text view, a web view, a relative layout shown for links, and text and image views. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and refreshes only the views tied to the bits that
 * were set. Bit 0x8 marks a full pass; the constructor sets it, so the first pass applies every
 * value and does the one-time font and web view setup. Instances come only from bind, which checks
 * the root view's tag first.
 */
package com.jaldarix.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldarix.android.core.model.Embed;
import com.jaldarix.android.view.Bindings;

public final class ListItemEmbedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView image;
    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    private final RelativeLayout mboundView3;
    private final TextView mboundView6;
    private final ImageView mboundView7;
    public final TextView title;
    public final WebView webview;
    // variables
    private String mUrl;
    private Embed mEmbed;
    private int mViewType;
    /**
     * Bit meanings: 0x1 viewType, 0x2 url, 0x4 embed, 0x8 full pass. The field starts as all ones,
     * but the constructor replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    private ListItemEmbedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills an 8-slot array, and each slot is cast to the view it must hold. For
        // example, slot 2 is the web view and slot 5 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[4];
        this.image.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.title = (TextView) bindings[5];
        this.title.setTag(null);
        this.webview = (WebView) bindings[2];
        this.webview.setTag(null);
        setRootTag(root);
        synchronized (this) {
                // Only 0x8 is set here, yet every mask tested in executeBindings includes it (0x9,
                // 0xc, 0xa, 0x8). So the first pass binds all values even if no setter has been
                // called.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the lock because setters may mark bits from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter follows the same order: store the value, mark its bit under the lock, notify
     * listeners with its property id, then ask for a rebind.
     */
    public final void setViewType(int ViewType) {
        this.mViewType = ViewType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public final void setUrl(String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public final void setEmbed(Embed Embed) {
        this.mEmbed = Embed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange$3bf9fdbd(int localFieldId, int fieldId) {
        // Always false, since the constructor registers zero observed fields, so no field change
        // marks this binding dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock. A setter that runs while views
            // are being updated sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewType = mViewType;
        Drawable mboundView3Background = null;
        float mboundView0Margin = 0;
        int mboundView0IntBackground = 0;
        String url = mUrl;
        boolean embedIsPhoto = false;
        String embedThumbnailUrl = null;
        String embedHtml = null;
        String embedTitle = null;
        boolean embedIsNull = false;
        Embed embed = mEmbed;
        String embedDescription = null;
        boolean embedIsLink = false;
        boolean embedIsVideo = false;

        boolean viewTypeInt2 = false;

        // 0x9 matches a view type change or the full pass. With view type 2, the first resource of
        // each pair is chosen for the relative layout background, the root margin and the root
        // color. Any other value, such as 0 or 1, chooses the second.
        if ((dirtyFlags & 0x9L) != 0) {

                // is viewType==2 (comments body item)
                viewTypeInt2 = (viewType) == (2);
                if(viewTypeInt2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                mboundView3Background = viewTypeInt2 ?
                    getDrawableFromResource(mboundView3, 2131230898)
                    : getDrawableFromResource(mboundView3, 2131231020);
                mboundView0Margin = viewTypeInt2 ? mboundView0.getResources().getDimension(2131165397)
                    : mboundView0.getResources().getDimension(2131165403);
                mboundView0IntBackground = viewTypeInt2 ? getColorFromResource(mboundView0, 2131099744)
                    : getColorFromResource(mboundView0, 2131099870);
        }
        // Embed fields are read only when the embed bit or the full-pass bit is set. With a null
        // embed, every string stays null and every boolean stays false.
        if ((dirtyFlags & 0xcL) != 0) {

                if (embed != null) {
                    // read embed.isPhoto()
                    embedIsPhoto = embed.isPhoto();
                    // read embed.getThumbnailUrl()
                    embedThumbnailUrl = embed.getThumbnailUrl();
                    // read embed.getHtml()
                    embedHtml = embed.getHtml();
                    // read embed.getTitle()
                    embedTitle = embed.getTitle();
                    // read embed.isVideo()
                    embedIsVideo = embed.isVideo();
                    // read embed.getDescription()
                    embedDescription = embed.getDescription();
                    // read embed.isLink()
                    embedIsLink = embed.isLink();
                }


                // read embed == null
                embedIsNull = (embed) == (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            Bindings.loadImage(this.image, embedThumbnailUrl);
            Bindings.setVisible(this.mboundView1, embedIsNull);
            Bindings.setVisible(this.mboundView3, embedIsLink);
            TextViewBindingAdapter.setText(this.mboundView6, embedDescription);
            Bindings.loadImage(this.mboundView7, embedThumbnailUrl);
            Bindings.setVisible(this.mboundView7, embedIsPhoto);
            TextViewBindingAdapter.setText(this.title, embedTitle);
            // The HTML is loaded as UTF-8 text/html on every embed pass, even when the web view
            // then gets false for visibility because the embed is not a video.
            this.webview.loadData(embedHtml, "text/html", "utf-8");
            Bindings.setVisible(this.webview, embedIsVideo);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The root's layout params must be MarginLayoutParams or the cast throws
            // ClassCastException. The float dimension is truncated to int, so 12.7 becomes 12, and
            // the same value goes to the left and right margins.
            ViewGroup.MarginLayoutParams leftParams = (ViewGroup.MarginLayoutParams) this.mboundView0.getLayoutParams();
            leftParams.leftMargin = (int) mboundView0Margin;
            this.mboundView0.setLayoutParams(leftParams);
            ViewGroup.MarginLayoutParams rightParams = (ViewGroup.MarginLayoutParams) this.mboundView0.getLayoutParams();
            rightParams.rightMargin = (int) mboundView0Margin;
            this.mboundView0.setLayoutParams(rightParams);
            // The color int is wrapped in a drawable by Converters before it is set as the root
            // background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0IntBackground));
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa matches a URL change or the full pass, and the text view shows the URL string as
            // given.
            TextViewBindingAdapter.setText(this.mboundView1, url);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the full pass, so the fonts and the web view client, scale and settings
            // are applied once rather than on every rebind.
            Bindings.setFont(this.mboundView1, "programme");
            Bindings.setFont(this.mboundView6, "programme");
            Bindings.setFont(this.title, "programme");
            this.webview.setWebChromeClient(new WebChromeClient());
            WebSettings settings = this.webview.getSettings();
            this.webview.setInitialScale(0);
            settings.setLoadWithOverviewMode(true);
            this.webview.getSettings().setJavaScriptEnabled(true);
        }
    }

    /**
     * Only a root whose tag equals this layout's marker is accepted. Any other tag, including
     * null, throws a RuntimeException that names the tag.
     */
    public static ListItemEmbedBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/list_item_embed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemEmbedBinding(bindingComponent, view);
    }
}
