/*
 * Captures every argument of LocationComposables.LocationScreenContent together with two int
 * masks, so that invoking the object with a Composer repeats that call with the same inputs. The
 * constructor copies each argument into a field, some of them under a wider type such as State or
 * Function0, and invoke casts them back to the exact types the call takes. Both masks pass through
 * updateChangedFlags before each call, while the caller's Int is ignored.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import runtime.ComposeUtils.updateChangedFlags
import app.callbacks.RefreshAction
import app.handlers.CompletionAction
import app.handlers.ContinueAction
import app.handlers.EventHandler
import app.handlers.RetryAction
import app.location.LocationComposables
import app.models.LocationUiState
import app.navigation.BackAction
import app.navigation.ResultHandler
import app.screenstate.LocationScreenState
import app.sheets.SheetConfig
import app.sheets.SheetController
import app.ui.state.DismissAction
import app.ui.state.ResetAction
import kotlin.jvm.internal.Lambda

/** Restart lambda that recomposes the location screen content. */
class ContentSectionLambda(
    screenState: LocationScreenState,
    sheetConfig: SheetConfig,
    sheetController: SheetController,
    primaryState: androidx.compose.runtime.MutableState<*>,
    secondaryState: androidx.compose.runtime.MutableState<*>,
    primarySheetState: androidx.compose.material.SnackbarHostState,
    secondarySheetState: androidx.compose.material.SnackbarHostState,
    state: LocationUiState,
    onEvent: EventHandler,
    onDismiss: DismissAction,
    onRetry: RetryAction,
    onContinue: ContinueAction,
    onReset: ResetAction,
    onBack: BackAction,
    onRefresh: RefreshAction,
    onResult: ResultHandler,
    onComplete: CompletionAction,
    changed: Int,
    defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    val screenState: LocationScreenState = screenState
    val sheetConfig: SheetConfig = sheetConfig
    val sheetController: SheetController = sheetController
    /**
     * These fields are held as State<*> although the constructor takes MutableState. The casts
     * back in invoke succeed because the stored objects are the MutableState instances that were
     * passed in.
     */
    val primaryState: State<*> = primaryState
    val secondaryState: State<*> = secondaryState
    val primarySheetState: androidx.compose.material.SnackbarHostState = primarySheetState
    val secondarySheetState: androidx.compose.material.SnackbarHostState = secondarySheetState
    val state: LocationUiState = state
    /**
     * The handler fields are widened to plain function types. The constructor only accepts the
     * specific handler types, so the casts in invoke hold.
     */
    val onEvent: Function1<*, *> = onEvent
    val onDismiss: Function0<*> = onDismiss
    val onRetry: Function0<*> = onRetry
    val onContinue: Function0<*> = onContinue
    val onReset: Function0<*> = onReset
    val onBack: Function0<*> = onBack
    val onRefresh: Function0<*> = onRefresh
    val onResult: Function1<*, *> = onResult
    val onComplete: Function0<*> = onComplete
    /**
     * Both masks are stored exactly as given and are only adjusted inside invoke.
     */
    val changed: Int = changed
    val defaults: Int = defaults

    override fun invoke(p1: Composer, p2: Int) {
        // Only changed gets bit 1 ORed in, while defaults goes to updateChangedFlags unchanged.
        // For example, changed 4 enters as 5 and defaults 0 enters as 0.
        val updatedChanged = updateChangedFlags(changed or 1)
        val updatedDefaults = updateChangedFlags(defaults)
        // The argument order must match the parameter list. Swapping the two MutableStates or the
        // two SnackbarHostStates would still compile, because each pair shares a type.
        LocationComposables.LocationScreenContent(
            screenState,
            sheetConfig,
            sheetController,
            primaryState as androidx.compose.runtime.MutableState<*>,
            secondaryState as androidx.compose.runtime.MutableState<*>,
            primarySheetState,
            secondarySheetState,
            state,
            onEvent as EventHandler,
            onDismiss as DismissAction,
            onRetry as RetryAction,
            onContinue as ContinueAction,
            onReset as ResetAction,
            onBack as BackAction,
            onRefresh as RefreshAction,
            onResult as ResultHandler,
            onComplete as CompletionAction,
            p1,
            updatedChanged,
            updatedDefaults
        )
    }
}
