package cart

import menu.tap
import payloy.cardOnFile
import menu.awaitLaidOut
import menu.deliverTo12MainSt
import menu.orderPickupAtUnionSquare
import accounts.StartedApp
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** The cart screen from the program's start: a signed-in user's cart of two, quantities, removal, promo codes, on to checkout. */
@RunWith(start.AppTestRunner::class)
class CartStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    @Test
    fun aCartOfTwoIsChangedAndTakenToTheCheckout() {
        app.signedInWithACartOfTwo(delivery = false)
        // The cart's lines, its subtotal and (ComposeUtils.cartLocationBar) the order method of the chosen
        // restaurant come as the cart and the restaurant are read: waited for, each check after a layout.
        app.awaitLaidOut {
            app.shows(app.string(R.string.label_subtotal) + " $24.90") &&
                app.shows(app.activity.getString(R.string.cart_location, app.string(R.string.cart_pickup), ""))
        }
        val cart = (app.fragment as CartFragment).cartViewModel.cartUseCase

        // One more Cobb Salad (its quantity picker), then the Cobb Salad taken out: the database follows the screen.
        app.tap("1 \u25BE")
        app.tap("2")
        app.awaitLaidOut { app.shows(app.string(R.string.label_subtotal) + " $37.85") }
        app.tap("2 \u25BE")
        app.tap(app.string(R.string.label_remove))
        app.awaitLaidOut { !app.shows("Cobb Salad") }
        app.await { runBlocking { cart.observeCart().first() }.map { it.menuItemName } == listOf("Kale Caesar") }

        // A promo code the server doesn't know is refused, and one whose minimum ($15) the $11.95 falls short of; a known one is held.
        app.type(app.string(R.string.label_promo_code), "NOPE")
        app.click(app.string(R.string.label_apply))
        app.await { app.shows("This promo code is not valid") }
        app.type(app.string(R.string.label_promo_code), "FIVEOFF")
        app.click(app.string(R.string.label_apply))
        app.await { app.shows("This promo code needs a subtotal of at least $15.00") }
        // Typed, then the screen rotated before Apply: the code typed is still there.
        app.type(app.string(R.string.label_promo_code), "WELCOME10")
        app.recreate()
        app.tap(app.string(R.string.label_apply))
        app.await { app.shows("WELCOME10 ") && !app.shows("This promo code") }

        // The line marked as a favourite.
        val notFavourite = "Kale Caesar-" + app.string(R.string.favorite_not_selected_accessibility)
        val favourite = "Kale Caesar-" + app.string(R.string.favorite_selected_accessibility)
        app.clickDescribed(notFavourite)
        app.await { app.described(favourite) && app.shows("Kale Caesar was added to your favourites") }
        // The mark is saved to the line's row in the background after it shows: the restart waits for the save.
        app.await { runBlocking { cart.observeCart().first() }.single().isFavorite.value == true }

        // The program started again: home's cart bar counts the line kept in the database and opens the cart with it, still marked.
        app.restart()
        app.await { app.screen == R.id.greetingFragment && app.shows("1 ITEM") }
        app.click("1 ITEM")
        app.awaitLaidOut {
            app.screen == R.id.cartFragment && app.shows("Kale Caesar") && app.described(favourite) &&
                app.shows(app.string(R.string.title_checkout)) && !app.shows("Cobb Salad")
        }
        // Unmarked.
        app.clickDescribed(favourite)
        app.await { app.described(notFavourite) && app.shows("Kale Caesar was removed from your favourites") }

        app.tap(app.string(R.string.title_checkout))
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows(app.string(R.string.label_total)) && app.shows("Kale Caesar") }
    }

    /** The signed-in user is read off the main thread (CartFragment.onCreate): a cart drawn before the read ends drops the guest's banner once it ends. */
    @Test
    fun aSignedInUsersCartDropsTheGuestsBannerOnceTheUserIsRead() {
        app.signedInWithACartOfTwo(delivery = false)
        // The cart drawn again (back from the checkout) with the user not read yet, as a first draw that beats the read.
        (app.fragment as CartFragment).cartViewModel.currentUserInfo = null
        app.tap(app.string(R.string.title_checkout))
        app.awaitLaidOut { app.screen == R.id.checkoutFragment && app.shows(app.string(R.string.label_total)) }
        app.back()
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Cobb Salad") && !app.shows(app.string(R.string.join_encouragement_title)) }
    }

    /**
     * A guest's cart made anew by Android (the activity holds no texts yet): the screen loads them and shows the cart again.
     * The guest's heart leads to the join screen; signed in there, the cart (behind it) takes the sign-in's checkout event
     * (app/cart2 CartEventHandler: CLICK_CHECKOUT_CTA) and is reset: checked again at the restaurant, now for her.
     */
    @Test
    fun aGuestsCartShowsAgainWhenTheActivityIsMadeAnewAndIsResetOnceTheGuestSignsIn() {
        app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123")
        app.orderPickupAtUnionSquare()
        app.tap("SALADS")
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Lemonade") }
        app.click("DRINKS")
        app.click(app.string(R.string.add_to_cart))
        app.tap("1 · $3.95")
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Lemonade") }
        app.recreate()
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Lemonade") && app.shows(app.string(R.string.title_checkout)) }
        // The guest's banner leads to registration (SwitchFunction0 kind 5); back, the cart.
        app.tap(app.string(R.string.join_encouragement_join))
        app.await { app.screen == R.id.registrationFragment }
        app.back()
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Lemonade") }
        app.clickDescribed("Lemonade-" + app.string(R.string.favorite_not_selected_accessibility))
        app.await { app.screen == R.id.joinChoptFragment }
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen == R.id.loginFragment }
        app.type(app.string(R.string.label_email_login), "ada@example.com")
        app.type(app.string(R.string.label_password_login), "secret123")
        val checkedForHer = app.signedInRequest("orders/validate")
        app.click(app.string(R.string.header_sign_in))
        app.await { app.screen != R.id.loginFragment && checkedForHer() }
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

/** Signed in from home's profile (navigate_from 10): the sign-in goes on to the profile; back, the signed-in home. */
internal fun StartedApp.awaitProfileThenSignedInHome() {
    await { screen == R.id.profileFragment }
    back()
    awaitSignedInHome()
}

/**
 * From the start, as Ada goes: she signs in, taps ORDER NOW, orders pickup at Union Square (or delivery to
 * 12 Main St, which Union Square serves), opens SALADS, builds a Cobb Salad and a Kale Caesar (each with its
 * required base and dressing) into the bag, and opens the cart from the menu's bottom line; her account comes back.
 */
internal fun StartedApp.signedInWithACartOfTwo(delivery: Boolean) = account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!.also {
    cardOnFile(it)
    openSignIn()
    type(string(R.string.label_email_login), "ada@example.com")
    type(string(R.string.label_password_login), "secret123")
    click(string(R.string.header_sign_in))
    awaitProfileThenSignedInHome()
    if (delivery) {
        online()
        tap("ORDER NOW")
        deliverTo12MainSt()
        awaitLaidOut { screen == R.id.menuFragment }
    } else orderPickupAtUnionSquare()
    tap("SALADS")
    listOf("Cobb Salad", "Kale Caesar").forEach { buildIntoTheBag(it, "Romaine", "Ranch") }
    tap("2 · $24.90")
    awaitLaidOut { screen == R.id.cartFragment && shows("Cobb Salad") && shows("Kale Caesar") && shows(string(R.string.title_checkout)) }
}

/** On the menu's items: [salad] opened in the builder, built with [options] and added to the bag; the items show again. */
internal fun StartedApp.buildIntoTheBag(salad: String, vararg options: String) {
    awaitLaidOut { screen == R.id.menuItemsFragment && shows(salad) }
    click(salad)
    awaitLaidOut { screen == R.id.menuBuilderFragment && shows("Ranch") }
    options.forEach { click(it) }
    click(string(R.string.add_to_cart))
    await { screen == R.id.menuItemsFragment }
}
