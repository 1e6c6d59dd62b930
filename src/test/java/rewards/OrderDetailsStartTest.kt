package rewards

import accounts.StartedApp
import app.loyalty2.OrderConfirmationRequest
import app.network3.ApiHost
import app.network3.ApiService
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** An order's details from the program's start: the history lists the order, which opens with its items and points. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    @Test
    fun anOrderOfTheHistoryOpensWithItsItemsAndThePointsItEarned() {
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        val service = Retrofit.Builder().baseUrl(System.getProperty(ApiHost.PROPERTY))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val placed = runBlocking {
            service.placeOrder(OrderConfirmationRequest(token = user.accessToken, location_id = 1,
                items = listOf(mapOf("internal_id" to "1-cobb", "qty" to 2))))
        }
        assertTrue(placed.isSuccessful)
        // Home's in-app message offers the sign-in, as a signed-out user sees it.
        app.await { app.screen == R.id.greetingFragment }
        app.tapInAppLink("exampleapp://signIn")
        app.await { app.screen == R.id.loginFragment }
        app.type(app.string(R.string.label_email_login), "ada@example.com")
        app.type(app.string(R.string.label_password_login), "secret123")
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.greetingFragment }

        app.open(R.id.orderHistoryFragment)
        app.await { app.texts().any { it.contains("28.19") } }
        app.click(app.texts().first { it.contains("28.19") })
        app.await { app.screen == R.id.orderDetailsFragment }
        app.await { app.shows("2 × Cobb Salad") && app.shows("You earned") }
    }
}
