package menu

import accounts.StartedApp
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welriro.welriro.android.app.R
import org.robolectric.Shadows.shadowOf

/** The device loses its network, as the screens' checks read it. */
fun StartedApp.offline() {
    val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity.activeNetworkInfo).setConnectionStatus(NetworkInfo.State.DISCONNECTED)
    shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).removeTransportType(NetworkCapabilities.TRANSPORT_WIFI)
}

/** The network is back: the screens' checks read it and Android broadcasts the change. */
fun StartedApp.reconnect() {
    val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity.activeNetworkInfo).setConnectionStatus(NetworkInfo.State.CONNECTED)
    online()
    @Suppress("DEPRECATION") activity.sendBroadcast(android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    settle()
}

/** Taps [text] once it shows (home's tile brought in on its page): home lays its tiles out again as they load. */
fun StartedApp.tap(text: String) = awaitLaidOut { page(text) && runCatching { click(text) }.isSuccess }

/**
 * From the start as a user goes: home's ORDER NOW, then Order pickup at the first restaurant of
 * the location list (Union Square), which opens its menu.
 */
fun StartedApp.orderPickupAtUnionSquare() {
    online()
    tap("ORDER NOW")
    awaitLaidOut { shows("Union Square") && shows(string(R.string.order_pickup)) }
    click(string(R.string.order_pickup))
    awaitLaidOut { screen == R.id.menuFragment }
}

/** From the menu: its Change, the location list searched for Midtown East, Order pickup there. */
fun StartedApp.changeToPickupAtMidtownEast() {
    awaitLaidOut { screen == R.id.menuFragment && shows("Change") }
    click("Change")
    awaitLaidOut { screen == R.id.locationFragment && shows("Midtown East") }
    click("Search")
    type("Search", "midtown")
    awaitLaidOut { shows("Midtown East") && !shows("Union Square") }
    click(string(R.string.order_pickup))
}

/** From the start: ORDER NOW, Order pickup at Union Square, SALADS, the Cobb Salad in the builder. */
fun StartedApp.openCobbSalad() {
    orderPickupAtUnionSquare()
    tap("SALADS")
    awaitLaidOut { screen == R.id.menuItemsFragment && shows("Cobb Salad") }
    click("Cobb Salad")
    await { screen == R.id.menuBuilderFragment && shows("Cobb Salad") && shows("TOPPINGS") }
}

/** From the start: ORDER NOW, Order pickup at Union Square, the menu's join line; the join screen shows. */
fun StartedApp.joinFromTheMenu() {
    orderPickupAtUnionSquare()
    tap("Join to earn rewards")
    await { screen == R.id.joinChoptFragment && shows(string(R.string.label_join_now)) }
}

/** From the full menu: DRINKS, the Lemonade added to the bag, the bag's bottom line; the cart shows it. */
fun StartedApp.lemonadeToTheCart() {
    click("DRINKS")
    click(string(R.string.add_to_cart))
    await { texts().any { it.startsWith("1 · $") } }
    click(texts().first { " · $" in it })
    awaitLaidOut { screen == R.id.cartFragment && shows("Lemonade") }
}

/** From the full menu: the Cobb Salad with Romaine and Ranch added to the bag, the bag's bottom line; the cart shows it. */
fun StartedApp.cobbSaladToTheCart() {
    click("Cobb Salad")
    awaitLaidOut { screen == R.id.menuBuilderFragment && shows("Ranch") }
    click("Romaine")
    click("Ranch")
    click(string(R.string.add_to_cart))
    await { screen == R.id.menuItemsFragment && texts().any { it.startsWith("1 · $") } }
    click(texts().first { " · $" in it })
    awaitLaidOut { screen == R.id.cartFragment && shows(string(R.string.title_checkout)) }
}

/**
 * [StartedApp.await], each check after a layout pass: Compose lays out on a draw pass that
 * Robolectric doesn't run, and lazy lists compose only the rows that a layout shows.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun StartedApp.awaitLaidOut(done: () -> Boolean) = await {
    fun layout(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layout(view.getChildAt(i))
    }
    layout(activity.window.decorView)
    done()
}

/**
 * Taps, as a finger does (down and up at its centre), the element described as [description]: the
 * first commit's quantity buttons clear their semantics to one description and offer no click action.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun StartedApp.touchDescribed(description: String) {
    fun roots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
    fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    val root = roots(activity.window.decorView).first { r ->
        r.measureAndLayoutForTest()
        r.semanticsOwner.unmergedRootSemanticsNode.all().any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    }
    val node = root.semanticsOwner.unmergedRootSemanticsNode.all()
        .first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    val view = root as View
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val centre = node.boundsInWindow.center
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        val event = MotionEvent.obtain(time, time, action, centre.x - at[0], centre.y - at[1], 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
    settle()
}

/** On the location screen: the DELIVERY tab, 12 Main St typed and picked, its restaurant (Union Square) confirmed. */
fun StartedApp.deliverTo12MainSt() {
    tap("DELIVERY")
    awaitLaidOut { shows("Delivery address") }
    type("Delivery address", "12  Main St,New York,NY 10003")
    tap("12 Main St, New York, NY 10003")
    awaitLaidOut { screen == R.id.addressFragment && shows("Union Square") }
    click(string(R.string.label_address_confirm_bt))
}

/** On the add-card screen: a Visa ending 1111, 12/99, CVV 123, ZIP 10003, then its add button once enabled. */
fun StartedApp.addAVisa() {
    val add = string(R.string.label_add_payment_method_cta).uppercase()
    type(string(R.string.label_card_number), "4111111111111111")
    focus(string(R.string.label_expiry_date))
    type(string(R.string.label_expiry_date), "1299")
    focus(string(R.string.label_cvv))
    type(string(R.string.label_cvv), "123")
    type(string(R.string.label_zip_code), "10003")
    await { enabled(add) }
    click(add)
}
