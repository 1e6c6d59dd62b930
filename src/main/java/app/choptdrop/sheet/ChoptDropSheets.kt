package app.choptdrop.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.drop.model.ChoptDropUiModel
import app.ui.choptdrop.ConditionalContentLambda
import app.ui.choptdrop.ContentLambda

/**
 * Chopt Drop's sheet for a known drop code (in no file of the first commit; written from ModalSheetContent's
 * call): the first commit's ContentLambda (the drop) over ConditionalContentLambda's buttons, continue
 * ([onAction]) and cancel ([onEvent]).
 */
@Composable
fun ChoptDropSheet(model: ChoptDropUiModel, onAction: () -> Unit, onEvent: () -> Unit) {
    val composer = currentComposer
    Column {
        ContentLambda(model, !model.isExpired, 0, 0).invoke(composer, 0)
        ConditionalContentLambda(model, onAction, onEvent, 0).invoke(composer, 0)
    }
}

/**
 * The same sheet while the drop asks the user to join first (ModalSheetContent hands its callbacks in the
 * other order): cancel is [onEvent], continue is [onAction].
 */
@Composable
fun JoinChoptDropSheet(model: ChoptDropUiModel, onEvent: () -> Unit, onAction: () -> Unit) =
    ChoptDropSheet(model, onAction, onEvent)
