package app.json

import com.stripe.android.core.model.StripeJsonUtils
import org.json.JSONObject

/** Reading fields of a server's JSON object. */
object JsonFields {
    /** The string at [key], or null where it is absent, JSON null or empty. */
    fun stringOrNull(json: JSONObject, key: String): String? = StripeJsonUtils.optString(json, key)
}
