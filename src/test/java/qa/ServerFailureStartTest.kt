/*
 * Drives the started app into screens whose server calls are made to fail, and checks that each
 * screen shows the server's message or a retry while keeping what the user already had. Each test
 * first builds its state through the app's helpers. It then calls failing to wrap the mock
 * server's dispatcher so that the chosen requests get a 500 answer or a dropped connection, acts,
 * and waits on the layout. Where the retry must succeed, the test clears a local down flag that
 * the predicate reads before it clicks the retry, so the same wrapper starts passing requests
 * through.
 */
package qa

import accounts.StartedApp
import cart.signedInWithACartOfTwo
import com.welriro.welriro.android.app.R
import menu.awaitLaidOut
import menu.addAVisa
import menu.tap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.util.ReflectionHelpers

/** The server fails a request, from the program's start: the screen says so and keeps what the user had. */
@RunWith(start.AppTestRunner::class)
class ServerFailureStartTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets an app of its own.
     */
    private val app = StartedApp()

    /**
     * Runs after every test, failed ones included, so no app outlives its test.
     */
    @After
    fun stop() = app.close()

    /** From now on the server answers the requests that [fails] picks with [answer]; the others as before. */
    private fun failing(answer: MockResponse, fails: (RecordedRequest) -> Boolean) {
        // Reads the private field named web by reflection, so renaming that field in the server
        // class breaks every test here.
        val web = ReflectionHelpers.getField<MockWebServer>(app.server, "web")
        // The current dispatcher is kept before it is replaced. Calling failing twice chains the
        // wrappers, and the later predicate is checked first.
        val served = web.dispatcher
        web.dispatcher = object : Dispatcher() {
            // The predicate runs at dispatch time for each request, so a captured var such as down
            // can change its answer partway through a test; every match gets the same response
            // object.
            override fun dispatch(request: RecordedRequest) = if (fails(request)) answer else served.dispatch(request)
        }
    }

    @Test
    fun aFailedLocationListShowsTheServersMessage() {
        // The wrapper is installed before online() and ORDER NOW, so the very first location load
        // already fails.
        failing(MockResponse().setResponseCode(500).setBody("{\"message\":\"Something went wrong\"}")) { it.path!!.endsWith("/locations") }
        app.online()
        app.tap("ORDER NOW")
        app.awaitLaidOut { app.screen == R.id.locationFragment && app.shows("Something went wrong") }
    }

    @Test
    fun anOrderWhoseConnectionDropsSaysSoAndKeepsTheCheckout() {
        app.signedInWithACartOfTwo(delivery = false)
        app.tap(app.string(R.string.title_checkout))
        // Must match the button's text exactly: the upper-cased label, two spaces, a bullet, two
        // spaces and the cart's total.
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $27.11"
        // The checkout has fully loaded before the failure is installed, so only placing the order
        // is affected.
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows(placeOrder) && app.enabled(placeOrder) }
        // DISCONNECT_AT_START closes the socket before any answer, so the app sees a connection
        // failure and not an HTTP status. Only POST is hit, so a GET whose path ends in /orders
        // still passes.
        failing(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)) { it.method == "POST" && it.path!!.endsWith("/orders") }
        app.click(placeOrder)
        // The salad still listed shows that the checkout's content was kept after the failure.
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows("Something went wrong") && app.shows("Cobb Salad") }
    }

    @Test
    fun aFailedOrderHistorySaysSoAndItsRetryListsTheOrders() {
        // The double-bang calls fail the test at once if the registration answer has no body or
        // data.
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        // Puts one order of three of item 1002 at location 1 straight through the service, so the
        // history has something to list after the retry.
        app.placeOrder(user.accessToken, 1, "1002" to 3)
        app.signInFromHome("ada@example.com", "secret123")
        var down = true
        // encodedPath leaves out the query, so a request such as /orders?page=1 still counts as
        // ending in /orders.
        failing(MockResponse().setResponseCode(500).setBody("{\"message\":\"Something went wrong\"}")) { down && it.requestUrl!!.encodedPath.endsWith("/orders") }
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.tap("Order history")
        app.awaitLaidOut { app.screen == R.id.orderHistoryFragment && app.shows("Something went wrong") && app.shows(app.string(R.string.common_error_action)) }
        // Cleared before the click, so the retry's request reaches the saved dispatcher.
        down = false
        app.click(app.string(R.string.common_error_action))
        // (3 x $12.95) + 8.875 % tax.
        app.awaitLaidOut { app.screen == R.id.orderHistoryFragment && app.shows("$42.30") && !app.shows("Something went wrong") }
    }

    @Test
    fun aFailedRewardsLoadOffersARetryThatListsTheRewardsAndGoes() {
        app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123")
        app.signInFromHome("ada@example.com", "secret123")
        var down = true
        // contains matches any path with /rewards in it, so every rewards request fails while down
        // is true.
        failing(MockResponse().setResponseCode(500).setBody("{\"message\":\"Something went wrong\"}")) { down && it.requestUrl!!.encodedPath.contains("/rewards") }
        app.tapInAppLink("exampleapp://rewards")
        val retry = app.string(R.string.common_error_action)
        // A failed load is no empty list: the retry shows without the no-rewards text.
        app.awaitLaidOut { app.screen == R.id.myRewardsFragment && app.shows(retry) && !app.shows(app.string(R.string.msg_my_rewards_empty)) }
        down = false
        app.click(retry)
        app.awaitLaidOut { app.shows("\$5 off") && app.shows("Free drink") && !app.shows(retry) }
    }

    /** The server's error answer (parsed, with its HTTP code) is no empty list of cards: the list says why. */
    @Test
    fun aFailedCardListSaysSo() {
        app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123")
        app.signInFromHome("ada@example.com", "secret123")
        failing(MockResponse().setResponseCode(500).setBody("{\"message\":\"Something went wrong\"}")) { it.requestUrl!!.encodedPath.endsWith("/cards") }
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.tap("Payment methods")
        app.awaitLaidOut { app.screen == R.id.paymentMethodListFragment && app.shows("Something went wrong") }
    }

    /** A card the server fails to save (its error answer) is not taken for added: the form says why and stays. */
    @Test
    fun aCardTheServerFailsToSaveSaysSoAndKeepsTheForm() {
        app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123")
        app.signInFromHome("ada@example.com", "secret123")
        app.server.acceptsCards = true
        failing(MockResponse().setResponseCode(500).setBody("{\"message\":\"Something went wrong\"}")) { it.requestUrl!!.encodedPath.endsWith("/cards/braintree") }
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.tap("Payment methods")
        app.tap(app.string(R.string.label_add_payment_method_cta))
        app.await { app.screen == R.id.addPaymentFragment }
        app.addAVisa()
        app.await { app.screen == R.id.addPaymentFragment && app.shows("Something went wrong") }
    }

    /** A profile load whose connection drops: the account details tell the generic error (SwitchFunction0 kind 16), whose retry loads it. */
    @Test
    fun aFailedProfileLoadShowsTheGenericError() {
        app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123")
        app.signInFromHome("ada@example.com", "secret123")
        app.online()
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.await { app.screen == R.id.profileFragment && app.shows("Account details") }
        var down = true
        failing(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)) {
            // matches must cover the whole path, so /api/users/1 fails while /api/users/1/rewards
            // passes.
            down && it.method == "GET" && it.requestUrl!!.encodedPath.matches(Regex(".*/users/\\d+"))
        }
        app.click("Account details")
        val retry = app.string(R.string.common_error_action)
        app.awaitLaidOut { app.screen == R.id.viewDetailsFragment && app.shows("Something went wrong") && app.shows(retry) }
        down = false
        app.click(retry)
        // The phone number given at registration shows that the retried load filled in the
        // details.
        app.awaitLaidOut { app.shows("2125550188") && !app.shows("Something went wrong") }
    }
}
