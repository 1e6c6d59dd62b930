package qa

import accounts.StartedApp
import android.content.Intent
import android.net.Uri
import com.welriro.welriro.android.app.R
import menu.orderPickupAtUnionSquare
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** An app link tapped while the app runs (MainActivity.onNewIntent): it is followed from the screen the user is on. */
@RunWith(start.AppTestRunner::class)
class AppLinkWhileRunningStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    /** Signed out, home's in-app link to the challenges asks to sign in first, then opens My Rewards on them (the sign-in hands the tab on); signed in, a rewards link tapped on the menu opens My Rewards. */
    @Test
    fun aRewardsLinkTappedWhileOnTheMenuOpensMyRewards() {
        app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123")
        app.await { app.screen == R.id.greetingFragment }
        app.tapInAppLink("exampleapp://rewards/challenges")
        app.await { app.screen == R.id.adviceLoginFragment }
        app.recreate()
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.loginFragment && app.shows(app.string(R.string.label_email_login)) }
        app.type(app.string(R.string.label_email_login), "ada@example.com")
        app.type(app.string(R.string.label_password_login), "secret123")
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.myRewardsFragment && app.shows("Order three times") }
        app.back()
        app.awaitSignedInHome()
        app.orderPickupAtUnionSquare()
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/account/rewards")))
        app.await { app.screen == R.id.myRewardsFragment }
    }

    @Test
    fun aLinkTappedAfterARotationOnTheMenuIsFollowed() {
        app.await { app.screen == R.id.greetingFragment }
        app.orderPickupAtUnionSquare()
        // Android makes the activity anew while the menu shows: home, under it, is made anew and not shown.
        app.recreate()
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.restaurant.example/account/register")))
        app.await { app.screen == R.id.registrationFragment }
    }
}
