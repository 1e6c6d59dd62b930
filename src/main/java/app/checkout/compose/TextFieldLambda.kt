/*
 * Forwards captured text field arguments to Y5.l.v when invoked, with p1 as the Composer and p2
 * ignored.
 */
package app.checkout.compose

import androidx.compose.ui.Modifier
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer as o_2
import kotlin.jvm.internal.Lambda

class TextFieldLambda(val changedBits: Int, val defaultBits: Int, val modifier: Modifier, val label: String, val enabled: Boolean, val isError: Boolean) : Lambda<Any>(2), kotlin.Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // The callee takes the flags first and the composer third, which differs from the order of
        // the captured fields.
        Y5.l.v(updateChangedFlags(changedBits or 1), defaultBits, p1 as o_2, modifier, label, enabled, isError)
        return Unit
    }
}
