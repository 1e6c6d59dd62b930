/*
 * Drives TokenAuthenticator inside a real OkHttp client against a MockWebServer. The server's
 * dispatcher answers 200 only when the token header equals `valid`. The outcome of each call
 * depends on the mutable `valid` and the access token in the preferences store. The event bus's
 * replay cache shows whether a logout was posted.
 */
package app.network3

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import api.model.EventBus
import app.constants.CartEvent
import app.constants.PreferenceKeys
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The server's 401 answered: a request sent with an older token goes again with the stored one; a refused session ends once. */
@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class TokenAuthenticatorTest {
    private val dataStore = PreferenceDataStoreFactory.create {
        File(RuntimeEnvironment.getApplication().filesDir, "token-test.preferences_pb")
    }
    private val eventBus = EventBus()
    /**
     * Starts equal to the stored token. The last step changes it so that the stored token is
     * refused too.
     */
    private var valid = "new"
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // A request without the header reads as null, never equals `valid`, and so gets 401.
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setResponseCode(if (request.getHeader(TokenAuthenticator.TOKEN_HEADER) == valid) 200 else 401)
        }
        start()
    }
    /**
     * OkHttp consults the authenticator only after a 401 response.
     */
    private val client = OkHttpClient.Builder().authenticator(TokenAuthenticator(dataStore, eventBus)).build()

    @After
    fun stop() = server.shutdown()

    /**
     * Returns just the status code; `use` closes the response.
     */
    private fun call(token: String?) = client.newCall(Request.Builder().url(server.url("/"))
        .apply { token?.let { header(TokenAuthenticator.TOKEN_HEADER, it) } }.build()).execute().use { it.code }

    @Test
    fun anOlderTokenIsRetriedWithTheStoredOneAndARefusedSessionEndsOnce() {
        runBlocking { dataStore.edit { it[PreferenceKeys.accessTokenKey] = "new" } }
        assertEquals(200, call("old"))
        // The server recorded two requests in order: the first with "old", then the retry with the
        // stored "new".
        assertEquals(listOf("old", "new"), List(2) { server.takeRequest().getHeader(TokenAuthenticator.TOKEN_HEADER) })
        assertEquals(emptyList<Any>(), eventBus.events.replayCache)

        // A signed-out request refused ends no session.
        assertEquals(401, call(null))
        assertEquals(emptyList<Any>(), eventBus.events.replayCache)

        // The stored token itself refused: the session is over, posted once for every request refused with it.
        valid = "other"
        // Now the stored token itself is refused, so there is no newer token to retry with.
        assertEquals(401, call("new"))
        assertEquals(listOf<Any>(CartEvent.LOGOUT), eventBus.events.replayCache)
        // Sending "mark" replaces LOGOUT as the cached event. Because "mark" is still the only
        // cached item after the second refused call, that call posted no second LOGOUT.
        runBlocking { eventBus.send("mark") }
        assertEquals(401, call("new"))
        assertEquals(listOf<Any>("mark"), eventBus.events.replayCache)
    }
}
