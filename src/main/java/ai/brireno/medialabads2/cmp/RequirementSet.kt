/*
 * Lists which privacy regime applies, each with an integer code; fromInt maps any unmatched code,
 * such as 5, to UNKNOWN.
 */
package ai.brireno.medialabads2.cmp

enum class RequirementSet(val value: Int) {
    
    UNKNOWN(-1),
    NONE(0),
    GDPR(1),
    CCPA(2);

    companion object {
        internal fun fromInt(value: Int): RequirementSet {
            for (key in values()) {
                if (value == key.value) return key
            }
            return UNKNOWN
        }
    }
}
