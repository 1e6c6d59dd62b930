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

/** Taps [text] once it shows: home lays its tiles out again as they load. */
fun StartedApp.tap(text: String) = awaitLaidOut { shows(text) && runCatching { click(text) }.isSuccess }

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
