package start

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.network3.ApiHost
import home.freshComposeDispatcher
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import server.ApiServer
import accounts.StartedApp

/** MainActivity launched from app links or deep-link extras, against the server replacement: each reaches its screen. */
@RunWith(start.AppTestRunner::class)
class MainActivityStartTest {
    private val server = ApiServer()

    @Before
    fun startServer() {
        freshComposeDispatcher()
        System.setProperty(ApiHost.PROPERTY, server.start())
        StartApp.startProviders()
    }

    @After
    fun stopServer() = server.shutdown()

    private lateinit var controller: ActivityController<MainActivity>

    private fun launch(link: String?, extras: Bundle? = null): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        if (link != null) {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(link)
        }
        extras?.let(intent::putExtras)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    private fun currentScreen(activity: MainActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.chopt_nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    /** The link to registration: RegistrationStartTest. */
    @Test
    fun theAppLinkToRewardsSignedOutAsksToSignInFirst() {
        // A guest has no rewards to load: sign in first, then on to My Rewards (navigate_from 7). Signed in: AppLinkWhileRunningStartTest.
        val app = StartedApp(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/account/rewards"), RuntimeEnvironment.getApplication(), MainActivity::class.java))
        try {
            app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123")
            app.await { app.screen == R.id.adviceLoginFragment && app.shows(app.string(R.string.continue_as_guest)) } // ColorTokens.key2
            app.click(app.string(R.string.header_sign_in))
            app.await { app.screen == R.id.loginFragment && app.shows(app.string(R.string.label_email_login)) }
            app.type(app.string(R.string.label_email_login), "ada@example.com")
            app.type(app.string(R.string.label_password_login), "secret123")
            app.click(app.string(R.string.header_sign_in))
            app.await { app.screen == R.id.myRewardsFragment }
            // Back from My Rewards: the signed-in home, not the sign-in screens.
            app.back()
            app.awaitSignedInHome()
        } finally {
            app.close()
        }
    }

    @Test
    fun launchExtrasFollowTheirCallToActionFromHome() {
        // As a notification or home tile hands them on: sign in is an internal link.
        val extras = Bundle().apply {
            putString("cta_nav", "go_to_internal_link")
            putString("cta_link", "chopt://signIn")
        }
        val activity = launch(null, extras)
        awaitMain { currentScreen(activity) == R.id.loginFragment }
        // Android makes the activity anew (a rotation): back from sign in stays home, the extras were followed once.
        val remade = controller.recreate().get()
        remade.onBackPressedDispatcher.onBackPressed()
        awaitMain { currentScreen(remade) == R.id.greetingFragment }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(R.id.greetingFragment, currentScreen(remade))
    }
}
