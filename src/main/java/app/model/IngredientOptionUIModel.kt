package app.model

/**
 * preModifier is nullable; null means this option carries no pre-modifier.
 */
data class IngredientOptionUIModel(
    val internalID: String,
    val name: String,
    val qty: Int,
    val isDressing: Boolean,
    val isPreChecked: Boolean,
    val preModifier: PreModifierUIModel?
) {
    /** The option's internal id, as the option comparators of app/dressing read it. */
    @JvmField val internalId: String = internalID
}
