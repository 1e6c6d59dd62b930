/*
 * Handles one of three click actions, chosen by branch, with its inputs held in untyped fields
 * that each branch casts to the type it needs. Branch 0 lowers a counter, reports a cart removal
 * and announces the new count. Branch 1 resets a location sheet while an address is still loading.
 * Any other branch checks service availability for a reorder.
 */
package app.ui.lambdas2

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import app.constants.FeeCalculator
import app.location.address.LocationViewModel
import address.ResetLoadingStateLambda
import app.ui.choptdrop.DropScreenLambda
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu.CartAction

class ActionLambda5(
    private val target: Any?,
    private val handler: Any?,
    private val extra: Any?,
    private val branch: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                val state = target as MutableState<Int>
                // The count never drops below zero: 0 becomes -1, fails takeIf and is clamped back
                // to 0, while 3 becomes 2. The REMOVE action below is still sent when the count
                // was already 0.
                state.value = (state.value - 1).takeIf { it >= 0 } ?: 0
                (handler as Function1<CartAction, Unit>).invoke(CartAction.REMOVE)
                val context = extra as Context
                // The announcement uses the count after the decrement, so going from 3 to 2 speaks
                // 2.
                val announcement = String.format(
                    context.getString(R.string.counter_decrement_ada_text),
                    *arrayOf<Any?>(state.value),
                )
                val accessibilityManager =
                    context.getSystemService("accessibility") as AccessibilityManager
                // The announcement event is sent only while accessibility is enabled; otherwise
                // the formatted text is simply dropped.
                if (accessibilityManager.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    event.className = FeeCalculator::class.java.name
                    event.packageName = context.packageName
                    event.text.add(announcement)
                    accessibilityManager.sendAccessibilityEvent(event)
                }
            }
            1 -> {
                val viewModel = target as LocationViewModel
                // Nothing happens unless an address is still loading. In that case the reset runs
                // in the given coroutine scope with the sheet state and the view model.
                if (viewModel.addressLoading.value) {
                    val sheetState = extra as androidx.compose.material.BottomSheetScaffoldState
                    (handler as CoroutineScope).launch(block = ResetLoadingStateLambda(sheetState, viewModel, null))
                }
            }
            else -> {
                val fragment = target as OrderDetailsFragment
                val reOrderData = fragment.reorderViewModel.reOrderData
                // A missing reorder record or a missing service type both fall back to PICKUP.
                val serviceType = reOrderData?.serviceType ?: ServiceType.PICKUP
                fragment.reorderViewModel.checkServiceAvailability(
                    DropScreenLambda(handler as CoroutineScope, fragment, serviceType, extra as androidx.compose.material.ModalBottomSheetState, 2),
                )
                // This runs as soon as the availability check has been requested, not from inside
                // the callback passed to it.
                fragment.resetErrorState()
            }
        }
    }
}
