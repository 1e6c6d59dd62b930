package com.welriro.welriro.android.app

import android.app.Application
import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The graph that main_activity's nav host loads: MainActivity.navigateToRoute moves between its
 * destinations by action id, so each action must hang on the screen that fires it.
 */
@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class NavigationGraphTest {

    /** Stands in for FragmentNavigator: keeps destinations, creates no fragments. */
    @Navigator.Name("fragment")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
    }

    private fun controller() = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ScreenNavigator())
        setGraph(R.xml.main_nav_graph)
    }

    @Test
    fun signInFlowRunsFromHomeAndCartIsReachedOnce() {
        val nav = controller()
        assertEquals(R.id.greetingFragment, nav.currentDestination?.id)
        nav.navigate(R.id.action_greetingFragment_to_adviceLoginFragment)
        nav.navigate(R.id.action_adviceLoginFragment_to_loginFragment)
        nav.navigate(R.id.action_loginFragment_to_resetPasswordFragment)
        nav.navigate(R.id.action_resetPasswordFragment_to_passwordSentFragment)
        assertEquals(R.id.passwordSentFragment, nav.currentDestination?.id)

        nav.navigate(R.id.home_fragment)
        nav.navigate(R.id.action_greetingFragment_to_menuFragment)
        nav.navigate(R.id.action_menuFragment_to_cartFragment)
        nav.navigate(R.id.action_cartFragment_to_menuFragment)
        // Going back to the cart from the menu pops the cart that is already on the stack.
        nav.navigate(R.id.action_menuFragment_pop_to_cartFragment)
        assertEquals(R.id.cartFragment, nav.currentDestination?.id)
        assertEquals(R.id.menuFragment, nav.previousBackStackEntry?.destination?.id)
    }
}
