/*
 * Holds the layout state for an MRAID ad. This covers forced orientation, whether orientation may
 * change, the resize box with its offsets and close-button position, offscreen permission and
 * placement type. Two nested enums parse strings case-insensitively against their constant names
 * and fall back to a default. Setters and getters read and write the public fields, which callers
 * can also set directly.
 */
package ai.brireno.medialabads2.ana.mraid;

public class AnaMraidLayoutProperties {

    public ForcedOrientation mForcedOrientation;
    public boolean mAllowOrientationChange;

    public int mResizeWidth;
    public int mResizeHeight;
    public int mResizeOffsetX;
    public int mResizeOffsetY;
    public ClosePosition mCustomClosePosition;
    public boolean mAllowOffscreen;
    public PlacementType mPlacementType;

    public enum ForcedOrientation {
        PORTRAIT, LANDSCAPE, NONE;

        /**
         * Compares the input with each constant's name, ignoring case, so "landscape" gives
         * LANDSCAPE; null or any unmatched string, such as "sideways", gives NONE.
         */
        public static ForcedOrientation fromString(String orientationString) {
            if (orientationString != null) {
                for (ForcedOrientation orientation : ForcedOrientation.values()) {
                    if (orientation.toString().equalsIgnoreCase(orientationString)) {
                        return orientation;
                    }
                }
            }

            return NONE;
        }
    }

    public enum ClosePosition {
        TOP_LEFT, TOP_CENTER, TOP_RIGHT, CENTER, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT;

        /**
         * Matches constant names ignoring case and otherwise returns TOP_RIGHT; because the names
         * use underscores, "top-left" does not match TOP_LEFT and yields TOP_RIGHT.
         */
        public static ClosePosition fromString(String positionString) {
            if (positionString != null) {
                for (ClosePosition actionArea : ClosePosition.values()) {
                    if (actionArea.toString().equalsIgnoreCase(positionString)) {
                        return actionArea;
                    }
                }
            }

            return TOP_RIGHT;
        }
    }

    public enum PlacementType {
        INLINE, INTERSTITIAL
    }

    /**
     * Only orientation and placement get defaults here; the resize sizes and offsets start at 0,
     * both booleans at false, and the close position at null until setResizeProperties runs.
     */
    public AnaMraidLayoutProperties() {
        mForcedOrientation = ForcedOrientation.NONE;
        mPlacementType = PlacementType.INLINE;
    }


    /**
     * Replaces all six resize values at once with no range check, so negative sizes or a null
     * close position are stored exactly as given.
     */
    public void setResizeProperties(int width, int height, int offsetX, int offsetY,
                                    ClosePosition customClosePosition, boolean allowOffscreen) {
        mResizeWidth = width;
        mResizeHeight = height;
        mResizeOffsetX = offsetX;
        mResizeOffsetY = offsetY;
        mCustomClosePosition = customClosePosition;
        mAllowOffscreen = allowOffscreen;
    }

    public boolean getAllowOffscreen() {
        return mAllowOffscreen;
    }

    public boolean getAllowOrientationChange () {
        return mAllowOrientationChange;
    }

    public ClosePosition getCustomClosePosition () {
        return mCustomClosePosition;
    }

    public ForcedOrientation getForcedOrientation() {
        return mForcedOrientation;
    }

    public PlacementType getPlacementType() {
        return mPlacementType;
    }

    public int getResizeHeight() {
        return mResizeHeight;
    }

    public int getResizeOffsetX() {
        return mResizeOffsetX;
    }

    public int getResizeOffsetY() {
        return mResizeOffsetY;
    }

    public int getResizeWidth() {
        return mResizeWidth;
    }

    public void setAllowOrientationChange(boolean allowOrientationChage) {
        mAllowOrientationChange = allowOrientationChage;
    }

    public void setForcedOrientation(ForcedOrientation forcedOrientation) {
        this.mForcedOrientation = forcedOrientation;
    }

    public void setPlacementType(PlacementType placementType) {
        this.mPlacementType = placementType;
    }
}
