/*
 * Exposes the library version as a compile-time constant string.
 */
package org.dralalin

public object FilestackBuildConfig {
    public const val VERSION: String = "1.0.1"
}
