package payloy

import accounts.StartedApp
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.payment.api.AddCardBodyStripeRequest
import app.model2.RegistrationApiResponse
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.parsers.PaymentMethodJsonParser
import com.stripe.android.paymentsheet.CreateIntentCallback
import com.stripe.android.paymentsheet.CreateIntentResult
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.stripe.StripePaymentSheetActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import androidx.lifecycle.ViewModelProvider
import app.payment2.PaymentViewModel

/**
 * From the start: a user who pays through Stripe adds a card from the payment method list in
 * StripePaymentSheetActivity. The test plays Stripe's own sheet (its activity does not run here):
 * it hands the app's callback a payment method and returns the sheet's result.
 */
@RunWith(start.AppTestRunner::class)
class PaymentSheetStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private lateinit var user: RegistrationApiResponse

    /** Signs in a user whose first card was added through Stripe, and opens the sheet from the list. */
    private fun openSheet(): Pair<Intent, ActivityController<StripePaymentSheetActivity>> {
        signedInStripeUser()
        // From home: the top bar's menu (the profile), then its payment methods.
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.await { app.shows("Payment methods") }
        app.click("Payment methods")
        app.await { app.screen == R.id.paymentMethodListFragment }
        app.await { app.shows("•••• 4242") }
        app.click(app.string(R.string.label_add_payment_method_cta))
        return sheetLaunched()
    }

    /** Registers a user whose first card was added through Stripe, and signs in. */
    private fun signedInStripeUser() {
        user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        runBlocking {
            app.service.addStripeCreditCard(user.id.toString(), AddCardBodyStripeRequest(user.accessToken!!, "pm_card_4242", ""))
        }
        // Home's in-app message offers the sign-in, as a signed-out user sees it.
        app.signInFromHome("ada@example.com", "secret123")
    }

    /** The payment sheet activity that the screen in front started, set up. */
    private fun sheetLaunched(): Pair<Intent, ActivityController<StripePaymentSheetActivity>> {
        val launched = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(StripePaymentSheetActivity::class.java.name, launched.component?.className)
        val sheet = Robolectric.buildActivity(StripePaymentSheetActivity::class.java, launched).setup()
        app.await { shadowOf(sheet.get()).peekNextStartedActivityForResult() != null }
        return launched to sheet
    }

    /**
     * Stripe's sheet answers [result]; the sheet activity's result goes back to the list. [rotated]: the sheet
     * activity is made anew (a rotation) while Stripe's sheet shows, and the answer reaches the new one.
     */
    private fun stripeAnswers(launched: Intent, controller: ActivityController<StripePaymentSheetActivity>, result: PaymentSheetResult, rotated: Boolean = false) {
        val stripe = shadowOf(controller.get()).nextStartedActivityForResult
        // Stripe's sheet returns its result in its own (internal) result class.
        val reply = Class.forName("com.stripe.android.paymentsheet.PaymentSheetContractV2\$Result")
            .getConstructor(PaymentSheetResult::class.java).newInstance(result).let { it.javaClass.getMethod("toBundle").invoke(it) as Bundle }
        if (rotated) {
            controller.recreate()
            // Once its content has run (the sheet's loading over), the sheet that shows is the only one: the activity made
            // anew waits for its answer.
            app.await { !ViewModelProvider(controller.get())[PaymentViewModel::class.java].loadingState.value }
            assertEquals(null, shadowOf(controller.get()).peekNextStartedActivityForResult())
        }
        val sheet = controller.get()
        sheet.activityResultRegistry.dispatchResult(stripe.requestCode, Activity.RESULT_OK, Intent().putExtras(reply))
        app.settle()
        assertTrue(sheet.isFinishing)
        shadowOf(app.activity).receiveResult(launched, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
        app.settle()
    }

    @Test
    fun aCardAddedInThePaymentSheetIsListed() {
        val (launched, sheet) = openSheet()
        // Stripe hands the app the method its sheet made, as its intent confirmation does.
        val created = methodMade()
        assertTrue(created is CreateIntentResult.Success)
        stripeAnswers(launched, sheet, PaymentSheetResult.Completed)
        assertTrue(shadowOf(sheet.get()).resultIntent.getBooleanExtra("success_result", false))
        assertEquals("pm_card_5557", shadowOf(sheet.get()).resultIntent.getParcelableExtra<PaymentMethod>("PAYMENT_METHOD")?.id)
        app.await { app.shows("•••• 5557") }
    }

    @Test
    fun theLoyaltyCardsCardChangedInTheSheetDeclinedShowsWhy() {
        signedInStripeUser()
        // From home: its QR code button opens the loyalty card, which pays with the Stripe card; tapping the card opens the sheet.
        app.clickDescribed(app.string(R.string.qr_code_image_ada_text))
        app.await { app.screen == R.id.loyaltyFragment && app.shows("•••• 4242") }
        app.click(app.texts().first { it.endsWith("•••• 4242") })
        val (launched, sheet) = sheetLaunched()
        stripeAnswers(launched, sheet, PaymentSheetResult.Failed(IllegalStateException("Your card was declined.")))
        app.await { app.shows("Your card was declined.") }
        assertEquals(R.id.loyaltyFragment, app.screen)
    }

    @Test
    fun aDeclinedSheetAddsNothing() {
        val (launched, sheet) = openSheet()
        // Declined after a rotation while Stripe's sheet shows.
        stripeAnswers(launched, sheet, PaymentSheetResult.Failed(IllegalStateException("Your card was declined.")), rotated = true)
        assertFalse(shadowOf(sheet.get()).resultIntent.getBooleanExtra("success_result", true))
        app.await { app.shows("Your card was declined.") }
        assertEquals(1, runBlocking { app.service.getUserCreditCards(user.id.toString(), user.accessToken!!).body()!!.data!!.size })
    }

    @Test
    fun aMethodTheServerRefusesToSaveFailsTheSheet() {
        openSheet()
        // The server answers the save with its error (a 4xx), which the app parses as SUCCESS with that code.
        val web = ReflectionHelpers.getField<MockWebServer>(app.server, "web")
        val served = web.dispatcher
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path!!.endsWith("/cards/stripe"))
                MockResponse().setResponseCode(422).setBody("""{"message":"Card refused","messages":[]}""") else served.dispatch(request)
        }
        val created = methodMade()
        // Not saved: the sheet is told so, not that the method was added.
        assertTrue(created is CreateIntentResult.Failure)
        // Nor is the user's payment type switched to cards for it.
        assertEquals(null, ReflectionHelpers.getField<Map<Int, Map<String, Any?>>>(app.server, "users")[user.id]!!["default_payment_type"])
    }

    /** Stripe hands the app the method its sheet made (pm_card_5557), as its intent confirmation does; the app's answer. */
    private fun methodMade(): CreateIntentResult? {
        val method = PaymentMethodJsonParser().parse(JSONObject("""{"id":"pm_card_5557","type":"card","livemode":false}"""))
        val callback = Class.forName("com.stripe.android.paymentsheet.IntentConfirmationInterceptor")
            .getField("Companion").get(null).let { it.javaClass.getMethod("getCreateIntentCallback").invoke(it) } as CreateIntentCallback
        var created: CreateIntentResult? = null
        CoroutineScope(Dispatchers.Main).launch { created = callback.onCreateIntent(method, false) }
        app.await { created != null }
        return created
    }
}
