package menumodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** One option of a builder section, with its chosen quantity and the states its row shows. */
data class MenuItemContent(
    var id: String,
    var name: String,
    var description: String,
    val imageUrl: String,
    var controlType: MutableState<ControlType>,
    val quantity: MutableState<Int>,
    val calories: Int,
    var modifiers: List<ItemModifier>?,
    var extraModifiers: List<ItemModifier>?,
    val hasMoreOptions: Boolean,
    val tag: String,
    val tagColor: Int,
    val tagBgColor: Int,
    val isSelectable: MutableState<Boolean> = mutableStateOf(true),
    var isAvailable: Boolean,
    val isMaxReached: MutableState<Boolean> = mutableStateOf(false),
    val price: Int,
    var action: ItemAction = ItemAction.NONE,
    val order: Int? = null,
    val label: String? = null,
    val layout: String? = null,
    val isAddable: MutableState<Boolean> = mutableStateOf(true),
    val isFreeLimitReached: MutableState<Boolean> = mutableStateOf(false),
    val isFreeLimitExceeded: MutableState<Boolean> = mutableStateOf(false),
    val hasAlternative: Boolean = false,
    val displayedPrice: MutableState<Int> = mutableStateOf(price),
    var rewardIds: List<Int> = emptyList(),
    var rewardDiscounts: Map<Int, Int> = emptyMap(),
)
