package com.selmemex.ats.model

/**
 * Settings the ATS SDK is initialized with.
 */
class LRAtsConfiguration
