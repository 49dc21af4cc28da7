package com.jaldarix.android.event

/**
 * a class to control the appropriate flow when resetting
 */
class PasswordResetEvent
