package menu

import accounts.StartedApp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.constants.PreferenceKeys
import app.inject.AppComponent
import com.welriro.welriro.android.app.ChoptApplication
import com.welriro.welriro.android.app.R
import menu.MenuFilters
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The full menu from the program's start, for the location chosen on this device. */
@RunWith(RobolectricTestRunner::class)
class MenuStartTest {
    private val application = RuntimeEnvironment.getApplication() as ChoptApplication
    private lateinit var app: StartedApp

    @After
    fun stop() {
        app.close()
        MenuFilters.dietaryTags.forEach { it.isSelected = false }
    }

    private fun openMenu() {
        @Suppress("UNCHECKED_CAST")
        val preferences = (application.generatedComponent() as AppComponent).dataStoreProvider.get() as DataStore<Preferences>
        runBlocking {
            preferences.edit { it[PreferenceKeys.locationInfoKey] = """{"id":1,"locationId":1,"isPickup":true,"name":"Union Square"}""" }
        }
        app = StartedApp()
        app.open(R.id.menuItemsFragment)
        app.await { app.shows("Cobb Salad") && app.shows("Lemonade") }
    }

    @Test
    fun theChosenLocationsMenuShowsAndADrinkGoesToTheCart() {
        openMenu()
        app.click(app.string(R.string.add_to_cart))
        app.await { app.shows("1 · $3.95") }
    }

    @Test
    fun aDietaryFilterLeavesOnlyTheItemsThatMeetIt() {
        openMenu()
        app.click(app.string(R.string.menu_filter))
        app.await { app.shows("VEGAN") }
        app.click("VEGAN")
        app.click(app.string(R.string.label_apply))
        app.await { app.shows("Lemonade") && !app.shows("Cobb Salad") }
        // Back without applying leaves the filter as it was.
        app.click(app.string(R.string.menu_filter))
        app.await { app.shows("VEGAN") }
        app.click("VEGAN")
        app.click(app.string(R.string.label_back_button))
        app.await { app.shows("Lemonade") && !app.shows("Cobb Salad") }
    }
}
