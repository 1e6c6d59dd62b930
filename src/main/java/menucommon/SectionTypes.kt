package menucommon

/**
 * The builder's special sections, by group id: "3" is the side (its options "30001" include it and
 * "30000" leaves it out), "300" and "301" are the dressings for the top and the base, and "98" holds
 * the extra dressings.
 */
object SectionTypes {
    const val SIDE = "3"
    const val EXTRA_DRESSING = "98"
    val DRESSINGS = setOf("300", "301")
    const val NO_DRESSING_NAME = "no dressing"

    @JvmStatic
    fun isSideSection(id: String?): Boolean = id == SIDE

    @JvmStatic
    fun isDressingSection(id: String?): Boolean = id in DRESSINGS

    @JvmStatic
    fun isExtraDressingSection(id: String?): Boolean = id == EXTRA_DRESSING

    /** The "no dressing" choice is named, not numbered: its id ends with that name. */
    @JvmStatic
    fun isNoDressingOption(id: String?): Boolean =
        id?.lowercase()?.replace('-', ' ')?.endsWith(NO_DRESSING_NAME) == true
}
