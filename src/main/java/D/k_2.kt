/** Bridge: the shrunk name of androidx.compose.foundation.interaction.MutableInteractionSource (handed on as interactionSource (IconButton, text fields, clickable); D.k_2() = MutableInteractionSource()). */
package D

typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource
