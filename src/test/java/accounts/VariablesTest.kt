/*
 * Checks that the variables repository serves the home screen's dynamic texts from the server and
 * then answers from its own cache. It is built over the test support's service, the in-memory
 * database's variable table and the preferences store. The first read goes through
 * HomeContentMapper. Then the store is marked as signed in and the server is stopped, so a second
 * `fetchVariables` can succeed only from the cached result.
 */
package accounts

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import api.model.EventBus
import app.constants.PreferenceKeys
import app.home.mapper.HomeContentMapper
import app.network3.ResultStatus
import app.ui.mapper.UiStateMapper
import app.sync.VariablesRepositoryImpl
import app.variables.VariableDao
import com.welriro.welriro.android.app.db.ChoptDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class VariablesTest {
    /**
     * Supplies the context, API service, preferences store and server that the test below uses.
     */
    private val t = AccountsTestSupport()
    /**
     * Each test instance builds its own in-memory database, and `stop` closes it after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(t.context, ChoptDatabase::class.java).build()

    @After
    fun stop() = db.close()

    @Test
    fun dynamicTextsComeFromTheServerThenFromTheCacheWhileSignedIn() {
        val repository = VariablesRepositoryImpl(t.service, VariableDao(db), t.dataStore, EventBus())
        // The dynamic texts take the server's wording over the bundled one.
        val texts = runBlocking { HomeContentMapper(repository, UiStateMapper(t.context)).map() }
        assertEquals("Earn points with every order", texts.rewardDynamicText.msgRewardsEmptyState)

        // Signed in and synced just now: the next read needs no server.
        runBlocking { t.dataStore.edit { it[PreferenceKeys.isLoggedInKey] = true } }
        // With the server down, any network request would fail, so the SUCCESS status and the
        // "Pickup" header below can only come from the stored copy.
        t.server.shutdown()
        val cached = runBlocking { repository.fetchVariables() }
        assertEquals(ResultStatus.SUCCESS, cached.status)
        assertEquals("Pickup", cached.data!!.variables.headerPickup)
    }
}
