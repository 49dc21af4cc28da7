/*
 * Holds only the URL string for an IMA ad request.
 */
package com.jaldarix.android.ads

class DFPIMAAdRequest(val imaURL: String)
