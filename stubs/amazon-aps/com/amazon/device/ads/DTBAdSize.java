/*
 * Stand-in for the Amazon Publisher Services SDK (aps-sdk, not served by the registry): not the real library.
 * Only the members this app calls. No bidder is reachable here, so every bid request fails with NO_FILL.
 */
package com.amazon.device.ads;

public class DTBAdSize {
    private final int width;
    private final int height;
    private final String slotUUID;

    public DTBAdSize(int width, int height, String slotUUID) {
        this.width = width;
        this.height = height;
        this.slotUUID = slotUUID;
    }

    /** Full-screen display slot. */
    public static class DTBInterstitialAdSize extends DTBAdSize {
        public DTBInterstitialAdSize(String slotUUID) {
            super(9999, 9999, slotUUID);
        }
    }

    /** Video slot of the given player size. */
    public static class DTBVideo extends DTBAdSize {
        public DTBVideo(int playerWidth, int playerHeight, String slotUUID) {
            super(playerWidth, playerHeight, slotUUID);
        }
    }

    @Override
    public String toString() {
        return width + "x" + height + " " + slotUUID;
    }
}
