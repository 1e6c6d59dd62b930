/*
 * Runs one of three actions chosen by switchIndex, reading its four untyped constructor slots as
 * different types in each case. Case 0 clears focus, then either launches a data load or
 * increments a counter. Case 1 announces a dismissed bottom sheet to accessibility services and
 * then hides the sheet. Any other index passes a service-type choice to an order details fragment.
 * Callers must supply slot objects that match the chosen index, or the casts throw
 * ClassCastException.
 */
package app.ui.choptdrop

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import app.accessibility.ActionHandler
import com.welriro.welriro.android.app.ui.chopt_drop.viewmodel.ChoptDropViewModel
import app.ui.compose.LocationComposables
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.LocationBottomSheetType
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each slot's meaning depends on the index: for index 1, receiver is a Context, target a
 * CoroutineScope, source the sheet-type state and state the sheet state.
 */
class DropScreenLambda(
    val receiver: Any?,
    val target: Any?,
    val source: Any?,
    val state: Any?,
    val switchIndex: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (switchIndex) {
            0 -> {
                (receiver as FocusManager).clearFocus()
                // A true value reloads data and a false value increments the counter instead, so
                // one call never does both.
                if ((source as MutableState<*>).value as Boolean) {
                    val viewModel = target as ChoptDropViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.loadChoptDropData()
                    }
                } else {
                    val counter = state as MutableIntState
                    counter.intValue = counter.intValue + 1
                }
                return Unit
            }

            1 -> {
                val context = receiver as Context
                val label = LocationComposables.label(
                    (source as MutableState<*>).value as LocationBottomSheetType,
                    context
                )
                val announcement = String.format(
                    context.getString(R.string.bottom_sheet_dismissed_format),
                    label
                )
                // The announcement text is formatted before this check, so it is built even when
                // accessibility is off.
                val am = context.getSystemService("accessibility") as AccessibilityManager
                if (am.isEnabled) {
                    val event = AccessibilityEvent.obtain()
                    // 16384 is AccessibilityEvent.TYPE_ANNOUNCEMENT
                    E.j_2.s(
                        event,
                        16384,
                        ActionHandler::class.java,
                        context,
                        announcement
                    )
                    am.sendAccessibilityEvent(event)
                }
                val sheetState = state as ModalBottomSheetState
                // Only this case returns the launched Job, which lets a caller wait for the hide
                // to finish.
                return (target as CoroutineScope).launch {
                    sheetState.hide()
                }
            }

            else -> {
                val serviceType = source as ServiceType
                val sheetState = state as ModalBottomSheetState
                val fragment = target as OrderDetailsFragment
                (receiver as CoroutineScope).launch {
                    // The selection is handled inside the coroutine, so invoke returns Unit before
                    // the fragment has processed it.
                    fragment.onServiceTypeSelected(serviceType, sheetState)
                }
                return Unit
            }
        }
    }
}
