/*
 * Shows a user's profile in React Native through the shared AndroidContainer component with view
 * "Profile". newInstance stores the user id and a topLevel flag in the fragment arguments;
 * isTopLevel reads that flag back to pick a menu or back button and to decide whether onResume
 * updates the main activity's top-level navigation state. onResume also shows a send-message
 * button when the current user looks at someone else's profile and holds the messaging permission.
 * The share menu item builds a plain text message from the locally stored copy of the viewed user.
 */
package com.jaldarix.android.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.jaldarix.android.MainActivity;
import com.jaldarix.android.R;
import com.jaldarix.android.ReactFragment;
import com.jaldarix.android.ads.PersistentAdCoordinator;
import com.jaldarix.android.ads.PersistentAdStyle;
import com.jaldarix.android.core.model.User;
import com.jaldarix.android.persistence.GeniusRealmWrapper;
import com.jaldarix.android.react_native.ReactNativeMenuButtonStyle;
import com.jaldarix.android.react_native.ReactNativeToolbarStyle;
import com.jaldarix.android.core.reporting.Analytics;
import com.jaldarix.android.view.navigation.NavigationItemType;
import com.jaldarix.android.view.navigation.Navigator;
import com.jaldarix.android.view.navigation.RouteContext;
import com.jaldarix.android.view.navigation.Routes;

public final class UserProfileFragment extends ReactFragment {
    
    @Override
    public String getMainComponentName() {
        return "AndroidContainer";
    }

    @Override
    public Bundle getProps() {
        // Pass props to React Native view
        Bundle props = getBaseProps();

        // objectID is the profile's user id; the same value drives analytics, the message button
        // check and the share lookup.
        props.putLong("object_id", objectID);
        props.putString("view", "Profile");

        return props;
    }

    @Override
    public int getToolbarStyle$603b478() {
        return ReactNativeToolbarStyle.TRANSPARENT$34646697;
    }

    @Override
    protected int getNavigationButtonStyle$2413fb18() {
        // User profile view can be opened from different places
        return isTopLevel() ? ReactNativeMenuButtonStyle.MENU$1d7bd597 : ReactNativeMenuButtonStyle.BACK$1d7bd597;
    }

    /* Factory method */

    public static UserProfileFragment newInstance(long userID, boolean isTopLevel) {
        UserProfileFragment fragment = new UserProfileFragment();

        Bundle otherProps = new Bundle();
        // The "topLevel" key must match the one isTopLevel reads; a profile opened from the main
        // navigation passes true, while one pushed from another screen passes false.
        otherProps.putBoolean("topLevel", isTopLevel);

        setArguments(fragment, userID, otherProps);

        return fragment;
    }

    @Override
    protected void reportAnalytics() {
        Analytics.getInstance().sendToMixpanel("Profile Page View", "Viewing User ID", Long.valueOf(objectID));
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.isTopLevel()) {
            // The cast assumes the host activity is MainActivity; any other host would throw here.
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.updateTopLevelNavigationState$28abd10(NavigationItemType.PROFILE$35ced9ab);
        }

        PersistentAdCoordinator.getInstance().setPersistentAdStyle(PersistentAdStyle.DEFAULT);

        // Show send message action button, when appropriate (when viewing someone else's profile
        // and the current user is allowed to message that person)
        User currentUser = GeniusRealmWrapper.getDefaultInstance().getCurrentUser();

        // All three must hold: someone is signed in, the profile is not their own and they may
        // message. For example, a current user with id 5 viewing objectID 5 gets no button. The
        // null check comes first so getMetadata is never called with no user.
        if (currentUser != null
                && currentUser.getId() != objectID
                && currentUser.getMetadata().hasPermission("send_new_message"))
        {
            // Show fab
            getFab().setImageResource(2131230969);
            getFab().show();

            // Configure fab with onClickListener
            getFab().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouteContext context = RouteContext.standard();
                    // The partner param is the profile's user id as a string, so the new
                    // conversation opens with this user.
                    context.setParam("partner", String.valueOf(objectID));
                    Navigator navigator = Navigator.getInstance();
                    Navigator.getRouteBuilder();
                    navigator.navigateTo(Routes.newConversation(), context);
                }
            });
        }
    }

    /* Options menu */

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(2131492871, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        boolean handledById;

        if (id == R.id.action_share) {
            // The tap counts as handled even when the user is missing and no share sheet opens.
            handledById = true;

            // Share menu item tapped
            User user = GeniusRealmWrapper.getDefaultInstance().getAsCopyByPrimaryKey(User.class, objectID);

            if (user != null) {
                // The message is the user's login and profile URL joined by a single space.
                String message = user.getLogin() + " " + user.getUrl();

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(sendIntent);
            }
        } else {
            // Menu items other than share fall back to the base class.
            handledById = super.onOptionsItemSelected(item);
        }

        return handledById;
    }

    /* Private methods */

    private boolean isTopLevel() {
        // Arguments must be set, as newInstance does; if the key is absent getBoolean yields false
        // and the screen acts as a pushed page with a back button.
        return getArguments().getBoolean("topLevel");
    }
}
