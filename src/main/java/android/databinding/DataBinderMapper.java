/*
 * Translates between layout tag strings, layout resource ids and binding objects, and between
 * small integer ids and property names. A caller can pass a tag of the form "layout/<name>_0" to
 * getLayoutId to get a layout id, then pass that id with the inflated view to getDataBinder, which
 * calls the matching binding class's static bind. Nine layouts are known. For anything else each
 * lookup returns 0 or null instead of throwing.
 */
package android.databinding;

class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Each case hands the view to the static bind of the binding class for that layout. An id not
     * listed falls out of the switch and yields null, so callers must check the result before use.
     */
    public ViewDataBinding getDataBinder(android.view.View view, int layoutId) {
        switch(layoutId) {
        case com.jaldarix.android.R.layout.list_item_user_profile_header:
            return com.jaldarix.android.databinding.ListItemUserProfileHeaderBinding.bind(view);
        case com.jaldarix.android.R.layout.nav_header:
            return com.jaldarix.android.databinding.NavHeaderBinding.bind(view);
        case com.jaldarix.android.R.layout.user_badge_large:
            return com.jaldarix.android.databinding.UserBadgeLargeBinding.bind(view);
        case com.jaldarix.android.R.layout.user_badge_small:
            return com.jaldarix.android.databinding.UserBadgeSmallBinding.bind(view);
        case com.jaldarix.android.R.layout.user_name_badge_iq:
            return com.jaldarix.android.databinding.UserNameBadgeIqBinding.bind(view);
        case com.jaldarix.android.R.layout.user_name_iq:
            return com.jaldarix.android.databinding.UserNameIqBinding.bind(view);
        case com.jaldarix.android.R.layout.user_profile_image:
            return com.jaldarix.android.databinding.UserProfileImageBinding.bind(view);
        case com.jaldarix.android.R.layout.user_role:
            return com.jaldarix.android.databinding.UserRoleBinding.bind(view);
        case com.jaldarix.android.R.layout.verified_annotation_title:
            return com.jaldarix.android.databinding.VerifiedAnnotationTitleBinding.bind(view);
        }
        return null;
    }

    /**
     * Always returns null, whatever views or id are passed.
     */
    ViewDataBinding getDataBinder(android.view.View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned below for an unknown tag, so 0 means no
        // layout.
        if (tag == null) {
            return 0;
        }
        // Switching on the hash cheaply narrows the tag to at most one candidate. The equals check
        // inside each case is still needed because different strings can share a hash, and a tag
        // that only collides reaches break and then the final return 0.
        final int code = tag.hashCode();
        switch(code) {
        case -2035113606:
            {
                if(tag.equals("layout/user_name_badge_iq_0")) {
                    return com.jaldarix.android.R.layout.user_name_badge_iq;
                }
                break;
            }
        case -1166224095:
            {
                if(tag.equals("layout/user_badge_large_0")) {
                    return com.jaldarix.android.R.layout.user_badge_large;
                }
                break;
            }
        case -1100515786:
            {
                if(tag.equals("layout/user_role_0")) {
                    return com.jaldarix.android.R.layout.user_role;
                }
                break;
            }
        case -1080754658:
            {
                if(tag.equals("layout/user_name_iq_0")) {
                    return com.jaldarix.android.R.layout.user_name_iq;
                }
                break;
            }
        case -679503880:
            {
                if(tag.equals("layout/list_item_user_profile_header_0")) {
                    return com.jaldarix.android.R.layout.list_item_user_profile_header;
                }
                break;
            }
        case 896737387:
            {
                if(tag.equals("layout/verified_annotation_title_0")) {
                    return com.jaldarix.android.R.layout.verified_annotation_title;
                }
                break;
            }
        case 1004741383:
            {
                if(tag.equals("layout/user_profile_image_0")) {
                    return com.jaldarix.android.R.layout.user_profile_image;
                }
                break;
            }
        case 1079340013:
            {
                if(tag.equals("layout/user_badge_small_0")) {
                    return com.jaldarix.android.R.layout.user_badge_small;
                }
                break;
            }
        case 2001258847:
            {
                if(tag.equals("layout/nav_header_0")) {
                    return com.jaldarix.android.R.layout.nav_header;
                }
                break;
            }
        }
        return 0;
    }

    /**
     * The bounds check turns any id outside the array into null instead of an
     * ArrayIndexOutOfBoundsException: with three names, id 2 gives "user" while id 3 or -1 gives
     * null.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    private static class InnerBrLookup {
        /**
         * An entry's position is its id: index 0 is "_all", 1 is "dark" and 2 is "user", so
         * reordering entries changes what every id resolves to.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"dark"
            ,"user"};
    }
}
