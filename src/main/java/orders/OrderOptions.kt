package orders

import com.welriro.welriro.android.app.ui.location.models.InstructionUiModel

/** What the user adds to the order at checkout: a note and the location's instructions they ticked. */
data class OrderOptions(
    val note: String? = null,
    val instructions: List<InstructionUiModel> = emptyList()
)
