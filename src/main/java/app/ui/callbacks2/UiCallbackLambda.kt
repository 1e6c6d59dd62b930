/*
 * Holds five callbacks in one class: invoke casts callback and value to the types the branch for
 * caseId expects, then runs it. Case 0 launches LoadSuspendLambda, which calls hide() on the
 * sheet. Case 1 calls p0 or q0 on holder.a() with the position and zIndex read from the source.
 * Case 2 reports a contact-info error, and the last two pass value straight to a typed callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks2

import app.customer.CustomerData
import app.flow.ext.CheckoutField
import app.flow.ext.CheckoutFieldState
import app.flow.ext.ErrorInfo
import app.flow.ext.ErrorKind
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.reorder.models.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import E0.a
import E0.f
import E0.p0
import P.p
import b1.a
import b1.d

class UiCallbackLambda : () -> Unit {
    private val caseId: Int
    private val callback: Any?
    private val value: Any?

    constructor(caseId: Int, callback: Any?, value: Any?) {
        this.caseId = caseId
        this.callback = callback
        this.value = value
    }

    override fun invoke() = when (caseId) {
        0 -> {
            val load = LoadSuspendLambda(value as androidx.compose.material.ModalBottomSheetState)
            (callback as CoroutineScope).launch(block = load)
            Unit
        }
        1 -> {
            val holder = callback as androidx.compose.ui.node.LayoutNodeLayoutDelegate
            val placement = holder.a().p
            // Uses placement.j when placement is non-null and j is set; otherwise it uses the
            // placementScope taken from G0.U_2.a(holder.a).
            val scope = placement?.j ?: (G0.U_2.a(holder.a) as H0.G_2).placementScope
            val source = value as G0.X_2
            val layerBlock = source.C
            val layer = source.D
            // D takes precedence over C: when D is set, q0 receives it. Otherwise p0 is called
            // with C, which may be null, so the two remaining branches differ only in that
            // argument.
            if (layer != null) {
                val node = holder.a()
                val position = source.E
                val zIndex = source.F
                E0.j0_2.a(scope, node)
                node.q0(b1.h_2.d(position, node.f), zIndex, layer)
            } else if (layerBlock == null) {
                val node: E0.k0_2 = holder.a()
                val position = source.E
                val zIndex = source.F
                E0.j0_2.a(scope, node)
                node.p0(b1.h_2.d(position, node.f), zIndex, null)
            } else {
                val node: E0.k0_2 = holder.a()
                val position = source.E
                val zIndex = source.F
                E0.j0_2.a(scope, node)
                node.p0(b1.h_2.d(position, node.f), zIndex, layerBlock)
            }
            Unit
        }
        2 -> {
            val customer = value as CustomerData
            // The error text is the customer's contact text, with an empty second string and
            // ErrorKind.ERROR.
            val dialog = CheckoutFieldState(CheckoutField.CONTACT_INFO, ErrorInfo(customer.contact.text, "", ErrorKind.ERROR))
            (callback as (CheckoutFieldState) -> Unit).invoke(dialog)
            Unit
        }
        3 -> {
            (callback as (UserAddressesUiModel) -> Unit).invoke(value as UserAddressesUiModel)
            Unit
        }
        else -> {
            (callback as (Order) -> Unit).invoke(value as Order)
            Unit
        }
    }
}
