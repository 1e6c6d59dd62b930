/*
 * Runs one click action chosen by actionId, casting the captured target and source to the types
 * that action expects. Ids 0 to 4 have their own branches, and every other id, such as 7, falls
 * through to the reorder branch. A target or source of the wrong type makes a cast throw. Three
 * branches lead away from the current screen: one opens system settings, and two navigate through
 * MainActivity.navigateToRoute with a Bundle of arguments.
 */
package app.ui.lambdas2

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.compose.ui.platform.ComposeView
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import app.home.InvokedFrom
import menu.MenuItemUIModel

class ClickActionLambda3(
    private val actionId: Int,
    private val target: Any?,
    private val source: Any?
) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> {
                // The callback runs only when target is true; a null or false target does nothing.
                if ((target as Boolean?) == true) {
                    @Suppress("UNCHECKED_CAST")
                    (source as () -> Unit)()
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val addMenuItem = target as (MenuItemUIModel, MenuCategory) -> Unit
                // The item is always added with MenuCategory.ADD, whatever category it came from.
                addMenuItem(source as MenuItemUIModel, MenuCategory.ADD)
            }

            2 -> {
                val view = source as ComposeView
                val context = view.context
                target as CheckoutFragment
                // This opens the system notification settings page for this app's own package,
                // using the context of the compose view.
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                }
                context.startActivity(intent)
            }

            3 -> {
                (target as OrderStatusHolder).onToggle(true)
                val current = (source as androidx.compose.material.SnackbarHostState).currentSnackbarData
                current?.dismiss()
            }

            4 -> {
                val bundle = target as Bundle
                // Both home flags and the category id are written into the caller's bundle, so the
                // caller's other arguments travel along to the category route.
                bundle.putBoolean("nav_from_home", true)
                bundle.putBoolean("nav_from_home_to_category", true)
                val fragment = source as LocationFragment
                bundle.putString("home_nav_category_id", fragment.homeNavCategoryId)
                (fragment.activity as MainActivity)
                    .navigateToRoute(NavigationEvent.LOCATION_TO_CATEGORY, bundle, fragment)
            }

            else -> {
                val fragment = target as OrderHistoryFragment
                // Loading is cleared before navigation, so the fragment does not stay in a loading
                // state while the cart route opens.
                fragment.setLoading(false)
                val bundle = Bundle().apply {
                    @Suppress("UNCHECKED_CAST")
                    putParcelableArrayList("ReOrderItems", ArrayList(source as List<OrderHistoryItem>))
                    putParcelable("invoked_from", InvokedFrom.ORDER_HISTORY_REORDER)
                }
                (fragment.activity as MainActivity)
                    .navigateToRoute(NavigationEvent.ORDER_HISTORY_TO_CART, bundle, fragment)
            }
        }
    }
}
