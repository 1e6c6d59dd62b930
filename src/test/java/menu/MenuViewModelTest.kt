package menu

import android.app.Application
import androidx.room.Room
import api.model.EventBus
import app.bridge.DataAdapter
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.cart3.MenuBuilderCartData
import app.constants.LoadState
import app.constants.PreferenceKeys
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
import kotlinx.coroutines.launch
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
    private val context = RuntimeEnvironment.getApplication()
    private val user = SignedInUser(context)
    private val eventBus = EventBus()
    private val database = Room.inMemoryDatabaseBuilder(context, ChoptDatabase::class.java).allowMainThreadQueries().build()
    private val menus = LocationServiceCall(user.dataStore, user.service, eventBus)
    private val content = ContentRepository(user.service, database.getZonesDao()!!, user.dataStore, eventBus)
    private val cartRepository = CartRepository(user.service, user.dataStore, database.getCartDao()!!, ModeHandler(1), Dispatchers.IO, eventBus)
    private val cart = CartInteractor(
        cartRepository, DataAdapter(context), PromoDataMapper(),
        MenuCalculator(menus, DressingSectionBuilder(context), AppSingleton(),
            CheckoutService(CartRewardsUseCase(content, RewardDataMapper(), DateTimeUtil(), user.userRepository(context, eventBus), user.dataStore),
                RewardDataMapper(), user.dataStore, Dispatchers.IO)),
        user.dataStore, GetDropDataUseCase()
    )

    private fun menuViewModel(locationId: Int, fetch: Boolean = true) = MenuViewModel(
        RewardDataSource(menus, MenuMapper(context)), cart, user.dataStore, eventBus,
        ValidateItemsUseCase(RequestSender(user.service, eventBus)), AppSingleton(), Dispatchers.IO, MenuMapper(context),
        PromotionCalculator(content, cartRepository)
    ).apply {
        if (!fetch) return@apply
        this.locationId = locationId
        isPickup = true
        var fetched = false
        fetchMenu { fetched = true }
        awaitMain { fetched }
    }

    private fun cartItems() = runBlocking { cart.observeCart().first() }

    @After
    fun tearDown() {
        database.close()
        user.server.shutdown()
    }

    @Test
    fun aSimpleItemOfTheMenuIsAddedToTheCartAndItsSnackbarUndoesIt() {
        val vm = menuViewModel(1)
        assertEquals(listOf("FEATURED", "SALADS", "DRINKS"), vm.menuState.categories.map { it.name })
        val drinks = vm.menuState.categories.single { it.type == CategoryType.SIMPLE_ITEM }
        vm.addItemToCart(context, drinks.menuItems.single(), drinks)
        awaitMain { vm.loading.value == false && vm.selectedItemState.value != null }
        awaitMain { cartItems().isNotEmpty() }
        assertEquals(listOf("Lemonade" to 1), cartItems().map { it.menuItemName to it.qty.value })

        vm.selectedItemState.value!!.onActionPerformed()
        awaitMain { cartItems().isEmpty() }
    }

    @Test
    fun theSavedLocationsMenuIsLoadedWithTheCartsTotals() {
        runBlocking {
            user.dataStore.edit {
                it[PreferenceKeys.locationInfoKey] = """{"id":1,"locationId":2,"isPickup":true,"name":"Midtown East"}"""
            }
            val lemonade = MenuItemUIModel(id = "2-drink", name = "Lemonade", image = "", description = "", price = 3.95,
                calories = "340", dressingText = "", backgroundImage = "", tags = emptyList(), buildType = "none")
            // One tap on an item shown with one in the cart: two lemonades.
            cart.adjustCartItemQuantity(lemonade.copy(qty = androidx.compose.runtime.mutableStateOf(1)), CategoryType.SIMPLE_ITEM, CartAction.ADD)
        }
        val vm = menuViewModel(2, fetch = false)
        var loaded = false
        vm.viewModelScope.launch { vm.loadMenu(forceRefresh = true); loaded = true }
        awaitMain { loaded && vm.menuState.uiState == LoadState.DATA && vm.menuState.totalQty.value == 2 && vm.menuState.totalPrice.value > 0 }
        assertEquals(2, vm.locationId)
        // The Greek salad is sold out at this location; the bottom bar shows the cart's two lemonades.
        assertTrue(vm.menuState.categories.single { it.type == CategoryType.ENTREE }.hasOutOfStockItems)
        assertEquals(7.90, vm.menuState.totalPrice.value, 0.001)
    }

    @Test
    fun aSaladBuiltWithIngredientsGoesToTheCartWithThem() {
        val vm = menuViewModel(1)
        val cobb = vm.menuData!!.categories!![1].items!!.first()
        val sections = DressingSectionBuilder(context).buildSections(cobb.groups, includePopular = true, cartItem = null)
        val chosen = mapOf("102" to 1, "103" to 2, "105" to 1)
        sections.filter { it.title != "POPULAR" }.flatMap { it.menuItemContentSubSections[0].menuItemContents }
            .forEach { content -> chosen[content.id]?.let { (content.qty as androidx.compose.runtime.MutableState<Int>).value = it } }
        val built = MenuBuilderUiModel(id = cobb.id!!, name = "Cobb Salad", price = 1295, totalPrice = 1845,
            menuItemContentSections = sections, buildType = "standard")
        var done = false
        vm.updateItemInCart(context, MenuBuilderCartData(null, built, sections, emptyList(), "", false, false, emptyMap(),
            "Cobb Salad", "standard", 0)) { done = true }
        awaitMain { done }

        val salad = cartItems().single()
        assertEquals("Cobb Salad" to 18.45, salad.menuItemName to salad.menuItemPrice)
        // Its ingredients, in the order of their sections' sort keys, each with its group and quantity.
        assertEquals(listOf(Triple("Chicken", "2", 2), Triple("Kale", "1", 1), Triple("Avocado", "2", 1)),
            salad.ingredientOptionList!!.map { Triple(it.name, it.groupId, it.qty) })
    }

    @Test
    fun aSoldOutItemIsRefusedWithTheServersMessageAndKeptOutOfTheCart() {
        val vm = menuViewModel(2)
        val salads = vm.menuState.categories.single { it.type == CategoryType.ENTREE }
        val greek = salads.menuItems.single { it.name == "Greek Salad" }
        var message: String? = null
        vm.onErrorCallback = { message = it }
        vm.isAddButtonEnabled.value = true
        vm.addItemToCart(context, greek, salads)
        awaitMain { message != null }
        assertEquals("Some items are not available", message)
        assertFalse(vm.isAddButtonEnabled.value)
        assertTrue(cartItems().isEmpty())
    }
}
