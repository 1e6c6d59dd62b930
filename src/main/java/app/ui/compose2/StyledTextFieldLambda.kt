/*
 * Restart lambda that calls Y5.o_2.I again with its captured arguments, taking the Composer from
 * its first argument and ignoring the second, with bit 0 set in changedBits before
 * updateChangedFlags while changedBitsExtra passes through as captured.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeUtils.updateChangedFlags

class StyledTextFieldLambda(val value: P0.f_2, val modifier: Modifier, val textStyle: P0.D0, val onValueChange: Function1<*, *>, val maxLines: Int, val singleLine: Boolean, val minLines: Int, val visualFlags: Int, val styleMap: Map<*, *>, val keyboardOptions: o0.x_2?, val changedBits: Int, val  changedBitsExtra: Int) : kotlin.jvm.internal.Lambda<Any?>(2), kotlin.Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val finalChanged = updateChangedFlags(changedBits or 1)
        // styleMap goes into the slot between visualFlags and keyboardOptions.
        val visualTransformation = styleMap
        Y5.o_2.I(
            value,
            modifier,
            textStyle,
            onValueChange,
            maxLines,
            singleLine,
            minLines,
            visualFlags,
            visualTransformation,
            keyboardOptions,
            composer,
            finalChanged,
            changedBitsExtra
        )
        return Unit
    }
}
