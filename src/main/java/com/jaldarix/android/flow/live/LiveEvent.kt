/*
 * Declares LiveEvent, a class with no properties, methods or constructor parameters.
 */
package com.jaldarix.android.flow.live

class LiveEvent
