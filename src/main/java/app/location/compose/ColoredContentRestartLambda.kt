/*
 * Restart body that repeats one call to P.U4_2.b with the index, modifier, both colors, both extra
 * slots, content and masks captured at construction, ignoring the changedFlags it receives. The
 * captured changed value gets its lowest bit set and is passed through updateChangedFlags before
 * the call, so a stored changed of 8 is sent on as 9.
 */
package app.location.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import runtime.ComposeUtils.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Re-invokes the composable with the captured arguments on recomposition
class ColoredContentRestartLambda(
    @JvmField val index: Int,
    @JvmField val modifier: Modifier,
    @JvmField val firstColor: Long,
    @JvmField val secondColor: Long,
    @JvmField val scopedContent: Function3<*, *, *, *>,
    @JvmField val extraContent: Function2<*, *, *>,
    content: ComposableLambda,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @JvmField val content: Function2<*, *, *> = content

    override operator fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        val composer = composerObject as Composer
        val updatedChanged = updateChangedFlags(this.changed or 1)
        val defaults = this.defaults
        // The constructor accepts only a ComposableLambda for content, so this cast back cannot
        // fail.
        val content = this.content as ComposableLambda
        P.U4_2.b(index, modifier, firstColor, this.secondColor, scopedContent, extraContent, content, composer, updatedChanged, defaults)
        return Unit
    }
}
