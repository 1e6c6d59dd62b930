/*
 * Bundles no-argument callbacks that each act on a single object, receiver0, chosen by caseIndex.
 * Some branches return a value read from that object, such as an offset, a scroll position, a
 * pager page, a view-model store or a list. Others trigger navigation, cart refreshes, snackbar
 * dismissal or opening a link. Value-returning branches return early, and the rest fall through to
 * Unit. Any unmatched index, whether negative or above 14, navigates back from a
 * LocationDetailsFragment, so receiver0 must be one in that case.
 */
package app.ui.callbacks

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.constants.CartNavigationEvent
import androidx.compose.foundation.lazy.LazyListState as ScrollState
import app.loyalty2.OrderConfirmationScreenDto
import app.navigation.ListStateHolder
import app.ui.lambdas2.MyItemsBackCoroutine
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.chopt_drop.ChoptDropFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationDetailsFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemContentFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddAddressFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
import com.welriro.welriro.android.app.util.openSocialMediaLink
import com.google.accompanist.pager.PagerState
import controls.ActionController
import app.util4.UiHelpers
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import widgets.ConstrainedLayout
import java.util.ArrayList

/** Merged no-argument callback on [receiver0]; [caseIndex] picks the action. */
class FragmentAction(val receiver0: Any?, val caseIndex: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (caseIndex) {
            // Starts the controller and reports true to the caller.
            6 -> {
                (this.receiver0 as ActionController).start()
                return true
            }

            0 -> return (this.receiver0 as OffsetNode).state.offset.currentValue().toFloat()

            1 -> return (this.receiver0 as ScrollState).position.current()

            // Returns the receiver itself, typed as a Fragment.
            14 -> return (this.receiver0 as Fragment)

            2 -> {
                val frag = this.receiver0 as MenuItemContentFragment
                // The pending item is always applied first. Summary mode and navigation to the
                // summary screen follow only when the item view model has a selection.
                frag.cartViewModel.applyItem(frag.cartViewModel.pendingItem)
                if (frag.itemViewModel.selection != null) {
                    frag.cartViewModel.setSummaryMode(true)
                    (frag.activity as MainActivity).navigateToRoute(
                        CartNavigationEvent.MENU_CONTENT_SCREEN_TO_SUMMARY_SCREEN,
                        frag.buildSummaryArguments(frag.arguments),
                        frag,
                    )
                }
            }

            3 -> {
                val frag = this.receiver0 as MyItemsFragment
                // The back handling runs on the main dispatcher in the fragment's lifecycle scope,
                // so it is cancelled if that lifecycle is destroyed.
                frag.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = MyItemsBackCoroutine(frag, null),
                )
            }

            4 -> CartFragment.refreshCart(this.receiver0 as CartFragment)

            5 -> return (this.receiver0 as ComponentActivity).viewModelStore

            7 -> ConstrainedLayout.dismissSnackbar((this.receiver0 as OrderConfirmationScreenDto).errorSnackBarHost)

            8 -> return (this.receiver0 as PagerState).currentPage

            9 -> AdviceLoginFragment.openUrl(this.receiver0 as AdviceLoginFragment, "https://www.facebook.com/examplebrand/")

            10 -> UiHelpers.findNavController(this.receiver0 as ChoptDropFragment).popBackStack()

            11 -> {
                // Takes the second element of the pair held in the state. A null state or a null
                // list yields a new empty list, never null.
                val list = ((this.receiver0 as ListStateHolder).itemsState.value as Pair<*, *>?)?.second as List<Any?>?
                return list ?: ArrayList<Any?>()
            }

            // Goes through the activity's back dispatcher, so registered back callbacks run just
            // as they do on a system back press.
            12 -> ((this.receiver0 as AddAddressFragment).activity as MainActivity).onBackPressedDispatcher.onBackPressed()

            13 -> openSocialMediaLink(this.receiver0 as ProfileFragment, "https://twitter.com/examplebrand")

            else -> BaseFragment.navigateBack(this.receiver0 as LocationDetailsFragment, null, null, 3)
        }
        return Unit
    }
}
