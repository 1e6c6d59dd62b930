package payloy

import accounts.StartedApp
import app.payment.api.RecaptchaBody
import app.model.UpdateUserDefaultPaymentApiRequest
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import app.loyalty2.OrderConfirmationRequest
import kotlinx.coroutines.runBlocking
import app.model2.RegistrationApiResponse
import menu.orderPickupAtUnionSquare
import menu.cobbSaladToTheCart
import menu.awaitLaidOut
import menu.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.util.ReflectionHelpers
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The payment method list, the profile's rewards and the loyalty card, each from the program's
 * start, for a signed-in user.
 */
@RunWith(start.AppTestRunner::class)
class PayLoyStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private lateinit var user: RegistrationApiResponse

    /** Registers and signs in; the server then holds a card for each of [nonces]. */
    private fun signedIn(vararg nonces: String, paymentType: String? = null) {
        user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        runBlocking {
            nonces.forEach { app.service.addBraintreeCreditCard(user.id.toString(), user.accessToken!!, it, RecaptchaBody("")) }
            paymentType?.let {
                app.service.updateUserDefaultPayment(user.id, UpdateUserDefaultPaymentApiRequest(user.accessToken, "Ada", "Lane", "ada@example.com", "2125550188", it))
            }
        }
        // Home's in-app message offers the sign-in, as a signed-out user sees it.
        app.signInFromHome("ada@example.com", "secret123")
    }

    /** From home, as a person gets there: the top bar's menu (the profile), then its payment methods. */
    private fun openPaymentMethods() {
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.await { app.shows("Payment methods") }
        app.click("Payment methods")
        app.await { app.screen == R.id.paymentMethodListFragment }
        // The body's progress overlay, which takes every tap, lasts while the list or Google Pay's readiness loads.
        app.await { app.fragment is BaseFragment && !(app.fragment as BaseFragment).overlayVisible.value }
    }

    /** The server's default card: the last four digits of the promoted one. */
    private fun defaultCard() = runBlocking {
        app.service.getUserCreditCards(user.id.toString(), user.accessToken!!).body()!!.data!!.single { it.promoted == true }.last4
    }

    @Test
    fun aUserAddsTwoCardsMakesOneTheDefaultAndDeletesTheOther() {
        signedIn()
        openPaymentMethods()
        // The first commit's add-card screen, from the list's add-a-method row: an expired date refused.
        addCard("4111111111111111") {
            app.type(app.string(R.string.label_expiry_date), "0120")
            app.focus(app.string(R.string.label_cvv))
            app.type(app.string(R.string.label_cvv), "123")
            app.type(app.string(R.string.label_zip_code), "10003")
            app.await { app.shows(app.string(R.string.label_add_payment_error_expiration_date)) && !app.enabled(it) }
            app.type(app.string(R.string.label_expiry_date), "1299")
            // Sent (SubmitPaymentAction) through Braintree's card client: the processor declines it
            // until the test lets it accept cards.
            app.click(it)
            app.await { app.shows("Credit card was declined") }
            assertEquals(R.id.addPaymentFragment, app.screen)
            app.server.acceptsCards = true
        }
        addCard("5555555555554444") {
            app.type(app.string(R.string.label_expiry_date), "1299")
            app.focus(app.string(R.string.label_cvv))
            app.type(app.string(R.string.label_cvv), "321")
            app.type(app.string(R.string.label_zip_code), "10003")
        }
        // Both listed in the first commit's list, the first one added the default.
        app.await { app.shows("visa •••• 1111") && app.shows("mastercard •••• 4444") && app.shows(app.string(R.string.label_payment_braintree)) }
        assertEquals("1111", defaultCard())
        // The first commit's card details: its number, its expiry as two-digit month and year.
        app.click("mastercard •••• 4444")
        app.await {
            app.shows(app.string(R.string.label_payment_detail_card_number)) && app.shows("12/99") &&
                app.shows(app.string(R.string.label_default_payment))
        }
        assertFalse(app.enabled(app.string(R.string.payment_method_make_default)))
        app.click(app.string(R.string.label_default_payment))
        // Made anew (a rotation), the option stays ticked. Back with it ticked: the top bar's sheet asks to discard the
        // change; never mind keeps it.
        app.recreate()
        app.await { app.described(app.string(R.string.label_back_button)) && app.shows(app.string(R.string.label_default_payment)) }
        app.clickDescribed(app.string(R.string.label_back_button))
        app.await { app.described("Close sheet") && app.shows(app.string(R.string.title_payment_method_discard_changes)) }
        app.click(app.string(R.string.label_cancel_creation_nevermind_button))
        app.click(app.string(R.string.payment_method_make_default))
        app.await { app.screen == R.id.paymentMethodListFragment }
        assertEquals("4444", defaultCard())
        // The other one deleted in its detail screen: its delete row, then the sheet's confirmation.
        app.await { app.shows("visa •••• 1111") }
        app.click("visa •••• 1111")
        app.await { app.shows(app.string(R.string.label_delete_payment)) }
        app.click(app.string(R.string.label_delete_payment))
        app.await { app.shows(app.string(R.string.title_delete_payment_method)) && app.shows(app.string(R.string.label_delete_payment_method_message)) }
        app.click(app.string(R.string.label_yes_delete_cta))
        app.await { app.screen == R.id.paymentMethodListFragment }
        assertEquals(listOf("4444"), runBlocking {
            app.service.getUserCreditCards(user.id.toString(), user.accessToken!!).body()!!.data!!.map { it.last4 }
        })
    }

    @Test
    fun aBadCardNumberIsRefused() {
        signedIn()
        openPaymentMethods()
        app.await { app.shows(app.string(R.string.label_add_payment_method_cta)) }
        app.click(app.string(R.string.label_add_payment_method_cta))
        app.await { app.screen == R.id.addPaymentFragment }
        val add = app.string(R.string.label_add_payment_method_cta).uppercase()
        // Too few digits: the form's check shows its error once the field is left, and the card can't be sent.
        app.focus(app.string(R.string.label_card_number))
        app.type(app.string(R.string.label_card_number), "41111111")
        app.focus(app.string(R.string.label_expiry_date))
        app.type(app.string(R.string.label_expiry_date), "1299")
        app.focus(app.string(R.string.label_cvv))
        app.type(app.string(R.string.label_cvv), "123")
        app.type(app.string(R.string.label_zip_code), "10003")
        assertTrue(app.shows(app.string(R.string.label_add_payment_error_card_number)))
        assertFalse(app.enabled(add))
        // Enough digits: the card can be sent.
        app.type(app.string(R.string.label_card_number), "4111111111111111")
        app.await { app.enabled(add) }
    }

    @Test
    fun deletingTheDefaultCardMakesTheOtherTheDefault() {
        // Two cards on another device, the first one added the default, cards the user's payment type.
        signedIn("nonce-4111", "nonce-5555", paymentType = "card")
        openPaymentMethods()
        app.await { app.shows("visa •••• 4111") && app.shows("visa •••• 5555") && app.shows(app.string(R.string.payment_method_default)) }
        app.click("visa •••• 4111")
        app.await { app.shows(app.string(R.string.label_delete_payment)) }
        app.click(app.string(R.string.label_delete_payment))
        app.await { app.shows(app.string(R.string.label_yes_delete_cta)) }
        app.click(app.string(R.string.label_yes_delete_cta))
        // The list again: the card left is the default, as the server now names it.
        app.await { app.screen == R.id.paymentMethodListFragment && !app.shows("visa •••• 4111") }
        app.await { app.shows("visa •••• 5555") && app.shows(app.string(R.string.payment_method_default)) }
        assertEquals("5555", defaultCard())
    }

    @Test
    fun anOrderIsPaidWithTheCardChosenAtCheckoutNotTheExpiredDefault() {
        // Two cards on another device, the first one added the default and expired since; then a Cobb Salad to the bag from the start.
        signedIn("nonce-4111", "nonce-5555", paymentType = "card")
        ReflectionHelpers.getField<Map<String, MutableMap<String, Any?>>>(app.server, "cards").values.single { it["last4"] == "4111" }["expiration_year"] = 2020
        cobbSaladToCheckout()
        // The checkout shows the default card; the expired card pays no order (the first commit's payment-expired text).
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows(app.string(R.string.header_pay_with_card)) && app.shows("visa •••• 4111") && app.shows("1 x Cobb Salad") }
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $14.10"
        app.awaitLaidOut { app.shows(placeOrder) && app.enabled(placeOrder) }
        app.click(placeOrder)
        app.await { app.shows(app.string(R.string.label_payment_expired_checkout)) }
        assertEquals(R.id.checkoutFragment, app.screen)
        // A tap on the card opens the payment methods to choose the other one.
        app.click("visa •••• 4111")
        app.await { app.screen == R.id.paymentMethodListFragment && app.shows("visa •••• 5555") }
        app.await { app.fragment is BaseFragment && !(app.fragment as BaseFragment).overlayVisible.value }
        app.click("visa •••• 5555")
        app.click(app.string(R.string.label_confirm_button).uppercase())
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows("visa •••• 5555") && !app.shows("visa •••• 4111") && app.shows(placeOrder) && app.enabled(placeOrder) }
        app.click(placeOrder)
        app.await { app.screen == R.id.orderConfirmationFragment }
        val order = runBlocking { app.service.getOrderHistory(user.accessToken!!, null, null) }.body()!!.data!!.single()
        assertEquals(listOf("visa", "5555"), listOf(order.paymentType, order.paymentLast4))
    }

    @Test
    fun aCardAddedAtCheckoutPaysTheOrder() {
        // No card yet; a Cobb Salad to the bag from the start, then the checkout's add-a-method row leads to the list.
        signedIn()
        app.server.acceptsCards = true
        cobbSaladToCheckout()
        // Once the checkout holds the bag (with none, the row goes straight to the add-card screen).
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows("1 x Cobb Salad") && app.shows(app.string(R.string.label_add_payment_method_cta)) }
        // Without a card no order is sent: the first commit's validation tells that a payment method is required.
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $14.10"
        app.awaitLaidOut { app.shows(placeOrder) && app.enabled(placeOrder) }
        app.click(placeOrder)
        app.await { app.shows(app.string(R.string.label_payment_required_checkout)) }
        assertEquals(R.id.checkoutFragment, app.screen)
        assertTrue(runBlocking { app.service.getOrderHistory(user.accessToken!!, null, null) }.body()!!.data.isNullOrEmpty())
        app.click(app.string(R.string.label_add_payment_method_cta))
        app.await { app.screen == R.id.paymentMethodListFragment }
        app.await { app.fragment is BaseFragment && !(app.fragment as BaseFragment).overlayVisible.value }
        // The card added while picking one is the pick: the checkout shows it again, and the order is paid with it.
        addCard("4111111111111111", R.id.checkoutFragment) {
            app.type(app.string(R.string.label_expiry_date), "1299")
            app.focus(app.string(R.string.label_cvv))
            app.type(app.string(R.string.label_cvv), "123")
            app.type(app.string(R.string.label_zip_code), "10003")
        }
        app.awaitLaidOut { app.shows("visa •••• 1111") && app.shows(placeOrder) && app.enabled(placeOrder) }
        app.click(placeOrder)
        app.await { app.screen == R.id.orderConfirmationFragment }
        val order = runBlocking { app.service.getOrderHistory(user.accessToken!!, null, null) }.body()!!.data!!.single()
        assertEquals(listOf("visa", "1111"), listOf(order.paymentType, order.paymentLast4))
    }

    /** From home: ORDER NOW, pickup at Union Square, a Cobb Salad (Romaine, Ranch) to the bag, the bag's checkout. */
    private fun cobbSaladToCheckout() {
        app.orderPickupAtUnionSquare()
        app.tap("SALADS")
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Cobb Salad") }
        app.cobbSaladToTheCart()
        app.tap(app.string(R.string.title_checkout))
    }

    /**
     * From the list, its add-a-method row to the first commit's add-card screen: [number] typed, then
     * [fill] with the add button, which is then enabled and sends the card; the list (or [backTo]) shows again.
     */
    private fun addCard(number: String, backTo: Int = R.id.paymentMethodListFragment, fill: (String) -> Unit) {
        app.await { app.shows(app.string(R.string.label_add_payment_method_cta)) }
        app.click(app.string(R.string.label_add_payment_method_cta))
        app.await { app.screen == R.id.addPaymentFragment && app.shows(app.string(R.string.title_add_payment).uppercase()) }
        val add = app.string(R.string.label_add_payment_method_cta).uppercase()
        app.type(app.string(R.string.label_card_number), number)
        app.focus(app.string(R.string.label_expiry_date))
        fill(add)
        app.await { app.enabled(add) }
        app.click(add)
        app.await { app.screen == backTo }
        app.await { app.fragment is BaseFragment && !(app.fragment as BaseFragment).overlayVisible.value }
    }

    @Test
    fun theLoyaltyCardShowsTheQrCodeRewardsAndCard() {
        signedIn("nonce-4111")
        // Four salads ordered on another device (56 points), the $5-off reward claimed with them and applied.
        runBlocking {
            app.service.placeOrder(OrderConfirmationRequest(token = user.accessToken, location_id = 1,
                items = listOf(mapOf("internal_id" to "1002", "qty" to 4))))
            val held = app.service.claimReward(user.id.toString(), "1", user.accessToken!!).body()!!.data!!.rewards!!.single()
            app.service.activateReward(user.id.toString(), held.id.toString(), user.accessToken!!)
        }
        assertEquals(1, rewardCount())
        // The bar is white before the card opens too: made black here, so that only the card's body whitens it.
        app.activity.window.navigationBarColor = android.graphics.Color.BLACK
        openLoyaltyCard()
        // The first commit's rewards QR screen: the server's QR code, the rewards count, the card it pays with.
        app.await { app.shows("•••• 4111") && app.described(app.string(R.string.qr_code_content_description)) }
        // Above it, the points left after the claim (56 - 50) in the first commit's loyalty summary row.
        app.await { app.texts().contains("6") && app.shows(app.string(R.string.points_available_two_lines).uppercase()) }
        app.await { (app.fragment as LoyaltyFragment).qrCode.value != null }
        // Online, the body's offline screen (setLoading) stays hidden; the body (FragmentComposableContent kind 0) sets the
        // navigation bar white.
        assertEquals(false, (app.fragment as LoyaltyFragment).loadingState.value)
        assertEquals(android.graphics.Color.WHITE, app.activity.window.navigationBarColor)
        app.await {
            app.shows(app.string(R.string.reward_count_label_txt).format(rewardCount())) && app.shows(app.string(R.string.view_rewards_link_txt))
        }
        // Once it expires (the server's five minutes), the code is renewed.
        val first = (app.fragment as LoyaltyFragment).qrCode.value
        app.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
            (app.fragment as LoyaltyFragment).qrCode.value.let { it != null && it !== first }
        }
    }

    @Test
    fun theLoyaltyCardWithoutACardLeadsToAddingOne() {
        signedIn()
        openLoyaltyCard()
        // No card for the QR code: the payment list's add-a-method row, to the add-payment screen.
        app.await { app.shows(app.string(R.string.label_add_payment_method_cta)) }
        app.click(app.string(R.string.label_add_payment_method_cta))
        app.await { app.screen == R.id.addPaymentFragment }
    }

    /** From home: its QR code button opens the loyalty card (the profile's rewards row leads to My Rewards). */
    private fun openLoyaltyCard() {
        app.clickDescribed(app.string(R.string.qr_code_image_ada_text))
        app.await { app.screen == R.id.loyaltyFragment }
    }

    /** The user's active rewards as the server lists them. */
    private fun rewardCount() = runBlocking {
        app.service.getUserRewards(user.id.toString(), user.accessToken!!).body()!!.data!!.rewards.orEmpty().count { it.isActive != false }
    }
}
