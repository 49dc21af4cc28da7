/*
 * Gson-mapped shape of an error body: a response part with general error strings and per-field
 * validation errors, and a meta part with a message and a numeric status. Nothing here fills the
 * fields except reflection; the getters only read them.
 */
package com.jaldarix.android.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GeniusErrorResponse {

	private Response response;

	public Response getResponse() {
		return response;
	}

	public Meta getMeta() {
		return meta;
	}

	private Meta meta;

	public static class Response {
		/**
		 * Starts empty, so a body without an errors key gives an empty list instead of null.
		 */
		private List<String> errors = new ArrayList<String>();

		/**
		 * Bound to the snake_case key, and stays null when the body has no such object.
		 */
		@SerializedName("validation_errors")
		private ValidationErrors validationErrors;

		public List<String> getErrors() {
			return errors;
		}

		public ValidationErrors getValidationErrors() {
			return validationErrors;
		}
	}

	public static class Meta {
		public String message;
		/**
		 * Boxed, so a missing status stays null instead of 0.
		 */
		public Integer status;
	}

	public static class ValidationErrors {
		private List<String> email = new ArrayList<String>();
		private List<String> password = new ArrayList<String>();

		@SerializedName("login_fingerprint")
		private List<String> loginFingerprint = new ArrayList<String>();

		private List<String> login = new ArrayList<String>();
		private List<String> name = new ArrayList<String>();
		private List<String> body = new ArrayList<String>();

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
