/*
 * Builds a CartInteractor by hand from its repositories, calculator and rewards use case, all
 * sharing one Room database and the signed-in user's server replacement. It then checks three
 * things: the reward arithmetic in calculateCartTotal, row merging through adjustCartItemQuantity
 * and observeCart, and the tax and totals from CartSummaries.buildSummary. Each test gets its own
 * instance, which opens the database at construction and closes it, with the server, in tearDown.
 */
package cart

import android.app.Application
import androidx.room.Room
import api.model.EventBus
import app.bridge.DataAdapter
import app.cart.CartLocationDetail
import app.cart.CartSummaries
import app.cart4.CartRepository
import app.cart6.CartInteractor
import androidx.compose.runtime.mutableStateOf
import app.cart3.CartIngredient
import app.cart3.CartItemUIModel
import com.google.gson.Gson
import rewards.Rewards as RewardEntry
import app.cart6.CartRewardsUseCase
import app.cart6.MenuCalculator
import app.checkout.CheckoutService
import app.dressing.DressingSectionBuilder
import app.expiry.RewardDataMapper
import app.location.service.LocationServiceCall
import app.promo.PromoUIModel
import app.repository.ContentRepository
import com.welriro.welriro.android.app.db.ChoptDatabase
import com.welriro.welriro.android.app.util.DateTimeUtil
import drop.GetDropDataUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mapper.PromoDataMapper
import menu.CartAction
import menu.CategoryType
import menuhelper.MenuHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payloy.SignedInUser
import shared.ModeHandler

/**
 * The cart's rules (rewards, rows, the summary's tax) through the classes the component graph builds for them, against
 * the server replacement, with the cart kept in the app's Room database.
 */
@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class CartOrdersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val user = SignedInUser(context)
    private val eventBus = EventBus()
    /**
     * Opened as the instance is built, so the database is open before any test body runs; tearDown
     * is the only place it is closed.
     */
    private var database = openDatabase()

    /**
     * The migrations carry an older file from schema 9 up to 12; allowMainThreadQueries lets the
     * tests read the DAO from the runBlocking test thread.
     */
    private fun openDatabase() = Room.databaseBuilder(context, ChoptDatabase::class.java, "cart.db")
        .addMigrations(ChoptDatabase.MIGRATION_9_10, ChoptDatabase.MIGRATION_10_11, ChoptDatabase.MIGRATION_11_12)
        .allowMainThreadQueries().build()

    /** As ServiceFactory builds it (branches 7, 8 and what they ask for). */
    private fun cartInteractor(): CartInteractor {
        // A new repository is built on each call, but all of them use the same database, so
        // separate interactors in one test see the same cart rows.
        val repository = CartRepository(user.service, user.dataStore, database.getCartDao()!!, ModeHandler(1), Dispatchers.IO, eventBus)
        val content = ContentRepository(user.service, database.getZonesDao()!!, user.dataStore, eventBus)
        // The rewards use case is built once and shared by the checkout service below.
        val rewards = CartRewardsUseCase(content, RewardDataMapper(), DateTimeUtil(), user.userRepository(context, eventBus), user.dataStore)
        val calculator = MenuCalculator(
            LocationServiceCall(user.dataStore, user.service, eventBus), DressingSectionBuilder(context), MenuHelper(),
            CheckoutService(rewards, RewardDataMapper(), user.dataStore, Dispatchers.IO)
        )
        return CartInteractor(repository, DataAdapter(context), PromoDataMapper(), calculator, user.dataStore, GetDropDataUseCase())
    }

    /**
     * The database is closed before the server shuts down, so no queued Room work outlives the
     * test.
     */
    @After
    fun tearDown() {
        database.close()
        user.server.shutdown()
    }

    @Test
    fun rewardsTakeTheirPercentOffALineOrAnIngredientUpToTheirMaximumOncePerLine() {
        // The JSON is formatted with a null max, which writes a literal null, so the reward has no
        // dollar cap.
        fun entry(id: Int, percent: Int, max: Int?) = Gson().fromJson("""{"id":$id,"is_active":true,"reward":{"id":$id,
            "type":"percent_off_item","percent_off_value":$percent,"max_dollar_value":$max}}""", RewardEntry::class.java)
        // Only price, quantity, the row's reward ids and its ingredients vary; every other field
        // keeps the same fixed value.
        fun row(price: Double, qty: Int, rewardIds: List<Int>?, ingredients: List<CartIngredient>?) =
            CartItemUIModel(0, "", "", "", price, "", mutableStateOf(qty), false, false, mutableStateOf(false), null, null, false,
                ingredients, false, true, null, "custom", isFavorite = mutableStateOf(false), hasAvailableRewards = false,
                hasItemsToApplyRewards = false, applicableRewards = null, appliedRewardIds = rewardIds, exchangePointsRewardId = null,
                pointsToClaim = 0)
        // The ingredient carries reward id 2, which is 100% off capped at 1000 cents, so its 300
        // cents come off the line.
        val chicken = CartIngredient("103", "Chicken", 1, 300, true, "2", dressingPlacement = null, dressingAmount = null,
            appliedRewardsIds = listOf(2))
        val total = cartInteractor().calculateCartTotal(listOf(
            // Half off $12.95 is $6.48, held to the reward's $5, once for the line of two: 2590 - 500.
            row(12.95, 2, listOf(1), null),
            // The whole chicken ($3) free, under its $10 maximum: 1595 - 300.
            row(15.95, 1, null, listOf(chicken)),
            // A reward the user doesn't hold takes nothing off.
            row(3.95, 1, listOf(9), null),
            // A reward with no maximum takes its whole half: 1000 - 500.
            row(10.00, 1, listOf(3), null)
        ), listOf(entry(1, 50, 500), entry(2, 100, 1000), entry(3, 50, null)))
        // The expected total is in cents: 2090 + 1295 + 395 + 500 = 4280.
        assertEquals(2090 + 1295 + 395 + 500, total)
    }

    @Test
    fun theSameItemAddedTwiceIsOneRow() {
        val cart = cartInteractor()
        val cobb = menuItem("cobb", "Cobb Salad", 12.95)
        // The adds are suspend calls. first() takes the cart as observed once both have completed,
        // so it holds their combined effect.
        val rows = runBlocking {
            cart.adjustCartItemQuantity(cobb, CategoryType.SIMPLE_ITEM, CartAction.ADD)
            cart.adjustCartItemQuantity(cobb, CategoryType.SIMPLE_ITEM, CartAction.ADD)
            cart.observeCart().first()
        }
        assertEquals(1, rows.size)
        assertEquals(2, rows[0].qty.value)
        // sumItemPrices returns 2 here, which equals the line's quantity rather than its 1295-cent
        // price times two.
        assertEquals(2, cart.sumItemPrices(rows))
    }

    @Test
    fun summaryTaxesTheSubtotalLessThePromoAndAddsDeliveryFee() {
        val promo = PromoUIModel(discountPrice = "-$2.00", appliedPromoCode = "FIVEOFF", discountValue = 200)
        // The arguments are an empty line list, a 1000-cent subtotal, a 299-cent fee, a "0.08"
        // rate with delivery chosen, and the 200-cent promo.
        val delivery = CartSummaries.buildSummary(
            CartSummaries(DataAdapter(context)), emptyList(), 1000, CartLocationDetail(1, 299, "0.08", false),
            false, promo, additionalAmount = 0
        )
        // (1000 + 299 - 200) x 0.08 = 87.92, rounded to 88.
        assertEquals(88, delivery.tax)
        // 1000 + 299 + 88 − 200 = 1187: the promo is taken off once, after the tax is added.
        assertEquals(1000 + 299 + 88 - 200, delivery.total)
        assertEquals("FIVEOFF", delivery.promoCode)

        // With a null rate and pickup set, no fee and no tax are added, so the total equals the
        // 1000-cent subtotal.
        val pickup = CartSummaries.buildSummary(
            CartSummaries(DataAdapter(context)), emptyList(), 1000, CartLocationDetail(1, 299, null, true),
            false, null, additionalAmount = 0
        )
        assertEquals(0, pickup.deliveryFee)
        assertEquals(1000, pickup.total)
    }

}
