package rewards

import accounts.StartedApp
import payloy.cardOnFile
import app.cart6.CartInteractor
import app.model2.RegistrationApiResponse
import app.loyalty2.RewardType
import app.rewards.menu.RewardItemLoader
import cart.signedInWithACartOfTwo
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import home.offMain
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import menu.CategoryType
import menu.awaitLaidOut
import menu.cobbSaladToTheCart
import menu.lemonadeToTheCart
import menu.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.viewModelGraph

/** A reward redeemed in My Rewards and offered at checkout (the reward item loader, binding 38), from the program's start. */
@RunWith(start.AppTestRunner::class)
class CheckoutRewardsStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    @Test
    fun aRedeemedFreeDrinkIsOfferedAtCheckoutWithTheRestaurantsDrink() {
        // A user with points from an order on another device.
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        app.cardOnFile(user)
        app.placeOrder(user.accessToken, 1, "1002" to 3)
        // Home's in-app message offers the sign-in, as a signed-out user sees it.
        app.signInFromHome("ada@example.com", "secret123")

        // Home's rewards tile opens My Rewards: the free drink redeemed and activated, then back home.
        app.redeemAndActivate(25)
        // ORDER NOW starts where the last order went (Union Square; home shows that order first); the full menu's drinks: the Lemonade
        // added to the bag, the bag opened.
        app.awaitLaidOut { app.screen == R.id.greetingFragment && app.shows("Cobb Salad") }
        app.tap("ORDER NOW")
        app.awaitLaidOut { app.screen == R.id.menuFragment && app.shows("Union Square") && app.shows("SALADS") }
        app.tap("SALADS")
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Lemonade") }
        app.lemonadeToTheCart()
        // The cart puts the activated reward on the drink. The chip is drawn from the cart's row (ModeHandler counts its
        // reward ids), written with the line as it is added, so nothing is stored after it shows: Checkout needs no other wait.
        app.awaitLaidOut {
            app.screen == R.id.cartFragment && app.shows("Lemonade") && app.shows(app.string(R.string.reward_applied)) &&
                app.shows(app.string(R.string.title_checkout))
        }

        // The checkout lists the reward with the one item of the chosen restaurant's drinks.
        app.tap(app.string(R.string.title_checkout))
        // The free drink lowers the price: the subtotal is the Lemonade's $3.95 (as the cart and the server have it), the total nothing.
        fun summary() = app.texts().let { texts ->
            listOf(app.string(R.string.label_subtotal), app.string(R.string.label_total)).map { texts.getOrNull(texts.lastIndexOf(it) + 1) }
        }
        app.awaitLaidOut {
            app.screen == R.id.checkoutFragment && app.shows("1 x Lemonade") && app.shows("Free drink: Lemonade") &&
                app.texts().contains(app.string(R.string.label_rewards)) && summary() == listOf("$3.95", "$0.00")
        }

        // The loader as the graph builds it: the free drink is one item of the restaurant's menu, applied in the
        // cart; a reward without a restaurant's menu offers nothing.
        val graph = viewModelGraph(app.activity)
        val cart = graph.cartInteractorProvider.get() as CartInteractor
        val loader = graph.rewardItemLoaderProvider.get() as RewardItemLoader
        val items = runBlocking { cart.observeCart().first() }
        val option = offMain { loader.buildRewardOptions(items, 1, ServiceType.PICKUP) }.single()
        assertEquals(listOf("1005", "Lemonade", "Free drink"), listOf(option.menuId, option.menuTitle, option.rewardTitle))
        assertEquals(RewardType.SINGLE_ITEM, option.rewardType)
        assertEquals(CategoryType.SIMPLE_ITEM, option.menuCategory)
        assertTrue(option.isAppliedInCart)
        assertTrue(offMain { loader.buildRewardOptions(items, null, ServiceType.PICKUP) }.isEmpty())

        // The order placed carries the reward: the server charges nothing for the drink, and the reward is spent.
        app.click(app.texts().first { it.startsWith(app.string(R.string.button_text_place_order).uppercase()) })
        app.await { app.screen == R.id.orderConfirmationFragment }
        assertEquals(0.0, runBlocking { app.service.getOrderHistory(user.accessToken!!, null, null) }.body()!!.data!!.first().total!!.cents)
        assertTrue(runBlocking { app.service.getUserRewards(user.id.toString(), user.accessToken!!) }.body()!!.data!!.rewards.isEmpty())
    }

    @Test
    fun anOrderByAGoldUserEarnsTwoPointsADollar() {
        // Ada's cart of two from the start; forty salads ordered on another device (563 points) make her Gold.
        val user = app.signedInWithACartOfTwo(delivery = false)
        app.placeOrder(user.accessToken, 1, "1002" to 40)
        app.tap(app.string(R.string.title_checkout))
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $27.11"
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows(placeOrder) && app.enabled(placeOrder) }
        app.click(placeOrder)
        // The confirmation: $27.11 at Gold's two points a dollar.
        app.awaitLaidOut { app.screen == R.id.orderConfirmationFragment && app.texts().any { it.startsWith("+") } }
        assertEquals("+54", app.texts().first { it.startsWith("+") })
    }

    @Test
    fun aFiveOffOnALemonadeTakesOnlyItsPrice() {
        fiveOffActivatedThenSalads()
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Lemonade") }
        app.lemonadeToTheCart()
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows(app.string(R.string.title_checkout)) }
        app.tap(app.string(R.string.title_checkout))
        // The $3.95 Lemonade: the reward's line takes $3.95 of its $5, and the order costs nothing.
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows("-$3.95") && app.shows(app.string(R.string.label_total)) }
        val texts = app.texts()
        assertEquals(listOf("-$3.95", "$0.00"), listOf("\$5 off", app.string(R.string.label_total)).map { texts[texts.lastIndexOf(it) + 1] })
    }

    @Test
    fun anActivatedFiveOffComesOffTheOrderAndIsSpent() {
        val user = fiveOffActivatedThenSalads()
        // A Cobb Salad ($12.95) to the bag, then the checkout: $5 off before the tax, (1295 - 500) x 8.875% = 0.71.
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Cobb Salad") }
        app.cobbSaladToTheCart()
        app.tap(app.string(R.string.title_checkout))
        val placeOrder = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $8.66"
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows(placeOrder) && app.enabled(placeOrder) && app.shows("-$5.00") }
        // The summary shows the reward as a discount line of its own, not as a promo code.
        val texts = app.texts()
        assertEquals("-$5.00", texts[texts.lastIndexOf("\$5 off") + 1])
        assertFalse(app.shows(app.string(R.string.label_promo_code)))
        // Turned off at the checkout (the body's reward toggle), the order costs the full price; turned on again, less.
        app.click("\$5 off")
        val fullPrice = app.string(R.string.button_text_place_order).uppercase() + "  \u2022  $14.10"
        app.awaitLaidOut { app.shows(fullPrice) && app.enabled(fullPrice) }
        app.click("\$5 off")
        app.awaitLaidOut { app.shows(placeOrder) && app.enabled(placeOrder) }
        app.click(placeOrder)
        // The order carries the reward: the server charges $8.66 and the reward is spent.
        app.await { app.screen == R.id.orderConfirmationFragment }
        assertEquals(866.0, runBlocking { app.service.getOrderHistory(user.accessToken!!, null, null) }.body()!!.data!!.first().total!!.cents)
        assertTrue(runBlocking { app.service.getUserRewards(user.id.toString(), user.accessToken!!) }.body()!!.data!!.rewards.isEmpty())
    }

    /** A user with 56 points signs in, redeems and activates the $5 off (an order reward, 50 points) in My Rewards,
     *  then opens the menu's salads from home's ORDER NOW. */
    private fun fiveOffActivatedThenSalads(): RegistrationApiResponse {
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        app.cardOnFile(user)
        app.placeOrder(user.accessToken, 1, "1002" to 4)
        app.signInFromHome("ada@example.com", "secret123")
        app.redeemAndActivate(50)
        app.await { app.screen == R.id.greetingFragment }
        app.tap("ORDER NOW")
        app.awaitLaidOut { app.screen == R.id.menuFragment && app.shows("Union Square") && app.shows("SALADS") }
        app.tap("SALADS")
        return user
    }
}
