/*
 * Calls ComposeScreens.Content again with the arguments captured at construction, in the shape of
 * a two-argument callback that receives a Composer and an int.
 */
package app.checkout.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import runtime.ComposeUtils.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val modifier: Modifier,
    val sheetState: MenuCategory,
    val onClick: ServerErrorMessage,
    val width: Int,
    val height: Int,
    val alignment: Alignment,
    content: ComposableLambda,
    val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    val content: Function3<Any?, Any?, Any?, Any?> = content

    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        val composer = arg0 as Composer
        (arg1 as Number).toInt()
        // The captured flags, with their lowest bit set, go through updateChangedFlags before
        // reaching Content.
        val changed = updateChangedFlags(flags or 1)
        ComposeScreens.Content(modifier, sheetState, onClick, width, height, alignment, content as ComposableLambda, composer, changed)
        return Unit
    }
}
