package com.selmemex.ats.callbacks

/**
 * Told when ATS SDK initialization completes.
 */
interface LRCompletionHandlerCallback
