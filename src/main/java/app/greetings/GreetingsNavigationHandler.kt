package app.greetings

import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment

/**
 * A home-screen step run by kind for a GreetingsFragment, as the fragment registers it for each time the device
 * gets a network (ScreenEventLambda kind 14): kind 1 loads the home tiles ([HomeTilesInitializer]).
 */
class GreetingsNavigationHandler(private val fragment: GreetingsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> HomeTilesInitializer(fragment)()
        }
    }
}
