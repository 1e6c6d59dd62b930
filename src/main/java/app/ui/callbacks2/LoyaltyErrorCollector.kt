/*
 * Collects flow values in one of three modes chosen by kind, with owner cast to whatever that mode
 * needs. Mode 0 shows each non-blank message as an indefinite snackbar on the loyalty fragment.
 * Mode 1 stores the first value in a reference and aborts collection. Any other kind passes each
 * value to the primary button held in the state, if there is one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks2

import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.stripe.android.paymentsheet.ui.PrimaryButton
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import fa.c

public class LoyaltyErrorCollector(
    private val owner: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val message = value as String?
                if (!message.isNullOrBlank()) {
                    val fragment = owner as LoyaltyFragment
                    // An indefinite snackbar stays until it is dismissed, so the current one is
                    // closed first; showSnackbar then suspends this emit, and so further
                    // collection, until the new one is dismissed or acted on.
                    fragment.snackbarHostState.currentSnackbarData?.dismiss()
                    fragment.snackbarHostState.showSnackbar(
                        message,
                        fragment.getString(R.string.error_snackbar_label),
                        SnackbarDuration.Indefinite,
                    )
                }
            }
            1 -> {
                // Keeps the first emitted value and stops the flow.
                @Suppress("UNCHECKED_CAST")
                (owner as Ref.ObjectRef<Any?>).element = value
                // The collector itself is passed so the flow operator can tell this abort from
                // others and stop quietly.
                throw AbortFlowException(this)
            }
            else -> {
                // Nothing happens while the state holds no button.
                val uiState = value as fa.q1_2
                @Suppress("UNCHECKED_CAST")
                (owner as MutableState<PrimaryButton?>).value?.c(uiState)
            }
        }
    }
}
