/*
 * Shared string constants: build flavor names, the production application ID, a platform tag and
 * API base URLs, one per environment. None of these constants is read or compared in this file.
 */
package com.jaldarix.android.core

const val FLAVOR_PRODUCTION = "production"
const val FLAVOR_QA = "qa"
const val FLAVOR_DEV = "dev"
const val PROD_APPLICATION_ID = "com.jaldarix.android"
const val PLATFORM = "android"
const val genius_production_base_url = "https://api.jaldarix.com/"
const val genius_staging_base_url = "https://api.genius-staging.com/"
const val genius_development_base_url = "https://api.genius-development.com/"
const val genius_xanwerneck_base_url = "https://personal-dev.example/api/"
