/*
 * Selectable dressing entry whose isSelected is Compose state, so changing it recomposes its
 * readers.
 */
package menu

import androidx.compose.runtime.MutableState

data class DressingInfo(
    val id: String,
    val title: String,
    val isSelected: MutableState<Boolean>,
    val amountOptions: List<String>? = null,
)
