/*
 * Stand-in for the Gracenote GNSDK for Android (not served by the registry): not the real library.
 * Only the members this app calls. There is no Gracenote licence service here, so every licence is refused
 * and nothing past GnManager can be set up.
 */
package com.gracenote.gnsdk;

public class GnException extends Exception {
    public GnException(String message) {
        super(message);
    }
}
