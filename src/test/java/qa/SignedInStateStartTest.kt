package qa

import accounts.StartedApp
import cart.openSignIn
import cart.awaitProfileThenSignedInHome
import com.welriro.welriro.android.app.R
import menu.awaitLaidOut
import menu.orderPickupAtUnionSquare
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** What the screens know of the signed-in user, from the program's start: the next user to sign in on the device sees none of the last one's data. */
@RunWith(start.AppTestRunner::class)
class SignedInStateStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    /** From the advice-login screen's sign-in (or home's profile as a guest), the account of [email] (password secret123). */
    private fun signIn(email: String) {
        val fromProfile = app.screen != R.id.adviceLoginFragment
        if (fromProfile) app.openSignIn() else app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.loginFragment }
        app.type(app.string(R.string.label_email_login), email)
        app.type(app.string(R.string.label_password_login), "secret123")
        app.click(app.string(R.string.header_sign_in))
        if (fromProfile) app.awaitProfileThenSignedInHome() else app.awaitSignedInHome()
    }

    /** Home's profile, its vehicles. */
    private fun openVehicles(name: String) {
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.await { app.screen == R.id.profileFragment && app.shows(name) }
        app.click("Vehicles")
        app.await { app.screen == R.id.vehicleInformationFragment && app.shows(app.string(R.string.title_vehicle_information)) }
    }

    @Test
    fun aVehicleAddedByOneUserIsNotShownToTheNextWhoSignsIn() {
        app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123")
        app.account("Bo", "Kim", "bo@example.com", "2125550199", "secret123")
        signIn("ada@example.com")
        openVehicles("Ada Lane")
        app.click(app.string(R.string.label_add_vehicle))
        app.await { app.screen == R.id.initialVehicleFragment && app.shows("Make and model") }
        app.type("Make and model", "Honda Civic")
        app.type("Color", "Blue")
        app.click(app.string(R.string.label_add_vehicle))
        app.await { app.screen == R.id.vehicleInformationFragment && app.shows("Honda Civic") }
        // Ada signs out (the profile's row and its sheet); Bo signs in on the same device.
        app.back()
        app.await { app.screen == R.id.profileFragment }
        signOut()
        signIn("bo@example.com")
        openVehicles("Bo Kim")
        app.await { app.shows(app.string(R.string.label_add_vehicle)) }
        assertFalse(app.shows("Honda Civic"))
    }

    /**
     * Signed out while the profile still loads (a load answered after the sign-out, refused), then in again: the
     * refusal of the signed-out session does not end the new one (home, then the profile, show her signed in).
     */
    @Test
    fun aSignOutWhileTheProfileLoadsEndsNoLaterSession() {
        app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123")
        signIn("ada@example.com")
        app.overtaken("users/1", "users/logout")
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.await { app.screen == R.id.profileFragment && app.shows("Sign out") }
        signOut()
        signIn("ada@example.com")
        openVehicles("Ada Lane")
    }

    /** Signed out, back from the advice-login screen that follows: home shows a guest's tiles (not her past order), and ORDER NOW starts an order. */
    @Test
    fun backFromTheAdviceLoginAfterASignOutShowsHomesTiles() {
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        // Her past order at Midtown East: home's reorder tile while she is signed in, none for the guest after her.
        app.placeOrder(user.accessToken, 2, "1002" to 1)
        signIn("ada@example.com")
        app.awaitLaidOut { app.shows("Cobb Salad") }
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.await { app.screen == R.id.profileFragment && app.shows("Sign out") }
        signOut()
        app.back()
        app.awaitLaidOut { app.screen == R.id.greetingFragment && !app.shows("Cobb Salad") }
        app.orderPickupAtUnionSquare()
    }

    /** The profile's Sign out, confirmed in its sheet: the advice-login screen follows. */
    private fun signOut() {
        app.click("Sign out")
        app.await { app.shows("Sign out?") }
        app.click("Yes, sign out")
        app.await { app.screen == R.id.adviceLoginFragment }
    }

    /** The menu's join line is for guests: a signed-in user doesn't get it, on the first visit nor back from a category. */
    @Test
    fun theMenuOffersASignedInUserNoJoinLine() {
        app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123")
        signIn("ada@example.com")
        app.orderPickupAtUnionSquare()
        app.awaitLaidOut { app.shows("SALADS") && app.shows("My items") }
        assertFalse(app.shows("Join to earn rewards"))
        app.click("SALADS")
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Kale Caesar") }
        app.back()
        app.awaitLaidOut { app.screen == R.id.menuFragment && app.shows("SALADS") && app.shows("My items") }
        assertFalse(app.shows("Join to earn rewards"))
    }
}
