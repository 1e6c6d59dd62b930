package app.selmenix

import androidx.compose.runtime.MutableState
import com.stripe.android.customersheet.CustomerSheetActivity

// Once a result is present, runs the sheet handler before passing the result to the activity.
internal class SelmeNixStateCollector(
    private val state: MutableState<*>,
    private val handler: Ja.s_2,
    private val activity: CustomerSheetActivity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        // A null value does nothing. The handler and the activity see only non-null results.
        val result = state.value as SelmeNixResult?
        if (result != null) {
            // handler.b() must run before the result is passed to h(), so keep this order.
            handler.b()
            activity.h(result)
        }
    }
}
