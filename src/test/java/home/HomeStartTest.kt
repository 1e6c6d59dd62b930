/*
 * Drives the app's home screen under Robolectric. `start()` puts a local ApiServer's address in a
 * system property, starts the providers and launches MainActivity. Other tests go through
 * StartedApp and close it in `finally`. The helpers read and click the screen through the Compose
 * semantics trees of every visible view. After each step they pump the main looper, so posted work
 * and recompositions run before the next check. The server is shut down after every test.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package home

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.datastore.preferences.core.edit
import app.constants.PreferenceKeys
import androidx.lifecycle.ViewModelProvider
import app.home.HomeTileOption
import app.home2.HomeViewModel
import app.network3.ApiHost
import rewards.Reward
import rewards.Rewards
import rewards.RewardsApiResponse
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import accounts.StartedApp
import menu.joinFromTheMenu
import start.StartApp

/** The program's start, as Android runs it, up to its first screen: home (GreetingsFragment). */
@RunWith(start.AppTestRunner::class)
class HomeStartTest {
    /**
     * JUnit builds a new test-class instance for each test, so each test has its own server.
     */
    private val server = ApiServer()

    @After
    fun close() = server.shutdown()

    private fun start(): MainActivity {
        // This has to run before the activity is built: otherwise Compose's shared dispatcher may
        // still wait on a previous test's Choreographer, and nothing recomposes.
        freshComposeDispatcher()
        // The address is in place before the providers start and before the activity is created.
        System.setProperty(ApiHost.PROPERTY, server.start())
        StartApp.startProviders()
        // `setup()` drives the activity through create, start and resume.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun firstScreenGreetsAndShowsTheTilesOfASignedOutUser() {
        val activity = start()
        val host = activity.supportFragmentManager.findFragmentById(R.id.chopt_nav_host_fragment) as NavHostFragment
        // Pumps the looper so the navigation host reaches its start destination before it is
        // checked.
        settle()
        assertEquals(R.id.greetingFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is GreetingsFragment)

        // The device gets its network: home loads its tiles.
        networkAvailable(activity)
        // The tiles only show after the network callback above, so this waits rather than reads
        // once.
        await(activity) { "Harvest Bowl" in texts(activity) }
        await(activity) { texts(activity).any { it.contains("welcome", ignoreCase = true) } }
        // `page` may scroll the tile pager to find the text, leaving it on another page.
        assertTrue(texts(activity).toString(), page(activity, "Join and earn"))
        // Account tiles are for signed-in users only.
        assertFalse(texts(activity).toString(), page(activity, "Your rewards"))

        // Signed out, the top bar's menu asks to sign in first (the advice-login screen).
        nodes(activity).first { activity.getString(R.string.analytics_profile) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action?.invoke()
        await(activity) { host.navController.currentDestination?.id == R.id.adviceLoginFragment }
        // Back from the advice-login screen returns to home, where the JOIN tile is looked for
        // again.
        activity.onBackPressedDispatcher.onBackPressed()
        await(activity) { page(activity, "JOIN") }

        // A tile's button follows its call to action: joining opens the registration.
        click(activity, "JOIN")
        await(activity) { host.navController.currentDestination?.id == R.id.registrationFragment }
    }

    /**
     * From the start, signed out: home's ORDER NOW, pickup at Union Square, the menu's join line, JOIN NOW
     * (the join screen hands the registration navigate_from 1); registering there leads to the welcome,
     * which greets by name, and its continue goes on home.
     */
    @Test
    fun welcomeAfterRegisteringFromTheJoinScreenGoesOnHome() {
        // Closing in `finally` tears the app down even when an assertion fails, so the next test
        // starts clean.
        val app = StartedApp()
        try {
            app.joinFromTheMenu()
            app.click(app.string(R.string.label_join_now))
            app.await { app.screen == R.id.registrationFragment && app.shows(app.string(R.string.label_name_register)) }
            app.register("Anna", "Ruiz", "anna@example.com", "2125550142", "greens2024")
            // The welcome greets by name in upper case, so the check matches "ANNA!".
            app.await { app.screen == R.id.welcomeFragment && app.texts().any { it.contains("WELCOME", ignoreCase = true) && it.contains("ANNA!") } }
            app.click(app.string(R.string.continue_btn_text))
            app.await { app.screen == R.id.greetingFragment }
        } finally {
            app.close()
        }
    }

    @Test
    fun signedInUserSeesTheAccountTilesNotTheJoinTile() {
        val app = StartedApp()
        try {
            app.account("Ben", "Ortiz", "ben@example.com", "2125550103", "Secret123")
            app.signInFromHome("ben@example.com", "Secret123")
            app.online()
            app.await { app.page("Your rewards") }
            assertFalse(app.page("Join and earn"))
            // The rewards tile's call to action leads on to My Rewards.
            assertTrue(app.page("REWARDS"))
            app.click("REWARDS")
            app.await { app.screen == R.id.myRewardsFragment }
        } finally {
            app.close()
        }
    }

    /** Signed in, the session is ended on another device: home's next load is refused, which signs the user out to the welcome screen. */
    @Test
    fun aSessionEndedElsewhereSignsTheUserOutToTheWelcomeScreen() {
        val app = StartedApp()
        try {
            app.account("Ida", "Moss", "ida@example.com", "2125550104", "Secret123")
            app.signInFromHome("ida@example.com", "Secret123")
            // The token is read from the same preferences the app uses. Logging out on the server
            // ends the session while the app still holds that token.
            val dataStore = (app.fragment as GreetingsFragment).dataStore
            runBlocking { app.service.logout(dataStore.data.first()[PreferenceKeys.accessTokenKey]!!) }
            app.online()
            // A flag that is null also passes, so both a cleared and a false isLoggedIn count as
            // signed out.
            app.await { app.screen == R.id.welcomeFragment && runBlocking { dataStore.data.first()[PreferenceKeys.isLoggedInKey] } != true }
        } finally {
            app.close()
        }
    }

    @Test
    fun newRewardIsFlaggedUntilSeen() {
        val home = viewModel(start())
        val response = RewardsApiResponse(
            rewards = listOf(Rewards(reward = Reward(id = 1, createdAt = 3))),
            eligibleRewards = listOf(Reward(id = 2, createdAt = 5))
        )
        // The newest reward here, the eligible one, was created at 5. With last-seen at 5 nothing
        // is newer, so the flag stays false; at 4 the eligible reward is newer, so it turns true.
        offMain { home.dataStore.edit { it[PreferenceKeys.lastSeenRewardsAtKey] = 5L } }
        runBlocking { HomeViewModel.checkPastOrderLimit(home, response) }
        assertFalse(home.maxOrdersReached.value)
        offMain { home.dataStore.edit { it[PreferenceKeys.lastSeenRewardsAtKey] = 4L } }
        runBlocking { HomeViewModel.checkPastOrderLimit(home, response) }
        assertTrue(home.maxOrdersReached.value)
    }

    @Test
    fun tileItemGoesToTheCartWithItsOptionsAsIngredients() {
        val home = viewModel(start())
        // With two options, each becomes an ingredient with qty 1 and the build is "standard".
        // With no options there is no ingredient list, and the build is "custom".
        val built = home.buildCartItem(null, "harvest", listOf(HomeTileOption("kale", "Kale"), HomeTileOption("feta", "Feta")), "Harvest Bowl", null)
        assertEquals(listOf("kale", "feta"), built.ingredientOptionList!!.map { it.id })
        assertEquals(listOf(1, 1), built.ingredientOptionList!!.map { it.qty })
        assertEquals("standard", built.buildType)
        assertEquals(1, built.qty.value)
        val plain = home.buildCartItem(null, "harvest", emptyList(), "Harvest Bowl", null)
        assertEquals(null, plain.ingredientOptionList)
        assertEquals("custom", plain.buildType)
    }

    private fun home(activity: MainActivity): GreetingsFragment {
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.chopt_nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as GreetingsFragment
    }

    /**
     * The model comes from the fragment's own ViewModelStore, so it is the instance home uses if
     * home got its model from that store too.
     */
    private fun viewModel(activity: MainActivity) = ViewModelProvider(home(activity))[HomeViewModel::class.java]

    /** The device gets its network, as Android tells the callbacks registered for it. */
    private fun networkAvailable(activity: MainActivity) {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        // Every registered callback is told about the active network, as the platform would tell
        // them.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /**
     * Each call advances the main looper by 150 ms in three steps, running posted tasks and
     * delayed ones that fall due in that time.
     */
    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun await(activity: MainActivity, done: () -> Boolean) {
        // The 30-second limit is in wall-clock time. On timeout, the message lists every text on
        // screen.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: ${texts(activity)}" }
            settle()
            // The sleep gives background work, such as network calls, time to finish between
            // pumps.
            Thread.sleep(10)
        }
    }

    private fun click(activity: MainActivity, text: String) {
        // In the merged tree a clickable parent carries its children's text. If no node has both
        // the text and a click action, `first` throws NoSuchElementException.
        nodes(activity).first { node -> node.texts().contains(text) && SemanticsActions.OnClick in node.config }
            .config[SemanticsActions.OnClick].action?.invoke()
        settle()
    }

    private fun texts(activity: MainActivity) = nodes(activity).flatMap { it.texts() }

    /** Whether [text] shows, else on a page of home's tile pager that is then brought in. */
    private fun page(activity: MainActivity, text: String) = text in texts(activity) || nodes(activity, merged = false).filter { SemanticsActions.ScrollToIndex in it.config && it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null }
        .any { pager -> (0 until 20).any { i -> runCatching { pager.config[SemanticsActions.ScrollToIndex].action?.invoke(i); settle() }.isSuccess && text in texts(activity) } }

    /**
     * A node without a Text property yields an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(activity: MainActivity, merged: Boolean = true): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        // A pre-order walk, so a parent comes before its children in the result.
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        fun find(view: View) {
            // An invisible view is skipped along with all of its children.
            if (view.visibility != View.VISIBLE) return
            // Robolectric draws no frames: a lazy list that changes inside a fixed size is measured here, as a draw would.
            if (view is ViewRootForTest) walk(view.also { it.measureAndLayoutForTest() }.semanticsOwner.let { if (merged) it.rootSemanticsNode else it.unmergedRootSemanticsNode })
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        // Only the activity's own window is walked; views in other windows, such as dialogs, are
        // not found.
        find(activity.window.decorView)
        return out
    }
}
