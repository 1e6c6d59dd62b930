/*
 * Replaces whatever snackbar stateHolder is showing with a new indefinite one carrying the given
 * message and action label. The current one is dismissed first; when none is showing, the
 * null-safe call skips that step. The second constructor takes a continuation and discards it,
 * building the same object.
 */
package app.reorder.details

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import kotlinx.coroutines.CoroutineScope

class ShowSnackbarCoroutine(private val fragment: OrderDetailsFragment, private val message:String, private val actionLabel:String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentSnackbar = fragment.stateHolder.currentSnackbarData
        currentSnackbar?.dismiss()
        fragment.stateHolder.showSnackbar(message, actionLabel, SnackbarDuration.Indefinite)
    }

    /** The lowered form hands the continuation too; the coroutine is started by its launcher. */
    constructor(fragment: OrderDetailsFragment, message: String, actionLabel: String, continuation: kotlin.coroutines.Continuation<*>?) :
        this(fragment, message, actionLabel)
}
