/*
 * Runs one of twenty-four no-argument actions picked by caseIndex, casting the captured target to
 * whatever type that case needs, so a target that does not match its index fails with a
 * ClassCastException on the first cast. Cases that only have side effects return Unit, while
 * others return a value: predicate cases return a Boolean, case 11 returns a brush, case 15
 * returns the initializer's result and case 17 returns the view model's handle. Some actions go to
 * MainActivity navigation, some start coroutines in a view model's viewModelScope, and some only
 * read or flip Compose state.
 */
package app.ui.callbacks2

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.checkout.CheckoutViewModel
import app.choptdrop.ui.ChoptDropViewModel
import app.choptdrop.ui.LoadLocationCoroutine
import colors.getLuminance
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.location.models.EditAddressModalBottomSheetDto
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.welriro.welriro.android.app.ui.menu.fragments.CraftYouOwnLandingFragment
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import composition.disposeComposition
import app.constants.CartNavigationEvent
import decay.DensityDecaySpec
import foundation.ScrollingNode
import graphics.ColorValue
import host.ComposeHost
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import layout.scheduleRemeasure
import material.BackgroundBrush
import material.BrushNode
import material.BrushOverride
import material.BrushOverrideLocal
import material.ColorOpsLocal
import material.LocalIsChoptColorScheme
import material.PrimaryBrush
import material.SecondaryBrush
import androidx.compose.material.SnackbarHostState
import app.location.compose.ThemeColors
import menu.ContentAddType
import app.cart5.AvailabilityCheck
import motion.AnimationSpec
import motion.FloatDecaySpec
import app.navigation.ListItem
import navigation.NavViewModel
import navigation.NavViewModelFactory
import platform.LocalDensity
import ui.animation.AnimationHolder
import ui.animation.previousValue
import playback.ProgressState
import preconditions.LazyHolder
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import app.util2.AppUtils
import app.verification.PhoneVerificationViewModel
import viewmodel.ViewModelStoreProvider
import ui.fling.VisibilityState
import host.pendingAction
import material.brush
import app.location.compose.isChopt
import app.navigation.isAdded
import app.navigation.savedArgs
import viewmodel.get
import foundation.flingBehavior
import foundation.decaySpec

/**
 * Shared no-argument callback; [caseIndex] selects which action runs on [target].
 */
class ActionLambda(
    private val target: Any?,
    private val caseIndex: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Picks the branch once per call, so one instance always runs the same action; any caseIndex
     * outside 0 to 22, including a negative one, falls through to the animation-state check at the
     * end.
     */
    override fun invoke(): Any? {
            return when (caseIndex) {
                0 -> {
                    val bundle = Bundle().apply {
                        // The bundle carries only the "navigate_from" entry, and the fragment is
                        // passed along so navigateToRoute knows which screen the route starts
                        // from.
                        putInt("navigate_from", 4)
                    }
                    val fragment = target as LoyaltyFragment
                    (fragment.activity as MainActivity).navigateToRoute(
                        CartNavigationEvent.LOYALTY_TO_SIGN_IN,
                        bundle,
                        fragment
                    )
                    Unit
                }

                1 -> {
                    val node = target as ScrollingNode
                    // The cast to Density is unchecked, so a different value here fails at once
                    // rather than later inside the decay spec.
                    val density = kotlin.jvm.internal.D_2.l0(node, LocalDensity) as Density
                    // Replaces the fling decay spec with one built from the current density, so
                    // the fling distance follows that density.
                    node.flingBehavior.decaySpec = FloatDecaySpec(DensityDecaySpec(density))
                    Unit
                }

                2 -> {
                    val fragment = target as CraftYouOwnLandingFragment
                    (fragment.activity as MainActivity).onBackPressedDispatcher.onBackPressed()
                    Unit
                }

                3 -> {
                    (target as CustomerCraftSummaryFragment).cartViewModel.value.launchRefresh()
                    Unit
                }

                4 -> {
                    (target as MenuBuilderFragment).viewModel.onBackClicked()
                    Unit
                }

                5 -> {
                    @Suppress("UNCHECKED_CAST")
                    (target as (ContentAddType, Any?, Any?) -> Any?).invoke(ContentAddType.YOURS_SELECTIONS, null, null)
                    Unit
                }

                6 -> {
                    val fragment = target as MenuFragment
                    val menuViewModel = fragment.menuViewModel
                    // A BooleanRef starts as false, so if AvailabilityCheck never sets it, the
                    // flow takes the join-prompt route below.
                    val isProductsAvailable = Ref.BooleanRef()
                    val availabilityJob = menuViewModel.viewModelScope.launch(
                        block = AvailabilityCheck(isProductsAvailable, menuViewModel, null)
                    )
                    // This second coroutine waits on availabilityJob before reading the flag, so
                    // it always sees the value the check left after it finished.
                    menuViewModel.viewModelScope.launch {
                    availabilityJob.join()

                    if (!isProductsAvailable.element) {
                        // The screen-view event is logged before navigating, and its analytics
                        // string matches the route taken.
                        fragment.logScreenView(R.string.analytics_guest_checkout_prompt_recent_items)
                        (fragment.activity as MainActivity).navigateToRoute(
                            CartNavigationEvent.MENU_TO_JOIN_CHOPT_SCREEN,
                            null,
                            fragment
                        )
                    } else {
                        fragment.logScreenView(R.string.analytics_recent_items)
                        (fragment.activity as MainActivity).navigateToRoute(
                            CartNavigationEvent.MENU_TO_MY_ITEMS_SCREEN,
                            null,
                            fragment
                        )
                    }
                    }
                    Unit
                }

                7 -> {
                    val fragment = target as CartFragment
                    // The ?. call skips dismissal when no snackbar is showing, so the cart reset
                    // below runs either way.
                    fragment.permissionLauncher.currentSnackbarData?.dismiss()

                    CartFragment.resetCartState(fragment)
                    Unit
                }

                8 -> {
                    val host = target as ComposeHost
                    // The pending action is cleared first, then the host's work is cancelled, its
                    // composition disposed and a remeasure scheduled, and the branch returns true
                    // rather than Unit.
                    host.pendingAction = null
                    AppUtils.cancelAll(host)
                    disposeComposition(host)
                    scheduleRemeasure(host)
                    true
                }

                9 -> {
                    val fragment = target as CheckoutFragment
                    // With a network, the tip is recalculated from the current location and the
                    // price value read right now; without one, only the view model's no-internet
                    // callback runs.
                    if (isNetworkAvailable(fragment, fragment.requireContext())) {
                        fragment.checkoutViewModel.updateTip(
                            fragment.locationInfo,
                            fragment.checkoutViewModel.priceInfo.value
                        )
                    } else {
                        fragment.checkoutViewModel.onNoInternetCallback.invoke()
                    }
                    Unit
                }

                10 -> {
                    (target as ProgressState).value == 1f
                }

                11 -> {
                    val node = target as BrushNode
                    // An explicit brush override wins when it is present and carries a brush; only
                    // otherwise is a brush derived from the colour and the scheme.
                    val brushOverride = kotlin.jvm.internal.D_2.l0(node, BrushOverrideLocal) as BrushOverride?
                    brushOverride?.brush
                        ?: run {
                            val color = kotlin.jvm.internal.D_2.l0(node, ColorOpsLocal) as ColorValue
                            if ((kotlin.jvm.internal.D_2.l0(node, LocalIsChoptColorScheme) as ThemeColors).isChopt) {
                                // For example, a luminance of 0.7 picks PrimaryBrush, while 0.3,
                                // or exactly 0.5, picks SecondaryBrush.
                                if (color.getLuminance() > 0.5) PrimaryBrush else SecondaryBrush
                            } else {
                                // Outside that scheme the colour's luminance is never checked.
                                BackgroundBrush
                            }
                        }
                }

                12 -> {
                    val checkoutViewModel = target as CheckoutViewModel
                    // A plain string comparison on the coupon code state, so any other value or a
                    // null gives false.
                    checkoutViewModel.couponCodeState.value == "google-pay"
                }

                13 -> {
                    val choptDropViewModel = target as ChoptDropViewModel
                    // The coroutine is tied to viewModelScope, so it is cancelled when the view
                    // model is cleared; the true argument is passed through as given.
                    choptDropViewModel.viewModelScope.launch(
                        block = LoadLocationCoroutine(choptDropViewModel, null, true)
                    )
                    Unit
                }

                14 -> {
                    val classLoader = target as ClassLoader
                    // Uses reflection on the given class loader, so a missing class or method
                    // throws instead of returning false.
                    val getWindowExtensionsMethod = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                        .getDeclaredMethod("getWindowExtensions")
                    val windowExtensionsClass = classLoader.loadClass("androidx.window.extensions.WindowExtensions")
                    // The result is true only when getWindowExtensions is public and declares
                    // exactly the WindowExtensions class as its return type.
                    getWindowExtensionsMethod.returnType == windowExtensionsClass &&
                        Modifier.isPublic(getWindowExtensionsMethod.modifiers)
                }

                15 -> {
                    @Suppress("UNCHECKED_CAST")
                    val lazyHolder = target as LazyHolder<Any>
                    val initializer = lazyHolder.initializer
                    // Throws IllegalArgumentException with this message if the value is still
                    // null, and the initializer is never called in that case.
                    val value = requireNotNull(lazyHolder.value) { "Value should be initialized" }
                    initializer.initialize(lazyHolder, value)
                }

                16 -> {
                    val phoneVerificationViewModel = target as PhoneVerificationViewModel
                    phoneVerificationViewModel.resendCode()
                    true
                }

                17 -> {
                    val listItem = target as ListItem
                    // Both checks throw IllegalStateException: the first before the entry has been
                    // added to the back stack, the second once its lifecycle is DESTROYED.
                    check(listItem.isAdded) {
                        "You cannot access the NavBackStackEntry's SavedStateHandle until it is " +
                                "added to the NavController's back stack (i.e., the Lifecycle of the " +
                                "NavBackStackEntry reaches the CREATED state)."
                    }
                    val lifecycle = listItem.lifecycle
                    check(lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        "You cannot access the NavBackStackEntry's SavedStateHandle after the " +
                                "NavBackStackEntry is destroyed."
                    }
                    val factory = NavViewModelFactory()
                    // The factory is fed the entry's saved-state registry and lifecycle with no
                    // default args, so the view model is built against this entry's own state.
                    factory.savedStateRegistry = listItem.savedArgs.savedStateRegistry
                    factory.lifecycle = lifecycle
                    factory.defaultArgs = null
                    val provider = ViewModelStoreProvider(
                        listItem.viewModelStore,
                        factory,
                        listItem.defaultViewModelCreationExtras
                    )
                    val modelClass = NavViewModel::class
                    val qualifiedName = requireNotNull(modelClass.qualifiedName) {
                        "Local and anonymous classes can not be ViewModels"
                    }
                    // The store key is this fixed prefix followed by the qualified name, so a
                    // local or anonymous class, whose qualifiedName is null, fails the
                    // requireNotNull above first.
                    provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName").handle
                }

                18 -> {
                    val profileFragment = target as ProfileFragment
                    (profileFragment.activity as MainActivity).navigateToRoute(
                        CartNavigationEvent.PROFILE_TO_ADDRESSES,
                        null,
                        profileFragment
                    )
                    Unit
                }

                19 -> {
                    val snackbarHostState = target as SnackbarHostState
                    // Only the snackbar shown right now is dismissed, and if none is shown nothing
                    // happens.
                    snackbarHostState.currentSnackbarData?.dismiss()
                    Unit
                }

                20 -> {
                    val dto = target as EditAddressModalBottomSheetDto
                    val viewModel = dto.viewModel
                    // The chosen place's full address is copied into the search text before the
                    // callback runs, so the field shows the address that was picked.
                    viewModel.searchText.value = dto.viewModel.selectedAddressInPlaces.fullAddress.toString()
                    val model = dto.viewModel.selectedAddressInPlaces
                    // The callback gets the same selectedAddressInPlaces instance whose address
                    // was just copied.
                    dto.editAddressClickables.onPlaceSelectionByUser.invoke(model)
                    Unit
                }

                21 -> {
                    val animationHolder = target as AnimationHolder
                    // True once a previous value has been recorded; it stays false while that
                    // value is null.
                    animationHolder.previousValue.value != null
                }

                22 -> {
                    @Suppress("UNCHECKED_CAST")
                    val state: MutableState<Boolean> = target as MutableState<Boolean>
                    // Flips the boolean, so true becomes false and false becomes true.
                    state.value = !state.value
                    Unit
                }

                else -> {
                    val animationSpec = target as AnimationSpec
                    // True only when the transition's current state and its target are both
                    // PostExit; if either one is different, the result is false.
                    animationSpec.transitionState.currentState == VisibilityState.PostExit &&
                        animationSpec.targetState.value == VisibilityState.PostExit
                }
            }
        }
}
