/*
 * Builds a reward item loader by hand over a signed-in user's service, an in-memory Room database
 * and a menu cache, then checks the reward option it offers at one restaurant. The user earns
 * points with a placed order and claims reward 2, and the test fills the cache with a category of
 * two drinks. The option is checked once with an empty cart and once with a cart row that carries
 * the claimed entry's id.
 */
package rewards

import android.app.Application
import androidx.room.Room
import api.model.EventBus
import app.bridge.DataAdapter
import app.location.service.LocationServiceCall
import app.loyalty2.OrderConfirmationRequest
import app.loyalty2.RewardType
import app.repository.ContentRepository
import app.rewards.menu.RewardItemLoader
import app.util.AppSingleton
import com.welriro.welriro.android.app.db.ChoptDatabase
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import kotlinx.coroutines.runBlocking
import local.LocalDao
import menu.MenuApiResponse
import menu.MenuCategory
import menu.MenuItem2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payloy.SignedInUser

// The loader is built here by hand over the server replacement, so a plain Application hosts it.
@Config(application = Application::class)
@RunWith(start.AppTestRunner::class)
class RewardItemLoaderTest {

    @Test
    fun anItemRewardOverACategoryOfSeveralItemsCarriesItsCriteriaAndCountsAsAppliedFromTheCart() {
        val context = RuntimeEnvironment.getApplication()
        // Supplies the service, token, id, data store and server used below; the server is shut
        // down in finally even when an assertion fails.
        val user = SignedInUser(context)
        try {
            // The user's free drink (100 % off the drinks category), claimed with an order's points.
            val entryId = runBlocking {
                // The order must come first: its points pay for the claim on the next line.
                user.service.placeOrder(OrderConfirmationRequest(token = user.token, location_id = 1,
                    items = listOf(mapOf("internal_id" to "1002", "qty" to 3))))
                // single() fails unless exactly one reward is held after the claim, and its id is
                // the entry later put on the cart row.
                user.service.claimReward(user.id.toString(), "2", user.token).body()!!.data!!.rewards.single().id!!
            }
            // Room refuses main-thread queries unless they are allowed, and this test runs them on
            // its own thread.
            val database = Room.inMemoryDatabaseBuilder(context, ChoptDatabase::class.java).allowMainThreadQueries().build()
            // This same instance goes to the loader and is filled below, so the loader reads the
            // cached menu.
            val menus = AppSingleton()
            val loader = RewardItemLoader(
                ContentRepository(user.service, LocalDao(database), user.dataStore, EventBus()),
                LocationServiceCall(user.dataStore, user.service, EventBus()),
                menus,
                DataAdapter(context)
            )
            // A cached menu is used as it is: here the restaurant's drinks are two.
            menus.cacheMenuItem(2, MenuApiResponse(listOf(MenuCategory(categoryId = "2-drinks", categoryType = "simple_items",
                items = listOf(MenuItem2(id = "2-drink", name = "Lemonade"), MenuItem2(id = "2-tea", name = "Iced tea"))))),
                ServiceType.PICKUP)

            // With an empty cart nothing can carry the entry. For a category of two items, the
            // asserts expect category_id criteria and an empty menu title.
            val offered = runBlocking { loader.buildRewardOptions(emptyList(), 2, ServiceType.PICKUP) }.single()
            assertEquals(RewardType.MULTIPLE_ITEM, offered.rewardType)
            assertEquals("category_id", offered.criteriaField)
            assertTrue(offered.criteriaValues!!.contains("2-drinks"))
            assertEquals("", offered.menuTitle)
            assertEquals(false, offered.isAppliedInCart)

            // A cart row that carries the reward entry shows it as applied.
            val row = cart.CartItem("2-drink", "Lemonade", "", 3.95, "120", androidx.compose.runtime.mutableStateOf(1), true,
                false, androidx.compose.runtime.mutableStateOf(false), null, null, false, null, true,
                androidx.compose.runtime.mutableStateOf(false), 0, listOf(4), 0, false, listOf(entryId))
            // The row's last argument holds entryId, so the same loader call now reports the
            // option as applied in the cart.
            val applied = runBlocking { loader.buildRewardOptions(listOf(row), 2, ServiceType.PICKUP) }.single()
            assertEquals(true, applied.isAppliedInCart)
        } finally {
            user.server.shutdown()
        }
    }
}
