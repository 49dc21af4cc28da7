/*
 * Gson model of an error body: meta carries a status and a message, and response carries a general
 * error list plus per-field messages under validation_errors. The meta, response and
 * validationErrors fields stay null when their JSON members are absent, while each list starts
 * empty.
 */
package com.jaldarix.android.core.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GeniusErrorResponse {

    /**
     * Gson fills this through reflection; it is null when the body has no meta member.
     */
    @SuppressWarnings("unused")
    private Meta meta;

    @SuppressWarnings("unused")
    private Response response;

    public Response getResponse() {
        return response;
    }

    public Meta getMeta() {
        return meta;
    }

    public static class Meta {
        public Integer status;
        public String message;
    }

    public static class Response {
        /**
         * Gson runs this initializer through the implicit no-arg constructor, so a body without
         * errors gives an empty list, while an explicit JSON null leaves null.
         */
        private List<String> errors = new ArrayList<>();

        @SerializedName("validation_errors")
        @SuppressWarnings("unused")
        private ValidationErrors validationErrors;

        public List<String> getErrors() {
            return errors;
        }

        public ValidationErrors getValidationErrors() {
            return validationErrors;
        }
    }

    /**
     * Each list holds the messages for one input field, read from the JSON member of the same
     * name, except loginFingerprint, which comes from login_fingerprint; an absent member leaves
     * an empty list.
     */
    public static class ValidationErrors {
        @SuppressWarnings("unused")
        private List<String> email = new ArrayList<>();

        @SuppressWarnings("unused")
        private List<String> password = new ArrayList<>();

        @SuppressWarnings("unused")
        @SerializedName("login_fingerprint")
        private List<String> loginFingerprint = new ArrayList<>();

        @SuppressWarnings("unused")
        private List<String> login = new ArrayList<>();

        @SuppressWarnings("unused")
        private List<String> name = new ArrayList<>();

        @SuppressWarnings("unused")
        private List<String> body = new ArrayList<>();

        public List<String> getEmail() {
            return email;
        }

        public List<String> getPasswordErrors() {
            return password;
        }

        public List<String> getLoginFingerprintErrors() {
            return loginFingerprint;
        }

        public List<String> getLoginErrors() {
            return login;
        }

        public List<String> getName() {
            return name;
        }

        public List<String> getBody() {
            return body;
        }
    }
}
