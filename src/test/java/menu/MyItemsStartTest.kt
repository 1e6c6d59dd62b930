package menu

import accounts.StartedApp
import app.cart6.CartInteractor
import app.home.InvokedFrom
import app.loyalty2.OrderConfirmationRequest
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import kotlinx.coroutines.flow.first
import menu.AddFavoriteApiRequest
import menu.FavoriteItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import start.viewModelGraph

/**
 * My items from the program's start: a signed-in user's recent item is shown and goes back to the
 * cart; it is made a favourite, shown under the favourites tab and removed from there.
 */
@RunWith(start.AppTestRunner::class)
class MyItemsStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private val api = app.service

    /** A signed-in user who has ordered a Cobb Salad built with kale, two chickens and ranch (or [options]), on the my-items screen (from the menu). */
    private fun openMyItems(options: List<Pair<String, Int>> = listOf("102" to 1, "103" to 2, "107" to 1), before: (token: String) -> Unit = {}): String {
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        before(user.accessToken!!)
        // Home's in-app message offers the sign-in, as a signed-out user sees it.
        app.signInFromHome("ada@example.com", "secret123")

        // As a user goes: ORDER NOW, Order pickup at Union Square, then the menu's My items (the order placed meanwhile).
        app.orderPickupAtUnionSquare()
        runBlocking {
            api.placeOrder(OrderConfirmationRequest(token = user.accessToken, location_id = 1, items = listOf(mapOf("internal_id" to "1002", "qty" to 1,
                // The ranch tossed, extra (its pre-modifier "62"), as the order's line sends it.
                "options" to options.map { (id, qty) -> mapOf("internal_id" to id, "qty" to qty, "pre_modifier_code" to "62".takeIf { id == "107" }) }))))
        }
        app.tap("My items")
        app.await { app.shows("COBB SALAD") }
        return user.accessToken!!
    }

    @Test
    fun aRecentBuiltSaladGoesBackToTheCartWithItsIngredientsAndOpensThereInTheBuilder() {
        openMyItems()
        app.click(app.string(R.string.add_to_cart))

        val graph = viewModelGraph(app.activity)
        val cart = graph.cartInteractorProvider.get() as CartInteractor
        app.await { runBlocking { cart.observeCart().first() }.isNotEmpty() }
        val row = runBlocking { cart.observeCart().first() }.single()
        assertEquals("1002", row.menuItemId)
        // One of it, as the first commit's step (AddMenuItemToCart) puts a recent item back.
        assertEquals(1, row.qty.value)
        assertEquals(listOf("Chicken" to 2, "Kale" to 1, "Ranch" to 1), row.ingredientOptionList!!.map { it.name to it.qty }.sortedBy { it.first })
        // Its calories, as the builder counts them: 20 + 2 × 180 + 110 (before, none), and its dressing's amount (before, none).
        assertEquals("490", row.menuItemCalories)
        assertEquals("62" to "tossed • extra", row.ingredientOptionList!!.single { it.name == "Ranch" }.let { it.preModifierId to it.displayName })

        // In the cart, its edit mark opens it in the builder with those choices (the row knows its item's build at this location).
        // Back runs the first commit's My Items back (MyItemsFavoriteCoroutine): opened from the menu, it returns there.
        app.back()
        app.await { app.screen == R.id.menuFragment }
        app.tap("Cart")
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.described(app.string(R.string.label_cart_accessibility_edit_item)) }
        // The menu's cart step (the first commit's ScreenEventLambda kind 3) tells the cart where the menu was opened from.
        assertEquals(InvokedFrom.UNKNOWN, app.fragment?.arguments?.getParcelable<InvokedFrom>("invoked_from"))
        app.clickDescribed(app.string(R.string.label_cart_accessibility_edit_item))
        app.awaitLaidOut {
            app.screen == R.id.menuBuilderFragment && app.shows(app.string(R.string.update_cart)) &&
                (app.fragment as MenuBuilderFragment).getCartViewModel().sections.orEmpty().filter { it.title != "POPULAR" }
                    .flatMap { section -> section.itemGroups.flatMap { it.items } }.filter { it.quantity.value > 0 }
                    .map { it.name to it.quantity.value } == listOf("Kale" to 1, "Chicken" to 2, "Ranch" to 1)
        }
    }

    @Test
    fun aRecentItemIsFavouritedShownUnderFavouritesAndRemoved() {
        // Built with a fourth topping, the bacon paid for: $14.95.
        val token = openMyItems(listOf("102" to 1, "103" to 2, "105" to 1, "104" to 1, "107" to 1))
        app.await { app.shows("14.95") }
        app.clickDescribed("Cobb Salad-" + app.string(R.string.favorite_not_selected_accessibility))
        app.await { ShadowToast.getTextOfLatestToast() == "Cobb Salad was added to your favourites" }
        assertEquals("1002", runBlocking { api.getFavorites(token) }.body()!!.data!!.single().internalID)

        // Under favourites at the price of its build (before, the bare salad's 12.95), in the first commit's row (its name upper-cased).
        app.click(app.string(R.string.my_items_favourites).uppercase())
        app.await { app.shows("COBB SALAD") && app.shows("14.95") }
        app.clickDescribed("Cobb Salad-" + app.string(R.string.favorite_selected_accessibility))
        // Made anew (a rotation), the screen still asks (before, the question was gone).
        app.recreate()
        app.awaitLaidOut { app.screen == R.id.myItemsFragment && app.shows(app.string(R.string.remove_from_favourites)) }
        // Back puts the question away and stays (before, it left my items).
        app.back()
        app.awaitLaidOut { app.screen == R.id.myItemsFragment && !app.shows(app.string(R.string.remove_from_favourites)) }
        app.clickDescribed("Cobb Salad-" + app.string(R.string.favorite_selected_accessibility))
        app.click(app.string(R.string.remove_from_favourites))
        app.await { ShadowToast.getTextOfLatestToast() == "Cobb Salad was removed from your favourites" }
        app.await { !app.shows("COBB SALAD") }
        assertTrue(runBlocking { api.getFavorites(token) }.body()!!.data!!.isEmpty())
    }

    @Test
    fun aFavouriteGoneAlreadyIsRefused() {
        var favourite = -1
        val token = openMyItems { token ->
            favourite = runBlocking { api.addFavorite(AddFavoriteApiRequest(1, FavoriteItem("1003", "Kale Caesar")), token) }.body()!!.data!!.favoriteId!!
        }
        app.click(app.string(R.string.my_items_favourites).uppercase())
        app.await { app.shows("KALE CAESAR") && !app.shows("COBB SALAD") }

        // Removed on another device: the server refuses the second removal, and the screen says so.
        runBlocking { api.deleteFavorite(favourite, token) }
        app.clickDescribed("Kale Caesar-" + app.string(R.string.favorite_selected_accessibility))
        app.click(app.string(R.string.remove_from_favourites))
        app.await { app.shows("Favorite not found") }
    }

    @Test
    fun aRecentSaladsIngredientSoldOutAtTheRestaurantChosenIsMarkedInTheCart() {
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        // Ordered at Union Square with bacon, which Midtown East has run out of.
        runBlocking {
            api.placeOrder(OrderConfirmationRequest(token = user.accessToken, location_id = 1, items = listOf(mapOf("internal_id" to "1002", "qty" to 1,
                "options" to listOf("102", "104", "107").map { mapOf("internal_id" to it, "qty" to 1) }))))
        }
        app.signInFromHome("ada@example.com", "secret123")
        app.online()
        app.tap("ORDER NOW")
        app.changeToPickupAtMidtownEast()
        app.tap("My items")
        app.await { app.shows("COBB SALAD") }
        app.click(app.string(R.string.add_to_cart))
        val cart = viewModelGraph(app.activity).cartInteractorProvider.get() as CartInteractor
        app.await { runBlocking { cart.observeCart().first() }.isNotEmpty() }
        // The cart's check at Midtown East marks the bacon sold out and says so (before, the server passed it).
        app.back()
        app.tap("Cart")
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows(app.string(R.string.cart_unavailable_item_title)) && app.shows("Bacon") }
        assertEquals(false, runBlocking { cart.observeCart().first() }.single().ingredientOptionList!!.single { it.name == "Bacon" }.inStock)
    }
}
