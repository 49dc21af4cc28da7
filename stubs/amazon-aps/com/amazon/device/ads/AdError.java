/*
 * Stand-in for the Amazon Publisher Services SDK (aps-sdk, not served by the registry): not the real library.
 * Only the members this app calls. No bidder is reachable here, so every bid request fails with NO_FILL.
 */
package com.amazon.device.ads;

public final class AdError {
    public enum ErrorCode {
        NO_ERROR, NETWORK_ERROR, NETWORK_TIMEOUT, NO_FILL, INTERNAL_ERROR, REQUEST_ERROR
    }

    private final ErrorCode code;
    private final String message;

    public AdError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{" + code + ": " + message + "}";
    }
}
