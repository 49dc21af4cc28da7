/*
 * Event class with no fields, so its type alone signals a password reset.
 */
package com.jaldarix.android.core.event

class PasswordResetEvent
