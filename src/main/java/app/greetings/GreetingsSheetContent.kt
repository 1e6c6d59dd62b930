/*
 * Lays out the picked reorder tile as a column: its date, its item names, a full-width reorder
 * button and a close label. The tile comes from view-model state, and each tap goes to one of the
 * caller's lambdas.
 */
package app.greetings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dimens.AppTypography
import app.home2.HomeViewModel
import app.strings.AppStrings
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.DateTimeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home's sheet (TooltipContent's sheet body): the reorder tile the user picked
 * (HomeViewModel.reorderState, the state OrderSelectionHandler sets), its order date (a tap runs [onSheetAction]) and items, the reorder
 * button ([onReorder]) and close, which hides the sheet and runs [onSheetDismiss].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GreetingsSheetContent(
    viewModel: HomeViewModel,
    strings: AppStrings,
    onReorder: () -> Unit,
    dateTimeUtil: DateTimeUtil,
    onSheetAction: () -> Unit,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onSheetDismiss: () -> Unit
) {
    // Reading the state's value here ties this composable to it, so a newly picked tile redraws
    // the sheet.
    val tile = viewModel.reorderState.value
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(tile.orderDate, Modifier.clickable(onClick = onSheetAction), style = AppTypography.header)
        // One line per item, each 8dp below the one before; an empty item list leaves only the
        // date and the buttons.
        tile.items.forEach { item -> Text(item.menuItemName, Modifier.padding(top = 8.dp), style = AppTypography.body) }
        Button(onClick = onReorder, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.label_reorder))
        }
        Text(
            stringResource(R.string.snack_bar_close),
            Modifier.padding(top = 16.dp).clickable {
                // hide() suspends while the sheet animates, so it is launched in the caller's
                // scope; onSheetDismiss below runs at once, before the sheet has finished hiding.
                scope.launch { sheetState.hide() }
                onSheetDismiss()
            }
        )
    }
}
