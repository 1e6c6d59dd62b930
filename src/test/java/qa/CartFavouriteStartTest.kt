package qa

import accounts.StartedApp
import cart.signedInWithACartOfTwo
import com.welriro.welriro.android.app.R
import menu.awaitLaidOut
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** A cart line marked a favourite, from the program's start: the mark is kept with the line in the cart's database. */
@RunWith(start.AppTestRunner::class)
class CartFavouriteStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    @Test
    fun aLineMarkedAFavouriteIsStillMarkedAfterARestart() {
        app.signedInWithACartOfTwo(delivery = false)
        val favourite = "Kale Caesar-" + app.string(R.string.favorite_selected_accessibility)
        app.clickDescribed("Kale Caesar-" + app.string(R.string.favorite_not_selected_accessibility))
        app.await { app.described(favourite) && app.shows("Kale Caesar was added to your favourites") }
        // The program started again: home's cart bar opens the cart read from the database.
        app.restart()
        app.await { app.screen == R.id.greetingFragment && app.shows("2 ITEMS") }
        app.click("2 ITEMS")
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.shows("Kale Caesar") && app.described(favourite) }
    }
}
