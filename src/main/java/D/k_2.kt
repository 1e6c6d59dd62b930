/** Bridge: the shrunk name of androidx.compose.foundation.interaction.MutableInteractionSource (handed on as interactionSource (IconButton, text fields, clickable); D.k_2() = MutableInteractionSource()). */
package D

typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource

/** k_2(): a new interaction source, as the lowered clickables make it. */
fun k_2(): k_2 = androidx.compose.foundation.interaction.MutableInteractionSource()
