/*
 * Base fragment that hosts a React Native root view inside a toolbar layout. Subclasses supply the
 * component name, props, toolbar style, navigation button style and analytics. onCreate reads the
 * content id placed by setArguments, and onCreateView mounts the React application on the shared
 * instance manager. Resume, pause and destroy forward host lifecycle events to that same shared
 * manager. Toolbar colours are re-applied on each resume and each options-menu preparation, and
 * configuration changes emit the display size to React in density-independent units.
 */
package com.jaldarix.android;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.persistence.GeniusRealmWrapper;
import com.jaldarix.android.react_native.ReactNativeInstanceManagerProvider;
import com.jaldarix.android.react_native.ReactNativeLayoutProvider;
import com.jaldarix.android.react_native.ReactNativeMenuButtonStyle;
import com.jaldarix.android.react_native.ReactNativeToolbarStyle;
import com.jaldarix.android.core.util.DisplayUtil;
import com.jaldarix.android.util.Prefs;
import com.jaldarix.android.util.ResourceUtil;

public abstract class ReactFragment extends Fragment
{
    /**
     * Read from the "content_id" argument in onCreate. Arguments must already be set; a missing
     * key yields the Bundle.getLong default of 0.
     */
    public long objectID;
    
    /**
     * Assigned from R.id.logo in onCreateView; protected so subclasses can set the title image.
     */
    protected ImageView titleImageView;
    
    /**
     * Found in onViewCreated and coloured by setToolbarStyle.
     */
    private Toolbar toolbar;
    /**
     * One mounted root view per fragment: it is unmounted and replaced on each onCreateView, then
     * unmounted and cleared in onDestroy.
     */
    private ReactRootView rootView;
    private DoubleTapReloadRecognizer doubleTapReloadRecognizer;
    
    //
    // Lifecycle methods
    //
    
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        this.objectID = this.getArguments().getLong("content_id");
        
        this.doubleTapReloadRecognizer = new DoubleTapReloadRecognizer();
        
        // Enables onPrepareOptionsMenu callbacks, which re-apply the toolbar style.
        this.setHasOptionsMenu(true);
    }
    
    @SuppressWarnings("deprecation")
	@Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final View fragmentView = inflater.inflate(R.layout.fragment_content, container, false);
        
        final LinearLayout contentLayout = (LinearLayout) fragmentView.findViewById(R.id.content);
        
        // onCreateView can run again for the same fragment instance, for example on return from
        // the back stack. Unmounting first keeps the earlier React application from staying
        // mounted once its view is dropped.
        if(this.rootView != null)
        {
            this.rootView.unmountReactApplication();
        }
        
        this.rootView = new ReactRootView(this.getContext());
        
        // For the transparent style the content layout gets match-parent FrameLayout params with
        // zero margins, replacing whatever params the layout file gave it.
        if(this.getToolbarStyle() == ReactNativeToolbarStyle.TRANSPARENT)
        {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, 0);
            
            contentLayout.setLayoutParams(layoutParams);
        }
        
        contentLayout.setBackgroundColor(this.getBackgroundColor());
        contentLayout.addView(this.rootView);
        
        // The params are set after addView and override the defaults the parent generated, so the
        // root view fills the content layout.
        this.rootView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        
        this.titleImageView = (ImageView) fragmentView.findViewById(R.id.logo);
        
        // Starts the subclass's component with its props on the process-wide instance manager;
        // only the root view belongs to this fragment.
        this.rootView.startReactApplication(ReactNativeInstanceManagerProvider.getInstance().instanceManager, this.getMainComponentName(), this.getProps());
        
        return fragmentView;
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar is optional; when present it becomes the support action bar with its title
        // hidden.
        this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);

        if(this.toolbar != null)
        {
            ((AppCompatActivity) this.getActivity()).setSupportActionBar(this.toolbar);
            ((MainActivity) this.getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        
        // Unconditional cast, so the hosting activity must be a MainActivity or a
        // ClassCastException is thrown.
        MainActivity activity = (MainActivity) this.getActivity();
        activity.getToolbarManager().showUpButton();
        
        // Runs on every view creation, so returning from the back stack reports again.
        this.reportAnalytics();
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        
        // The shared manager may not exist yet, so lifecycle forwarding is skipped when it is
        // null. The cast requires the activity to implement DefaultHardwareBackBtnHandler.
        if(ReactNativeInstanceManagerProvider.getInstance().instanceManager != null)
        {
            ReactNativeInstanceManagerProvider.getInstance().instanceManager.onHostResume(this.getActivity(), (DefaultHardwareBackBtnHandler) this.getActivity());
        }
        
        this.setToolbarStyle();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        
        if(ReactNativeInstanceManagerProvider.getInstance().instanceManager != null)
        {
            ReactNativeInstanceManagerProvider.getInstance().instanceManager.onHostPause(this.getActivity());
        }
    }
    
    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
       super.onPrepareOptionsMenu(menu);
       
       // Styling is applied here as well as in onResume, so it is set again each time the menu is
       // prepared.
       this.setToolbarStyle();
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        
        if(this.rootView != null)
        {
            // Nulling the field also prevents a second unmount on a later call.
            this.rootView.unmountReactApplication();
            this.rootView = null;
        }
        
        if(ReactNativeInstanceManagerProvider.getInstance().instanceManager != null)
        {
            ReactNativeInstanceManagerProvider.getInstance().instanceManager.onHostDestroy(this.getActivity());
        }
    }
    
    @Override
    public void onConfigurationChanged(final Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        
        // Width and height are in dp, taken from getIntrinsicContentSize, and are copied into a
        // WritableMap because the React bridge does not accept a Bundle directly.
        Bundle contentSize = this.getIntrinsicContentSize();
        
        WritableMap params = Arguments.createMap();
        params.putDouble("width", contentSize.getDouble("width"));
        params.putDouble("height", contentSize.getDouble("height"));

        ReactNativeLayoutProvider.getInstance().emit("IntrinsicContentSizeChange", params);
    }
    
    //
    // Class methods
    //
    
    public static void setArguments(final Fragment fragment, final long id)
    {
        // Convenience overload that starts from an empty Bundle.
        ReactFragment.setArguments(fragment, id, new Bundle());
    }
    
    public static void setArguments(final Fragment fragment, final long id, final Bundle bundle)
    {
        // Writes into the caller's bundle, so any extra keys it already holds are kept. The
        // deep-link flag is always false here.
        bundle.putLong("content_id", id);
        bundle.putBoolean("launched_from_deep_link", false);
        
        fragment.setArguments(bundle);
    }
    
    //
    // Custom methods
    //
    
    @SuppressWarnings("deprecation")
	private void setToolbarStyle()
    {
        // Only the MENU style asks for the navigation toggle; other styles leave the navigation
        // button unchanged.
        if(this.getNavigationButtonStyle() == ReactNativeMenuButtonStyle.MENU)
        {
            ((MainActivity) this.getActivity()).getToolbarManager().requestNavigationToggle();
        }
        
        // Only BLACK and TRANSPARENT change colours; any other style value leaves the toolbar and
        // status bar as they are. Both handled styles tint the icons white.
        switch(this.getToolbarStyle())
        {
            case ReactNativeToolbarStyle.BLACK :
                // A partly opaque black resource is used for the toolbar, the status bar and the
                // toolbar background alike.
                int toolbarColor = ContextCompat.getColor(this.getActivity(), R.color.black_20);
                
                ((MainActivity) this.getActivity()).getToolbarManager().tintToolbarAndStatus(toolbarColor);
                
                this.toolbar.setBackgroundColor(toolbarColor);
                
                ((MainActivity) this.getActivity()).getToolbarManager().tintAllIcons(Color.WHITE);
                
                break;
            case ReactNativeToolbarStyle.TRANSPARENT :
                ((MainActivity) this.getActivity()).getToolbarManager().tintToolbarAndStatus(Color.TRANSPARENT);
                
                this.toolbar.setBackgroundColor(Color.TRANSPARENT);
                
                ((MainActivity) this.getActivity()).getToolbarManager().tintAllIcons(Color.WHITE);
                
                break;
        }
    }
    
    //
    // Getters
    //
    
    public abstract int getNavigationButtonStyle();
    
    /**
     * Default content background behind the root view; subclasses may override it.
     */
    public int getBackgroundColor()
    {
        return Color.WHITE;
    }
    
    //
    // Abstract methods
    //
    
    public abstract String getMainComponentName();
    
    public abstract Bundle getProps();
    
    public abstract void reportAnalytics();

    public abstract int getToolbarStyle();
    
    private Bundle getIntrinsicContentSize()
    {
        // The integer pixel size is divided by the float density, giving dp. For example, 1080 px
        // at density 3.0 gives 360.0.
        double width = DisplayUtil.getDisplaySize(this.getContext()).x / DisplayUtil.getDisplayMetrics().density;
        double height = DisplayUtil.getDisplaySize(this.getContext()).y / DisplayUtil.getDisplayMetrics().density;
        
        Bundle bundle = new Bundle();
        bundle.putDouble("width", width);
        bundle.putDouble("height", height);
        
        return bundle;
    }
    
    /**
     * Common props for subclasses to send to React: auth data, content size, insets and hostname.
     */
    protected final Bundle getBaseProps()
    {
        Prefs prefs = Prefs.getInstance();
        
        Bundle authProps = new Bundle();
        authProps.putString("access_token", prefs.getAccessToken());
        authProps.putString("build_number", "3.2.0");

        User currentUser = GeniusRealmWrapper.getDefaultInstance().getCurrentUser();
        // user_id is added only when a current user exists; otherwise the key is absent rather
        // than 0.
        if(currentUser != null)
        {
            authProps.putLong("user_id", currentUser.getId());
        }
        
        Bundle insetsProps = new Bundle();
        // Both insets are always 0.
        insetsProps.putInt("top", 0);
        insetsProps.putInt("bottom", 0);
        
        Bundle bundle = new Bundle();
        bundle.putBundle("auth", authProps);
        bundle.putBundle("intrinsic_content_size", this.getIntrinsicContentSize());
        bundle.putBundle("additional_insets", insetsProps);
        // Hostname is read from Prefs, with the connection_default_hostname string passed as the
        // fallback argument.
        bundle.putString("hostname", prefs.get(2131755331, ResourceUtil.getString(R.string.connection_default_hostname)));

        return bundle;
    }

    protected final FloatingActionButton getFab()
    {
        // getView is non-null only while the fragment's view exists, so call this between
        // onCreateView and onDestroyView.
        return (FloatingActionButton) getView().findViewById(R.id.fab);
    }
}
