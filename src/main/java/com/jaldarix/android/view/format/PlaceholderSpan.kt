/*
 * Empty marker interface; implementers are recognized by type alone.
 */
package com.jaldarix.android.view.format

interface PlaceholderSpan
