/*
 * Routes one callback body by the kind chosen at construction, reading first and second as
 * captured values and value as the invoke argument. Each branch casts these to the types it
 * expects, so a mismatched pairing fails with ClassCastException. The branches store a measured
 * item into flow overflow state, forward a recent-order tab selection, apply one margin to two
 * anchors, forward changed text field values, handle a back key during text selection, remove a
 * waiter under a lock, and commit a picked address.
 */
package app.checkout.support

import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import addresssheet.PlaceSelectedJob
import android.view.KeyEvent
import com.welriro.welriro.android.app.ui.location.models.EditAddressModalBottomSheetDto
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel
import com.welriro.welriro.android.app.util.LogUtil
import kotlin.jvm.internal.Lambda
import orderhistory.RecentTabCallbacks
import orders.RecentOrderTab
import theme.MarginSpec
import kotlinx.coroutines.launch
import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

class CallbackLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Every branch returns Unit except kind 4, which returns whether the key event was consumed;
     * any kind outside 0 to 5 takes the address branch.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A null placeable gives both sizes 0, so the state still receives a size and a
                // null placeable instead of keeping the previous ones.
                val placeable = value as E0.k0_2?
                val mainSize: Int
                val crossSize: Int
                if (placeable != null) {
                    val policy = second as FlowMeasurePolicy
                    mainSize = policy.mainAxisSize(placeable)
                    crossSize = policy.crossAxisSize(placeable)
                } else {
                    mainSize = 0
                    crossSize = 0
                }
                val packed = w.l.a(mainSize, crossSize)
                val size = w.l(packed)
                val state = first as FlowOverflowState
                state.itemSize = size
                state.placeable = placeable
                return kotlin.Unit
            }
            1 -> {
                val selected = value as Boolean
                val item = first as RecentOrderTab
                LogUtil.d("-@-", "recent tab item $item")
                (second as RecentTabCallbacks).onTabSelected.invoke(item, selected)
                return kotlin.Unit
            }
            2 -> {
                val scope = value as h1.n_2
                val references = first as h1.o_2
                val anchor = references.d
                val margin = second as MarginSpec
                val firstMargin = margin.margin
                A1.i_2.e0(scope.f, anchor, firstMargin, 4)
                val otherAnchor = references.c
                val secondMargin = margin.margin
                dc.g_2.G(scope.e, otherAnchor, secondMargin, 4)
                return kotlin.Unit
            }
            3 -> {
                val newValue = value as TextFieldValue?
                if ((first as TextFieldValue?) != newValue) {
                    (second as Function1<Any?, *>).invoke(newValue)
                }
                return kotlin.Unit
            }
            4 -> {
                val event: KeyEvent = (value as y0.b_2).a
                var handled: Boolean
                // Back press while a selection is shown clears the selection.
                if ((first as K.w0_2).a() == HandleState.Selection && event.keyCode == KeyEvent.KEYCODE_BACK) {
                    val eventType = y0.c_2.l0(event)
                    handled = true
                    // handled stays true only when this check on the event type with 1 also
                    // passes; otherwise second.g is not called and the event is reported as not
                    // handled.
                    if (o0.O_2.e(eventType, 1)) {
                        (second as O.Y_2).g(null)
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            5 -> {
                val owner = first as U.i_2
                val lock = owner.c
                val awaiter = second as U.h_2
                // The removal and the emptiness check run together under owner.c, so code that
                // also locks owner.c sees them as one step and cannot act between them.
                synchronized(lock) {
                    owner.e.remove(awaiter)
                    if (owner.e.isEmpty()) {
                        owner.g.set(0)
                    }
                }
                return kotlin.Unit
            }
            else -> {
                val model = value as PlacesAutoCompleteUiModel
                val keyboard = first as O1_2?
                if (keyboard != null) {
                    (keyboard as SoftwareKeyboardController).hide()
                }
                val dto = second as EditAddressModalBottomSheetDto
                val viewModel = dto.viewModel
                val fullAddress = model.fullAddress
                viewModel.fullAddress = fullAddress
                // This callback runs after fullAddress is updated but before searchText is cleared
                // and selectedPlace is set, so it sees the new address with the old search text
                // and old selection.
                dto.editAddressClickables.onPlaceSelectionByUser.invoke(model)
                dto.viewModel.searchText.value = ""
                val currentViewModel = dto.viewModel
                currentViewModel.selectedPlace = model
                // The job is given dto and is launched only after selectedPlace already holds the
                // model.
                dto.coroutineScope.launch(block = PlaceSelectedJob(dto, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return kotlin.Unit
            }
        }
    }
}
