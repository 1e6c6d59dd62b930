package qa

import accounts.StartedApp
import android.content.Intent
import android.net.Uri
import cart.openSignIn
import cart.awaitProfileThenSignedInHome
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

    @Test
    fun aRewardsLinkTappedWhileOnTheMenuOpensMyRewards() {
        app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123")
        app.openSignIn()
        app.type(app.string(R.string.label_email_login), "ada@example.com")
        app.type(app.string(R.string.label_password_login), "secret123")
        app.click(app.string(R.string.header_sign_in))
        app.awaitProfileThenSignedInHome()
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
