package app.ui.compose4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.drop.model.DropUiModel
import app.ui.choptdrop.CancelButtonContent
import app.ui.choptdrop.ContinueButtonContent
import app.ui.choptdrop.PlaceFutureOrderContent
import runtime.inComposition

/**
 * Chopt Drop's sheet body, called by the first commit's lowered ContentLambda as `Divider.DropContent`
 * (in no file; written from that call): the drop's name, its free-delivery note, when it delivers and its
 * description. [enabled] is false for a drop that has expired.
 */
fun Divider.DropContent(content: DropUiModel, enabled: Boolean, composer: Composer, changed: Int, default: Int) =
    inComposition(composer) {
        Column(Modifier.fillMaxWidth().padding(AppTheme.dimens.itemSpacing), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(content.dropName.uppercase(), color = if (enabled) AppColors.primary else AppColors.secondary, style = AppTypography.sectionTitle)
            if (content.forFreeDeliveryText.isNotEmpty()) Text(content.forFreeDeliveryText, style = AppTypography.body)
            val whenText = listOf(content.relativeDay, content.deliveryAtTime).filter { it.isNotEmpty() }.joinToString(" ")
            if (whenText.isNotEmpty()) Text(whenText, style = AppTypography.body)
            if (content.description.isNotEmpty()) Text(content.description, style = AppTypography.body)
        }
    }

/**
 * Chopt Drop's sheet buttons, called by the first commit's lowered ConditionalContentLambda (mode 0) as
 * `Divider.DropButtons` (in no file; written from that call): continue with the drop ([onAction]; a future
 * drop's label is the first commit's PlaceFutureOrderContent) and cancel ([onSecondaryAction]).
 */
fun Divider.DropButtons(model: DropUiModel, onAction: () -> Unit, onSecondaryAction: () -> Unit, composer: Composer, changed: Int) =
    inComposition(composer) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onClick = onSecondaryAction) { CancelButtonContent() }
            TextButton(onClick = onAction, enabled = !model.isExpired) {
                if (model.isFutureOrder) PlaceFutureOrderContent() else ContinueButtonContent()
            }
        }
    }
