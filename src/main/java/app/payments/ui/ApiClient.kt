/*
 * Holds one untyped token and offers methods that each cast it to a different type: a list of path
 * trim regions, a map of tracked inline entries, a cache handle, a device snapshot, or a weak
 * reference to a client. The Int constructor creates the list for kind 4 and the map for any other
 * kind. The CacheHandle constructor suits lookupItem. The snapshot and the weak reference can only
 * arrive through the public token property. Calling a method while the token is of another class
 * throws ClassCastException.
 */
package app.payments.ui

import android.graphics.Path
import android.os.Build
import app.graphics.content.PathTrim
import app.graphics.util.PathUtils
import app.payments.card.CardTokenizeCallback
import app.payments.card.TokenizeCallbackBridge
import app.payments.tracking.DeviceSnapshot
import app.payments.tracking.RequestPayload
import app.payments.tracking.SessionIds
import app.storage.CacheHandle
import app.storage.EntrySnapshot
import ui.ContentWrapper
import app.ui.inline.InlineEntry
import app.ui.runtime.TrackedLambda
import app.ui.text.PlaceholderSpec
import com.braintreepayments.api.k_2
import com.braintreepayments.api.l
import java.lang.ref.WeakReference
import java.util.Locale
import org.json.JSONObject

// What [token] holds depends on the constructor used and on which method the owner calls.
class ApiClient {
    var token: Any? = null

    constructor(kind: Int) {
        when (kind) {
            4 -> token = ArrayList<PathTrim?>()
            else -> token = LinkedHashMap<String, InlineEntry>()
        }
    }

    constructor(token: CacheHandle) {
        this.token = token
    }

    constructor()

    /**
     * Entries are keyed by initialDelay. A repeated key replaces the earlier entry but keeps that
     * key's first position in the LinkedHashMap's order.
     */
    fun addTrackedEvent(initialDelay: String, timeSpan: Long, period: Long, unit: Int, operation: TrackedLambda) {
        val entries = this.token as LinkedHashMap<String, InlineEntry>
        val placeholder = PlaceholderSpec(timeSpan, period, unit)
        val wrapper = ContentWrapper(operation)
        val content = TrackedLambda(true, 1662730156, wrapper)
        entries.put(initialDelay, InlineEntry(placeholder, content))
    }

    fun applyRegionTransforms(path: Path) {
        // Regions are applied from last to first, each on the same path. Start and end are divided
        // by 100 and offset by 360, so start 25, end 75 and offset 90 become 0.25, 0.75 and 0.25.
        var i = (this.token as ArrayList<PathTrim?>).size - 1
        while (i >= 0) {
            val region = (this.token as ArrayList<PathTrim?>).get(i)
            if (region != null && !region.hidden) {
                PathUtils.applyTrim(
                    path,
                    region.start.floatValue() / 100.0f,
                    region.end.floatValue() / 100.0f,
                    region.offset.floatValue() / 360.0f
                )
            }
            i--
        }
    }

    fun lookupItem(): EntrySnapshot? {
        val cache = this.token as CacheHandle
        val lock = cache.store

        // refresh and find run under the store's lock, so other code synchronizing on that store
        // cannot change it between them. A null result from find yields null instead of a
        // snapshot.
        return synchronized(lock) {
            cache.refresh(true)
            lock.find(cache.source.key)
        }?.let { item ->
            EntrySnapshot(item)
        }
    }

    fun buildRequestBody(user: SessionIds?): RequestPayload {
        val snapshot = this.token as DeviceSnapshot

        val appId = Pair("v2", 1)
        val sdkVersion = Pair("tag", "21.3.2")
        val sdkMode = Pair("src", "android-sdk")

        // Each app field is a one-entry map under v. For example, a default locale of English/US
        // gives c mapped to {v: en_US}.
        val locale = Pair(
            "c",
            mapOf(Pair("v", Locale.getDefault().toString()))
        )
        val firstParty = Pair(
            "d",
            mapOf(
                Pair("v", snapshot.appName)
            )
        )
        val versionEntry = Pair(
            "f",
            mapOf(
                Pair("v", snapshot.appVersion)
            )
        )
        val packageEntry = Pair(
            "g",
            mapOf(
                Pair("v", snapshot.packageName)
            )
        )

        val data = mapOf(locale, firstParty, versionEntry, packageEntry)
        val appContext = Pair("a", data)

        // A null user sends empty strings for both ids and for the request id.
        val apiToken = Pair(
            "d",
            user?.primaryId ?: ""
        )

        val extra = mapOf(
            apiToken,
            Pair("e", user?.secondaryId ?: ""),
            Pair("k", snapshot.clientKey),
            Pair("o", Build.VERSION.RELEASE),
            Pair("p", Build.VERSION.SDK_INT),
            Pair("q", Build.MANUFACTURER),
            Pair("r", Build.BRAND),
            Pair("s", Build.MODEL),
            Pair("t", Build.TAGS)
        )

        // Key l is added only for a non-null extraId. The plus operator builds a new map and
        // leaves extra unchanged.
        val extraId = snapshot.extraId
        val extended = (if (extraId != null) {
            mapOf(Pair("l", extraId))
        } else {
            null
        }) ?: emptyMap()

        val payload = extra + extended
        val deviceItem = Pair("b", payload)

        val root = mapOf(appId, sdkVersion, sdkMode, appContext, deviceItem)

        return RequestPayload(
            user?.requestId ?: "",
            root
        )
    }

    fun tokenizeCard(body: JSONObject, callbackResult: CardTokenizeCallback) {
        // If the referenced client has been cleared, the method returns and callbackResult is
        // never invoked.
        val client = (this.token as WeakReference<l>).get() ?: return

        client.d("card.graphql.tokenization.started")

        val payload = body.toString()
        val bridge = TokenizeCallbackBridge()
        bridge.callback = callbackResult
        bridge.client = client

        client.b(k_2(client, payload, bridge))
    }
}
