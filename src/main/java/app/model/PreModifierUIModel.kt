/*
 * Holds a pre-modifier's internal id and name, plus a separate display name.
 */
package app.model

data class PreModifierUIModel(
    val internalID: String,
    val name: String,
    val displayName: String
)
