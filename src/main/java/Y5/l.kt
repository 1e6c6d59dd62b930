/**
 * Bridge: the shrunk name of an R8-merged class: the payment sheet's analytics event (c = its name, k0 = its
 * parameters; the app/payment/events classes extend it) and, as statics, d0 = collectAsState of a flow, s0 = a
 * whitespace test, n0 = a lifecycle-event effect, x = a form label's colour.
 */
package Y5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class l {
    /** The event's name. */
    abstract fun c(): String

    /** The event's parameters. */
    abstract fun k0(): Map<*, *>

    companion object {
        /** collectAsState() of a StateFlow (its value first), of another flow with null first. */
        @JvmStatic
        fun d0(flow: Any?, composer: Composer, changed: Int): State<Any?> = runtime.inComposition(composer) {
            @Suppress("UNCHECKED_CAST")
            if (flow is StateFlow<*>) flow.collectAsState() else (flow as Flow<Any?>).collectAsState(null)
        }

        /** Char.isWhitespace() */
        @JvmStatic
        fun s0(char: Char): Boolean = char.isWhitespace()

        /** Hands each lifecycle event of the owner to onEvent while the caller is in the composition. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun n0(owner: LifecycleOwner, onEvent: Any, composer: Composer, changed: Int) = runtime.inComposition(composer) {
            val current = rememberUpdatedState(onEvent as (Lifecycle.Event) -> Unit)
            DisposableEffect(owner) {
                val observer = LifecycleEventObserver { _, event -> current.value(event) }
                owner.lifecycle.addObserver(observer)
                onDispose { owner.lifecycle.removeObserver(observer) }
            }
        }

        /** A form label's colour: the error colour when its field is in error, else the header colour. */
        @JvmStatic
        fun x(hasError: Boolean, text: String, composer: Composer): Long =
            if (hasError) app.dimens.AppColors.error.value.toLong() else Z6.ThemeColors.w

        /** v = a form field's label (the checkout's TextFieldLambda restart; bit 0 of [default]: no modifier). */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun v(changed: Int, default: Int, composer: Composer, modifier: androidx.compose.ui.Modifier?, label: String, enabled: Boolean, isError: Boolean) =
            runtime.inComposition(composer) {
                app.checkout.compose.CheckoutFieldLabel(
                    if (default and 1 == 0 && modifier != null) modifier else androidx.compose.ui.Modifier, label, enabled, isError,
                )
            }
    }
}
