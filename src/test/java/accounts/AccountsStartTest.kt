package accounts

import com.welriro.welriro.android.app.R
import cart.openSignIn
import cart.awaitProfileThenSignedInHome
import menu.orderPickupAtUnionSquare
import menu.joinFromTheMenu
import menu.lemonadeToTheCart
import menu.tap
import menu.awaitLaidOut
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Sign in, register, reset password, phone verification and join, each from the program's start. */
@RunWith(start.AppTestRunner::class)
class AccountsStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private fun signIn(email: String, password: String) {
        app.type(app.string(R.string.label_email_login), email)
        app.type(app.string(R.string.label_password_login), password)
        app.click(app.string(R.string.label_sign_in_button_login))
    }

    @Test
    fun signInShowsTheServersRefusalThenGoesHome() {
        app.account("Ana", "Lee", "ana@example.com", "2125550123", "secret123")
        app.account("Bo", "Kim", "bo@example.com", "2125550199", "another99")
        app.openSignIn()
        // The form's back arrow, read out as "Back", leads back, not out of the app.
        app.clickDescribed(app.string(R.string.label_back_button))
        app.await { app.screen == R.id.adviceLoginFragment }
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.loginFragment && app.shows(app.string(R.string.label_email_login)) }
        // Sign-in is offered only for a valid email with a password.
        app.type(app.string(R.string.label_email_login), "bo@example.com")
        assertFalse(app.enabled(app.string(R.string.label_sign_in_button_login)))
        // Made anew (a rotation), the form keeps the email typed.
        app.recreate()
        assertTrue(app.shows("bo@example.com"))
        signIn("bo@example.com", "secret123")
        app.await { app.shows("The email or password you entered is incorrect") }
        // The refusal is told once: back from "forgot password", the form no longer shows it.
        app.click(app.string(R.string.text_forgot_password_login))
        app.await { app.screen == R.id.resetPasswordFragment }
        app.back()
        app.await { app.screen == R.id.loginFragment && app.shows("bo@example.com") }
        assertFalse(app.shows("The email or password you entered is incorrect"))
        // A server out of reach is told with the form's server-error line, not with the exception's text.
        val reachable = app.unreachable("users/login")
        signIn("bo@example.com", "another99")
        app.await { app.shows(app.string(R.string.sub_header_registration_error)) }
        reachable()
        signIn("bo@example.com", "another99")
        // Asked from home's profile, the sign-in goes on to the profile (navigate_from 10); back, home.
        app.awaitProfileThenSignedInHome()
        // The signed-in home replaces the signed-out one: back leaves the app, not to the sign-in screens.
        app.back()
        app.await { app.activity.isFinishing }
    }

    @Test
    fun aResetLinkIsSentForAKnownEmailOnly() {
        app.account("Ana", "Lee", "ana@example.com", "2125550123", "secret123")
        app.openSignIn()
        app.click(app.string(R.string.text_forgot_password_login))
        app.await { app.screen == R.id.resetPasswordFragment && app.shows(app.string(R.string.label_email_address_reset_password)) }
        val reset = app.string(R.string.label_reset_password_button).uppercase()
        app.type(app.string(R.string.label_email_address_reset_password), "nobody@example.com")
        app.click(reset)
        app.await { app.shows(app.string(R.string.label_email_not_found)) }
        app.type(app.string(R.string.label_email_address_reset_password), "ana@example.com")
        // Made anew (a rotation), the screen keeps the address typed.
        app.recreate()
        // A server out of reach sends nothing, and the screen says so.
        val reachable = app.unreachable("password/reset")
        app.click(reset)
        app.await { app.shows(app.string(R.string.sub_header_registration_error)) }
        reachable()
        app.click(reset)
        app.await { app.screen == R.id.passwordSentFragment && app.shows(app.string(R.string.label_reset_password_button)) }
        // Sent again with the server out of reach, the refusal offers a retry; the link sent is told in a snackbar.
        val resend = app.unreachable("password/reset")
        app.click(app.string(R.string.label_reset_password_button))
        app.await { app.shows(app.string(R.string.common_error_action)) }
        resend()
        app.click(app.string(R.string.common_error_action))
        app.await { app.shows(app.string(R.string.label_password_sent_snackbar)) }
        // Its back arrow, read out as "Back", leads back to the reset step.
        app.clickDescribed(app.string(R.string.label_back_button))
        app.await { app.screen == R.id.resetPasswordFragment }
    }

    /** From the start, signed out: home's ORDER NOW, pickup at Union Square; the menu's join line opens the join screen. */
    @Test
    fun joinLeadsToRegistrationOrSignIn() {
        app.joinFromTheMenu()
        app.click(app.string(R.string.label_join_now))
        app.await { app.screen == R.id.registrationFragment }
        app.back()
        app.await { app.screen == R.id.joinChoptFragment && app.shows(app.string(R.string.header_sign_in)) }
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.loginFragment }
    }

    /** A guest's cart line, marked as a favourite, asks to join; its sign-in signs the guest in, and the cart is kept. */
    @Test
    fun aGuestFromTheCartSignsInAndKeepsTheCart() {
        app.account("Cal", "Moe", "cal@example.com", "2125550177", "secret123")
        app.orderPickupAtUnionSquare()
        app.tap("SALADS")
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Lemonade") }
        app.lemonadeToTheCart()
        app.clickDescribed("Lemonade-" + app.string(R.string.favorite_not_selected_accessibility))
        app.await { app.screen == R.id.joinChoptFragment && app.shows(app.string(R.string.header_sign_in)) }
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.loginFragment && app.shows(app.string(R.string.label_email_login)) }
        signIn("cal@example.com", "secret123")
        // Asked from the cart (navigate_from 2), the sign-in leads back to the cart, which kept the line.
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Lemonade") }
    }

    /** A guest's profile offers an account: once registered, the new member's home replaces the signed-out screens, and back leaves the app. */
    @Test
    fun aGuestRegistersFromTheProfileAndBackThenLeavesTheApp() {
        app.await { app.screen == R.id.greetingFragment && app.described(app.string(R.string.analytics_profile)) }
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.await { app.screen == R.id.adviceLoginFragment }
        app.click(app.string(R.string.label_register_button))
        app.await { app.screen == R.id.registrationFragment && app.shows(app.string(R.string.label_name_register)) }
        app.register("Ann", "Lee", "ann@example.com", "2125550101", "greens2024")
        app.await { app.screen == R.id.greetingFragment && app.shows("ANN!") }
        // Made anew (a rotation), home keeps greeting the new member as one, not "back".
        app.recreate()
        app.await { app.shows("WELCOME, ANN!") }
        app.back()
        app.await { app.activity.isFinishing }
    }

    /** Registered from the menu's join line, the new member is welcomed; back from the welcome, as its continue does, leads home signed in. */
    @Test
    fun backFromTheWelcomeAfterRegisteringLeadsHome() {
        app.joinFromTheMenu()
        app.click(app.string(R.string.label_join_now))
        app.await { app.screen == R.id.registrationFragment && app.shows(app.string(R.string.label_name_register)) }
        app.register("Ann", "Lee", "ann@example.com", "2125550101", "greens2024")
        app.await { app.screen == R.id.welcomeFragment && app.shows("WELCOME, ANN!") }
        app.recreate()
        app.await { app.shows("WELCOME, ANN!") }
        app.back()
        app.awaitSignedInHome()
    }

    @Test
    fun theSignedInPhoneIsVerifiedWithTheCodeTextedToIt() {
        app.account("Ana", "Lee", "ana@example.com", "2125550123", "secret123")
        app.openSignIn()
        signIn("ana@example.com", "secret123")
        // Asked from home's profile, the sign-in goes on to the profile; its account details.
        app.await { app.screen == R.id.profileFragment }
        app.await { app.shows("Account details") }
        app.click("Account details")
        app.await { app.screen == R.id.viewDetailsFragment && app.shows("2125550123") }
        // The phone row opens the verification sheet; it sends a code, and the texted code typed and done verifies it.
        app.click("2125550123")
        val title = app.string(R.string.verify_your_phone_number).uppercase()
        app.await { app.shows(title) }
        // The system back puts the sheet away and stays on the account details; the row opens it again.
        app.back()
        app.await { !app.shows(title) && app.screen == R.id.viewDetailsFragment }
        app.click("2125550123")
        app.await { app.shows(title) }
        // Android makes the activity anew (a rotation): the sheet stays open.
        app.recreate()
        app.await { app.shows(title) }
        app.click(app.string(R.string.resend_code))
        app.await { app.server.lastPhoneCode("2125550123") != null }
        val code = app.server.lastPhoneCode("2125550123")!!
        app.type("", code)
        // The texted code is one the first commit's Continue takes (five digits).
        assertTrue(app.enabled(app.string(R.string.label_continue)))
        app.click(app.string(R.string.label_continue))
        app.await { app.server.lastPhoneCode("2125550123") == null && !app.shows(title) }
    }

    /** Signed in with a past order: home's reorder-tile pager (the first commit's HomePagerItem) shows it, and a tap opens that order. */
    @Test
    fun homeShowsThePastOrderInTheReorderPagerAndOpensIt() {
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        app.placeOrder(user.accessToken, 2, "1002" to 1)
        app.openSignIn()
        signIn("ada@example.com", "secret123")
        app.awaitProfileThenSignedInHome()
        app.awaitLaidOut { app.screen == R.id.greetingFragment && app.shows("Cobb Salad") }
        app.click("Cobb Salad")
        app.await { app.screen == R.id.orderDetailsFragment }
    }

    /** A past order come and gone: its tile's tap looks its restaurant up, the sheet shows the order, Reorder fills the cart. */
    @Test
    fun homeReordersAPastOrderFromItsTile() {
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        app.server.age(app.placeOrder(user.accessToken, 2, "1002" to 1).body()!!.data!!.id!!, 3600)
        app.openSignIn()
        signIn("ada@example.com", "secret123")
        app.awaitProfileThenSignedInHome()
        app.awaitLaidOut { app.screen == R.id.greetingFragment && app.shows("Cobb Salad") }
        app.click("Cobb Salad")
        // The sheet is up (its scrim offers "Close sheet") once the restaurant is found, and shows the order.
        app.awaitLaidOut { app.described("Close sheet") && app.texts().count { it == "Cobb Salad" } > 1 }
        app.click(app.string(R.string.label_reorder), last = true)
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Cobb Salad") }
    }
}
