/*
 * These tests build a rewards history repository over a signed-in user's test server and an
 * in-memory Room database, then check what its challenge and menu fetches return. The fields share
 * one EventBus, data store and database. The same content repository and cart interactor go both
 * to the repository and to the test's own calls, so changes made through one show up in the other.
 * JUnit makes a new instance for each test, so each test starts from fresh fields.
 */
package payloy

import android.app.Application
import androidx.room.Room
import api.model.EventBus
import app.bridge.DataAdapter
import app.cart4.CartRepository
import app.cart6.CartInteractor
import app.cart6.CartRewardsUseCase
import app.cart6.MenuCalculator
import app.checkout.CheckoutService
import app.dressing.DressingSectionBuilder
import app.expiry.RemainingDaysFormatter
import app.expiry.RewardDataMapper
import app.expiry.RewardsHistoryMapper
import app.location.routing.RewardsHistoryRepository
import app.location.service.LocationServiceCall
import app.network3.ResultStatus
import app.reorder2.ReorderItemMapper
import app.repository.ContentRepository
import com.welriro.welriro.android.app.db.ChoptDatabase
import com.welriro.welriro.android.app.util.DateTimeUtil
import drop.GetDropDataUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mapper.PromoDataMapper
import menuhelper.MenuHelper
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.flow.first
import menu.CartAction
import menu.CategoryType
import menu.MenuItemUIModel
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rewards.ChallengesUiModel
import shared.ModeHandler

// The rewards repository is built here by hand, as ServiceFactory's branch 22 builds it, so a plain Application hosts it.
@Config(application = Application::class)
@RunWith(start.AppTestRunner::class)
class ChallengesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val user = SignedInUser(context)
    private val eventBus = EventBus()
    /**
     * Room refuses queries on the main thread unless allowed, and the test's runBlocking calls
     * reach the DAOs on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, ChoptDatabase::class.java).allowMainThreadQueries().build()
    private val content = ContentRepository(user.service, database.getZonesDao()!!, user.dataStore, eventBus)
    private val profile = user.userRepository(context, eventBus)
    private val locations = LocationServiceCall(user.dataStore, user.service, eventBus)
    private val calculator = MenuCalculator(
        locations, DressingSectionBuilder(context), MenuHelper(),
        CheckoutService(CartRewardsUseCase(content, RewardDataMapper(), DateTimeUtil(), profile, user.dataStore), RewardDataMapper(), user.dataStore, Dispatchers.IO)
    )
    /**
     * This interactor is the one handed to the repository, so the menu id and stock changes that
     * fetchMenuItems makes can be read back from it.
     */
    private val cart = CartInteractor(
        CartRepository(user.service, user.dataStore, database.getCartDao()!!, ModeHandler(1), Dispatchers.IO, eventBus),
        DataAdapter(context), PromoDataMapper(), calculator, user.dataStore, GetDropDataUseCase()
    )
    private val repository = RewardsHistoryRepository(
        profile, content,
        RewardsHistoryMapper(DateTimeUtil(), ReorderItemMapper(context, MenuHelper(), locations, user.dataStore, DateTimeUtil())),
        RemainingDaysFormatter(), RewardDataMapper(), cart, MenuHelper(), locations, Dispatchers.IO, DateTimeUtil()
    )

    @After
    fun tearDown() {
        // The database and the server are made per instance, so both are released after every
        // test.
        database.close()
        user.server.shutdown()
    }

    @Test
    fun aJoinedChallengeIsListedFirstAsLevelUpBeforeTheOfferedOnes() {
        // The result's data is cast unchecked; if it held anything but challenge models, the
        // following map would fail.
        @Suppress("UNCHECKED_CAST")
        val offered = runBlocking { repository.fetchChallenges() }.data as List<ChallengesUiModel>
        // One entry only, and it is not a level-up: before the series fetch, the user has only an
        // offered challenge.
        assertEquals(listOf(false), offered.map { it.isLevelUp })

        assertEquals(ResultStatus.SUCCESS, runBlocking { content.fetchSeries(1) }.status)
        @Suppress("UNCHECKED_CAST")
        val afterJoining = runBlocking { repository.fetchChallenges() }.data as List<ChallengesUiModel>
        // Once fetchSeries(1) succeeds, the list grows to two: the joined challenge first as a
        // level-up, then the offered one.
        assertEquals(listOf(true, false), afterJoining.map { it.isLevelUp })
        assertEquals("Order three times", afterJoining.first().challenge?.displayName)
    }

    @Test
    fun rewardsOfAnotherStoreMarkTheCartUnavailableAndRecordTheStore() {
        runBlocking {
            cart.adjustCartItemQuantity(
                MenuItemUIModel(id = "cobb", name = "Cobb Salad", image = "", description = "", price = 12.95, calories = "600",
                    dressingText = "", backgroundImage = "", tags = emptyList(), buildType = "none"),
                CategoryType.SIMPLE_ITEM, CartAction.ADD
            )
            // The cart's item belongs to menu "1", so the fetch for location 2 below sees another
            // store's menu.
            cart.updateCurrentMenuId("1")
            // Fetching location 2's pickup menu moves the cart to menu "2" and marks the Cobb
            // Salad out of stock.
            assertEquals(ResultStatus.SUCCESS, repository.fetchMenuItems(2, ServiceType.PICKUP).status)
            assertEquals("2", cart.getCurrentMenuId())
            assertEquals(listOf(false), cart.observeCart().first().map { it.inStock })
        }
    }
}
