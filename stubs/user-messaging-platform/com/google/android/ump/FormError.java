/*
 * Stand-in for Google User Messaging Platform (user-messaging-platform, not served by the registry): not the
 * real library. Only the members this app calls. There is no consent service here: outside the EEA debug
 * geography consent is not required; inside it consent is required and, with no form to show, stays so.
 */
package com.google.android.ump;

public class FormError {
    public static final int INTERNAL_ERROR = 1;
    public static final int INVALID_OPERATION = 3;

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
