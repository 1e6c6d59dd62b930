/*
 * Bundles unrelated no-argument callbacks into one class, picking the body by caseIndex and
 * casting receiver0 and capturedVar1 to whatever that branch needs. The casts are unchecked, so an
 * instance built with a pair that does not match its caseIndex throws a cast exception when
 * invoked. Case 9 returns a view-model factory, and every other branch yields Unit. Case 0 is the
 * one LocationObserver builds during snapshot invalidation, and it hands its result back through
 * the holder passed as receiver0.
 */
package app.ui.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.compose.material.SnackbarHostState
import app.loyalty2.CompletedChallengeUIModel
import app.resetpassword.PasswordResetSender
import app.ui.lambdas.IdleStatus
import app.ui.lambdas.StateHolder
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.ui.resetpassword.fragments.PasswordSentFragment
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.welriro.welriro.android.app.util.isNetworkAvailable
import controls.ActionController
import kotlin.jvm.internal.A_2
import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import locals.HandleLocals
import menu.ChangeKind
import menu.MenuItemContent
import platform.AttachStateListener
import platform.AttachableView
import state.MutableValue
import state.ObservableValue
import widgets.ConstrainedLayout
import java.util.Locale

/** Merged no-argument callback; [caseIndex] picks the action, run with [receiver0] and [capturedVar1]. */
class DeferredAction(val caseIndex: Int, val receiver0: Any?, val capturedVar1: Any?) : Lambda<Any>(0), Function0<Any> {
    /**
     * Cases 0 and 9 return from inside the when. All other branches fall through to the shared
     * Unit return at the end.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                // The computed value is stored on receiver0 so
                // LocationObserver.onObservedReadsChanged can read it once the invalidation call
                // returns.
                val v = D_2.l0(this.capturedVar1 as LocationObserver, HandleLocals.localHandle)
                (this.receiver0 as A_2).b = v
                return Unit
            }

            1 -> {
                val frag = this.receiver0 as PasswordSentFragment
                // The overlay is shown and the reset send is launched only when the network is
                // available. The send runs in the view model's scope, so it outlives this
                // callback. Without a network, the view model's no-internet callback runs instead.
                if (isNetworkAvailable(frag, frag.requireContext())) {
                    frag.setOverlayVisible(true)
                    val vm = frag.viewModel
                    vm.viewModelScope.launch(
                        block = PasswordResetSender(vm, this.capturedVar1 as String, null),
                    )
                } else {
                    frag.viewModel.onNoInternetCallback.invoke()
                }
                // The current navigator entry is dismissed in both branches, whether or not the
                // send was started.
                frag.navigator.currentEntry()?.dismiss()
            }

            2 -> {
                val item = this.receiver0 as MenuItemContent
                val enabled = item.isEnabled.value
                val onItemQuantityChange = this.capturedVar1 as Function1<MenuItemContent, Unit>
                val quantity = item.qty
                // Adds one only when the item is enabled, in stock, below its maximum and at zero,
                // so a tap moves 0 to 1. Otherwise a quantity of 1 drops to 0 only if the trimmed,
                // lowercased name is "no dressing". For example, " No Dressing " toggles off,
                // while any other item stays at 1.
                if (enabled && item.inStock && !item.isMaxQtyReached.value &&
                    (quantity.value as Number).toInt() == 0
                ) {
                    quantity.value = (quantity.value as Number).toInt().plus(1)
                    // The change kind is set before the listener runs, so the listener can tell an
                    // add from a remove.
                    item.quantityActionType = ChangeKind.ADD
                    onItemQuantityChange(item)
                } else if ((quantity.value as Number).toInt() == 1) {
                    val itemName = item.name?.lowercase(Locale.ROOT)?.trim()
                    if (itemName == "no dressing") {
                        quantity.value = (quantity.value as Number).toInt().minus(1)
                        item.quantityActionType = ChangeKind.REMOVE
                        onItemQuantityChange(item)
                    }
                }
            }


            3 -> {
                (this.receiver0 as AttachableView).removeOnAttachStateChangeListener(this.capturedVar1 as AttachStateListener)
            }

            4 -> (this.receiver0 as Function1<CompletedChallengeUIModel, Unit>)
                .invoke(this.capturedVar1 as CompletedChallengeUIModel)

            // Latitude, longitude and the first address line are forwarded unchanged, nulls
            // included.
            5 -> {
                val loc = this.capturedVar1 as CurrentLocationInfo
                (this.receiver0 as Function3<Double?, Double?, String?, Unit>)
                    .invoke(loc.lat, loc.lng, loc.addressLine1)
            }

            // The controller is cancelled before the status is reset to idle.
            6 -> {
                (this.capturedVar1 as ActionController).cancel()
                (this.receiver0 as StateHolder).status.value = IdleStatus
            }

            7 -> {
                ConstrainedLayout.dismissSnackbar(this.receiver0 as SnackbarHostState)
                (this.capturedVar1 as () -> Unit).invoke()
            }

            8 -> (this.receiver0 as Function1<AddressApiRequest, Unit>)
                .invoke(this.capturedVar1 as AddressApiRequest)

            9 -> {
                // Reading the lazy resolves the owner on the first call. The owner's own default
                // factory wins when it has one, and otherwise the fragment's default factory is
                // returned.
                val owner = (this.capturedVar1 as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (this.receiver0 as Fragment).defaultViewModelProviderFactory
            }

            10 -> {
                // The menu expands only when the supplier reports true and the menu is collapsed.
                // Any expanded menu collapses, so true with an already expanded menu closes it,
                // and false never opens it.
                val shouldBeExpanded = ((this.receiver0 as () -> ObservableValue<*>).invoke()).value as Boolean
                val menuExpanded = this.capturedVar1 as MutableValue<Boolean>
                if (shouldBeExpanded && !ConstrainedLayout.isExpanded(menuExpanded)) {
                    ConstrainedLayout.setExpanded(menuExpanded, true)
                } else if (ConstrainedLayout.isExpanded(menuExpanded)) {
                    ConstrainedLayout.setExpanded(menuExpanded, false)
                }
            }

            else -> {
                // A missing location still triggers the call, with 0.0, 0.0 and an empty address.
                val locationFile = this.capturedVar1 as Order
                (this.receiver0 as Function3<Double, Double, String, Unit>)
                    .invoke(
                        locationFile.location?.lat ?: 0.0,
                        locationFile.location?.lng ?: 0.0,
                        locationFile.location?.address1 ?: "",
                    )
            }
        }
        return Unit
    }
}
