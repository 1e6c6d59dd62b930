/*
 * Packs several unrelated single-method implementations into one class whose kind is fixed at
 * construction. It positions children for a layout arrangement, reads a client secret and id from
 * JSON, shifts indices around 1, and names itself only for one kind. The companion builds Stripe
 * API URLs and request parameters and holds a shared nullable instance field.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Arrangement
import com.stripe.android.model.StripeIntent
import java.util.Locale
import org.json.JSONObject
import androidx.compose.ui.unit.LayoutDirection

class PaymentArrangement(val kind: Int) : E.f_2,
    V0.w_2, e2.b_2, W3.f_2, C8.b_2 {

    /**
     * The d4.g_2 argument is not used; this constructor always sets kind to 8.
     */
    constructor(source: d4.g_2) : this(8)

    override fun b(
        scope: b1.b_2, totalSize: Int,
        sizes: IntArray, direction: LayoutDirection, outPositions: IntArray,
    ) = when (direction) {
        // Ltr delegates to Arrangement.Top; every other direction delegates to Arrangement.End
        // with true as the last argument.
        LayoutDirection.Ltr -> { Arrangement.Top(totalSize, sizes, outPositions, false); Unit }
        else -> { Arrangement.End(sizes, outPositions, true); Unit }
    }

    override fun e(obj: JSONObject): B8.l {
        val secret = Y5.c_2.u0(obj, "client_secret")
        val paymentMethodId = Y5.c_2.u0(obj, "id")
        return n9.w0_2(secret, paymentMethodId)
    }

    /**
     * h undoes j for positive indices, e.g. j(2) is 3 and h(3) is 2. Zero and negative indices
     * pass through both unchanged.
     */
    override fun h(index: Int): Int = if (index >= 1) index - 1 else index

    override fun j(index: Int): Int = if (index >= 1) index + 1 else index

    companion object {
        @JvmStatic
        fun buildApiUrl(path: String): String = "https://api.stripe.com/v1/$path"

        @JvmStatic
        fun formatApiUrl(format: String, vararg args: Any?): String {
            // Locale.ENGLISH keeps number formatting in the path the same whatever the device
            // locale is.
            val formatted = String.format(Locale.ENGLISH, format, *args)
            return buildApiUrl(formatted)
        }

        /**
         * An empty list yields an empty map, so no expand key is sent; otherwise the whole list is
         * placed under "expand".
         */
        @JvmStatic
        fun expandParams(expand: List<String>): Map<String, Any> = expand.takeUnless { it.isEmpty() }
            ?.let { mapOf("expand" to it) }
            ?: emptyMap()

        /**
         * Returns the first usage whose b equals value, or null when nothing matches.
         */
        @JvmStatic
        fun findUsage(value: String): StripeIntent.Usage? = StripeIntent.Usage.entries.firstOrNull { it.b == value }

        @JvmField
        var instance: PaymentArrangement? = null
    }

    /**
     * Only kind 3 supplies its own name; every other kind falls back to the default toString.
     */
    override fun toString(): String = when (kind) {
        3 -> "Arrangement#End"
        else -> super.toString()
    }
}
