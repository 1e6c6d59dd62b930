package accounts

import android.content.Intent
import android.net.Uri
import auth.request.LoginApiRequest
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.util.ReflectionHelpers

/** A new user comes in through the app link to registration, is greeted by name, and home leads on. */
@RunWith(start.AppTestRunner::class)
class RegistrationStartTest {
    private val app = StartedApp(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.restaurant.example/account/register")))

    @After
    fun stop() = app.close()

    /** The email checks the server has answered. */
    private fun emailChecks(): () -> Int {
        val web = ReflectionHelpers.getField<MockWebServer>(app.server, "web")
        val served = web.dispatcher
        var answered = 0
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                served.dispatch(request).also { if ("email-available" in request.path!!) answered++ }
        }
        return { answered }
    }

    @Test
    fun aNewUserRegistersThroughTheAppLinkIsGreetedByNameAndHomeLeadsOn() {
        val checked = emailChecks()
        app.await { app.screen == R.id.registrationFragment && app.shows(app.string(R.string.label_name_register)) }
        app.online()
        // The email field, left for the next one, is checked with the server: a free address is no member's.
        app.focus(app.string(R.string.label_email_address_register))
        app.type(app.string(R.string.label_email_address_register), "ann@example.com")
        app.focus(app.string(R.string.label_name_register))
        app.await { checked() == 1 }
        app.type(app.string(R.string.label_name_register), "Ann")
        app.type(app.string(R.string.label_last_name_register), "Lee")
        app.type(app.string(R.string.label_phone_number_register), "2125550101")
        // The birth date is optional; its field reads out only "Birthday, month and day" (the form clears
        // its semantics), so a test can't type into it.
        app.type(app.string(R.string.label_password_register), "greens2024")
        app.type(app.string(R.string.label_confirm_password_register), "greens2025")
        // Passwords that differ keep the account from being created.
        val register = app.string(R.string.label_register_button).uppercase()
        assertFalse(app.enabled(register))
        app.type(app.string(R.string.label_confirm_password_register), "greens2024")
        // Android makes the activity anew (a rotation): the form keeps what was typed, and the link is not followed again.
        app.recreate()
        assertFalse(app.shows(app.string(R.string.already_member)))
        // A server out of reach: the status line tells it, and the free address is not taken for a member's.
        val reachable = app.unreachable("app/users")
        app.click(register)
        app.await { app.shows(app.string(R.string.sub_header_registration_error)) }
        assertFalse(app.shows(app.string(R.string.already_member)))
        reachable()
        app.click(register)
        // A new member is welcomed as one, not "back", also once home has read the signed-in state.
        app.await { app.screen == R.id.greetingFragment && app.shows("ANN!") && app.described(app.string(R.string.qr_code_image_ada_text)) && (app.fragment as GreetingsFragment).viewModel.isDeliveryPaused.value }
        repeat(10) { app.settle(); Thread.sleep(20) }
        assertTrue(app.texts().toString(), app.shows("WELCOME, ANN!"))

        // Home leads on: its top bar's menu to the profile, the QR button to the loyalty card,
        // the (empty) cart bar to the locations that start an order.
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.await { app.screen == R.id.profileFragment }
        app.back()
        app.await { app.screen == R.id.greetingFragment }
        app.clickDescribed(app.string(R.string.qr_code_image_ada_text))
        app.await { app.screen == R.id.loyaltyFragment }
        app.back()
        app.await { app.screen == R.id.greetingFragment }
        app.click(app.string(R.string.cart_empty_message).uppercase())
        app.await { app.screen == R.id.locationFragment }
    }

    /** A password with a space, typed key by key in both fields, keeps its space: the account is made with it. */
    @Test
    fun aPasswordWithASpaceTypedKeyByKeyMakesTheAccount() {
        app.await { app.screen == R.id.registrationFragment && app.shows(app.string(R.string.label_name_register)) }
        app.type(app.string(R.string.label_name_register), "Cy")
        app.type(app.string(R.string.label_last_name_register), "Park")
        app.type(app.string(R.string.label_email_address_register), "cy@example.com")
        app.type(app.string(R.string.label_phone_number_register), "2125550102")
        app.typeKeys(app.string(R.string.label_password_register), "greens 2024")
        app.typeKeys(app.string(R.string.label_confirm_password_register), "greens 2024")
        app.click(app.string(R.string.label_register_button).uppercase())
        app.await { app.screen == R.id.greetingFragment }
        val signIn = runBlocking { app.service.login(LoginApiRequest("cy@example.com", "greens 2024", null)) }
        assertTrue(signIn.isSuccessful)
    }

    /** An email that has an account: sent, the registration is refused and the form offers sign-in. */
    @Test
    fun anEmailInUseIsRefusedAndLeadsToSignIn() {
        app.account("Bo", "Kim", "bo@example.com", "2125550199", "greens2024")
        app.await { app.screen == R.id.registrationFragment && app.shows(app.string(R.string.label_name_register)) }
        app.register("Bo", "Kim", "bo@example.com", "2125550199", "greens2024")
        app.await { app.shows(app.string(R.string.already_member)) }
        assertEquals(R.id.registrationFragment, app.screen)
        app.click(app.string(R.string.already_member))
        // The sign-in form has the email typed.
        app.await { app.screen == R.id.loginFragment && app.shows("bo@example.com") }
    }
}
