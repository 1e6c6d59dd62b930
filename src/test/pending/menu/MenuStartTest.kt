package menu

import accounts.StartedApp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.constants.PreferenceKeys
import app.inject.AppComponent
import com.welriro.welriro.android.app.ChoptApplication
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The full menu from the program's start, for the location chosen on this device. Pending: it
 * passes alone and beside the other start and menu tests, but in the whole suite the menu stays
 * loading after some earlier test (state it leaves is not found yet); moves to src/test/java then.
 */
@RunWith(RobolectricTestRunner::class)
class MenuStartTest {
    private val application = RuntimeEnvironment.getApplication() as ChoptApplication
    private lateinit var app: StartedApp

    @After
    fun stop() = app.close()

    @Test
    fun theChosenLocationsMenuShowsAndADrinkGoesToTheCart() {
        @Suppress("UNCHECKED_CAST")
        val preferences = (application.generatedComponent() as AppComponent).dataStoreProvider.get() as DataStore<Preferences>
        runBlocking {
            preferences.edit { it[PreferenceKeys.locationInfoKey] = """{"id":1,"locationId":1,"isPickup":true,"name":"Union Square"}""" }
        }
        app = StartedApp()
        app.open(R.id.menuItemsFragment)
        app.await { app.shows("Cobb Salad") && app.shows("Lemonade") }
        app.click(app.string(R.string.add_to_cart))
        app.await { app.shows("1 · $3.95") }
    }
}
