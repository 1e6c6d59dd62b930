/*
 * Implements several app interfaces with fixed, minimal behavior: starting a session does nothing,
 * construct returns a new empty concurrent map, and hosted-voucher parsing reads one JSON field.
 * Key translation maps Alt and Alt+Shift with keys one to four to fixed command codes. Any other
 * key event goes to the default translator. No method shares state with another.
 */
package app.financial

import app.ui.compose2.ObjectFactory
import app.country.VoucherResult
import app.events.EventListener
import app.payment.errors.CornerPathProvider
import app.payment.model2.HostedVoucher
import app.payment.parser.VoucherParser
import app.ui.compose2.KeyCodeConstants
import app.ui.compose2.KeyEventDispatcher
import app.ui.compose2.KeyEventTranslator
import app.ui.composables.ComposeUiHelpers
import app.ui.compose7.KeyCodeMatcher
import app.ui.input.KeyEventCallback
import app.util.json.optStringOrNull
import android.view.KeyEvent
import com.stripe.android.financialconnections.FinancialConnectionsSheet
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

// No-op implementation that does nothing when stripe dependencies have been removed
class FinancialConnectionsNoOpSheet : FinancialSessionListener, KeyEventTranslator,
    ObjectFactory, VoucherParser, EventListener, KeyEventCallback, CornerPathProvider {
    /**
     * Ignores all its arguments, so the caller never gets a result or callback from this session.
     */
    override fun startSession(
        financialConnectionsSessionClientSecret: String,
        publishableKey: String,
        stripeAccountId: String?,
        context: FinancialConnectionsSheet.ElementsSessionContext?
    ) {
        // No-op implementation
    }

    /**
     * Each call returns a new ConcurrentHashMap, so separate callers never share one.
     */
    override fun construct(): Any {
        return ConcurrentHashMap<Any, Any>()
    }

    /**
     * Only the "hosted_voucher_url" field is read; all other fields in the JSON are ignored.
     */
    override fun parseHostedVoucher(json: JSONObject): VoucherResult {
        return HostedVoucher(
            hostedVoucherUrl = json.optStringOrNull("hosted_voucher_url")
        )
    }

    // Returns a key command code; 0 means no mapping here and defers to the default translator
    override fun translateKeyEvent(keyEvent: KeyEvent): Int {
        // Handle alt+shift combinations first
        val command = if (keyEvent.isShiftPressed && keyEvent.isAltPressed) {
            val keyCode = ComposeUiHelpers.packInt(
                keyEvent.keyCode,
            )
            // Alt+Shift is checked before Alt alone, because isAltPressed is also true when Shift
            // is held. Otherwise Alt+Shift+one would produce 9 instead of 41.
            when {
                KeyCodeMatcher.matches(
                    keyCode,
                    KeyCodeConstants.keyOne
                ) -> 41

                KeyCodeMatcher.matches(
                    keyCode,
                    KeyCodeConstants.keyTwo
                ) -> 42

                KeyCodeMatcher.matches(
                    keyCode,
                    KeyCodeConstants.keyThree
                ) -> 33

                KeyCodeMatcher.matches(
                    keyCode,
                    KeyCodeConstants.keyFour
                ) -> 34

                else -> 0
            }
        } else if (keyEvent.isAltPressed) {
            // Then handle regular alt combinations
            val keyCode = ComposeUiHelpers.packInt(
                keyEvent.keyCode,
            )
            // Handles Alt without Shift: keys one to four map to 9, 10, 15 and 16. Any other key
            // gives 0, which sends the event to the default translator.
            when {
                KeyCodeMatcher.matches(
                    keyCode,
                    KeyCodeConstants.keyOne
                ) -> 9

                KeyCodeMatcher.matches(
                    keyCode,
                    KeyCodeConstants.keyTwo
                ) -> 10

                KeyCodeMatcher.matches(
                    keyCode,
                    KeyCodeConstants.keyThree
                ) -> 15

                KeyCodeMatcher.matches(
                    keyCode,
                    KeyCodeConstants.keyFour
                ) -> 16

                else -> 0
            }
        } else {
            // Without Alt no command is chosen, so every such key event goes to
            // KeyEventDispatcher.defaultTranslator.
            0
        }

        // Finally, fall back to default handling
        return if (command == 0) KeyEventDispatcher.defaultTranslator.translateKeyEvent(keyEvent) else command
    }
}
