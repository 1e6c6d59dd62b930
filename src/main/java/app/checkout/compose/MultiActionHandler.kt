/*
 * Handles five unrelated one-argument callbacks chosen by kind, and each branch casts the three
 * stored arguments and p1 to the types it needs. Kind 0 writes text into a field and reports
 * through a callback whether both fields validate. Kind 1 appends an item to a list and returns a
 * MotionAnimation for it. Kind 2 adds a lifecycle observer for a list item, and kind 3 launches a
 * coroutine when a dialog result passes. Any other kind runs a reorder from an order details
 * fragment. Only kind 1 returns something other than Unit.
 */
package app.checkout.compose

import app.motion.MotionAnimation
import app.motion.MotionSpec
import app.ui.helpers.CoroutineLauncher
import app.ui.lambdas2.FlowRowContentLambda
import app.registration.ui.SizeSyncTwoCoroutine
import app.menu.ui.ValidatedField
import app.flow.ext.VehicleColorState
import app.checkout.ItemList
import app.navigation.ListItem
import app.nav.ContainerNavigator
import app.checkout.DialogResult
import app.model2.RegistrationScreenContentDto
import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.util.isNetworkAvailable

/**
 * A wrong argument type for the chosen kind throws ClassCastException when invoked, not when
 * constructed.
 */
class MultiActionHandler(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val text = p1 as String
                val firstName = firstArg as ValidatedField?
                firstName?.setValue(text)

                val onValidate = thirdArg as (Boolean) -> Unit
                // The first field gets the new text before it is checked, so the result reflects
                // that text. The callback receives true only when both fields are non-null and
                // isValid() holds for each.
                val lastName: VehicleColorState?

                if (firstName != null && firstName.isValid() && secondArg.let { lastName = it as VehicleColorState?; lastName } != null && lastName!!.isValid()) {
                    onValidate(true)
                } else {
                    onValidate(false)
                }
                return Unit
            }
            1 -> {
                val parentList = firstArg as ItemList
                val item = secondArg as ListItem

                // The item is added before the MotionAnimation is built, so the animation receives
                // a list that already contains it.
                parentList.add(item)

                val containerSpec = thirdArg as MotionSpec
                return MotionAnimation(containerSpec, item, parentList)
            }
            2 -> {
                val latLng = p1
                val navigator = firstArg as ContainerNavigator
                val fragment = secondArg as Fragment

                // If any entry in navigator.g matches the fragment's tag through b, no observer is
                // added.
                val alreadyPresent = navigator.g.any { it.b == fragment.tag }

                // A null p1 also skips adding the observer.
                if (latLng != null && !alreadyPresent) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // The observer is added only once the view lifecycle has reached at least
                    // CREATED; in an earlier state nothing happens and nothing is retried.
                    if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        val locationDetails = thirdArg as ListItem
                        lifecycle.addObserver(navigator.i(locationDetails))
                    }
                }
                return Unit
            }
            3 -> {
                val result = p1 as DialogResult
                // When result.b() is false, nothing is launched and Unit is returned.
                if (result.b()) {
                    val ctx = firstArg as CoroutineScope
                    val userInput = secondArg as RegistrationScreenContentDto
                    val loadingFlag = thirdArg as MutableState<Boolean>

                    // SizeSyncTwoCoroutine receives the screen content, the loading flag and null,
                    // and runs in the given scope.
                    CoroutineLauncher.b(
                        ctx,
                        b = SizeSyncTwoCoroutine(userInput, loadingFlag, null)
                    )
                }
                return Unit
            }
            else -> {
                // p1 is only checked to be an Order; the order actually used comes from
                // fragment.order.
                p1 as Order
                val fragment = firstArg as OrderDetailsFragment
                val ctx = fragment.requireContext()

                // Without a network, only onNoInternetCallback runs before the shared cleanup
                // below.
                if (fragment.isNetworkAvailable(ctx)) {
                    fragment.setOverlayVisible(true)

                    // fragment.order is stored in orderState and reOrderData, and is passed to
                    // savedStateHandle.e under the key reOrderData, all before reorder is called.
                    val vm = fragment.reorderViewModel
                    val currentOrder = fragment.order
                    vm.orderState.value = currentOrder

                    val payloadVm = fragment.reorderViewModel
                    val reorderPayload = fragment.order
                    payloadVm.reOrderData = reorderPayload
                    payloadVm.savedStateHandle.e(reorderPayload, "reOrderData")

                    val store = fragment.reorderViewModel
                    val reorderData = fragment.order
                    // A missing location or internalId yields -1001 as the store id passed to
                    // reorder.
                    val storeId = reorderData.location?.internalId ?: -1001

                    // The FlowRowContentLambda gets the fragment, secondArg as scope and thirdArg
                    // as sheet state, with 1 as its last argument.
                    store.reorder(
                        storeId,
                        fragment.requireContext(),
                        fragment.order,
                        FlowRowContentLambda(
                            fragment,
                            secondArg as CoroutineScope,
                            thirdArg as BottomSheetState,
                            1
                        )
                    )
                } else {
                    fragment.reorderViewModel.onNoInternetCallback()
                }

                // On both branches, isLoading is set false and animatedList is emptied right after
                // reorder or onNoInternetCallback returns.
                fragment.reorderViewModel.isLoading = false
                if (fragment.reorderViewModel.animatedList.isNotEmpty()) {
                    fragment.reorderViewModel.animatedList.clear()
                }
                return Unit
            }
        }
    }
}
