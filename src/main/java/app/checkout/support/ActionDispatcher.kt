/*
 * Implements one Function1 whose behavior is fixed by the integer kind given at construction. Each
 * branch of invoke casts the captured receiver, and usually the argument p1, to the types that
 * branch expects, then performs one action: navigating between fragments, setting an accessibility
 * content description, refreshing or updating state, or inserting into a cache bucket. A receiver
 * or argument of the wrong type for the chosen kind fails with a ClassCastException at the cast.
 * Kind 9 returns a String, and every other branch returns Unit.
 */
package app.checkout.support

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.checkout.compose.ReviewFlowListener
import app.checkout.compose.TaskFailureHandler
import app.constants.CartNavigationEvent
import app.ui.compose.ComposeNodeChild
import app.ui.nodes.NodeBuffer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import app.semantics.SemanticsUtil
import app.ui.runtime.IntState
import app.ui.compose2.KeyboardActionsHolder
import app.ui.message.MessageStyle
import app.actions.ActionHandler
import app.cache.CacheHolder
import app.cache.bucket.Bucket
import app.constraint.ConstrainScope
import app.constraint.ConstraintReference
import app.constraint.ConstraintState
import app.constraint.layout.ConstrainedLayout
import kotlin.jvm.internal.A_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import menu.MenuItemUIModel
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * One-argument callback that runs the action selected by [kind] against the captured [receiver].
 */
class ActionDispatcher(val receiver: Any?, val kind: Int) :
    Function1<Any?, Any> {
    /**
     * Dispatch is a plain when over kind, so branch order does not matter. Any kind without its
     * own branch, such as 17 or -1, falls to the else branch, which expects an Order receiver.
     */
    override fun invoke(p1: Any?): Any =
        ActionDispatcher@ when (kind) {
            15 -> {
                // The message may be null, and loading is turned off before the error is shown.
                val message = p1 as String?
                (receiver as OrderDetailsFragment).setLoading(false)
                (receiver as OrderDetailsFragment).showMessage(message, MessageStyle.ERROR)
                Unit
            }
            5 -> {
                SemanticsUtil.setContentDescription(p1 as SemanticsScope, (receiver as CurrentLocationInfo).addressLine2)
                Unit
            }
            12 -> {
                SemanticsUtil.setContentDescription(p1 as SemanticsScope, (receiver as A_2).b as String)
                Unit
            }
            11 -> {
                val getDeliveryResponse = p1 as GetDeliveryAddressByLocationUiModel
                // Only a server error triggers any work here. The error is shown from a coroutine
                // on the main dispatcher in the fragment's lifecycle scope, so it is cancelled if
                // that lifecycle ends first.
                if (getDeliveryResponse.serverError) {
                    val currLoc = (receiver as EditAddressFragment)
                    currLoc.lifecycleScope.launch(Dispatchers.Main) {
                        currLoc.showServerError(getDeliveryResponse)
                    }
                }
                Unit
            }
            13 -> {
                val selected = p1 as LocationDetails
                // Carries the fragment's home navigation context along with the chosen location,
                // so the store details route receives both. When navigateFrom is null, null is
                // stored under navigate_from.
                val bundle = Bundle().apply {
                    putString("nav_from_home", (receiver as LocationFragment).navFromHome)
                    putString("home_nav_category_id", (receiver as LocationFragment).homeNavCategoryId)
                    putParcelable("home_tile_menu_item", (receiver as LocationFragment).homeTileMenuItem)
                    putParcelable("location_details", selected)
                    putString("navigate_from", (receiver as LocationFragment).navigateFrom?.screenName)
                }
                (((receiver as LocationFragment).activity as MainActivity).navigateToRoute(CartNavigationEvent.LOCATION_TO_STORE_DETAILS, bundle, receiver as LocationFragment))
                Unit
            }
            3 -> {
                // When the flag is true, the list is refreshed and the flag is reset to false, so
                // a later call with the flag unchanged does not refresh again.
                if ((receiver as MyItemsFragment).viewModel.refreshMyItems.value as Boolean) {
                    (receiver as MyItemsFragment).viewModel.refresh()
                    (receiver as MyItemsFragment).viewModel.refreshMyItems.setValue(false)
                }
                Unit
            }
            4 -> {
                // Only an explicit true starts the review request; false or null does nothing.
                if (p1 as Boolean? == true) {
                    val context = (receiver as OrderConfirmationFragment).requireContext()
                    // The application context is used when present, with the fragment's context as
                    // the fallback.
                    val reviewManager = ReviewManagerFactory.create(context.applicationContext ?: context)
                    val reviewTask = reviewManager.requestReviewFlow()
                    reviewTask.addOnCompleteListener(ReviewFlowListener(receiver as OrderConfirmationFragment, reviewManager))
                    reviewTask.addOnFailureListener(TaskFailureHandler())
                }
                Unit
            }
            16 -> {
                val order = p1 as Order
                val bundle = Bundle().apply {
                    putParcelable("key_order_model", order)
                }
                (((receiver as OrderHistoryFragment).activity as MainActivity).navigateToRoute(CartNavigationEvent.ORDER_HISTORY_TO_ORDER_HISTORY_DETAIL, bundle, receiver as OrderHistoryFragment))
                Unit
            }
            0 -> {
                // Iterates up to the buffer's size rather than the content array's length, so only
                // the first size entries are recomposed.
                for (i in 0 until (receiver as NodeBuffer).size) {
                    ((receiver as NodeBuffer).content[i] as ComposeNodeChild).onRecompose()
                }
                Unit
            }
            14 -> {
                // The argument is only checked to be a KeyboardActionsHolder, and the handler is
                // always called with 6.
                p1 as KeyboardActionsHolder
                (receiver as ActionHandler).handle(6)
                Unit
            }
            1 -> {
                val lowValueRouteArg1 = p1 as String
                (receiver as MenuBuilderViewModel).hasRewardsApplied = true
                (receiver as MenuBuilderViewModel).getMenuUiModel().specialInstructionText = lowValueRouteArg1
                Unit
            }
            7 -> {
                (receiver as CacheHolder).let {
                    // A closed holder is skipped. Otherwise all bucket work runs under the
                    // holder's lock, so creating and registering a missing bucket and then
                    // inserting into it happen as one step for concurrent callers.
                    if (!it.closed) {
                        synchronized(it.lock) {
                            with(it.entry!!) {
                                // Both the entry and its key must be non-null here, or the !!
                                // throws a NullPointerException.
                                val manager = key!!
                                val masters = masters
                                var buffer = bucket
                                // The bucket is created on first use and registered under its key.
                                if (buffer == null) {
                                    buffer = Bucket()
                                    bucket = buffer
                                    bucketsByKey.set(manager, buffer)
                                }
                                insert(p1, masters, manager, buffer)
                            }
                        }
                    }
                }
                Unit
            }
            10 -> {
                val scope = p1 as ConstrainScope
                val anchor = (receiver as ConstraintReference).anchor
                ConstrainedLayout.linkTo(scope.anchor, anchor, 12, 4)
                Unit
            }
            9 -> {
                // When the element is the receiver itself, a fixed placeholder is returned instead
                // of calling toString on it, which keeps the receiver from being rendered
                // recursively.
                if (p1 === receiver) "(this Collection)" else p1.toString()
            }
            2 -> {
                val lowValueRouteArg0 = p1 as SemanticsScope
                SemanticsUtil.setContentDescription(lowValueRouteArg0, (receiver as MenuItemUIModel).name)
                Unit
            }
            6 -> {
                (receiver as IntState).setValue((p1 as Number).toInt())
                Unit
            }
            8 -> {
                (receiver as ConstraintState).dirty = true
                Unit
            }
            else -> {
                // The description is set only when both the order's address and its address1 are
                // non-null; otherwise the node is left unchanged.
                val lowValueRouteArg0 = p1 as SemanticsScope
                val address = (receiver as Order).address
                address?.address1?.let {
                    SemanticsUtil.setContentDescription(lowValueRouteArg0, it)
                }
                Unit
            }
        }
}
