/*
 * Dispatches one untyped argument to one of many small UI callbacks, chosen by an integer kind
 * fixed at construction. Each branch casts the stored target and the incoming argument to the
 * types it expects, then acts on them. Branches set accessibility text, forward values to wrapped
 * functions or consumers, wire reward data and callbacks into a cart view model, route navigation
 * through the hosting activity, remove hosted fragments, and turn drag deltas into scroll updates.
 * The handler keeps no state of its own; everything it changes lives in the target, so each
 * construction site must pair a kind with a target of the matching type.
 */
package app.ui.callbacks2

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.actions.ActionController
import app.actions.perform
import app.constants.CartNavigationEvent
import app.constants.LoadState
import app.content.ScrollRange
import app.content.ScrollState
import app.content.applyRange
import app.content.canScrollBackward
import app.content.canScrollForward
import app.content.canScrollTo
import app.content.cancel
import app.content.currentRange
import app.content.dispatchScroll
import app.content.pendingScroll
import app.content.rangeState
import app.content.reverseDirection
import app.content.scrollFlag
import app.content.scrollJob
import app.content.secondaryRange
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.cart5.RewardsViewModel
import app.checkout.CheckoutViewModel
import app.dynamictext.CustomerSupportDynamicText
import app.jobs.CancellableJob
import app.location.CoordinatesConsumer
import app.loyalty.CalculateRewardsCoroutine
import app.maps.LatLng2
import app.menu.ui.ComposeHelpers
import app.ui.callbacks.FragmentAction
import androidx.compose.ui.layout.LayoutCoordinates
import app.ui.dispatch.IoDispatcher
import app.ui.drawing.DrawScope
import app.ui.drawing.FloatConsumer
import app.ui.helpers.CoroutineLauncher
import app.ui.helpers.CoroutineScopeHolder
import app.ui.lambdas2.ClickActionLambda
import app.ui.lambdas2.ContentLambda3
import app.ui.lambdas2.MenuItemLambda
import app.ui.lambdas2.NavigationAction
import app.ui.screens.ViewDetailsUserDataEmitter
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import app.ui.semantics.SemanticsUtil
import app.ui.theme.ColorScheme
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemContentFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import kotlin.jvm.internal.Ref
import menu.MenuItemContent
import menu.MenuItemContentSection
import menu.MenuItemUIModel

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the object
 * the selected callback works on.
 */
public class ActionHandler(target: Any?, kind: Int) : (Any?) -> Any? {
    val target: Any? = target
    val kind: Int = kind

    /**
     * Selects the branch by kind; a target or argument of the wrong type fails with
     * ClassCastException at the first cast. Most branches return Unit, kind 5 returns the consumed
     * scroll amount as a Float, and kind 8 returns null.
     */
    public override fun invoke(arg: Any?): Any? {
        when(kind) {
            0 -> {
                // The argument is the new switch state; the wallet flag is stored inverted, so
                // true disables the wallet and starts the rewards work below.
                val secondArg = arg as Boolean
                val target = this.target as LoyaltyFragment
                var isLoyaltyOn = !secondArg
                target.walletEnabled = isLoyaltyOn
                if (secondArg) {
                    var rewardListViewModel =
                        target.rewardsViewModel
                    // Rewards are observed and recalculated only when the switch is turned on;
                    // turning it off just updates the flag.
                    var observer = SwitchingFunction1Lambda(
                        target,
                        0
                    )
                    rewardListViewModel.observe(
                        observer
                    )
                    var loyaltyViewModel = target.loyaltyViewModel
                    // The recalculation runs in the loyalty view model's own scope, so it is tied
                    // to that view model's lifetime rather than the fragment's.
                    CoroutineLauncher.launch(
                        loyaltyViewModel.viewModelScope,
                        null,
                        null,
                        CalculateRewardsCoroutine(
                            loyaltyViewModel,
                            null
                        )
                    )
                }
                var unit = Unit
                return unit
            }
            1 -> {
                // Kinds 1, 2, 4, 10, 14 and the fallback branch differ only in which model and
                // which text field supply the accessibility text.
                val receiver = arg as SemanticsScope
                var intent = target as MenuItemContentSection
                SemanticsUtil.setText(receiver, intent.subTitle)
                var unit = Unit
                return unit
            }
            2 -> {
                val receiver = arg as SemanticsScope
                var intent = target as MenuItemUIModel
                SemanticsUtil.setText(receiver, intent.adaText)
                var unit = Unit
                return unit
            }
            3 -> {
                val receiver = arg as Boolean
                val viewModel = target as MenuItemContentFragment
                // Built before the cart fields are filled so that the same fragment-bound callback
                // can be installed as applyOptionRewards.
                val descriptor = ContentLambda3(
                    viewModel,
                    1
                )
                var cartViewModel = viewModel.cartViewModel
                var receiver2 = viewModel.sharedViewModel
                // Throws ClassCastException if the shared view model value is not a
                // RewardsViewModel.
                var rewardsViewModel = receiver2.value as RewardsViewModel
                // The cart view model receives the reward lists, counts and names from the rewards
                // view model before rebuildSections is handed that same cart view model, so the
                // rebuild reads these values already set.
                cartViewModel.discountOptions = rewardsViewModel.appliedRewards
                cartViewModel.rewardOptions = rewardsViewModel.rewardItemsView
                cartViewModel.selectedOptionName = rewardsViewModel.unselectedCountView
                cartViewModel.summaryText = rewardsViewModel.singleItemNameView
                cartViewModel.applyOptionRewards = descriptor
                cartViewModel.clearRewardsCallback = DispatchAction(
                    viewModel,
                    4
                )
                cartViewModel.revertRewardsCallback = NavigationAction(
                    viewModel,
                    2
                )
                cartViewModel.setRewardBannerTextCallback = ClickActionLambda(
                    viewModel,
                    0
                )
                // True means the rewards data is ready and the menu sections are rebuilt; false
                // hides the overlay and puts the menu into the error state instead.
                if (receiver) {
                    val itemViewModel = viewModel.itemViewModel
                    // Passing false and null here and two fragment-bound callbacks at the end; the
                    // current item, name, image and parent come from the item view model at call
                    // time.
                    MenuBuilderViewModel.rebuildSections(
                        viewModel.cartViewModel,
                        itemViewModel.currentItem(),
                        false,
                        itemViewModel.itemName,
                        itemViewModel.itemImage,
                        itemViewModel.parentItem,
                        null,
                        MenuItemLambda(
                            viewModel,
                            0
                        ),
                        FragmentAction(
                            viewModel,
                            2
                        )
                    )
                } else {
                    viewModel.setOverlayVisible(false)
                    var menuUiModel = viewModel.cartViewModel.menuUiModel
                    var error = LoadState.ERROR
                    menuUiModel.uiState = error
                }
                var unit = Unit
                return unit
            }
            4 -> {
                val receiver = arg as SemanticsScope
                var intent = target as MenuItemContent
                SemanticsUtil.setText(receiver, intent.name)
                var unit = Unit
                return unit
            }
            5 -> {
                // Consumes a drag delta; returns the part of it that was used for scrolling.
                var delta = -(arg as Number).toFloat()
                val target = this.target as ScrollState
                // A drag toward an edge that cannot scroll further is consumed as zero, leaving
                // the scroll state untouched.
                if (delta < 0.0f && !target.canScrollBackward() || delta > 0.0f && !target.canScrollForward()) {
                    delta = 0.0f
                } else {
                    // Fractions of half a pixel or less may remain from the previous call and are
                    // carried forward; anything larger means an earlier drag was not settled,
                    // which is treated as an illegal state.
                    if (!(Math.abs(target.pendingScroll) <= 0.5f)) {
                        val sb = StringBuilder("entered drag with non-zero pending scroll: ")
                        sb.append(target.pendingScroll)
                        throw IllegalStateException(sb.toString())
                    }
                    target.pendingScroll += delta
                    // Scrolling happens only once the accumulated amount exceeds half a pixel, so
                    // tiny deltas build up in pendingScroll across calls.
                    if (Math.abs(target.pendingScroll) > 0.5f) {
                        val range = target.rangeState.value as ScrollRange
                        val oldPending = target.pendingScroll
                        // The accumulated amount is rounded to whole pixels to test reachability;
                        // for example 2.6 becomes 3.
                        val roundPendingScroll = Math.round(oldPending)
                        val range2 = target.secondaryRange
                        val isForward = !target.reverseDirection
                        var canScrollTo =
                            range.canScrollTo(roundPendingScroll, isForward)
                        // The secondary range is checked only when the primary one allows the
                        // move, and always in the forward direction regardless of
                        // reverseDirection.
                        if (canScrollTo && range2 != null) canScrollTo =
                            range2.canScrollTo(
                                roundPendingScroll,
                                true
                            )
                        if (canScrollTo) {
                            // When both ranges allow the move, the new range is applied and the
                            // change flag is set before the scroll is dispatched with the
                            // difference between the pending amount before and after.
                            target.applyRange(
                                range,
                                target.reverseDirection, true
                            )
                            target.scrollFlag.value = Unit
                            target.dispatchScroll(
                                oldPending - target.pendingScroll,
                                range
                            )
                        } else {
                            val job = target.scrollJob
                            // When the move is not reachable, any running scroll job is cancelled
                            // and the scroll is dispatched against the current range.
                            job?.cancel()
                            target.dispatchScroll(
                                oldPending - target.pendingScroll,
                                target.currentRange()
                            )
                        }
                    }
                    // If more than half a pixel is still pending after dispatching, that part is
                    // treated as unconsumed. For example, with delta 3.0 and 1.0 left pending,
                    // delta becomes 2.0, pending resets to zero and the result is -2.0.
                    if (!(Math.abs(target.pendingScroll) <= 0.5f)) {
                        delta -= target.pendingScroll
                        target.pendingScroll = 0.0f
                    }
                }
                return -delta
            }
            6 -> {
                val receiver = arg as DrawScope
                (target as Function2<DrawScope, Any?, Unit>).invoke(
                    receiver,
                    null
                )
                var unit = Unit
                return unit
            }
            7 -> {
                val receiver = arg as LayoutCoordinates
                var viewState = target as CheckoutViewModel
                // The child's size is converted with LatLng2.from and written into the service fee
                // state, replacing the previous value.
                var size = (ComposeHelpers.getChildSize(
                    receiver
                ))
                viewState.serviceFeeState.value = LatLng2.from(
                    size
                )
                var unit = Unit
                return unit
            }
            8 -> {
                val index = (arg as Number).toInt()
                val source = target as List<*>
                source.get(index)
                return null
            }
            9 -> {
                (target as ActionController).perform(6)
                var unit = Unit
                return unit
            }
            10 -> {
                val receiver = arg as SemanticsScope
                var model = target as CustomerSupportDynamicText
                SemanticsUtil.setText(receiver, model.msgFaqsShareMoreDetails)
                var unit = Unit
                return unit
            }
            11 -> {
                // Removes the fragment hosted in the container unless the manager's state is already saved.
                val receiver: View = arg as FragmentContainerView
                val target = this.target as FragmentManager?
                var fragment: Fragment? = null
                if (target != null) fragment = target.findFragmentById(
                    receiver.id
                )
                // Committing after the manager has saved its state would throw
                // IllegalStateException, so removal is skipped then; commitNow performs the
                // removal synchronously before returning.
                if (fragment != null && target != null && !target.isStateSaved) {
                    val transaction = target.beginTransaction()
                    transaction.remove(fragment)
                    transaction.commitNow()
                }
                var unit = Unit
                return unit
            }
            12 -> {
                val receiver = arg as LayoutCoordinates
                var target = this.target as CoordinatesConsumer
                // Reports the parent's coordinates, not the receiver's own; a layout without a
                // parent throws NullPointerException at the non-null assertion.
                var parentCoordinates = receiver.parentCoordinates
                target.onCoordinates(
                    parentCoordinates!!
                )
                var unit = Unit
                return unit
            }
            13 -> {
                // Any Number is truncated to an Int before being passed to the wrapped function.
                val i = (arg as Number).toInt()
                (target as (Int) -> Unit).invoke(
                    i
                )
                var unit = Unit
                return unit
            }
            14 -> {
                val receiver = arg as SemanticsScope
                var array = target as UserAddressesUiModel
                SemanticsUtil.setText(
                    receiver, array.formattedAddress1
                )
                var unit = Unit
                return unit
            }
            15 -> {
                val booleanValue = arg as Boolean
                // Navigation to the login advice screen happens only on true; false does nothing.
                if (booleanValue) {
                    val loginFragment = target as ProfileFragment
                    var activity =
                        loginFragment.activity as MainActivity
                    // The route is sent through the hosting activity, so the fragment must be
                    // attached to a MainActivity or the cast fails.
                    var profileToAdviceLogin = CartNavigationEvent.PROFILE_TO_ADVICE_LOGIN
                    activity.navigateToRoute(
                        profileToAdviceLogin,
                        null,
                        loginFragment
                    )
                }
                var unit = Unit
                return unit
            }
            16 -> {
                val booleanValue = arg as Boolean
                // On true the user data emitter is launched on a new IO-dispatched scope, then the
                // activity navigates from account details back to the profile; false does nothing.
                if (booleanValue) {
                    val detailsFragment = target as ViewDetailsFragment
                    var scope = CoroutineScopeHolder.create(
                        IoDispatcher.dispatcher
                    )
                    CoroutineLauncher.launch(
                        scope,
                        null,
                        null,
                        ViewDetailsUserDataEmitter(
                            detailsFragment,
                            null
                        )
                    )
                    var activity =
                        detailsFragment.activity as MainActivity
                    var accountDetailsToProfile =
                        CartNavigationEvent.ACCOUNT_DETAILS_TO_PROFILE
                    activity.navigateToRoute(
                        accountDetailsToProfile,
                        null,
                        detailsFragment
                    )
                }
                var unit = Unit
                return unit
            }
            17 -> {
                val it = arg as Throwable?
                var target = this.target as CancellableJob
                // The job is cancelled whatever the incoming throwable is, including null.
                target.cancel()
                var unit = Unit
                return unit
            }
            18 -> {
                // Only a non-null Unit triggers the back press; a null argument leaves the screen
                // as it is.
                if (arg as Unit? != null) {
                    var addressFragment = target as AddressFragment
                    var activity =
                        addressFragment.activity as MainActivity
                    activity.onBackPressedDispatcher.onBackPressed()
                }
                var unit = Unit
                return unit
            }
            19 -> {
                val addressesUiModel = arg as UserAddressesUiModel
                val locationFragment = target as LocationFragment
                // The view model state is reset first, and the address list is read afterwards for
                // the count and the optional address.
                locationFragment.viewModel.resetState()
                val bundle = Bundle()
                val list = locationFragment.viewModel.addressesState.flow.value as List<UserAddressesUiModel>
                val size = list.size
                // The edited address, the total address count and a flag marking the
                // cart-to-location route are passed to the edit screen.
                bundle.putParcelable("edit_address", addressesUiModel)
                bundle.putInt("edit_address_count", size)
                bundle.putBoolean("navigate_from_cart_to_location", true)
                val userAddressesUiModel = locationFragment.viewModel.defaultAddress
                bundle.putParcelable("default_edit_address", userAddressesUiModel)
                var defaultAddress = addressesUiModel.isDefault()
                // An extra address is attached only when the edited one is the default and more
                // than one exists; for example with three addresses, editing the default passes
                // the element at index 1, while with a single address no extra is added.
                if (defaultAddress && size > 1) {
                    bundle.putParcelable("optional_address", list.get(1) as Parcelable?)
                }
                var activity =
                    locationFragment.activity as MainActivity
                val locationToEditAddress =
                    CartNavigationEvent.LOCATION_TO_EDIT_ADDRESS
                activity.navigateToRoute(
                    locationToEditAddress,
                    bundle,
                    locationFragment
                )
                var unit = Unit
                return unit
            }
            20 -> {
                val action = arg as FloatConsumer
                // The scheme's value is read as a Number and handed to the consumer as a Float; a
                // non-numeric value throws ClassCastException.
                action.accept(((target as ColorScheme).value as Number).toFloat())
                var unit = Unit
                return unit
            }
            21 -> {
                val booleanValue = arg as Boolean
                val orderDetailsFragment = target as OrderDetailsFragment
                // True opens the user's items screen with a flag saying it came from order
                // details; false adds the current favorite item to the cart instead.
                if (booleanValue) {
                    val bundle = Bundle()
                    bundle.putBoolean("navigation_from_order_to_favorite", true)
                    var activity =
                        orderDetailsFragment.activity as MainActivity
                    val orderDetailsToMyItems =
                        CartNavigationEvent.ORDER_DETAILS_TO_MY_ITEMS
                    activity.navigateToRoute(
                        orderDetailsToMyItems,
                        bundle,
                        orderDetailsFragment
                    )
                } else {
                    val myItemsViewModel = orderDetailsFragment.itemsViewModel
                    var currentFavItem = myItemsViewModel.currentFavItem
                    // The cart is updated only when a favorite item is selected; otherwise false
                    // is ignored.
                    if (currentFavItem != null) {
                        myItemsViewModel.updateCart(
                            myItemsViewModel.favItemForCart(),
                            false,
                            null
                        )
                    }
                }
                var unit = Unit
                return unit
            }
            else -> {
                // Every kind not listed above, including negative ones, ends here and expects a
                // reference holding a String.
                val receiver = arg as SemanticsScope
                var intent = target as Ref.ObjectRef<*>
                SemanticsUtil.setText(receiver, intent.element as String)
                var unit = Unit
                return unit
            }
        }
    }
}
