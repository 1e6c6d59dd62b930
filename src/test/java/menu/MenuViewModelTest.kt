/*
 * Builds a MenuViewModel by hand from an in-memory Room database, the signed-in user's service and
 * data store and one shared event bus, then drives adding menu items to the cart. Each test gets
 * its view model from menuViewModel, which sets the location and pickup mode and blocks until the
 * menu fetch reports back. Cart contents are read as the first emission of the cart interactor's
 * observeCart flow, the same cart the view model writes to. After each test, tearDown closes the
 * database and shuts the user's server down.
 */
package menu

import android.app.Application
import androidx.room.Room
import api.model.EventBus
import app.bridge.DataAdapter
import app.cart4.CartRepository
import app.cart5.MenuViewModel
import app.cart6.CartInteractor
import app.cart6.CartRewardsUseCase
import app.cart6.MenuCalculator
import app.checkout.CheckoutService
import app.dressing.DressingSectionBuilder
import app.dressing.MenuMapper
import app.expiry.RewardDataMapper
import app.location.service.LocationServiceCall
import app.location.service.RequestSender
import app.promotion.PromotionCalculator
import app.promotion.RewardDataSource
import app.promotion.ValidateItemsUseCase
import app.repository.ContentRepository
import app.util.AppSingleton
import com.welriro.welriro.android.app.db.ChoptDatabase
import com.welriro.welriro.android.app.util.DateTimeUtil
import drop.GetDropDataUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mapper.PromoDataMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payloy.SignedInUser
import shared.ModeHandler
import start.awaitMain

/** The menu fragments' view model, built as ServiceFactory's branch 59 builds it, against the server replacement. */
@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class MenuViewModelTest {
    /**
     * JUnit makes a new instance for each test, so every field below, database included, is
     * rebuilt per test.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val user = SignedInUser(context)
    private val eventBus = EventBus()
    /**
     * Robolectric runs tests on the main thread, and Room refuses queries there unless this is
     * allowed.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, ChoptDatabase::class.java).allowMainThreadQueries().build()
    private val menus = LocationServiceCall(user.dataStore, user.service, eventBus)
    private val content = ContentRepository(user.service, database.getZonesDao()!!, user.dataStore, eventBus)
    /**
     * The same repository goes to the interactor and to PromotionCalculator, so both read one
     * cart.
     */
    private val cartRepository = CartRepository(user.service, user.dataStore, database.getCartDao()!!, ModeHandler(1), Dispatchers.IO, eventBus)
    private val cart = CartInteractor(
        cartRepository, DataAdapter(context), PromoDataMapper(),
        MenuCalculator(menus, DressingSectionBuilder(context), AppSingleton(),
            CheckoutService(CartRewardsUseCase(content, RewardDataMapper(), DateTimeUtil(), user.userRepository(context, eventBus), user.dataStore),
                RewardDataMapper(), user.dataStore, Dispatchers.IO)),
        user.dataStore, GetDropDataUseCase()
    )

    /**
     * With fetch false, the view model is returned with no location set and no menu loaded.
     */
    private fun menuViewModel(locationId: Int, fetch: Boolean = true) = MenuViewModel(
        RewardDataSource(menus, MenuMapper(context)), cart, user.dataStore, eventBus,
        ValidateItemsUseCase(RequestSender(user.service, eventBus)), AppSingleton(), Dispatchers.IO, MenuMapper(context),
        PromotionCalculator(content, cartRepository)
    ).apply {
        if (!fetch) return@apply
        this.locationId = locationId
        isPickup = true
        var fetched = false
        // fetchMenu reports completion only through its callback, and awaitMain polls this flag so
        // menuState is filled before a test reads it.
        fetchMenu { fetched = true }
        awaitMain { fetched }
    }

    /**
     * first() takes one snapshot of the cart and stops collecting, blocking the test thread until
     * it arrives.
     */
    private fun cartItems() = runBlocking { cart.observeCart().first() }

    @After
    fun tearDown() {
        database.close()
        user.server.shutdown()
    }

    @Test
    fun aSimpleItemOfTheMenuIsAddedToTheCartAndItsSnackbarUndoesIt() {
        val vm = menuViewModel(1)
        // Location 1's menu must give exactly these three categories, in this order.
        assertEquals(listOf("FEATURED", "SALADS", "DRINKS"), vm.menuState.categories.map { it.name })
        val drinks = vm.menuState.categories.single { it.type == CategoryType.SIMPLE_ITEM }
        vm.addItemToCart(context, drinks.menuItems.single(), drinks)
        // The add is done when loading is false and a snackbar state is set; the cart write is
        // awaited separately.
        awaitMain { vm.loading.value == false && vm.selectedItemState.value != null }
        awaitMain { cartItems().isNotEmpty() }
        assertEquals(listOf("Lemonade" to 1), cartItems().map { it.menuItemName to it.qty.value })

        // onActionPerformed on the snackbar state is the undo, which must empty the cart again.
        vm.selectedItemState.value!!.onActionPerformed()
        awaitMain { cartItems().isEmpty() }
    }

    @Test
    fun aSoldOutItemIsRefusedWithTheServersMessageAndKeptOutOfTheCart() {
        val vm = menuViewModel(2)
        val salads = vm.menuState.categories.single { it.type == CategoryType.ENTREE }
        val greek = salads.menuItems.single { it.name == "Greek Salad" }
        var message: String? = null
        vm.onErrorCallback = { message = it }
        // Enabled first, so the assertion below shows that the refused add turned the button off.
        vm.isAddButtonEnabled.value = true
        vm.addItemToCart(context, greek, salads)
        // The refusal comes back asynchronously through onErrorCallback with the server's text.
        awaitMain { message != null }
        assertEquals("Some items are not available", message)
        assertFalse(vm.isAddButtonEnabled.value)
        assertTrue(cartItems().isEmpty())
    }
}
