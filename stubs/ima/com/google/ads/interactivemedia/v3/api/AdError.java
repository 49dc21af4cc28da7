/*
 * Stand-in for the Google IMA SDK (interactivemedia, not served by the registry): not the real library.
 * Only the members this app calls. No ad server is reachable here, so every ads request ends in an
 * AdErrorEvent (LOAD, VAST_EMPTY_RESPONSE) and no AdsManager is ever loaded.
 */
package com.google.ads.interactivemedia.v3.api;

public final class AdError extends Exception {
    public enum AdErrorType {
        LOAD, PLAY
    }

    public enum AdErrorCode {
        INTERNAL_ERROR(-1), VAST_EMPTY_RESPONSE(1009), FAILED_TO_REQUEST_ADS(1005);

        private final int errorNumber;

        AdErrorCode(int errorNumber) {
            this.errorNumber = errorNumber;
        }

        public int getErrorNumber() {
            return errorNumber;
        }
    }

    private final AdErrorType errorType;
    private final AdErrorCode errorCode;

    public AdError(AdErrorType errorType, AdErrorCode errorCode, String message) {
        super(message);
        this.errorType = errorType;
        this.errorCode = errorCode;
    }

    public AdErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "AdError [errorType: " + errorType + ", errorCode: " + errorCode + ", message: " + getMessage() + "]";
    }
}
