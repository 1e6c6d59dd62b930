/*
 * Recompose callback that redraws the whole payment screen by calling renderPaymentList with every
 * captured state and callback and the three flag words.
 */
package app.ui.lazylist

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.ComposeUtils.updateChangedFlags
import app.config.ContentConfig
import app.flow.ext.SwipeDragCallback
import app.payment.model.ListScope
import kotlin.jvm.functions.Function2

class ScreenWrapper(val topState: State<*>, val bottomState: State<*>, val onClick: (Any?) -> Unit, val toolbarState: SnackbarHostState, val onBack: () -> Unit, val onRetry: () -> Unit, val onDismiss: () -> Unit, val itemState: ListScope, val composeState: MutableState<*>, val onSubmit: () -> Unit, val scrollState: ContentConfig, val flagsA: Int, val flagsB: Int, val flagsC: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Only the first flag word gets bit 0 forced; the second is only passed through
        // updateChangedFlags, and flagsC goes in as stored.
        val k = updateChangedFlags(flagsA or 1)
        val k1 = updateChangedFlags(flagsB)
        SwipeDragCallback.renderPaymentList(topState, bottomState, onClick, toolbarState, onBack, onRetry, onDismiss, itemState, composeState, onSubmit, scrollState, p1, k, k1, flagsC)
    }
}
