/*
 * Packs many unrelated no-argument actions into one Function0, chosen by an integer variant fixed
 * at construction. Each branch casts the stored target to the type it expects and either runs a
 * side effect and returns Unit, or computes and returns a value. Callers must pair each variant
 * with a matching target, because a mismatched or null target makes the cast throw. Variants 0
 * through 15 have their own branches, and every other value, including negatives, falls into the
 * navigation-controller lookup.
 */
package app.location.delivery

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import app.checkout.CheckoutViewModel
import app.checkout.SelectionHolder
import app.checkout.support.MiscUtils
import app.constants.CartNavigationEvent
import app.constants.FeeCalculator
import app.home2.HomeViewModel
import app.logging.logError
import app.ui.layout.ConstrainedLayout
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemContentFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.util.ScatterEntry
import com.welriro.welriro.android.app.util.ScatterGroup
import com.welriro.welriro.android.app.util.SubGroupOption
import com.welriro.welriro.android.app.util.isNetworkAvailable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal

/**
 * A no-argument action whose behaviour is selected by [variant] and applied to [target].
 */
class UiActionLambda(private val target: Any?, private val variant: Int) :
    Function0<Any?> {
    /**
     * The result type depends on the variant: Unit, a Fragment, a boxed Boolean or Double, a
     * SparseArray, CreationExtras or a NavController.
     */
    override fun invoke(): Any? {
        return when (this.variant) {
            // This is the action attached to the order-history error snackbar.
            0 -> {
                (this.target as ReorderViewModel).refreshOrderHistory()
                Unit
            }

            // Returns the target unchanged and has no side effect.
            1 -> this.target as Fragment
            2 -> {
                (this.target as CustomerCraftSummaryFragment).showDefaultState()
                Unit
            }
            3 -> {
                (this.target as MenuFragment).loadMenu()
                Unit
            }
            4 -> {
                val menuItemContentFragment = this.target as MenuItemContentFragment
                // Loading is switched off before navigating, so the summary screen does not open
                // with the cart still loading.
                menuItemContentFragment.getCartViewModel().setLoading(false)
                val activity = menuItemContentFragment.activity as MainActivity
                // The summary arguments are derived from the fragment's own arguments, which may
                // be null.
                activity.navigateToRoute(
                    CartNavigationEvent.MENU_CONTENT_SCREEN_TO_SUMMARY_SCREEN,
                    menuItemContentFragment.buildSummaryArguments(menuItemContentFragment.arguments),
                    menuItemContentFragment
                )
                Unit
            }
            5 -> {
                // Returns true only when isNetworkAvailable reports a connection for this
                // fragment's context.
                var z = false
                val menuItemsFragment = this.target as MenuItemsFragment
                val context: Context = menuItemsFragment.requireContext()
                if (isNetworkAvailable(
                        menuItemsFragment as Fragment,
                        context
                    )
                ) {
                    z = true
                }
                java.lang.Boolean.valueOf(z)
            }
            6 -> {
                (this.target as SelectionHolder).selection = null
                Unit
            }
            7 -> {
                val checkoutViewModel = this.target as CheckoutViewModel
                // The total is treated as whole cents and shifted two decimal places, so 1234
                // becomes 12.34.
                val calculateTotal: Int =
                    checkoutViewModel.cartUseCase.calculateTotal(checkoutViewModel.cartTotalsState.value)
                try {
                    BigDecimal(calculateTotal).movePointLeft(2).toDouble()
                } catch (e: NumberFormatException) {
                    // On the caught exception the raw value is logged to Crashlytics and 0.0 is
                    // returned, so callers always get a number.
                    logError(
                        "convertCentToDollars(",
                        calculateTotal,
                        ')',
                        FirebaseCrashlytics.getInstance()
                    )
                    java.lang.Double.valueOf(0.0)
                }
            }
            8 -> {
                // Captures the saved state of the option view's hierarchy into a new SparseArray
                // and returns it to the caller.
                val childStates =
                    SparseArray<Parcelable>()
                (this.target as SubGroupOption<*>).view
                    .saveHierarchyState(childStates)
                childStates
            }

            9 -> {
                val observer = this.target as ScatterGroup
                // Notification passes repeat for as long as drainChanges reports true, so changes
                // drained during one pass are delivered in the next pass.
                do {
                    // The lock on scopeMaps is held while callbacks run, so an onChanged that
                    // blocks on this lock from another thread would stall delivery.
                    synchronized(observer.scopeMaps) {
                        // Only one caller delivers notifications at a time.
                        if (!observer.isSendingNotifications) {
                            observer.isSendingNotifications = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val size = scopeMaps.size
                                // This guard matters because the do-while below would otherwise
                                // read content[0] when there are no entries.
                                if (size > 0) {
                                    val content = scopeMaps.content
                                    var index = 0
                                    do {
                                        val entry = content[index] as ScatterEntry
                                        val invalidated = entry.invalidated
                                        val elements = invalidated.elements
                                        // Each metadata Long packs eight one-byte slot markers,
                                        // and slot k of word i corresponds to elements[i * 8 + k].
                                        val metadata = invalidated.metadata
                                        // The loop covers words 0 through size - 2, so the final
                                        // metadata word is never read.
                                        val lastIndex = metadata.size - 2
                                        if (lastIndex >= 0) {
                                            var i = 0
                                            while (true) {
                                                var slot = metadata[i]
                                                // Skip groups of eight slots that hold no element.
                                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                    // For any word before the last, i - lastIndex is
                                                    // negative, its inverse is non-negative, and the
                                                    // shift yields 0, giving 8 slots. On the last word
                                                    // the inverse of 0 is -1, the shift yields 1, and
                                                    // only 7 slots are read. With lastIndex 2, words 0
                                                    // and 1 read 8 slots and word 2 reads 7.
                                                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                                    for (j in 0 until bitCount) {
                                                        // A marker byte below 0x80 has its top bit clear,
                                                        // which marks the slot as occupied, so only occupied
                                                        // slots trigger the callback.
                                                        if ((slot and 0xFFL) < 0x80L) {
                                                            // For example, i = 1 and j = 3 deliver elements[11].
                                                            entry.onChanged.invoke(elements[(i shl 3) + j])
                                                        }
                                                        // Shifting right by one byte brings the next slot's
                                                        // marker into the low byte.
                                                        slot = slot shr 8
                                                    }
                                                    // A short count happens only on the last word, so
                                                    // this ends the scan early there.
                                                    if (bitCount != 8) {
                                                        break
                                                    }
                                                }
                                                if (i == lastIndex) {
                                                    break
                                                }
                                                i++
                                            }
                                        }
                                        // Invalidations are cleared after the callbacks run, so
                                        // each element is delivered once per pass.
                                        invalidated.clear()
                                        index++
                                    } while (index < size)
                                }
                            } finally {
                                // The flag is reset in finally so that a throwing callback does
                                // not block all later deliveries.
                                observer.isSendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                Unit
            }
            10 -> {
                val context2 = this.target as Context
                // The announcement text is built by placing the second string into the format
                // string.
                val format =
                    String.format(
                        context2.getString(R.string.bottom_sheet_appeared_format),
                        context2.getString(R.string.verify_phone_number_bottom_sheet)
                    )
                val accessibilityManager =
                    context2.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // Nothing is announced when accessibility is off, and the branch still returns
                // Unit.
                if (accessibilityManager.isEnabled) {
                    val obtain = AccessibilityEvent.obtain()
                    // The event is filled as an announcement carrying the formatted text before
                    // being sent.
                    MiscUtils.populateAccessibilityEvent(
                        obtain,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        FeeCalculator::class.java,
                        context2,
                        format
                    )
                    accessibilityManager.sendAccessibilityEvent(obtain)
                }
                Unit
            }
            11 -> {
                (this.target as GreetingsFragment).refreshGreetings()
                Unit
            }
            12 -> {
                // The result is true only when max orders or order limit is set, payment is not
                // set, and delivery is paused. For example, true/false/false/true gives true, and
                // setting payment to true makes it false.
                val homeViewModel = this.target as HomeViewModel
                (homeViewModel.getMaxOrdersState().value ||
                        homeViewModel.getOrderLimitState().value) &&
                        !homeViewModel.getPaymentState().value &&
                        homeViewModel.isDeliveryPaused().value
            }
            13 -> {
                // Navigates to the rewards route with no arguments.
                val profileFragment = this.target as ProfileFragment
                (profileFragment.activity as MainActivity).navigateToRoute(
                    CartNavigationEvent.PROFILE_TO_REWARDS,
                    null,
                    profileFragment
                )
                Unit
            }
            14 -> {
                // Reading value initializes the lazy owner if it is not already initialized. The
                // owner's default extras are returned only when it supplies a default factory, and
                // CreationExtras.Empty otherwise.
                val value = (this.target as Lazy<*>).value as ViewModelStoreOwner
                if (value is HasDefaultViewModelProviderFactory) value.defaultViewModelCreationExtras else CreationExtras.Empty
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                ConstrainedLayout.reset(this.target as MutableState<Boolean>, false)
                Unit
            }
            else -> {
                val mainActivity = this.target as MainActivity
                // Both paths fail fast when the nav host view is absent: requireViewById throws on
                // API 28 and later, and a null from findViewById raises IllegalArgumentException
                // below that.
                val requireViewById: View =
                    if (Build.VERSION.SDK_INT >= 28) ActivityCompat.requireViewById<View>(
                        mainActivity,
                        R.id.chopt_nav_host_fragment
                    ) else mainActivity.findViewById<View>(R.id.chopt_nav_host_fragment)
                        ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
                // Walk up the view hierarchy until a view carries a NavController.
                generateSequence(requireViewById) { it.parent as? View }
                    .mapNotNull { it.getTag(androidx.navigation.R.id.nav_controller_view_tag) as? NavController }
                    .firstOrNull()
                    ?: throw IllegalStateException("Activity " + mainActivity + " does not have a NavController set on 2131362550")
            }
        }
    }
}
