package app.ui.lambdas2

import android.os.Bundle
import app.constants.NavigationData
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment

/*
 * What the location screen's handlers of this package (ActionLambda6 kind 4, a pickup at the location shown) call and
 * no file holds under that name; joined to what the running fragment holds.
 */

/** Goes on from the location screen as the screen that opened it asks ([result], its tag), with [arguments]. */
fun LocationFragment.handleNavigationResult(result: String?, arguments: Bundle?) =
    LocationFragment.handleNavigationResult(this, result, arguments)

/** The tag of the screen that opened the location screen, as handleNavigationResult takes it. */
val NavigationData.current get() = fragmentTag
