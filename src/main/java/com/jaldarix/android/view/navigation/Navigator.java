/*
 * Holds one shared navigator that resolves API paths to fragments through a Router populated by
 * Routes. The resulting fragment or view intent is handed to a single registered listener. setup
 * must run before path navigation can find targets, and isSetup reports whether the router holds
 * any routes. Fragment navigation returns false when no listener is registered or no route
 * matches.
 */
package com.jaldarix.android.view.navigation;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public class Navigator {
    /**
     * Created eagerly when the class loads, and getInstance always returns this one object.
     */
    private static Navigator instance = new Navigator();

    private Router router = new Router();
    private OnNavigatedListener onNavigatedListener;

    private Navigator() {}

    public static Navigator getInstance() {
        return instance;
    }

    public static Routes getRouteBuilder() {
        return Routes.instance;
    }

    public void setup() {
        getRouteBuilder().setup(router);
    }

    public boolean isSetup() {
        return router.hasRoutes();
    }

    public void setOnNavigatedListener(OnNavigatedListener onNavigatedListener) {
        this.onNavigatedListener = onNavigatedListener;
    }

    private OnNavigatedListener getOnNavigatedListener() {
        return onNavigatedListener;
    }

    public boolean canRouteAPIPath(String apiPath) {
        // Only checks whether a route exists under the standard context. No fragment is built
        // here.
        return router.hasRoute(apiPath, RouteContext.standard());
    }

    public boolean navigateTo(Fragment fragment) {
        if (getOnNavigatedListener() != null) {
            getOnNavigatedListener().onNavigationRequested(fragment);
            return true;
        }
        return false;
    }

    public boolean navigateTo(String apiPath) {
        return navigateTo(apiPath, RouteContext.standard());
    }

    public boolean navigateTo(String apiPath, RouteContext context) {
        // The path is resolved first and the listener checked after. The method returns false if
        // the path has no target in this context or no listener is set.
        Fragment targetFragment = router.targetForAPIPath(apiPath, context);
        if (targetFragment != null && getOnNavigatedListener() != null) {
            getOnNavigatedListener().onNavigationRequested(targetFragment);
            return true;
        }
        return false;
    }

    public boolean navigateTo(Uri url) {
        // Wraps the URL in an ACTION_VIEW intent and leaves opening it to the listener. The method
        // returns true whether or not anything handles the intent.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(url);
        getOnNavigatedListener().onIntentOpenRequested(intent);

        return true;
    }

    public interface OnNavigatedListener {
        void onNavigationRequested(Fragment fragment);
        void onIntentOpenRequested(Intent intent);
    }
}
