/*
 * Routes single-argument UI callbacks to the screen or model they belong to, using the kind
 * integer given at construction to pick one of thirteen bodies. Each body casts target and value
 * to the types its kind expects, so a wrong pairing fails with ClassCastException. The effects are
 * writes to view-model state, accessibility descriptions, navigation through MainActivity with
 * Bundle arguments, and impression logging. Every body returns Unit except the last, which returns
 * true.
 */
package app.bridge

import app.ui.helpers.ComposeHelpers
import menu.MenuItemUIModel
import menu.MenuCategoryUiModel
import app.location.address.LocationViewModel
import app.constants.CartNavigationEvent
import app.menu.ui.ValidatedField
import app.payment.model.ListItem

import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString

import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddressesFragment
import com.welriro.welriro.android.app.util.LogUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics

import android.os.Bundle
import android.view.MotionEvent

public class MultiActionHandler(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val event = value as MotionEvent
                val callback = (target as PointerInteropFilter).onTouchEvent
                callback.invoke(event)
            }

            1 -> {
                val item = value as ListItem
                val fragment = target as LoyaltyFragment
                // The selected item is stored first and the visible flag raised after; both live
                // on the loyalty view model.
                fragment.loyaltyViewModel.itemState.value = item
                fragment.loyaltyViewModel.visibleState.value = true
            }

            2 -> (target as () -> Unit).invoke()
            3 -> {
                val semantics = value as SemanticsPropertyReceiver
                semantics.contentDescription = ComposeHelpers.toPlainText(target as AnnotatedString)
            }

            4 -> {
                val flag = value as Boolean
                (target as MenuItemsFragment).shouldReload.value = flag
            }

            5 -> {
                val semantics = value as SemanticsPropertyReceiver
                semantics.contentDescription = (target as MenuCategoryUiModel).name
            }

            6 -> {
                val semantics = value as SemanticsPropertyReceiver
                semantics.contentDescription = (target as MenuItemUIModel).adaText
            }

            7 -> {
                val item = value as ListItem
                val fragment = target as PaymentMethodListFragment
                // The fragment's activity must be a MainActivity or this cast throws. The item is
                // passed under the key payment_method_data.
                val activity = fragment.activity as MainActivity
                activity.navigateSafely(
                    CartNavigationEvent.PAYMENT_LIST_TO_PAYMENT_DETAIL,
                    Bundle().apply { putParcelable("payment_method_data", item) },
                    fragment,
                )
            }

            // Passes the same value to each callback in list order; an empty list does nothing.
            8 -> for (callback in target as List<Function1<Any?, Unit>>) {
                callback.invoke(value)
            }

            // The position must be a valid index into the current tiles list, or the lookup
            // throws. Only Braze-backed tiles are logged: the cached card whose hometile_id extra
            // equals the tile's brazeId records the impression. If no card matches, or the card
            // cache is null, a Crashlytics log line is written instead.
            9 -> {
                val position = (value as Number).toInt()
                LogUtil.d("-@-", "impression log $position")
                val fragment = target as GreetingsFragment
                val tile = fragment.viewModel.tiles.value[position]
                if (tile.isBrazeCard) {
                    val cards = (fragment.requireActivity() as MainActivity).cachedCards
                    val card = cards?.find { it.extras["hometile_id"] == tile.brazeId }
                    card?.logImpression()
                        ?: FirebaseCrashlytics.getInstance().log("Braze Logging Impression failed")
                }
            }

            10 -> {
                val address = value as UserAddressesUiModel
                val bundle = Bundle()
                val fragment = target as AddressesFragment
                val count = fragment.viewModel.addressState.addresses.value.size
                bundle.putParcelable("edit_address", address)
                bundle.putInt("edit_address_count", count)
                bundle.putParcelable("default_edit_address", fragment.viewModel.defaultAddress)
                // The second address is passed only when the edited one is the default and another
                // exists. For example, with three addresses and the default tapped, count is 3 and
                // optional_address is the entry at index 1.
                if (address.isDefault && fragment.viewModel.addressState.addresses.value.size > 1) {
                    bundle.putParcelable("optional_address", fragment.viewModel.addressState.addresses.value[1])
                }
                bundle.putBoolean("navigate_profile_to_edit_address", true)
                val activity = fragment.activity as MainActivity
                activity.navigateSafely(CartNavigationEvent.ADDRESSES_TO_EDIT_ADDRESS, bundle, fragment)
            }

            11 -> {
                val text = value as String
                val field = target as ValidatedField
                // The text is stored before validate runs, so validation sees the new value.
                field.setValue(text)
                field.validate()
            }

            else -> {
                // Ordinal 1 sets the dismiss flag and any other status clears it; unlike the other
                // branches, this one returns true.
                val status = value as Enum<*>
                (target as LocationViewModel).dismissErrorState.value = status.ordinal == 1
                return true
            }
        }
        return Unit
    }
}
