/*
 * Ad roll positions, each carrying a seconds value; createCustomMidRoll writes its argument into
 * the single shared CUSTOM_MID_ROLL constant and returns it.
 */
package ai.brireno.medialabads2.data

enum class Type(var seconds: Int) {
    CUSTOM_MID_ROLL(-1),
    PRE_ROLL(0),
    GENERIC_MID_ROLL(-1),
    GENERIC_POST_ROLL(-2);

    companion object {
        fun createCustomMidRoll(seconds: Int): Type {
            return CUSTOM_MID_ROLL.apply { this.seconds = seconds }
        }
    }
}
