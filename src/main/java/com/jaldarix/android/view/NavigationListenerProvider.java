/*
 * Declares one accessor that returns a NavigationListener to callers that need one.
 */
package com.jaldarix.android.view;

import com.jaldarix.android.NavigationListener;

public interface NavigationListenerProvider {
    NavigationListener getNavigationListener();
}
