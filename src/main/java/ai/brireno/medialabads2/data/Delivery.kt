package ai.brireno.medialabads2.data

enum class Delivery(var value: Int) {
    /**
     * Unknown type
     */
    UNKNOWN(0),

    /** Delivered via adaptive streaming (e.g. MPEG-DASH, HLS, Smooth Streaming). */
    STREAMING(1),

    /** Progressively downloaded (e.g. as a MP4 file, over HTTP). */
    PROGRESSIVE(2),

    /** Download version of the video asset intended for playing back locally on your device. */
    DOWNLOAD(3);

    companion object {
        /**
         * Sets the given value on UNKNOWN and returns it
         */
        fun createCustom(value: Int): Delivery {
            // This changes the single shared UNKNOWN constant, so every UNKNOWN reference sees the
            // new value and each call overwrites the last.
            UNKNOWN.value = value
            return UNKNOWN
        }
    }

}
