package home

import accounts.StartedApp
import android.net.Uri
import androidx.datastore.preferences.core.edit
import androidx.navigation.fragment.NavHostFragment
import app.constants.PreferenceKeys
import com.braze.enums.inappmessage.ClickAction
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The home screen's in-app message buttons, as Braze hands a tap to the listener that home sets. */
@RunWith(start.AppTestRunner::class)
class InAppMessageTest {
    private val app = StartedApp()

    @After
    fun close() = app.close()

    private fun tap(link: String) {
        val button = MessageButton().apply { setClickBehavior(ClickAction.URI, Uri.parse(link)) }
        BrazeInAppMessageManager.getInstance().inAppMessageManagerListener.onInAppMessageButtonClicked(InAppMessageModal(), button)
        app.settle()
    }

    private fun home() {
        app.activity.runOnUiThread { app.activity.navController.popBackStack(R.id.greetingFragment, false) }
        app.settle()
        assertEquals(R.id.greetingFragment, app.screen)
    }

    private val arguments get() = (app.activity.supportFragmentManager.findFragmentById(R.id.chopt_nav_host_fragment) as NavHostFragment)
        .navController.currentBackStackEntry!!.arguments!!

    @Test
    fun buttonsMoveBySignInState() {
        app.await { app.fragment is GreetingsFragment }
        // Signed out, an account page asks to sign in first, and says where from.
        tap("exampleapp://profile")
        assertEquals(R.id.adviceLoginFragment, app.screen)
        assertEquals(10, arguments.getInt("navigate_from"))
        home()
        tap("exampleapp://signIn")
        assertEquals(R.id.loginFragment, app.screen)
        home()
        // A link the message does not know moves nowhere.
        tap("exampleapp://unknown")
        assertEquals(R.id.greetingFragment, app.screen)

        // Written off the main thread while its looper runs, so that an edit the app queued from
        // the main thread can finish first.
        val dataStore = (app.fragment as GreetingsFragment).dataStore
        // With a token the server gave (one it refuses ends the session: LogoutEventHandler).
        val token = app.account("Ben", "Ortiz", "ben@example.com", "2125550103", "Secret123").body()!!.data!!.accessToken!!
        val signedIn = CoroutineScope(Dispatchers.IO).async { dataStore.edit { it[PreferenceKeys.isLoggedInKey] = true; it[PreferenceKeys.accessTokenKey] = token } }
        app.await { signedIn.isCompleted }
        tap("exampleapp://orderHistory")
        assertEquals(R.id.orderHistoryFragment, app.screen)
        home()
        tap("exampleapp://rewards/redeem")
        assertEquals(R.id.myRewardsFragment, app.screen)
        assertEquals(1, arguments.getInt("destination_tab"))
    }
}
