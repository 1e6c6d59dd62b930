/*
 * Holds the location sheet's state and handlers. When invoked with a Composer, it builds two
 * action lambdas and passes them, along with the rest, to LocationComposables.LocationSheetBody.
 * The expanded flag is read on each pass from the State that isExpanded returns. Each action
 * lambda is kept in a remembered slot inside its own replace group and is rebuilt only when a
 * compared handler changes or the slot is still empty. Otherwise the same lambda object is passed
 * on every recomposition.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.callbacks.RefreshAction
import app.handlers.ContinueAction
import app.handlers.EventHandler
import app.handlers.RetryAction
import app.lambdas.StateAction
import app.location.LocationComposables
import app.models.LocationUiState
import app.sheets.SheetController
import app.ui.state.DismissAction
import app.ui.state.ResetAction
import kotlin.jvm.internal.Lambda

/** Remembers the sheet's action handlers and renders the location sheet body with them. */
class LocationSheetContent(
    isExpanded: Function0<*>,
    state: LocationUiState,
    selectedState: androidx.compose.runtime.MutableState<*>,
    keyboardController: androidx.compose.ui.focus.FocusManager,
    sheetController: SheetController,
    primarySheetState: androidx.compose.material.SnackbarHostState,
    secondarySheetState: androidx.compose.material.SnackbarHostState,
    onEvent: EventHandler,
    onOpenSheet: Function0<*>,
    onContinue: ContinueAction,
    onDismiss: DismissAction,
    onRetry: RetryAction,
    onReset: ResetAction,
    onRefresh: RefreshAction,
    onResult: Function1<*, *>,
    pendingState: MutableState<*>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    val isExpanded: Function0<*> = isExpanded
    val state: LocationUiState = state
    /**
     * This field is held as State<*> and cast back to MutableState in invoke. The constructor only
     * accepts a MutableState, so that cast holds.
     */
    val selectedState: State<*> = selectedState
    val keyboardController: androidx.compose.ui.focus.FocusManager = keyboardController
    val sheetController: SheetController = sheetController
    val primarySheetState: androidx.compose.material.SnackbarHostState = primarySheetState
    val secondarySheetState: androidx.compose.material.SnackbarHostState = secondarySheetState
    val onEvent: Function1<*, *> = onEvent
    val onOpenSheet: Function0<*> = onOpenSheet
    val onContinue: Function0<*> = onContinue
    val onDismiss: Function0<*> = onDismiss
    val onRetry: Function0<*> = onRetry
    val onReset: Function0<*> = onReset
    val onRefresh: Function0<*> = onRefresh
    val onResult: Function1<*, *> = onResult
    val pendingState: MutableState<*> = pendingState

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // p2 and 0xb must equal 2 and the composer must be skipping for the P branch. For example,
        // p2 = 6 qualifies.
        if ((p2 and 0xb) == 2 && (composer as Composer).skipping) {
            composer.P()
        } else {
            val isExpanded = this.isExpanded
            // isExpanded must return a State whose value is a Boolean; any other result makes
            // these casts throw.
            val expanded = (isExpanded.invoke() as State<*>).value as Boolean
            val composerImpl = composer as Composer
            // rememberedValue reads slots in order, so the primary-handler group must stay ahead
            // of the reset-handler group, with each remember inside its own group.
            composerImpl.startReplaceGroup(-216817785)
            // Kotlin's infix or on Booleans does not short-circuit. All four changed() calls
            // therefore run on every pass, even after one of them returns true.
            val changed = composerImpl.changed(isExpanded) or composerImpl.changed(this.onOpenSheet)
            val onContinue = this.onContinue
            val changedWithContinue = changed or composerImpl.changed(onContinue)
            val onDismiss = this.onDismiss
            val openHandlerChanged = changedWithContinue or composerImpl.changed(onDismiss)
            var openHandler = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks an unfilled slot, so the first composition builds the handler
            // even when nothing changed.
            if (openHandlerChanged || openHandler === empty) {
                openHandler = PrimaryActionHandler(
                    this.isExpanded,
                    this.onOpenSheet,
                    onContinue as ContinueAction,
                    onDismiss as DismissAction,
                    this.pendingState
                )
                composerImpl.updateRememberedValue(openHandler)
            }
            // The stored value is read back as a Function0, so PrimaryActionHandler has to be one.
            val primaryAction = openHandler as Function0<*>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-216810291)
            val onReset = this.onReset
            val resetChanged = composerImpl.changed(onReset)
            var resetHandler = composerImpl.rememberedValue()
            if (resetChanged || resetHandler === empty) {
                // Only onReset is compared here; pendingState is captured as it was when this
                // handler was built.
                resetHandler = StateAction(onReset as ResetAction, this.pendingState, 1)
                composerImpl.updateRememberedValue(resetHandler)
            }
            val resetAction = resetHandler as Function0<*>
            composerImpl.endReplaceGroup()
            // expanded is the Boolean read at the start of this pass. The body receives the
            // remembered primaryAction and resetAction in place of onOpenSheet, onContinue,
            // onDismiss and onReset, while onRetry, onRefresh and onResult pass through as given.
            LocationComposables.LocationSheetBody(
                state,
                selectedState as androidx.compose.runtime.MutableState<*>,
                keyboardController,
                expanded,
                sheetController,
                primarySheetState,
                secondarySheetState,
                onEvent as EventHandler,
                primaryAction,
                onRetry as RetryAction,
                resetAction,
                onRefresh as RefreshAction,
                onResult,
                composerImpl,
                512,
                0
            )
        }
    }
}
