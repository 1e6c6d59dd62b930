/*
 * Immutable snapshot of the drop screen: entered code, loading and error flags, which sheet to
 * show, and an optional tooltip and model.
 */
package app.ui.choptdrop

import app.drop.model.ChoptDropUiModel
import app.tooltip.TooltipData

/**
 * Updated through copy, so unchanged fields carry over.
 */
data class ChoptDropUiState(
    val choptDropCode: String,
    val isLoading: Boolean,
    val isError: Boolean,
    val errorMessage: String?,
    val showChoptDropModal: Boolean,
    val showJoinChoptDrop: Boolean,
    val tooltipData: TooltipData?,
    val choptDropUiModel: ChoptDropUiModel?
)
