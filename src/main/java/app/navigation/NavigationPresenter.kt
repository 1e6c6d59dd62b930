package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity

/** Hands a screen's navigation events to MainActivity, which routes them from [fragment]. */
class NavigationPresenter(private val fragment: Fragment) {
    fun navigate(event: CartNavigationEvent, bundle: Bundle? = null) {
        (fragment.activity as? MainActivity)?.navigateToRoute(event, bundle, fragment)
    }
}
