package menumodel

import androidx.compose.runtime.MutableState

/** One placement or amount of a dressing, and whether it is chosen. */
data class ItemModifier(
    val id: String,
    val name: String,
    val selection: MutableState<Boolean>,
)
