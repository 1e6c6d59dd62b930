package menu

import accounts.StartedApp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import api.model.EventBus
import app.constants.CartEvent
import app.constants.PreferenceKeys
import app.inject.AppComponent
import com.welriro.welriro.android.app.ChoptApplication
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import com.welriro.welriro.android.app.ui.menu.fragments.JoinChoptFragment
import menu.MenuFilters
import home.offMain
import app.cart5.requestedItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The full menu from the program's start, for the location chosen on this device. */
@RunWith(start.AppTestRunner::class)
class MenuStartTest {
    private val application = RuntimeEnvironment.getApplication() as ChoptApplication
    private lateinit var app: StartedApp

    @After
    fun stop() {
        app.close()
        MenuFilters.dietaryTags.forEach { it.isSelected = false }
        MenuFilters.applySelection()
    }

    /** From the start: home, ORDER NOW, Order pickup at Union Square; its menu's categories, then SALADS: the full menu shows. */
    private fun openMenu() {
        app = StartedApp()
        app.orderPickupAtUnionSquare()
        app.tap("SALADS")
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Cobb Salad") && app.shows("Lemonade") }
    }

    @Test
    fun theChosenLocationsMenuShowsAndADrinkGoesToTheCart() {
        openMenu()
        // The category tabs move the list to the drinks; made anew (a rotation), the menu stays there (before, back at SALADS, the category it was opened for).
        app.click("DRINKS")
        app.recreate()
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Lemonade") && app.selected("DRINKS") }
        app.click(app.string(R.string.add_to_cart))
        // The bottom line follows the cart: one unit, at the drink's price.
        app.await { app.texts().any { it.startsWith("1 · $") && it != "1 · $0.00" } }
        // The add is told with its Undo, which takes the drink out again (before, no screen showed it); then it goes in again.
        app.awaitLaidOut { app.shows("Lemonade was added to your cart") }
        app.click(app.string(R.string.undo))
        app.await { app.shows("0 · $0.00") && !app.shows("Lemonade was added to your cart") }
        app.click(app.string(R.string.add_to_cart))
        app.await { app.texts().any { it.startsWith("1 · $") && it != "1 · $0.00" } }
        app.click(app.texts().first { " · $" in it })
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Lemonade") }
        // A guest's heart on the line leads to the join screen, opened from the cart as a guest.
        app.clickDescribed("Lemonade-" + app.string(R.string.favorite_not_selected_accessibility))
        app.await { app.screen == R.id.joinChoptFragment && app.shows(app.string(R.string.label_join_now)) }
        assertTrue((app.fragment as JoinChoptFragment).navigationFromCartGuest)
    }

    @Test
    fun aSaladTappedInTheFullMenuOpensInTheBuilder() {
        openMenu()
        app.click("Cobb Salad")
        app.awaitLaidOut { app.screen == R.id.menuBuilderFragment && app.shows("BASE") }
        // Back asks first whether to cancel the creation (the first commit's builder sheet); its confirm leaves.
        val texts = app.activity.dynamicTexts!!.menuDynamicText
        app.click("Kale")
        // Made anew (a rotation), it still asks (before, back left at once and the choices were lost).
        app.recreate()
        app.back()
        app.awaitLaidOut { app.screen == R.id.menuBuilderFragment && app.shows(texts.headerCancelYourCreation) }
        // Back again puts the question away and stays; asked again, the confirm leaves.
        app.back()
        app.awaitLaidOut { app.screen == R.id.menuBuilderFragment && !(app.fragment as MenuBuilderFragment).getCartViewModel().bottomSheetShown }
        app.back()
        app.awaitLaidOut { app.screen == R.id.menuBuilderFragment && app.shows(texts.headerCancelYourCreation) }
        app.click(texts.ctaYesCancel)
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment }
    }

    @Test
    fun aSignedInUserWithAPastOrderTapsOrderNowAndGetsThatLocationsMenu() {
        app = StartedApp()
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        app.placeOrder(user.accessToken, 2, "1002" to 1)
        app.signInFromHome("ada@example.com", "secret123")
        // ORDER NOW starts the new order where the last one went (home shows that order first): Midtown East's menu, no location list between.
        app.online()
        app.awaitLaidOut { app.shows("Cobb Salad") }
        app.tap("ORDER NOW")
        app.awaitLaidOut { app.screen == R.id.menuFragment && app.shows("Midtown East") && app.shows("SALADS") }
    }

    @Test
    fun aMenuRefreshPostedWhileAwayReloadsTheMenuOnReturn() {
        app = StartedApp()
        app.orderPickupAtUnionSquare()
        app.awaitLaidOut { app.shows("Union Square") && app.shows("SALADS") }
        app.tap("My items")
        app.await { app.screen == R.id.myItemsFragment }
        @Suppress("UNCHECKED_CAST")
        val preferences = (application.generatedComponent() as AppComponent).dataStoreProvider.get() as DataStore<Preferences>
        offMain {
            preferences.edit { it[PreferenceKeys.locationInfoKey] = """{"id":2,"locationId":2,"isPickup":true,"name":"Flatiron"}""" }
        }
        runBlocking { ((application.generatedComponent() as AppComponent).eventBusProvider.get() as EventBus).emit(CartEvent.REFRESH_MENU) }
        app.settle()
        app.back()
        app.awaitLaidOut { app.screen == R.id.menuFragment && app.shows("Flatiron") && app.shows("SALADS") }
    }

    @Test
    fun aMenuRefreshPostedWhileTheFullMenuIsAwayReloadsItOnReturn() {
        openMenu()
        app.awaitLaidOut { app.shows("12.95") }
        app.click("DRINKS")
        app.click("Cobb Salad")
        app.awaitLaidOut { app.screen == R.id.menuBuilderFragment && app.shows("BASE") }
        // Meanwhile another restaurant is saved and the menu's refresh posted, as the location screens do.
        @Suppress("UNCHECKED_CAST")
        val preferences = (application.generatedComponent() as AppComponent).dataStoreProvider.get() as DataStore<Preferences>
        offMain {
            preferences.edit { it[PreferenceKeys.locationInfoKey] = """{"id":2,"locationId":2,"isPickup":true,"name":"Midtown East"}""" }
        }
        runBlocking { ((application.generatedComponent() as AppComponent).eventBusProvider.get() as EventBus).emit(CartEvent.REFRESH_MENU) }
        app.settle()
        // Back from the builder, nothing chosen, leaves at once (the first commit's back, ActionLambda3 kind 1; before, it
        // asked): the full menu loads again, Midtown East's prices from its
        // first category (the first commit's handler of the bus's events; without it the list stayed at DRINKS).
        app.back()
        app.awaitLaidOut {
            app.screen == R.id.menuItemsFragment && app.shows("13.45") && !app.shows("12.95") && app.selected("FEATURED")
        }
        // There the Greek Salad is sold out: its row says so, as the first commit's menu item card does.
        assertTrue(app.shows("Greek Salad") && app.shows(app.string(R.string.unavailable)))
    }

    @Test
    fun offlineTheMenuSaysSoAndItsRetryLoadsItOnceTheNetworkIsBack() {
        app = StartedApp()
        app.online()
        app.tap("ORDER NOW")
        app.awaitLaidOut { app.shows("Union Square") && app.shows(app.string(R.string.order_pickup)) }
        app.offline()
        app.click(app.string(R.string.order_pickup))
        // The fragment's frame: its offline screen and the error bar's retry (before, a blank menu).
        val retry = app.string(R.string.common_error_action)
        app.awaitLaidOut { app.screen == R.id.menuFragment && app.shows(app.string(R.string.label_no_internet_header).uppercase()) && app.shows(retry) }
        app.reconnect()
        app.click(retry)
        app.awaitLaidOut { app.shows("Union Square") && app.shows("SALADS") }
    }

    @Test
    fun backGoesFromTheFullMenuThroughTheMenuAndTheLocationListToHome() {
        openMenu()
        // The list's choice of Union Square is delivered once: back on the list, it sends no one to the menu again.
        listOf(R.id.menuFragment, R.id.locationFragment, R.id.greetingFragment).forEach { screen ->
            app.back()
            app.awaitLaidOut { app.screen == screen }
        }
        app.settle()
        assertEquals(R.id.greetingFragment, app.screen)
    }

    @Test
    fun theFullMenusBackArrowLeadsToTheMenu() {
        // The first commit's body (ComposeContentLambda3 variant 0) hands the screen ScreenActionLambda kind 2 as its back.
        openMenu()
        app.clickDescribed(app.string(R.string.label_back_button))
        app.awaitLaidOut { app.screen == R.id.menuFragment && app.shows("SALADS") }
    }

    @Test
    fun aDietaryFilterLeavesOnlyTheItemsThatMeetIt() {
        // At a chosen restaurant: the menu's Change, Order pickup at Midtown East; the menu is its own (before, still Union Square's).
        app = StartedApp()
        app.orderPickupAtUnionSquare()
        app.changeToPickupAtMidtownEast()
        app.awaitLaidOut { app.screen == R.id.menuFragment && app.shows("Midtown East") && app.shows("SALADS") }
        app.tap("SALADS")
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("13.45") && app.shows("Lemonade") }
        app.click(app.string(R.string.menu_filter))
        app.await { app.shows("VEGAN") }
        app.click("VEGAN")
        app.click(app.string(R.string.label_apply))
        app.await { app.shows("Lemonade") && !app.shows("Cobb Salad") }
        // Back without applying leaves the filter as it was.
        app.click(app.string(R.string.menu_filter))
        app.await { app.shows("VEGAN") }
        app.click("VEGAN")
        app.clickDescribed(app.string(R.string.label_back_button))
        app.await { app.shows("Lemonade") && !app.shows("Cobb Salad") }
    }

    @Test
    fun anItemsContentIsChosenThenGoesToTheSummary() {
        // From the start: home's BUILD YOUR OWN tile (the Cobb Salad), then Order pickup at Union Square opens the item.
        app = StartedApp()
        app.online()
        app.tap("BUILD YOUR OWN")
        app.awaitLaidOut { app.shows("Union Square") && app.shows(app.string(R.string.order_pickup)) }
        app.click(app.string(R.string.order_pickup))
        app.awaitLaidOut { app.screen == R.id.menuItemContentFragment && app.shows("BASE") && app.shows("Romaine") }
        // The base and the dressing are required: left open, the item stays here.
        app.click(app.string(R.string.continue_btn_text))
        app.await { app.shows(app.string(R.string.msg_builder_selection_error)) }
        listOf("Romaine", "Chicken", "Ranch").forEach { app.click(it) }
        // Made anew (a rotation), the item keeps its choices (before, they were dropped and Continue refused).
        app.recreate()
        app.awaitLaidOut { app.screen == R.id.menuItemContentFragment && app.texts().count { it == "1×" } == 3 }
        app.click(app.string(R.string.continue_btn_text))
        // The summary is the first commit's body: what was chosen (the dressing on its own line), its change of location and add to cart.
        app.awaitLaidOut {
            app.screen == R.id.customerCraftSummaryFragment && app.shows("Romaine, Chicken") && app.shows("WITH RANCH") && app.shows("Change location") && app.shows("Add to cart") &&
                (app.fragment as CustomerCraftSummaryFragment).let { it.getCraftViewModel().requestedItem(it.arguments) != null }
        }
        // Add to cart, the summary made anew too, puts the salad in as crafted here, then shows the cart.
        app.recreate()
        app.awaitLaidOut { app.screen == R.id.customerCraftSummaryFragment && app.shows("Romaine, Chicken") && app.shows("Add to cart") }
        val cart = (app.fragment as CustomerCraftSummaryFragment).getCraftViewModel().cartUseCase
        app.click("Add to cart")
        app.await { app.screen == R.id.cartFragment && runBlocking { cart.observeCart().first() }.isNotEmpty() }
        val salad = runBlocking { cart.observeCart().first() }.single()
        assertEquals("Cobb Salad", salad.menuItemName)
        assertEquals(listOf("Chicken", "Ranch", "Romaine"), salad.ingredientOptionList!!.mapNotNull { it.name }.sorted())
        // The chicken is one of the three free toppings, as the item content priced it.
        assertEquals(12.95, salad.menuItemPrice, 0.001)
    }

    @Test
    fun aCraftedSaladOpenedAgainFromTheCartShowsItsOwnChoices() {
        craftASalad()
        app.awaitLaidOut {
            app.screen == R.id.customerCraftSummaryFragment && app.shows("Add to cart") &&
                (app.fragment as CustomerCraftSummaryFragment).let { it.getCraftViewModel().requestedItem(it.arguments) != null }
        }
        app.click("Add to cart")
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Cobb Salad") }
        // Later, the app started again: the cart's salad, opened by its edit mark, shows its own choices on the summary.
        app.restart()
        app.await { app.screen == R.id.greetingFragment && app.shows("1 ITEM") }
        app.click("1 ITEM")
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.described(app.string(R.string.label_cart_accessibility_edit_item)) }
        app.clickDescribed(app.string(R.string.label_cart_accessibility_edit_item))
        app.awaitLaidOut { app.screen == R.id.customerCraftSummaryFragment && app.shows("Kale, Chicken") && app.shows("WITH BALSAMIC") }
        // Change location, Order pickup at another restaurant: back on the summary, the salad kept (before, the menu showed).
        app.click("Change location")
        app.awaitLaidOut { app.screen == R.id.locationFragment && app.shows("Midtown East") }
        app.click("Search")
        app.type("Search", "midtown")
        app.awaitLaidOut { app.shows("Midtown East") && !app.shows("Union Square") }
        app.click(app.string(R.string.order_pickup))
        app.awaitLaidOut { app.screen == R.id.customerCraftSummaryFragment && app.shows("Kale, Chicken") && app.shows("WITH BALSAMIC") }
    }

    @Test
    fun backFromTheSummaryOfASaladOpenedFromTheCartStaysOnItsItemAfterARotation() {
        craftASalad()
        app.awaitLaidOut { app.screen == R.id.customerCraftSummaryFragment && app.shows("Add to cart") }
        app.click("Add to cart")
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.described(app.string(R.string.label_cart_accessibility_edit_item)) }
        // The cart's edit mark goes on through the item to its summary; made anew (a rotation), back shows the item and
        // stays there (before, the item read its way from the cart again and went straight back to the summary).
        app.clickDescribed(app.string(R.string.label_cart_accessibility_edit_item))
        app.awaitLaidOut { app.screen == R.id.customerCraftSummaryFragment && app.shows("Kale, Chicken") }
        app.recreate()
        app.back()
        app.awaitLaidOut { app.screen == R.id.menuItemContentFragment && app.shows("Romaine") }
        app.settle()
        assertEquals(R.id.menuItemContentFragment, app.screen)
    }

    /** Started online, a salad built from "BUILD YOUR OWN" at the pickup restaurant: kale, chicken, balsamic, continued to its summary. */
    private fun craftASalad() {
        app = StartedApp()
        app.online()
        app.tap("BUILD YOUR OWN")
        app.awaitLaidOut { app.shows("Union Square") && app.shows(app.string(R.string.order_pickup)) }
        app.click(app.string(R.string.order_pickup))
        app.awaitLaidOut { app.screen == R.id.menuItemContentFragment && app.shows("Romaine") }
        listOf("Kale", "Chicken", "Balsamic").forEach { app.click(it) }
        app.click(app.string(R.string.continue_btn_text))
    }
}
