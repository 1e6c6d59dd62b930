package menu

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import api.model.EventBus
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import app.cart3.CartIngredient
import app.cart3.CartItemUIModel
import app.cart4.CartRepository
import app.cart6.CartRewardsUseCase
import app.cart6.MenuCalculator
import app.checkout.CheckoutService
import app.expiry.RewardDataMapper
import app.network2.UserRepository
import app.repository.ContentRepository
import app.util.AppSingleton
import com.welriro.welriro.android.app.db.ChoptDatabase
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.DateTimeUtil
import kotlinx.coroutines.Dispatchers
import local.LocalDao
import shared.ModeHandler
import app.constants.LoadState
import app.core.RequestInterceptor
import app.dressing.DressingSectionBuilder
import app.dressing.MenuMapper
import app.location.service.LocationServiceCall
import app.network3.ApiHost
import app.network3.ApiService
import app.network3.DataWrapper
import app.promotion.PromotionCalculator
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer

/** A location's menu from the server replacement, as the menu and builder screens get it. */
@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class MenuTest {
    private val server = ApiServer().also { System.setProperty(ApiHost.PROPERTY, it.start()) }
    private val context = RuntimeEnvironment.getApplication()
    private val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "menu-test.preferences_pb") }
    private val eventBus = EventBus()
    private val service = Retrofit.Builder()
        .baseUrl(ApiHost.baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(ApiService::class.java)

    private val dao = LocalDao(Room.inMemoryDatabaseBuilder(context, ChoptDatabase::class.java).allowMainThreadQueries().build())

    @After
    fun stop() {
        dao.database.close()
        server.shutdown()
        servers.forEach { it.shutdown() }
    }

    private val servers = mutableListOf<MockWebServer>()

    /** Promotions over the user's reward entries as the eligible-rewards reply gives them ([entries] closes the rewards list). */
    private fun promotions(entries: String): PromotionCalculator {
        val rewardsServer = MockWebServer().apply {
            enqueue(MockResponse().setBody("""{"success":true,"code":200,"data":{"rewards":[$entries}}"""))
            start()
        }
        servers += rewardsServer
        val rewardsService = Retrofit.Builder().baseUrl(rewardsServer.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        return PromotionCalculator(ContentRepository(rewardsService, dao, dataStore, eventBus),
            CartRepository(service, dataStore, (dao.database as ChoptDatabase).getCartDao()!!, ModeHandler(1), Dispatchers.IO, eventBus))
    }

    @Suppress("UNCHECKED_CAST")
    private fun menu(locationId: Int) =
        runBlocking { LocationServiceCall(dataStore, service, eventBus)(locationId) } as DataWrapper<MenuApiResponse?>

    private fun cobbSections() = DressingSectionBuilder(context)
        .buildSections(menu(1).listData!!.first()!!.categories!![1].items!!.first().groups, includePopular = true, cartItem = null)

    private fun ingredient(id: String, qty: Int, groupId: String, inStock: Boolean = true) =
        CartIngredient(id, null, qty, inStock = inStock, groupId = groupId, dressingPlacement = null, dressingAmount = null)

    private fun calculator(menuHelper: AppSingleton = AppSingleton()): MenuCalculator {
        val rewards = CartRewardsUseCase(ContentRepository(service, dao, dataStore, eventBus), RewardDataMapper(), DateTimeUtil(),
            UserRepository(service, dao, dataStore, eventBus), dataStore)
        return MenuCalculator(LocationServiceCall(dataStore, service, eventBus), DressingSectionBuilder(context), menuHelper,
            CheckoutService(rewards, RewardDataMapper(), dataStore, Dispatchers.IO))
    }

    private fun row(rowId: Int, menuItemId: String, qty: Int, simple: Boolean, ingredients: List<CartIngredient>?, buildType: String) =
        CartItemUIModel(rowId, menuItemId, "", "", 0.0, "", mutableStateOf(qty), simple, false, mutableStateOf(false),
            null, null, false, ingredients, false, true, null, buildType, isFavorite = mutableStateOf(false),
            hasAvailableRewards = false, hasItemsToApplyRewards = false, applicableRewards = null, exchangePointsRewardId = null,
            pointsToClaim = 0)

    @Test
    fun menuOfALocationIsShownByCategoryWithPricesInDollars() {
        val shown = MenuMapper(context).toMenu(menu(1))
        assertEquals(LoadState.DATA, shown.uiState)
        assertEquals(listOf("FEATURED", "SALADS", "DRINKS"), shown.categories.map { it.name })
        assertEquals(listOf(CategoryType.FEATURED, CategoryType.ENTREE, CategoryType.SIMPLE_ITEM), shown.categories.map { it.type })
        assertEquals(listOf("Cobb Salad" to 12.95, "Kale Caesar" to 11.95, "Greek Salad" to 12.45),
            shown.categories[1].menuItems.map { it.name to it.price })
        assertFalse(shown.categories[1].hasOutOfStockItems)
        // At the second location the Greek salad is sold out: its category says so and its text tells it.
        val second = MenuMapper(context).toMenu(menu(2)).categories[1]
        assertTrue(second.hasOutOfStockItems)
        assertEquals("Greek Salad Unavailable $12.45 420 cal", second.menuItems[2].adaText)
    }

    @Test
    fun menuOfAnUnknownLocationIsAnError() {
        val shown = MenuMapper(context).toMenu(menu(99))
        assertEquals(LoadState.ERROR, shown.uiState)
        assertEquals("Location not found", shown.errorMsg)
    }

    @Test
    fun builderSectionsFollowTheItemsGroupsWithPopularToppingsFirst() {
        val sections = cobbSections()
        assertEquals(listOf("POPULAR", "Base", "Toppings", "Dressing"), sections.map { it.title })
        assertEquals(listOf("Chicken", "Avocado"), sections[0].menuItemContentSubSections[0].menuItemContents.map { it.name })
        assertEquals("Choose at least 1", sections[1].hint.value)
        assertEquals(listOf(RequirementState.NONE, RequirementState.REQUIRED, RequirementState.NONE, RequirementState.REQUIRED),
            sections.map { it.hintType.value })
        // A dressing starts tossed, in the middle of its three amounts.
        assertEquals("tossed • regular", sections[3].menuItemContentSubSections[0].menuItemContents[0].description)
    }

    @Test
    fun aCustomSaladUsesItsFreeToppingsAveragesItsDressingsAndTheMenusRequiredPriceReplacesASingleRowsPrice() {
        // Two chicken and two avocado: the section's three free toppings leave one avocado ($2.50) charged;
        // the egg is out of stock, so it counts neither in the price nor in the calories.
        val custom = row(7, "1002", 1, false, listOf(ingredient("102", 1, "1"), ingredient("103", 2, "2"),
            ingredient("105", 2, "2"), ingredient("106", 1, "2", inStock = false), ingredient("107", 1, "300"), ingredient("108", 1, "300")), "custom")
        val plain = row(8, "1002", 1, false, emptyList(), "custom")
        val kale = row(9, "1003", 2, true, null, "standard")
        // A section that averages its calories counts the mean of its choices (here the dressings).
        val menuHelper = AppSingleton()
        val menu = menu(1).listData!!.first()!!
        menu.categories!![1].items!!.first().groups!!.single { it.id == "300" }.hasAvgCalories = true
        menuHelper.cacheMenu(1, menu, ServiceType.PICKUP)
        val prices = runBlocking {
            calculator(menuHelper).calculatePrices(1, listOf(custom, plain, kale), mapOf("1003" to 1500, "1002" to 999), ServiceType.PICKUP)
        }
        // Calories: kale base 20, chicken 2 x 180, avocado 2 x 120, ranch and balsamic (110 + 90) / 2. The cobb's
        // required price is ignored because two rows share it; the kale's single row takes 1500 over its quantity of 2.
        assertEquals(mapOf(7 to (15.45 to "720"), 8 to (12.95 to "0"), 9 to (7.5 to "380")), prices)
    }

    @Test
    fun anItemAddedToTheCartMatchesTheUsersActiveItemPromotionsNotYetApplied() {
        val calculator = promotions("""
            {"id":41,"is_active":true,"reward":{"id":3,"type":"percent_off_item","percent_off_value":100,
             "criteria":[{"field":"category_id","values":["1-drinks"],"toast_guids":[]}]}},
            {"id":43,"is_active":true,"reward":{"id":4,"type":"percent_off_item","percent_off_value":50,"can_be_combined":false,
             "criteria":[{"field":"item_id","values":["1002"],"toast_guids":[]}]}},
            {"id":44,"is_active":true,"reward":{"id":6,"type":"percent_off_item","percent_off_value":20,"can_be_combined":true,
             "criteria":[{"field":"item_id","values":["1002"],"toast_guids":[]}]}},
            {"id":45,"is_active":true,"reward":{"id":7,"type":"dollar_off_order","max_dollar_value":500,
             "criteria":[{"field":"item_id","values":["1002"],"toast_guids":[]}]}}]""")
        val menu = menu(1).listData!!.first()
        fun matching(item: String, vararg cart: CartItemUIModel) = runBlocking { calculator.findMatchingItems(menu, cart.toList(), item) }
        // A drink matches through its category, a salad through its id; an order reward matches no item.
        assertEquals(listOf(41), matching("1005"))
        assertEquals(listOf(43, 44), matching("1002"))
        // A promotion already applied to a cart row is not offered again.
        assertEquals(emptyList<Int>(), matching("1005", row(1, "1005", 1, true, null, "none").copy(appliedRewardIds = listOf(41))))
        // Once an ingredient carries a reward, only the promotions that combine are left.
        val rewarded = ingredient("103", 1, "2").apply { appliedRewardsIds = listOf(9) }
        assertEquals(listOf(44), matching("1002", row(2, "1002", 1, false, listOf(rewarded), "custom")))
    }

    @Test
    fun anActivePercentOffRewardOfTheUserMarksTheItemsItTargetsFree() {
        // The user's reward entries come from the eligible-rewards reply; the catalog beside them is not the user's.
        val calculator = promotions("""
            {"id":41,"is_active":true,"reward":{"id":3,"type":"percent_off_item","percent_off_value":100,
             "criteria":[{"field":"category_id","values":["1-drinks"],"toast_guids":[]}]}},
            {"id":42,"is_active":false,"reward":{"id":4,"type":"percent_off_item","percent_off_value":50,
             "criteria":[{"field":"item_id","values":["1002"],"toast_guids":[]}]}}],
            "eligible_rewards":[{"id":5,"type":"percent_off_item","percent_off_value":100,
             "criteria":[{"field":"item_id","values":["1003"],"toast_guids":[]}]}]""")
        val categories = runBlocking { calculator.applyPromotions(MenuMapper(context).toMenu(menu(1)).categories, emptyList()) }
        val lemonade = categories.single { it.type == CategoryType.SIMPLE_ITEM }.menuItems.single()
        assertEquals(listOf(41), lemonade.applicableRewardId)
        assertTrue(lemonade.showFreeLabel.value)
        assertEquals(41, lemonade.applicableReward.value?.rewardEntryId)
        // Priced again on the same items (the menu shown anew): the drink added to the cart carries the reward once.
        runBlocking { calculator.applyPromotions(categories, emptyList()) }
        assertEquals(listOf(41), app.bridge.DataAdapter().toCartItem(lemonade, CategoryType.SIMPLE_ITEM).appliedRewardIds)
        // Only simple items take promotions; the inactive entry and the catalog reward mark nothing.
        assertTrue(categories.filter { it.type != CategoryType.SIMPLE_ITEM }.all { c -> c.menuItems.all { it.applicableRewardId.isEmpty() } })
    }
}
