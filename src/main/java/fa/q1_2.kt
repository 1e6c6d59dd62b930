/**
 * Bridge: the shrunk name of Stripe's PrimaryButton.UIState (the payment sheet's primary button state; the
 * static `c` on a button is its updateUiState, as LoyaltyErrorCollector's last kind hands it each state).
 * Both are internal to Stripe's package, as in the collector that names them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fa

import com.stripe.android.paymentsheet.ui.PrimaryButton

internal typealias q1_2 = PrimaryButton.UIState

internal fun PrimaryButton.c(state: PrimaryButton.UIState?) = updateUiState(state)
