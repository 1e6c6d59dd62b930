/*
 * One chosen option: its internal id, its quantity and an optional pre-modifier string.
 */
package app.model

data class OptionList(
    val optionInternalId: String,
    val qty: Int,
    val preModifier: String?
)
