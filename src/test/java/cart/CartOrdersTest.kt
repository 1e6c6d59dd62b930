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
import app.location.LocationInteractor
import app.location.service.LocationServiceCall
import app.location.service2.LocationRepository
import app.coroutines.state.LocationDetailsMapper
import app.loyalty2.OrderConfirmationRequest
import app.constants.PreferenceKeys
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryApiRequest
import app.orderhistory.OrderHistoryRepository
import app.orderhistory2.OrderHistoryMapper
import app.payment.client.PaymentServiceClient
import app.promo.PromoUIModel
import app.reorder2.ReorderItemMapper
import app.repository.ContentRepository
import com.welriro.welriro.android.app.db.ChoptDatabase
import com.welriro.welriro.android.app.ui.chopt_drop.viewmodel.ChoptDropViewModel
import com.welriro.welriro.android.app.util.DateTimeUtil
import drop.GetDropDataUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mapper.PromoDataMapper
import mapper.RewardsMapper
import menu.CartAction
import menu.CategoryType
import menuhelper.MenuHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payloy.SignedInUser
import promo.holder.PromoController
import promo.holder.PromoInteractor
import shared.ModeHandler
import app.promotion2.RepositoryMapper
import pricingdata.PricingRepository
import pricingmapper.ItemDataMapper

/**
 * The cart, its orders and Chopt Drop through the classes the component graph builds for them, against
 * the server replacement, with the cart kept in the app's Room database.
 */
@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class CartOrdersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val user = SignedInUser(context)
    private val eventBus = EventBus()
    private var database = openDatabase()

    private fun openDatabase() = Room.databaseBuilder(context, ChoptDatabase::class.java, "cart.db")
        .addMigrations(ChoptDatabase.MIGRATION_9_10, ChoptDatabase.MIGRATION_10_11, ChoptDatabase.MIGRATION_11_12)
        .allowMainThreadQueries().build()

    /** As ServiceFactory builds it (branches 7, 8 and what they ask for). */
    private fun cartInteractor(): CartInteractor {
        val repository = CartRepository(user.service, user.dataStore, database.getCartDao()!!, ModeHandler(1), Dispatchers.IO, eventBus)
        val content = ContentRepository(user.service, database.getZonesDao()!!, user.dataStore, eventBus)
        val rewards = CartRewardsUseCase(content, RewardDataMapper(), DateTimeUtil(), user.userRepository(context, eventBus), user.dataStore)
        val calculator = MenuCalculator(
            LocationServiceCall(user.dataStore, user.service, eventBus), DressingSectionBuilder(context), MenuHelper(),
            CheckoutService(rewards, RewardDataMapper(), user.dataStore, Dispatchers.IO)
        )
        return CartInteractor(repository, DataAdapter(context), PromoDataMapper(), calculator, user.dataStore, GetDropDataUseCase())
    }

    @After
    fun tearDown() {
        database.close()
        user.server.shutdown()
    }

    @Test
    fun rewardsTakeTheirPercentOffALineOrAnIngredientUpToTheirMaximumOncePerLine() {
        fun entry(id: Int, percent: Int, max: Int) = Gson().fromJson("""{"id":$id,"is_active":true,"reward":{"id":$id,
            "type":"percent_off_item","percent_off_value":$percent,"max_dollar_value":$max}}""", RewardEntry::class.java)
        fun row(price: Double, qty: Int, rewardIds: List<Int>?, ingredients: List<CartIngredient>?) =
            CartItemUIModel(0, "", "", "", price, "", mutableStateOf(qty), false, false, mutableStateOf(false), null, null, false,
                ingredients, false, true, null, "custom", isFavorite = mutableStateOf(false), hasAvailableRewards = false,
                hasItemsToApplyRewards = false, applicableRewards = null, appliedRewardIds = rewardIds, exchangePointsRewardId = null,
                pointsToClaim = 0)
        val chicken = CartIngredient("103", "Chicken", 1, 300, true, "2", dressingPlacement = null, dressingAmount = null,
            appliedRewardsIds = listOf(2))
        val total = cartInteractor().calculateCartTotal(listOf(
            // Half off $12.95 is $6.48, held to the reward's $5, once for the line of two: 2590 - 500.
            row(12.95, 2, listOf(1), null),
            // The whole chicken ($3) free, under its $10 maximum: 1595 - 300.
            row(15.95, 1, null, listOf(chicken)),
            // A reward the user doesn't hold takes nothing off.
            row(3.95, 1, listOf(9), null)
        ), listOf(entry(1, 50, 500), entry(2, 100, 1000)))
        assertEquals(2090 + 1295 + 395, total)
    }

    @Test
    fun cartOfTwoItemsSurvivesARestart() {
        val cart = cartInteractor()
        runBlocking {
            cart.addSimpleItem("1-cobb", "Cobb Salad", 12.95)
            cart.addSimpleItem("1-drink", "Lemonade", 3.95)
        }
        database.close()

        database = openDatabase()
        val rows = runBlocking { cartInteractor().observeCart().first() }
        assertEquals(listOf("Cobb Salad", "Lemonade"), rows.map { it.menuItemName })
        assertEquals(1295 + 395, cartInteractor().sumItemSubtotals(rows))
    }

    @Test
    fun theSameItemAddedTwiceIsOneRowAndQuantityZeroRemovesIt() {
        val cart = cartInteractor()
        val cobb = menuItem("1-cobb", "Cobb Salad", 12.95)
        val rows = runBlocking {
            cart.adjustCartItemQuantity(cobb, CategoryType.SIMPLE_ITEM, CartAction.ADD)
            cart.adjustCartItemQuantity(cobb, CategoryType.SIMPLE_ITEM, CartAction.ADD)
            cart.observeCart().first()
        }
        assertEquals(1, rows.size)
        assertEquals(2, rows[0].qty.value)
        assertEquals(2, cart.sumItemPrices(rows))

        val emptied = runBlocking {
            cart.changeItemQuantity(rows[0].copy(menuItemQty = androidx.compose.runtime.mutableStateOf(0)), false)
            cart.observeCart().first()
        }
        assertTrue(emptied.isEmpty())
    }

    @Test
    fun summaryTaxesTheSubtotalLessThePromoAndAddsDeliveryFee() {
        val promo = PromoUIModel(discountPrice = "-$2.00", appliedPromoCode = "FIVEOFF", discountValue = 200)
        val delivery = CartSummaries.buildSummary(
            CartSummaries(DataAdapter(context)), emptyList(), 1000, CartLocationDetail(1, 299, "0.08", false),
            false, promo, additionalAmount = 0
        )
        // (1000 + 299 - 200) x 0.08 = 87.92, rounded to 88.
        assertEquals(88, delivery.tax)
        assertEquals(1000 + 299 + 88 - 200, delivery.total)
        assertEquals("FIVEOFF", delivery.promoCode)

        val pickup = CartSummaries.buildSummary(
            CartSummaries(DataAdapter(context)), emptyList(), 1000, CartLocationDetail(1, 299, null, true),
            false, null, additionalAmount = 0
        )
        assertEquals(0, pickup.deliveryFee)
        assertEquals(1000, pickup.total)
    }

    @Test
    fun orderPlacedIsInTheHistoryAndReordered() {
        val cart = cartInteractor()
        val rows = runBlocking {
            cart.addSimpleItem("1-cobb", "Cobb Salad", 12.95)
            cart.addSimpleItem("1-kale", "Kale Caesar", 11.95)
            cart.observeCart().first()
        }
        val lines = rows.map { DataAdapter(context).toOrderItem(it, false, false) }
        val placed = runBlocking {
            user.service.placeOrder(OrderConfirmationRequest(token = user.token, location_id = 1, items = lines))
        }
        assertTrue(placed.isSuccessful)

        val history = OrderHistoryMapper(
            OrderHistoryRepository(user.dataStore, user.service, eventBus),
            ReorderItemMapper(context, MenuHelper(), LocationServiceCall(user.dataStore, user.service, eventBus), user.dataStore, DateTimeUtil()),
            RewardsMapper(context)
        )
        val first = runBlocking { history.fetchOrderHistory(null) }
        assertEquals(ResultStatus.SUCCESS, first.status)
        val order = first.data!!.orders.single()
        assertEquals(listOf("Cobb Salad", "Kale Caesar"), order.items!!.map { it.itemName })
        // 1295 + 1195 with 8.875% tax.
        assertEquals(27.11, order.price!!, 0.001)

        runBlocking { user.service.reorder(order.orderId, user.token) }
        val again = runBlocking { history.fetchOrderHistory(null) }
        assertEquals(2, again.data!!.orders.size)

        // A token the server doesn't know: a failure with the server's code, and an empty history to show.
        val refused = runBlocking { history.fetchOrderHistory(OrderHistoryApiRequest(token = "expired")) }
        assertEquals(ResultStatus.FAILED, refused.status)
        assertEquals(401, refused.code)
        assertTrue(refused.data!!.orders.isEmpty())
    }

    @Test
    fun invalidDropCodeIsRefusedAndAKnownOneKept() {
        val client = PaymentServiceClient(user.service, eventBus)
        val locations = LocationInteractor(
            LocationRepository(user.service, database.getLocationDao()!!, database.getPdfMenuStandardDao()!!,
                database.getHoursDao()!!, database.getZonesDao()!!, user.dataStore, eventBus),
            LocationDetailsMapper(context, user.dataStore, DateTimeUtil())
        )
        val drop = ChoptDropViewModel(PromoInteractor(client), PromoController(client), GetDropDataUseCase(), locations, cartInteractor(), user.dataStore)

        drop.uiState.value = drop.uiState.value.copy(choptDropCode = "NOPE")
        runBlocking { drop.loadChoptDropData() }
        assertTrue(drop.uiState.value.isError)
        assertEquals("This Drop code is not valid", drop.uiState.value.errorMessage)

        drop.uiState.value = drop.uiState.value.copy(choptDropCode = "DROP1")
        runBlocking { drop.loadChoptDropData() }
        assertFalse(drop.uiState.value.isError)
        assertTrue(drop.uiState.value.showChoptDropModal)
        assertEquals("DROP1", runBlocking { user.dataStore.data.first()[PreferenceKeys.dropCodeKey] })
    }

    @Test
    fun aCartRowMarkedFavouriteIsListedAndRemoved() {
        val cart = cartInteractor()
        val row = runBlocking {
            cart.addSimpleItem("1-cobb", "Cobb Salad", 12.95)
            cart.observeCart().first().single()
        }
        val favourites = RepositoryMapper(PricingRepository(user.dataStore, user.service, eventBus), ItemDataMapper())
        val viewModel = app.cart8.CartViewModel(favourites, cart, user.dataStore)
        var saved = false
        viewModel.isInternetAvailable = { true }
        viewModel.onNoInternetCallback = {}
        viewModel.onServerError = {}
        viewModel.updateCart(row, true) { saved = true }
        user.awaitMain { saved }

        val listed = runBlocking { favourites.fetchOrderStatus() }.data!!.items.single()
        assertEquals("Cobb Salad", listed.name)
        assertEquals(12.95, listed.price, 0.001)
        assertEquals(listed.favoriteId, viewModel.getCurrentFavItem().favoriteId)

        assertEquals(200, runBlocking { favourites.fetchItems(listed.favoriteId) }.code)
        assertTrue(runBlocking { favourites.fetchOrderStatus() }.data!!.items.isEmpty())
        // Gone already: the server refuses it.
        assertEquals(404, runBlocking { favourites.fetchItems(listed.favoriteId) }.code)
    }
}
