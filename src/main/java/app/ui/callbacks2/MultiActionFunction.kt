/*
 * Bundles many unrelated callbacks into one zero-argument function. The integer selector fixed at
 * construction picks a branch, which casts the captured object to its expected type and then
 * navigates, updates a view model, or computes a value. Side-effect branches return Unit. The rest
 * return a Boolean, Float, media type, view model store, factory or similar, so the caller must
 * interpret the result by the selector it chose. Coroutine work is launched and not awaited, so
 * invoke returns before it completes.
 */
package app.ui.callbacks2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.gestures.Orientation
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.cart7.CartViewModel
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import com.welriro.welriro.android.app.ui.location.models.EditAddressModalBottomSheetDto
import com.welriro.welriro.android.app.ui.location.models.LocationComposableDto
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.welriro.welriro.android.app.ui.menu.fragments.CraftYouOwnLandingFragment
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.stripe.StripePaymentSheetActivity
import com.welriro.welriro.android.app.ui.support.fragment.ContactSupportFragment
import menu.ChangeKind
import menu.ContentMode
import drop.DropViewModel
import app.menu.ui.ValidatedField
import geometry.unpackIntPair
import holders.ComposeHolder
import intrinsics.IntrinsicScope
import intrinsics.scopeFor
import holders.getUpdateBlock
import holders.view
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import motion.getScaleFactor
import app.constants.CartNavigationEvent
import network.Request
import okhttp3.MediaType.Companion.toMediaType
import ui.animation.AnimationHolder as StateAccessor
import rewards.RewardsViewModel
import app.scroll.ScrollableNode
import app.scroll.scrollState
import app.scroll.width
import app.scroll.height
import java.lang.reflect.Modifier
import java.util.function.Consumer

/**
 * Runs one of several callbacks, chosen by [selector], on the [captured] object.
 */
class MultiActionFunction(
    val captured: Any?,
    val selector: Int,
) : () -> Any? {

    /**
     * Selectors outside 0 to 25 fall through to the final branch.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> {
            // A fresh Bundle is built on every invocation and passed with the route event to
            // navigateToRoute.
            val bundle = Bundle().apply {
                putInt("navigate_from", 4)
            }
            val fragment = captured as LoyaltyFragment
            (fragment.activity as MainActivity).navigateToRoute(
                event = CartNavigationEvent.LOYALTY_TO_REGISTRATION,
                bundle = bundle,
                fragment = fragment,
            )
            Unit
        }

        1 -> {
            (captured as CraftYouOwnLandingFragment).hideErrorDialog()
            Unit
        }

        2 -> {
            val fragment = captured as CustomerCraftSummaryFragment
            // The else path runs whenever the content mode is not NONE.
            if (fragment.summaryViewModel.contentMode === ContentMode.NONE) {
                // With an exchange reward id, the fragment navigates straight to the cart through
                // its nav controller; without one, it routes to the menu through the activity.
                if (fragment.craftViewModel.exchangePointsRewardId != null) {
                    fragment.findNavController().navigate(R.id.action_customerCraftSummaryFragment_to_cartFragment, null, null)
                } else {
                    (fragment.activity as MainActivity).navigateToRoute(
                        event = CartNavigationEvent.CUSTOMER_CRAFT_SUMMARY_TO_MENU,
                        bundle = null,
                        fragment = fragment,
                    )
                }
            } else {
                // The reward flag is set on every non-NONE path, before the reward-specific state
                // is saved.
                fragment.summaryViewModel.isRewardActive = true
                if (fragment.craftViewModel.exchangePointsRewardId != null) {
                    val viewModel = fragment.summaryViewModel
                    viewModel.savedRewards = viewModel.currentRewards
                    viewModel.cacheRewardsState()
                    // Pending sections are cleared before being refilled from the menu section
                    // ids, so ids do not pile up across invocations; a null section list leaves
                    // the set empty.
                    viewModel.pendingSections.clear()
                    viewModel.menuSections?.forEach { section ->
                        val sections = viewModel.pendingSections
                        val sectionId = section.id
                        sections.add(sectionId)
                    }
                    viewModel.vmState = viewModel.emulatedOptions().defaultValue()
                }
                // Every option's action type is reset, with or without a reward id, before
                // navigating up.
                fragment.summaryViewModel.optionSelectionsFlow.value.forEach { option ->
                    option.actionType = ChangeKind.NONE
                }
                fragment.findNavController().navigateUp()
            }
            Unit
        }

        3 -> {
            (captured as MenuBuilderFragment).getCartViewModel().navigateBack()
            Unit
        }

        4 -> {
            ((captured as MenuFragment).activity as MainActivity).onBackPressedDispatcher.onBackPressed()
            Unit
        }

        // requireActivity throws when the fragment is not attached; the returned store belongs to
        // the activity, not to the fragment.
        5 -> {
            (captured as Fragment).requireActivity().viewModelStore
        }

        6 -> {
            (captured as MenuItemsFragment).loadMenuItems()
            Unit
        }

        7 -> {
            val viewModel = (captured as MyItemsFragment).getViewModel()
            // The load runs with the view model's dataStore as the launch context, inside
            // viewModelScope.
            viewModel.viewModelScope.launch(viewModel.dataStore) {
                viewModel.loadLists()
            }
            Unit
        }

        8 -> {
            val node = captured as ScrollableNode
            val scrollState = node.scrollState.state
            // A vertical layout takes the low 32 bits of the packed value and a horizontal one the
            // high 32 bits; with packed equal to (300 shl 32) or 800, vertical gives 800 and
            // horizontal gives 300.
            val extent = if (scrollState.layout().orientation === Orientation.Vertical) {
                val layout = scrollState.layout().viewportSize
                val packed = unpackIntPair(layout.width(), layout.height())
                packed and 0xFFFFFFFFL
            } else {
                val layout = scrollState.layout().viewportSize
                val packed = unpackIntPair(layout.width(), layout.height())
                packed shr 32
            }
            val containerSize = extent.toInt()
            // The result is the container size minus (extent minus offset); with a container of
            // 800, offset 100 and extent 1000, that is 800 - 900 = -100.0.
            val layoutInfo = node.scrollState.state.layout()
            (containerSize - (-layoutInfo.offset + layoutInfo.extent)).toFloat()
        }

        9 -> {
            val currentState = (captured as CartViewModel).cartItemsState.value
            // True when at least one cart item has a non-null, non-empty error message; an empty
            // cart gives false.
            currentState.any { item -> !item.errorMessage.isNullOrEmpty() }
        }

        10 -> {
            (captured as RewardsViewModel).refresh()
            Unit
        }

        11 -> {
            val scope = captured as IntrinsicScope
            scope.scopeFor(androidx.compose.material.b_2.b)
        }

        12 -> {
            // The duration value 1 is Toast.LENGTH_LONG.
            Toast.makeText(captured as StripePaymentSheetActivity, "No Internet", 1).show()
            Unit
        }

        13 -> {
            (captured as DropViewModel).setVisible(true)
            Unit
        }

        14 -> {
            ((captured as ContactSupportFragment).activity as MainActivity).onBackPressedDispatcher.onBackPressed()
            Unit
        }

        15 -> {
            val field = captured as ValidatedField
            // True only when the value is non-blank and an error is set; a blank value gives false
            // even with an error.
            field.getValue().isNotBlank() && field.getError() != null
        }

        16 -> {
            val classLoader = captured as ClassLoader
            // A missing class or method throws ClassNotFoundException or NoSuchMethodException,
            // which is not caught here and reaches the caller.
            val componentClass = classLoader.loadClass(
                "androidx.window.extensions.layout.WindowLayoutComponent",
            )
            val addListenerMethod = componentClass.getMethod(
                "addWindowLayoutInfoListener",
                Activity::class.java,
                Consumer::class.java,
            )
            val removeListenerMethod = componentClass.getMethod(
                "removeWindowLayoutInfoListener",
                Consumer::class.java,
            )
            Modifier.isPublic(addListenerMethod.modifiers) && Modifier.isPublic(removeListenerMethod.modifiers)
        }

        17 -> {
            val holder = captured as ComposeHolder
            // The update block is fetched on each call and applied to the holder's view.
            holder.getUpdateBlock().invoke(holder.view)
            Unit
        }

        18 -> {
            val entry = captured as NavBackStackEntry
            val appContext = entry.context?.applicationContext
            // A null context, or an application context that is not an Application, passes null as
            // the factory's application.
            val application = if (appContext is Application) appContext else null
            SavedStateViewModelFactory(application, entry, entry.arguments)
        }

        19 -> {
            val contentType = (captured as Request).headers.get("Content-Type")
            val parsed = contentType?.let { mediaTypeRaw ->
                try {
                    // toMediaType throws IllegalArgumentException on a malformed value; catching
                    // it means null stands for both a missing and an unparseable header.
                    mediaTypeRaw.toMediaType()
                } catch (_: IllegalArgumentException) {
                    null
                }
            }
            parsed
        }

        20 -> {
            val fragment = captured as GreetingsFragment
            // The loading flag is cleared even when neither condition below holds and no
            // navigation follows.
            fragment.isLoading = false
            val currentDestination = fragment.findNavController().currentDestination
            val atGreeting = currentDestination != null && currentDestination.id == R.id.greetingFragment
            // popBackStack is tried only when not already at the greeting destination; it keeps
            // the greeting entry and returns false when it is not on the back stack, and in that
            // case no sign-in navigation happens.
            if (atGreeting || fragment.findNavController().popBackStack(R.id.greetingFragment, false)) {
                (fragment.activity as MainActivity).navigateToRoute(
                    event = CartNavigationEvent.HOME_TO_SIGN_IN,
                    bundle = null,
                    fragment = fragment,
                )
            }
            Unit
        }

        21 -> {
            (captured as AddressScreenDto).onClickTryAgain()
            Unit
        }

        22 -> {
            val dto = captured as EditAddressModalBottomSheetDto
            // The flag is set synchronously, before the dismissal coroutine is launched.
            dto.addressClicked.value = true
            dto.coroutineScope.launch {
                dto.dismissSheet()
            }
            Unit
        }

        // Dismisses only when a snackbar host state is present.
        23 -> {
            (captured as LocationComposableDto).instructionSnackbarHostState.value?.dismiss()
            Unit
        }

        24 -> {
            val holder = captured as StateAccessor
            // True when either the lifecycle value or the current value is non-null.
            holder.getLifecycle().value != null || holder.getCurrentValue().value != null
        }

        25 -> {
            val scope = captured as CoroutineScope
            scope.coroutineContext.getScaleFactor()
        }

        else -> {
            (captured as OrderDetailsFragment).clearItems()
            Unit
        }
    }
}
