package app.ui.lambdas2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import com.welriro.welriro.android.app.R
import components.IngredientList
import kotlinx.coroutines.CoroutineScope
import menu.ButtonType
import menu.ContentAddType
import menu.IngredientListModel
import menu.MenuItemContentSection
import settings.MenuSettings

@Composable
fun DoneButtonContent(
    items: List<MenuItemContentSection>?,
    settings: MenuSettings,
    listState: androidx.compose.foundation.lazy.LazyListState,
    viewModel: MenuBuilderViewModel,
    buttonType: ButtonType,
    onDone: () -> Unit,
    onSelectionChanged: () -> Unit,
    onDismiss: () -> Unit,
    expandedState: MutableState<Boolean>,
    scope: CoroutineScope,
) {
    if (items != null)
        // Box stacks its children, so the button is aligned over the bottom edge of the list
        // rather than placed after it.
        Box {
            // The model is not wrapped in remember, so it is built again on every recomposition.
            val state = IngredientListModel(
                items,
                settings,
                listState,
                IngredientSelectAction(viewModel, onSelectionChanged, onDismiss, expandedState),
                viewModel,
                IngredientDeselectAction(viewModel, onSelectionChanged, expandedState),
                buttonType,
                ContentAddType.NO_ACTION,
                IngredientToggleAction(viewModel, onSelectionChanged, expandedState, 1),
            )
            IngredientList(state, IngredientListAction(scope, listState, viewModel, items, 0))
            A1.i_2.d(
                stringResource(R.string.i_am_done),
                buttonType,
                Modifier.fillMaxWidth().align(Alignment.BottomCenter).background(Color.White),
                onClick = onDone,
            )
        }
}
