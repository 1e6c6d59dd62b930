package app.network3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import api.model.EventBus
import app.constants.CartEvent
import app.constants.PreferenceKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers the server's 401: when a newer access token has been stored since the request left, the
 * request goes once more with it; otherwise the session is over and LOGOUT is posted.
 */
class TokenAuthenticator(
    private val dataStore: DataStore<Preferences>,
    private val eventBus: EventBus
) : Authenticator {

    /** The token whose session's end was last posted. */
    private var ended: String? = null

    override fun authenticate(route: Route?, response: Response): Request? {
        // A request sent without a token (signed out) ends no session.
        val sent = response.request.header(TOKEN_HEADER)?.takeIf { it.isNotEmpty() } ?: return null
        val stored = runBlocking { dataStore.data.first()[PreferenceKeys.accessTokenKey] } ?: ""
        if (stored.isNotEmpty() && stored != sent && response.priorResponse == null) {
            return response.request.newBuilder().header(TOKEN_HEADER, stored).build()
        }
        // A token no longer stored (signed out since, whether or not another user signed in) ends no session.
        if (stored != sent) return null
        // The session ends once: the other requests refused with the same token post no second LOGOUT.
        synchronized(this) { if (ended == sent) return null; ended = sent }
        runBlocking { eventBus.send(CartEvent.LOGOUT) }
        return null
    }

    companion object {
        const val TOKEN_HEADER = "X-User-Token"
    }
}
