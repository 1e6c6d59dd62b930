/*
 * Routes each emitted value by kind, using unchecked casts on both the value and the payload. Kind
 * 0 expects String? values and a fragment payload, and showDiscardDialogSuspend wires it that way.
 * Any other kind expects Attributes values and a Boolean FlowCollector payload.
 */
package app.payment

import com.welriro.welriro.android.app.R
import app.constants.PreferenceKeys
import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment
import com.welriro.welriro.android.ui.attrs.Attributes
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 shows a non-blank message as an error snackbar on the fragment;
 * any other kind forwards whether the stored flag is set to the wrapped collector
 */
internal class SnackbarErrorHandler(
    private val kind: Int,
    private val payload: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Null or blank messages are dropped without touching the current snackbar.
                val msg = value as String?
                if (!msg.isNullOrBlank()) {
                    val fragment = payload as PaymentMethodDetailFragment
                    // Dismissing first lets the new message show at once instead of waiting behind
                    // an indefinite one.
                    fragment.detailState.currentSnackbarData()?.dismiss()
                    fragment.detailState.showSnackbar(
                        msg,
                        fragment.getString(R.string.error_snackbar_label),
                        SnackbarDuration.Indefinite
                    )
                }
            }
            else -> {
                val attrs = value as Attributes
                // Any stored value other than true yields false.
                val visited = attrs.get(PreferenceKeys.hasVisitedRewardsScreenKey) == true
                (payload as FlowCollector<Boolean>).emit(visited)
            }
        }
    }
}
