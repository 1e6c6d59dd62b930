package cart

import menu.tap
import menu.awaitLaidOut
import accounts.StartedApp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import app.cart6.CartInteractor
import app.constants.PreferenceKeys
import app.inject.ActivityComponent
import app.inject.AppComponentFactory
import app.inject.ViewModelHolder
import com.welriro.welriro.android.app.R
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import home.offMain
import kotlinx.coroutines.flow.first
import menu.CartAction
import menu.CategoryType
import menu.MenuItemUIModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cart screen from the program's start: a signed-in user's cart of two, quantities, removal, promo codes, on to checkout. */
@RunWith(RobolectricTestRunner::class)
class CartStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    private fun menuItem(id: String, name: String, price: Double) = MenuItemUIModel(
        id = id, name = name, image = "", description = "", price = price, calories = "600", dressingText = "",
        backgroundImage = "", tags = emptyList(), buildType = "none"
    )

    /** Signs in from the start, chooses [location] for pickup, and hands back the cart's use case. */
    private fun signedInAt(location: Int): CartInteractor {
        app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123")
        app.openSignIn()
        app.type(app.string(R.string.label_email_login), "ada@example.com")
        app.type(app.string(R.string.label_password_login), "secret123")
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.greetingFragment }

        val activityComponent = ActivityComponentManager(app.activity).generatedComponent() as ActivityComponent
        val graph = ViewModelHolder(activityComponent.module, activityComponent.singletonComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build() as AppComponentFactory
        @Suppress("UNCHECKED_CAST")
        val preferences = activityComponent.module.settingsStoreProvider.get() as DataStore<Preferences>
        offMain {
            preferences.edit {
                it[PreferenceKeys.locationInfoKey] = """{"id":$location,"locationId":$location,"salesTaxRate":"8.875","isPickup":true,"deliveryFee":0}"""
            }
        }
        return graph.cartInteractorProvider.get() as CartInteractor
    }

    @Test
    fun aCartOfTwoIsChangedAndTakenToTheCheckout() {
        val cart = signedInAt(1)
        // An empty cart says so and doesn't go on to the checkout.
        app.open(R.id.cartFragment)
        app.await { app.shows(app.string(R.string.cart_empty_message)) }
        assertFalse(app.shows(app.string(R.string.title_checkout)))
        offMain {
            cart.adjustCartItemQuantity(menuItem("1-cobb", "Cobb Salad", 12.95), CategoryType.SIMPLE_ITEM, CartAction.ADD)
            cart.adjustCartItemQuantity(menuItem("1-kale", "Kale Caesar", 11.95), CategoryType.SIMPLE_ITEM, CartAction.ADD)
        }

        // The menu's bottom line follows the cart and opens it.
        app.open(R.id.menuItemsFragment)
        app.tap("2 · $24.90")
        // The cart's lines, its subtotal and (ComposeUtils.cartLocationBar) the order method of the chosen
        // restaurant come as the cart and the restaurant are read: waited for, each check after a layout.
        app.awaitLaidOut {
            app.screen == R.id.cartFragment && app.shows("Cobb Salad") && app.shows("Kale Caesar") &&
                app.shows(app.string(R.string.label_subtotal) + " $24.90") &&
                app.shows(app.activity.getString(R.string.cart_location, app.string(R.string.cart_pickup), ""))
        }

        // One more Cobb Salad (its quantity picker), then the Cobb Salad taken out: the database follows the screen.
        app.tap("1 \u25BE")
        app.tap("2")
        app.awaitLaidOut { app.shows(app.string(R.string.label_subtotal) + " $37.85") }
        app.tap("2 \u25BE")
        app.tap(app.string(R.string.label_remove))
        app.awaitLaidOut { !app.shows("Cobb Salad") }
        app.await { offMain { cart.observeCart().first() }.map { it.menuItemName } == listOf("Kale Caesar") }

        // A promo code the server doesn't know is refused; a known one is held.
        app.type(app.string(R.string.label_promo_code), "NOPE")
        app.click(app.string(R.string.label_apply))
        app.await { app.shows("This promo code is not valid") }
        app.type(app.string(R.string.label_promo_code), "FIVEOFF")
        app.click(app.string(R.string.label_apply))
        app.await { app.shows("FIVEOFF ") }
        assertFalse(app.shows("This promo code is not valid"))

        // The line marked as a favourite, then unmarked.
        val notFavourite = "Kale Caesar-" + app.string(R.string.favorite_not_selected_accessibility)
        val favourite = "Kale Caesar-" + app.string(R.string.favorite_selected_accessibility)
        app.clickDescribed(notFavourite)
        app.await { app.described(favourite) && app.shows("Kale Caesar was added to your favourites") }
        app.clickDescribed(favourite)
        app.await { app.described(notFavourite) && app.shows("Kale Caesar was removed from your favourites") }

        // The program started again: home's cart bar counts the line kept in the database and opens the cart with it.
        app.restart()
        app.await { app.screen == R.id.greetingFragment && app.shows("1 ITEM") }
        app.click("1 ITEM")
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Kale Caesar") && app.shows(app.string(R.string.title_checkout)) }
        assertFalse(app.shows("Cobb Salad"))

        app.tap(app.string(R.string.title_checkout))
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows(app.string(R.string.label_total)) && app.shows("Kale Caesar") }
    }

    @Test
    fun aLineTheRestaurantCantMakeIsMarkedWhenTheCartOpens() {
        val cart = signedInAt(2)
        offMain {
            cart.adjustCartItemQuantity(menuItem("2-cobb", "Cobb Salad", 13.45), CategoryType.SIMPLE_ITEM, CartAction.ADD)
            cart.adjustCartItemQuantity(menuItem("2-greek", "Greek Salad", 12.45), CategoryType.SIMPLE_ITEM, CartAction.ADD)
        }
        // The cart is validated at the restaurant as it opens: its Greek Salad is marked out of stock.
        app.open(R.id.cartFragment)
        app.await { app.shows("Greek Salad") }
        app.await { offMain { cart.observeCart().first() }.any { !it.inStock } }
        val rows = offMain { cart.observeCart().first() }
        assertEquals(listOf("2-greek"), rows.filter { !it.inStock }.map { it.menuItemId })
    }
}

/** Home's profile asks a guest to sign in: it leads to the sign-in screen. */
internal fun StartedApp.openSignIn() {
    await { screen == R.id.greetingFragment && described(string(R.string.analytics_profile)) }
    clickDescribed(string(R.string.analytics_profile))
    await { screen == R.id.adviceLoginFragment }
    click(string(R.string.header_sign_in))
    await { screen == R.id.loginFragment && shows(string(R.string.label_email_login)) }
}
