package com.selmemex.ats.callbacks

/**
 * Told of the ATS SDK's events.
 */
interface LRAtsManagerCallback
