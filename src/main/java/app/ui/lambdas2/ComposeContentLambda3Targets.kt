package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import app.checkout.CheckoutViewModel
import app.constants.LoadState
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.util.DateTimeUtil

/*
 * Members that the first commit's merged bodies of ComposeContentLambda3 read and the running classes name otherwise;
 * written from those calls.
 */

/** The checkout's state while an order is placed (its status: loading while the order goes, then data or error). */
val CheckoutViewModel.placeOrderState: LoadState get() = checkoutStatusState.value

/** The system bars' colour, as the checkout body sets it first. */
fun CheckoutFragment.SetSystemBarsColor(color: Color, darkIcons: Boolean, composer: Composer, changed: Int) =
    applySystemBarsColor(color.value.toLong(), darkIcons, composer, changed)

/** The fragment's frame (theme, progress overlay, offline screen, snackbar) around the checkout's content. */
fun CheckoutFragment.ScreenContainer(content: ComposableLambda, composer: Composer, changed: Int) =
    composeContent(content, composer, changed)

/** Whether an order's expected time is a scheduled one (the reorder tile's label, variant 2); with no util, it is not. */
fun DateTimeUtil?.isScheduledOrder(expectedAt: String): Boolean = if (this == null) false else isScheduledOrder(expectedAt)

/** The full menu's event handler as MenuItemsEventCollector names it: the first commit's MenuItemsMoveCollector. */
typealias MenuItemsEventHandler = MenuItemsMoveCollector
