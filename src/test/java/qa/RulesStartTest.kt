package qa

import accounts.StartedApp
import android.content.Intent
import android.net.Uri
import com.welriro.welriro.android.app.R
import menu.MenuFilters
import menu.awaitLaidOut
import menu.openCobbSalad
import menu.orderPickupAtUnionSquare
import menu.tap
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** The rules a user meets in the menu, the builder, the location list and the registration form, from the program's start. */
@RunWith(start.AppTestRunner::class)
class RulesStartTest {
    private lateinit var app: StartedApp

    @After
    fun stop() {
        app.close()
        MenuFilters.dietaryTags.forEach { it.isSelected = false }
        MenuFilters.applySelection()
    }

    /** From the start: ORDER NOW, Order pickup at Union Square, SALADS, the Cobb Salad in the builder. */
    private fun openCobbSalad() {
        app = StartedApp()
        app.openCobbSalad()
    }

    @Test
    fun theFreeToppingsStayFreeWhenTheDressingIsChosenAfterThem() {
        openCobbSalad()
        // Three of the four toppings are free (the dearest), the egg is charged: $12.95 + $1.00.
        listOf("Kale", "Chicken", "Bacon", "Avocado", "Egg").forEach { app.click(it) }
        app.await { app.shows("$13.95 · 480 cal") }
        app.click("Ranch")
        app.await { app.shows("$13.95 · 590 cal") }
        app.click(app.string(R.string.add_to_cart))
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("1 · $13.95") }
    }

    /** The builder made anew (a rotation): it keeps its choices, and its add to cart still closes it, back on the menu with the item in the bag. */
    @Test
    fun aBuilderMadeAnewStillClosesOnAddToCart() {
        openCobbSalad()
        // A choice made before stays (before, the builder came back empty and refused the salad).
        app.click("Romaine")
        app.recreate()
        app.awaitLaidOut { app.screen == R.id.menuBuilderFragment && app.shows("Ranch") }
        app.click("Ranch")
        app.click(app.string(R.string.add_to_cart))
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("1 · $12.95") }
    }

    @Test
    fun theBuiltSaladsCaloriesReachTheCart() {
        openCobbSalad()
        listOf("Kale", "Ranch").forEach { app.click(it) }
        app.await { app.shows("$12.95 · 130 cal") }
        app.click(app.string(R.string.add_to_cart))
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("1 · $12.95") }
        app.click("1 · $12.95")
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("$12.95 • 130 cal") }
    }

    @Test
    fun aFilterMarkedButNotAppliedIsDroppedByTheSystemBack() {
        app = StartedApp()
        app.orderPickupAtUnionSquare()
        app.tap("SALADS")
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Cobb Salad") }
        app.click(app.string(R.string.menu_filter))
        app.await { app.shows("VEGAN") }
        app.click("VEGAN")
        app.back()
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Cobb Salad") && app.shows("Lemonade") }
    }

    @Test
    fun thePickupSearchStartsEmptyAfterADeliveryAddressWasTyped() {
        app = StartedApp()
        app.online()
        app.tap("ORDER NOW")
        app.awaitLaidOut { app.shows("Union Square") && app.shows("DELIVERY") }
        app.click("DELIVERY")
        app.await { app.shows("Delivery address") }
        app.type("Delivery address", "12  Main St,New York,NY 10003")
        app.awaitLaidOut { app.shows("12 Main St, New York, NY 10003") }
        app.click("PICKUP")
        app.awaitLaidOut { app.shows("Search") }
        app.click("Search")
        app.awaitLaidOut { app.shows(app.string(R.string.close)) && app.shows("Union Square") && app.shows("Midtown East") }
        app.type("Search", "midtown")
        app.awaitLaidOut { app.shows("Midtown East") && !app.shows("Union Square") }
    }

    @Test
    fun aPasswordTooShortIsRefusedWithItsRule() {
        app = StartedApp(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.restaurant.example/account/register")))
        app.await { app.screen == R.id.registrationFragment && app.shows(app.string(R.string.label_password_register)) }
        // Eight characters at the least: seven are refused, eight pass.
        app.type(app.string(R.string.label_password_register), "seven77")
        app.await { app.shows(app.string(R.string.label_password_error_register)) }
        app.type(app.string(R.string.label_password_register), "eight888")
        app.await { !app.shows(app.string(R.string.label_password_error_register)) }
    }
}
