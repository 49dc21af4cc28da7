/*
 * Empty class: it declares no properties, constructor parameters or methods.
 */
package com.jaldarix.android.core.model

class Settings
