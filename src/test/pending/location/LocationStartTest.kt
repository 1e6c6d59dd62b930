package location

import accounts.StartedApp
import com.welriro.welriro.android.app.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Choosing a location, the profile and the vehicle screens, each from the program's start.
 * Pending: the fragments get their view models only once the view-model component
 * (AppComponentFactory) builds; moves to src/test/java with accounts.StartedApp.
 */
@RunWith(RobolectricTestRunner::class)
class LocationStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private fun signIn(email: String, password: String) {
        app.open(R.id.loginFragment)
        app.type(app.string(R.string.label_email_login), email)
        app.type(app.string(R.string.label_password_login), password)
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.greetingFragment }
    }

    @Test
    fun locationListShowsTheRestaurants() {
        app.open(R.id.locationFragment)
        app.await { app.shows("Union Square") && app.shows("Midtown East") }
    }

    @Test
    fun profileShowsTheSignedInUser() {
        app.account("Ana", "Lee", "ana@example.com", "2125550123", "secret123")
        signIn("ana@example.com", "secret123")
        app.open(R.id.profileFragment)
        app.await { app.shows("Ana Lee") }
    }

    @Test
    fun vehicleScreenOpens() {
        app.open(R.id.vehicleInformationFragment)
        app.await { app.shows(app.string(R.string.title_vehicle_information)) }
    }
}
