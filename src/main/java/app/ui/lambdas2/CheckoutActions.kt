/*
 * Click handler for checkout, location and reorder screens, where option picks the action and
 * first and second hold the values it was built with. Depending on the branch, it calls back,
 * starts a view-model coroutine, or builds navigation arguments for MainActivity. No branch
 * returns a value, and each option ties first and second to fixed types through its casts.
 */
package app.ui.lambdas2

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.checkout.ServiceTypeRoutine
import app.home.InvokedFrom
import app.checkout.compose.ClickLambda
import androidx.compose.material.SnackbarHostState
import app.constants.CartNavigationEvent
import app.location.delivery.ReorderViewModel
import app.ui.selection.SelectionItem
import app.ui.utils.UiUtils
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class CheckoutActions(val option: Int, val first: Any, val second: Any) : Function0<Unit> {

    override fun invoke() {
        when (option) {
            0 -> kotlin.run {
                @Suppress("UNCHECKED_CAST")
                val onSelect = first as Function1<SelectionItem, Any?>
                onSelect.invoke(second as SelectionItem)
            }
            1 -> kotlin.run {
                val fragment = first as CheckoutFragment
                val viewModel = fragment.checkoutViewModel
                // If locationInfo or its locationId is null, the value falls back to -1, which is
                // passed to ServiceTypeRoutine unchanged.
                val locationId = fragment.locationInfo?.locationId ?: -1
                val serviceType = second as ServiceType
                // The routine is launched in viewModelScope, so it outlives this click and is
                // cancelled with the view model, not with the fragment.
                viewModel.viewModelScope.launch(block = ServiceTypeRoutine(viewModel, locationId, serviceType, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            2 -> kotlin.run {
                // The Ref is read at click time, so the location is whatever was last stored in
                // it, possibly null.
                val location = (second as Ref.ObjectRef<*>).element as CurrentLocationInfo?
                val fragment: BaseFragment = first as LocationFragment
                fragment.requireAction(ClickLambda(4, fragment, location))
            }
            3 -> kotlin.run {
                val fragment = first as OrderDetailsFragment

                // Loading is turned off before navigating so the fragment does not stay in its
                // loading state.
                fragment.setLoading(false)

                @Suppress("UNCHECKED_CAST")
                val items = second as List<Parcelable>
                val bundle = Bundle().apply {
                    // ArrayList(items) copies the list because putParcelableArrayList only accepts
                    // an ArrayList.
                    putParcelableArrayList("ReOrderItems", ArrayList(items))
                    putParcelable("invoked_from", InvokedFrom.ORDER_HISTORY_DETAILS_REORDER)
                }
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.ORDER_DETAILS_TO_CART, bundle, fragment)
            }
            else -> kotlin.run {
                // The snackbar is cleared first. Its action then runs only if the view model
                // currently holds a snackbar state with an onAction set; otherwise nothing else
                // happens.
                UiUtils.clearSnackbar(first as SnackbarHostState)
                val viewModel = second as ReorderViewModel
                val snackBarState = viewModel.snackBarState.value
                snackBarState?.onAction?.invoke()
            }
        }
    }
}
