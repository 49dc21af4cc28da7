package com.selmemex.ats.callbacks

/**
 * Told of the result of an envelope request.
 */
interface LREnvelopeCallback
