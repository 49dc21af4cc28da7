package com.selmemex.ats.model

/**
 * The identifier deal ids are generated for.
 */
class LRDealIdentifier
