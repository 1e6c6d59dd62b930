/*
 * Dispatches a one-argument callback by kind, with target holding the object each branch acts on
 * and value the argument from the caller. Most branches work by side effect and return Unit: they
 * set accessibility descriptions, store values, navigate between order screens, update selection
 * or loading state, or close a file store. Branches 4, 11 and 13 return a result instead: a touch
 * input suspend block, a Boolean and an animation spec. Each branch casts target and value to its
 * own types, so a mismatched kind throws ClassCastException.
 */
package app.ui.callbacks2

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import app.animation.EnterSpec
import app.animation.ExitSpec
import ui.fling.ItemSize
import ui.fling.ScrollAnimationNode
import ui.fling.VisibilityState
import app.animation.core.TransitionSegment
import app.cart.ItemAddLambda
import app.datastore.FinalState
import app.datastore.SingleFileStore
import app.dynamictext.OnboardingDynamicText
import app.layout.LayoutUtils
import app.menu.MenuOptionUiModel
import app.model.RecentOrderItemUiModel
import app.navigation.NavigationDirection
import app.ui.compose.CartNavigationEventAlias
import app.ui.compose.TouchInputSuspend
import app.ui.compose.TouchView
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.location.models.Slot
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FieldIdentifier(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            (value as SemanticsPropertyReceiver).contentDescription =
                (target as Context).getString(R.string.sign_in)
            Unit
        }
        1 -> {
            (target as Ref.ObjectRef<Any?>).element = value
            Unit
        }
        2 -> {
            (value as SemanticsPropertyReceiver).contentDescription =
                (target as MenuOptionUiModel).accessibilityLabel
            Unit
        }
        3 -> {
            val item = value as RecentOrderItemUiModel
            val fragment = target as MyItemsFragment
            val context = fragment.requireContext()
            // Offline, no item is added and the fragment shows its network error instead; online,
            // the item is added in a coroutine launched in the view model's scope.
            if (fragment.isNetworkAvailable(context)) {
                val viewModel = fragment.myItemsViewModel()
                viewModel.viewModelScope.launch(
                    block = ItemAddLambda(item, viewModel, fragment.requireContext(), null),
                )
            } else {
                fragment.showNetworkError()
            }
            Unit
        }
        4 -> {
            val scope = value as CoroutineScope
            val view = target as TouchView
            // Returns the block built from the view's text input service and the scope; the caller
            // decides when it runs.
            TouchInputSuspend(view, view.textInputService, scope)
        }
        5 -> {
            val slot = value as Slot
            // Only the first day marked selected is used; if no day is selected, no slot changes.
            val day = (target as CartNavigationEventAlias).timeSlots.value.dayTimeSlots
                .firstOrNull { it.isSelected.value }
            // Only the tapped slot of the selected day stays selected.
            day?.slots?.map { it.isSelected.value = it == slot }
            Unit
        }
        6 -> {
            val showRewards = value as Boolean
            val fragment = target as OrderConfirmationFragment
            // Guest users stay on this screen; otherwise the fragment is prepared for navigation
            // before it moves to the rewards screen.
            if (!fragment.orderConfirmationViewModel().isGuestUser()) {
                val bundle = Bundle()
                // Index of the tab to open on the rewards screen.
                bundle.putInt("destination_tab", if (showRewards) 1 else 0)
                OrderConfirmationFragment.prepareForNavigation(fragment)
                (fragment.activity as MainActivity).navigate(
                    NavigationDirection.ORDER_CONFIRMATION_TO_REWARDS,
                    bundle,
                    fragment,
                )
            }
            Unit
        }
        7 -> {
            (value as SemanticsPropertyReceiver).contentDescription =
                (target as OnboardingDynamicText).accessibilityLabel
            Unit
        }
        8 -> {
            // The final state is set only when an error is given, but the store's file path is
            // removed from activeFiles in every case, while holding activeFilesLock.
            val error = value as Throwable?
            if (error != null) {
                (target as SingleFileStore).stateFlow.value = FinalState(error)
            }
            val store = target as SingleFileStore
            synchronized(SingleFileStore.activeFilesLock) {
                SingleFileStore.activeFiles.remove(store.file.absolutePath)
            }
            Unit
        }
        9 -> {
            // The scope is only cast; clearing focus on the focus manager is the whole action.
            value as KeyboardActionScope
            (target as FocusManager).clearFocus()
            Unit
        }
        10 -> {
            (target as (String) -> Unit).invoke(value as String)
            Unit
        }
        11 -> {
            // Returns true when the bundle has no entry for the key and false when it has one.
            !(target as Bundle).containsKey(value as String)
        }
        12 -> {
            val coordinates = value as LayoutCoordinates
            (target as MutableState<Float>).value = LayoutUtils.position(coordinates).y
            Unit
        }
        13 -> {
            val segment = value as TransitionSegment<VisibilityState>
            val node = target as ScrollAnimationNode
            // Going from PreEnter to Visible uses the enter spec's size-change animation, and
            // going from Visible to PostExit uses the exit spec's; any other transition, or a
            // missing size-change spec, falls back to ItemSize.defaultAnimationSpec.
            val spec = if (segment.isTransitioningTo(VisibilityState.PreEnter, VisibilityState.Visible)) {
                (node.enter as EnterSpec).data.sizeChange?.animationSpec
            } else if (segment.isTransitioningTo(VisibilityState.Visible, VisibilityState.PostExit)) {
                (node.exit as ExitSpec).data.sizeChange?.animationSpec
            } else {
                ItemSize.defaultAnimationSpec
            }
            spec ?: ItemSize.defaultAnimationSpec
        }
        14 -> {
            val isLoading = value as Boolean?
            (target as OrderDetailsFragment).isLoadingState.value = isLoading!!
            Unit
        }
        else -> {
            // The order travels to the detail screen as a parcelable under key_order_model.
            val order = value as Order
            val bundle = Bundle()
            bundle.putParcelable("key_order_model", order)
            val fragment = target as OrderHistoryFragment
            (fragment.activity as MainActivity).navigate(
                NavigationDirection.ORDER_HISTORY_TO_ORDER_HISTORY_DETAIL,
                bundle,
                fragment,
            )
            Unit
        }
    }
}
