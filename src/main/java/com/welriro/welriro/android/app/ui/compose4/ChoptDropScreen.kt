/*
 * Builds the drop-code entry screen inside a modal bottom sheet layout, with every control reading
 * the view model's uiState collected as Compose state. A remembered copy of that state is
 * refreshed on each recomposition, and an effect keyed on showChoptDropModal hands it and the
 * sheet state to checkJoinChoptDropCoroutine whenever the flag changes. The second overload runs
 * the same screen through runtime.inComposition for callers that pass a Composer and change flags,
 * which it ignores.
 */
package com.welriro.welriro.android.app.ui.compose4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import app.dimens.AppTheme
import app.ui.choptdrop.BackButtonContent
import app.ui.choptdrop.CodeInputChangedHandler
import app.ui.choptdrop.ConditionalContentLambda
import app.ui.choptdrop.ContinueButtonContent
import app.ui.choptdrop.DropScreenLambda
import app.ui.choptdrop.ModalSheetContent
import app.ui.choptdrop.StandardOrderSwitchContent
import app.ui.choptdrop.StartYourOrderContent
import app.ui.choptdrop.checkJoinChoptDropCoroutine
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.chopt_drop.viewmodel.ChoptDropViewModel

/**
 * Chopt Drop's screen, called by the first commit's ChoptDropFragment body (ComposeContentLambda2's last
 * branch) and in no file; written from that call, of the first commit's pieces in app/ui/choptdrop: the back
 * button, START YOUR ORDER, the drop code (CodeInputChangedHandler), its error (ConditionalContentLambda),
 * continue (DropScreenLambda kind 0: the code looked up), switch to a standard order, and the drop's sheet
 * (ModalSheetContent, shown and hidden by checkJoinChoptDropCoroutine).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChoptDropScreen(viewModel: ChoptDropViewModel, onBack: () -> Unit, onSwitchToStandardOrder: () -> Unit) {
    // Kept so the content lambdas, which are not composable functions, can be invoked with this
    // composer and 0 as their change flags.
    val composer = currentComposer
    val state = viewModel.uiState.collectAsState()
    // The holder survives recompositions, and the next line overwrites its value each time, so the
    // running sheet coroutine reads the latest state, not the state from when it launched.
    val sheetUiState = remember { mutableStateOf(state.value) }
    sheetUiState.value = state.value
    // The sheet starts hidden, and with skipHalfExpanded it is only ever fully shown or hidden.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // A change of the flag cancels the previous coroutine and starts a new one.
    LaunchedEffect(state.value.showChoptDropModal) { checkJoinChoptDropCoroutine(sheetUiState, sheetState) }
    val focusManager = LocalFocusManager.current
    // The click handler reads this State when it runs, so it sees whether the current code is
    // non-empty; an empty code gives false.
    val hasCode = rememberUpdatedState(state.value.choptDropCode.isNotEmpty())
    // Starts at 0 and survives recompositions; only DropScreenLambda receives it.
    val attempts = remember { mutableIntStateOf(0) }
    // Keyed on the view model and holding the State object rather than its value, so it is rebuilt
    // only for a new view model.
    val sheetContent = remember(viewModel) { ModalSheetContent(state, viewModel) }
    ModalBottomSheetLayout(sheetContent = { with(sheetContent) { invoke() } }, sheetState = sheetState) {
        Column(
            Modifier.fillMaxSize().padding(AppTheme.dimens.itemSpacing),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        ) {
            IconButton(onClick = onBack) { BackButtonContent() }
            StartYourOrderContent()
            // The field shows the view model's code, so typed text appears only after
            // CodeInputChangedHandler updates uiState.
            OutlinedTextField(
                value = state.value.choptDropCode,
                onValueChange = CodeInputChangedHandler(viewModel),
                label = { Text(stringResource(R.string.label_promo_code)) },
                isError = state.value.isError,
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // A null error message is shown as an empty string, and clearError is passed as the
            // row's callback.
            if (state.value.isError) {
                ConditionalContentLambda(0, Modifier, state.value.errorMessage.orEmpty(), viewModel::clearError).invoke(composer, 0)
            }
            // Disabled while isLoading holds, so a second lookup cannot start before the first one
            // ends.
            Button(
                onClick = { DropScreenLambda(focusManager, viewModel, hasCode, attempts, 0).invoke() },
                enabled = !state.value.isLoading,
                modifier = Modifier.fillMaxWidth(),
            ) { ContinueButtonContent() }
            TextButton(onClick = onSwitchToStandardOrder, modifier = Modifier.fillMaxWidth()) {
                StandardOrderSwitchContent(false).invoke(composer, 0)
            }
        }
    }
}

/** [ChoptDropScreen] lowered, as the first commit's ChoptDropFragment body (`ComposeContentLambda2`'s last branch) calls it. */
@Suppress("UNUSED_PARAMETER")
@JvmName("ChoptDropScreenLowered")
fun ChoptDropScreen(viewModel: ChoptDropViewModel, onBack: () -> Unit, onSwitchToStandardOrder: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    runtime.inComposition(composer) { ChoptDropScreen(viewModel, onBack, onSwitchToStandardOrder) }

