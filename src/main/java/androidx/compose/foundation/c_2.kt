/**
 * Bridge: the shrunk name of androidx.compose.foundation.ClickableKt (c = clickable(enabled, onClickLabel, role,
 * onClick) with its default mask; b = clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)).
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import runtime.loweredRole

/**
 * Here a set mask bit also means the default: enabled becomes true, and label and role become
 * null. The role goes through loweredRole only when its bit is clear.
 */
object c_2 {
    /**
     * c's bits are 1 for enabled, 2 for label and 4 for role. For example, mask 6 keeps the passed
     * enabled but drops the label and role.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 == 0) enabled else true,
            onClickLabel = if (mask and 2 == 0) onClickLabel else null,
            role = if (mask and 4 == 0) loweredRole(role) else null,
            onClick = onClick as () -> Unit)

    /**
     * In b, bits 0 and 1 belong to interactionSource and indication, which are passed as given,
     * even when null. So enabled, label and role sit at bits 4, 8 and 16. For example, mask 24
     * keeps enabled and nulls both label and role.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
          onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = if (mask and 4 == 0) enabled else true,
            onClickLabel = if (mask and 8 == 0) onClickLabel else null,
            role = if (mask and 16 == 0) loweredRole(role) else null,
            onClick = onClick as () -> Unit)
}
