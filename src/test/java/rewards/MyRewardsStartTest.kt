package rewards

import accounts.StartedApp
import com.welriro.welriro.android.app.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My rewards from the program's start, for a signed-in user: the rewards and the challenges. */
@RunWith(RobolectricTestRunner::class)
class MyRewardsStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private fun signedIn() {
        app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123")
        app.open(R.id.loginFragment)
        app.type(app.string(R.string.label_email_login), "ada@example.com")
        app.type(app.string(R.string.label_password_login), "secret123")
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.greetingFragment }
    }

    @Test
    fun myRewardsListTheRewardsAndTheChallenges() {
        signedIn()
        app.open(R.id.myRewardsFragment)
        app.await { app.shows("\$5 off") && app.shows("Free drink") }
        app.await { app.shows(app.string(R.string.label_challenges)) }
        app.click(app.string(R.string.label_challenges))
        app.await { app.shows("Order three times") }
    }
}
