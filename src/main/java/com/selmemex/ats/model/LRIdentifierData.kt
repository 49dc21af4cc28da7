package com.selmemex.ats.model

/**
 * A user identifier (email or phone) an envelope is fetched for.
 */
class LRIdentifierData
