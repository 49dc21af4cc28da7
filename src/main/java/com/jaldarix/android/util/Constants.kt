/*
 * Shared compile-time values: the platform name, the production application ID and one backend
 * base URL per environment, which EnvironmentUtil compares against Prefs.baseUrl.
 */
package com.jaldarix.android.util

const val PLATFORM = "android"

const val PROD_APPLICATION_ID = "com.jaldarix.android"

const val genius_production_base_url = "https://api.jaldarix.com/"

const val genius_development_base_url = "https://api.genius-development.com/"

const val genius_staging_base_url = "https://api.genius-staging.com/"

const val genius_wbert_base_url = "https://wbert.genius-development.com/api/"

const val genius_xanwerneck_base_url = "https://xanwerneck.genius-development.com/api/"
