/*
 * Wraps one of two checkout UI actions as a no-argument function value, so it can be passed
 * wherever a () -> Unit callback is expected. Each public constructor fixes a case index and
 * stores its arguments in untyped slots. invoke() switches on that index and casts the slots back.
 * It then either launches the dismissal announcement or swaps one bottom sheet for another in the
 * given coroutine scope.
 */
package app.checkout.compose

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.checkout.sheets.BottomSheetType
import app.viewmodel.SheetHostViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * target, sheetStateHolder and payload have the right type only for the case that filled them. A
 * new case must keep its constructor and its branch in step, or the casts in invoke() throw
 * ClassCastException.
 */
class CheckoutActionLambda private constructor(
    private val caseIndex: Int,
    private val scope: CoroutineScope,
    private val target: Any,
    private val sheetStateHolder: MutableState<*>,
    private val sheetState: ModalBottomSheetState,
    private val payload: Any,
) : () -> Unit {
    /**
     * Case 1 stores the view model as target, the visibility flag as the holder and the sheet to
     * show next as payload.
     */
    constructor(
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        secondSheetState: ModalBottomSheetState,
        visibleState: MutableState<Boolean>,
        viewModel: SheetHostViewModel,
    ) : this(1, scope, viewModel, visibleState, sheetState, secondSheetState)

    /**
     * Case 0 stores the Context as target, the sheet type as the holder and the dismissal callback
     * as payload.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        sheetState: ModalBottomSheetState,
        onBottomSheetDismissed: () -> Unit,
        sheetTypeState: MutableState<BottomSheetType>,
    ) : this(0, scope, context, sheetTypeState, sheetState, onBottomSheetDismissed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val announcement = BottomSheetDismissAnnouncement(
                    context = target as Context,
                    sheetState = sheetState,
                    onBottomSheetDismissed = payload as () -> Unit,
                    sheetTypeState = sheetStateHolder as MutableState<BottomSheetType>,
                )
                scope.launch {
                    announcement.BottomSheetDismissAnnouncement()
                }
            }

            else -> {
                val viewModel = target as SheetHostViewModel
                // These state resets run at once, before the launch, so the flag is already true
                // and processing already false while the sheets are still animating.
                viewModel.selection.value = null
                (sheetStateHolder as MutableState<Boolean>).value = true
                viewModel.isProcessing.value = false
                val secondSheetState = payload as ModalBottomSheetState
                scope.launch {
                    // show() starts only after hide() has returned, so the two sheets never
                    // animate at the same time.
                    sheetState.hide()
                    secondSheetState.show()
                }
            }
        }
    }
}
