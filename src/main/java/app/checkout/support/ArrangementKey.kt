/*
 * One type serves several unrelated interfaces. It arranges sizes from the start or the end
 * depending on direction, supplies an empty deque, and wraps a JSON auth URL in a SessionId. The
 * int type only changes toString.
 */
package app.checkout.support

import actions.ActionHandler
import app.country.VoucherResult
import app.payment.errors.CornerPathProvider
import app.payment.model2.SessionId
import cart.CartItem
import events.EventHandler
import factories.ArrangementStrategy
import units.IntrinsicDirection
import units.IntrinsicScope
import java.nio.ByteBuffer
import java.util.ArrayDeque
import org.json.JSONObject

class ArrangementKey
constructor(
    val type: Int
) : MenuCategory, EventHandler, ActionHandler, ArrangementStrategy, CornerPathProvider {
    constructor(starterArgs: CartItem) : this(1)
    constructor() : this(7) {
        ByteBuffer.allocate(8)
    }

    override fun IntrinsicScope.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: IntrinsicDirection,
        outPositions: IntArray
    ) {
        if (layoutDirection == IntrinsicDirection.Ltr) {
            ArrangementHelper.arrangeStart(sizes, outPositions, false)
        } else {
            ArrangementHelper.arrangeEnd(totalSize, sizes, outPositions, true)
        }
    }

    override fun construct(): Any {
        return ArrayDeque<Any>()
    }

    override fun parseResponse(result: JSONObject): VoucherResult {
        // optString returns an empty string, not null, when the key is absent.
        val url = result.optString("mobile_auth_url")
        return SessionId(url)
    }

    override fun toString(): String {
        // The CartItem constructor sets 1 and the no-arg constructor sets 7, so both fall back to
        // the default text.
        return when (type) {
            0 -> "Arrangement#Start"
            2 -> "Empty"
            else -> super.toString()
        }
    }
}
