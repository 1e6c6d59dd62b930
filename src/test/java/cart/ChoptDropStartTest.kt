package cart

import accounts.StartedApp
import menu.awaitLaidOut
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.chopt_drop.ChoptDropFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Chopt Drop from the program's start, through the first commit's pieces of its screen: a code the server
 * doesn't know is refused under the field; a known one opens the drop's sheet, which cancel closes.
 */
@RunWith(start.AppTestRunner::class)
class ChoptDropStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    @Test
    fun aWrongDropCodeIsRefusedAndAKnownOneOpensItsSheet() {
        // A guest's profile leads to the advice-login screen, whose drop-order link opens Chopt Drop.
        app.await { app.screen == R.id.greetingFragment && app.described(app.string(R.string.analytics_profile)) }
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.await { app.screen == R.id.adviceLoginFragment && app.shows(app.string(R.string.label_drop_order)) }
        app.click(app.string(R.string.label_drop_order))
        app.await { app.screen == R.id.choptDropFragment && app.shows(app.string(R.string.start_your_order_text).uppercase()) }
        app.type(app.string(R.string.label_promo_code), " NOPE ")
        app.click(app.string(R.string.continue_btn_text))
        app.await { app.shows("This Drop code is not valid") }

        app.type(app.string(R.string.label_promo_code), "DROP1")
        app.await { !app.shows("This Drop code is not valid") }
        app.click(app.string(R.string.continue_btn_text))
        // The sheet: the code, its cancel and a second continue, all waited for.
        app.await {
            app.shows("DROP1") && app.shows(app.string(R.string.cancel_btn_text)) &&
                app.texts().count { it == app.string(R.string.continue_btn_text) } == 2
        }
        // The sheet's cancel closes it, and the code may be edited again.
        app.click(app.string(R.string.cancel_btn_text))
        val drop = (app.fragment as ChoptDropFragment).choptDropViewModel
        app.await { !drop.uiState.value.showChoptDropModal }
    }

    @Test
    fun aKnownDropCodesContinueShowsTheMenuOfItsRestaurant() {
        app.await { app.screen == R.id.greetingFragment && app.described(app.string(R.string.analytics_profile)) }
        app.clickDescribed(app.string(R.string.analytics_profile))
        app.await { app.screen == R.id.adviceLoginFragment && app.shows(app.string(R.string.label_drop_order)) }
        app.click(app.string(R.string.label_drop_order))
        app.await { app.screen == R.id.choptDropFragment && app.shows(app.string(R.string.start_your_order_text).uppercase()) }
        // DROP2 is Midtown East's drop: its Cobb Salad is $13.45 (Union Square's, the first restaurant's, $12.95).
        app.type(app.string(R.string.label_promo_code), "DROP2")
        app.click(app.string(R.string.continue_btn_text))
        app.await { app.texts().count { it == app.string(R.string.continue_btn_text) } == 2 }
        // The sheet's continue, the second shown.
        app.click(app.string(R.string.continue_btn_text), last = true)
        app.awaitLaidOut { app.screen == R.id.menuItemsFragment && app.shows("Cobb Salad") && app.shows("13.45") }
    }
}
