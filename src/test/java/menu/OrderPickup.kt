package menu

import accounts.StartedApp
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import com.welriro.welriro.android.app.R
import org.robolectric.Shadows.shadowOf

/**
 * From the start as a user goes: home's ORDER NOW, then Order pickup at the first restaurant of
 * the location list (Union Square), which opens its menu.
 */
fun StartedApp.orderPickupAtUnionSquare() {
    online()
    awaitLaidOut { shows("ORDER NOW") }
    click("ORDER NOW")
    awaitLaidOut { shows("Union Square") && shows(string(R.string.order_pickup)) }
    click(string(R.string.order_pickup))
    awaitLaidOut { screen == R.id.menuFragment }
}

/**
 * The builder from the start: a lemonade put in the cart from Union Square's menu, back home, then
 * the Cobb salad tile's BUILD YOUR OWN (with a cart, home opens the builder at once).
 */
fun StartedApp.buildACobbSalad() {
    orderPickupAtUnionSquare()
    awaitLaidOut { shows("Lemonade") }
    click(string(R.string.add_to_cart))
    back()
    awaitLaidOut { screen == R.id.locationFragment && shows(string(R.string.order_pickup)) }
    back()
    awaitLaidOut { screen == R.id.greetingFragment && shows("BUILD YOUR OWN") }
    click("BUILD YOUR OWN")
    awaitLaidOut { screen == R.id.menuBuilderFragment && shows("Cobb Salad") && shows("Toppings") }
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
