/*
 * Runs one of four actions chosen by mode, casting the three captured values to different types in
 * each. Mode 0 checks a view model's selection lock. Mode 1 resets a counter and reports the
 * selection. Mode 2 announces a discard-changes sheet and launches a coroutine on the sheet state.
 * Any other mode dismisses a snackbar and forwards a request. Callers must place values in the
 * order the chosen branch casts them, because the slots carry no type of their own.
 */
package app.ui.lambdas2

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import addpayment.RefreshCoroutine
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.constants.FeeCalculator
import app.checkout.support.MiscUtils
import app.checkout.support.SelectionCallback
import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.MenuBottomSheetData

class DiscardSheetAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Int
) : Function0<Unit> {
    /**
     * This constructor reorders its arguments into the slots that branch 1 reads: the counter goes
     * to first, the callback to second and the snackbar state to third, with mode 1.
     */
    constructor(
        counterState: MutableState<Int>,
        snackbarHostState: SnackbarHostState,
        onCountSelected: SelectionCallback
    ) : this(counterState, onCountSelected, snackbarHostState, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val ctx = first as MenuBuilderViewModel
                // When the selection is unlocked, the captured no-argument action runs. When it is
                // locked, the callback gets a WARNING bottom-sheet request instead.
                if (!ctx.isSelectionLocked) {
                    (third as Function0<Unit>).invoke()
                } else {
                    (second as Function1<MenuBottomSheetData, Unit>)
                        .invoke(MenuBottomSheetData(MenuBottomSheetData.Type.WARNING))
                }
            }

            // Order: the counter is set to 1, then any showing snackbar is dismissed, then the
            // callback receives 1.
            1 -> {
                (first as MutableState<Int>).value = 1
                (third as SnackbarHostState).currentSnackbarData?.dismiss()
                (second as Function1<Int, Unit>)(1)
            }

            2 -> {
                val ctx = first as Context
                // The announcement fills the sheet-appeared format with the discard-changes
                // resource string.
                val msg = String.format(
                    ctx.getString(R.string.bottom_sheet_appeared_format),
                    ctx.getString(R.string.discard_changes_bottom_sheet)
                )
                val am = ctx.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val ev = AccessibilityEvent.obtain()
                    MiscUtils.populateAccessibilityEvent(
                        ev, AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        FeeCalculator::class.java, ctx, msg
                    )
                    am.sendAccessibilityEvent(ev)
                }
                // The coroutine is launched after the announcement, so the sheet state must be in
                // third and the scope in second.
                val block = RefreshCoroutine(third as BottomSheetState)
                (second as CoroutineScope).launch(block = block)
            }

            else -> {
                (first as SnackbarHostState).currentSnackbarData?.dismiss()
                (second as Function1<AddressApiRequest, Unit>)(third as AddressApiRequest)
            }
        }
    }
}
