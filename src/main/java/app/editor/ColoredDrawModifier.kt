/*
 * Wraps a modifier with a remembered draw object built from the handle color in HandleColorLocals,
 * the color provider and the dimmed flag. The object is rebuilt only when one of those inputs
 * changes or its slot is still empty, and all of this runs inside one replace group.
 */
package app.editor

import androidx.compose.ui.draw.a_2
import androidx.compose.runtime.Composer
import runtime.SlotMarkers
import androidx.compose.ui.Modifier

/** Remembers a draw callback keyed on the current handle color and applies it to the modifier. */
class ColoredDrawModifier(
    val colorProvider: () -> Any?,
    val dimmed: Boolean,
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(-196777734)
        val density = composerImpl.consume(HandleColorLocals.localColors) as HandleColors
        val shader = density.color
        // The non-short-circuit or makes every changed call run, so each input is recorded in its
        // slot every time. With || a true first check would skip the later calls and leave their
        // slots out of step.
        val redraw =
            composerImpl.changed(shader) or
                composerImpl.changedInstance(colorProvider) or
                composerImpl.changed(dimmed)
        var drawScope = composerImpl.rememberedValue()
        if (redraw || drawScope == SlotMarkers.empty) {
            drawScope = Challenge(shader, colorProvider, dimmed)
            composerImpl.updateRememberedValue(drawScope)
        }
        val result = a_2.b(
            modifier,
            drawScope as Function1<*, *>,
        )
        composerImpl.endGroup(false)
        return result
    }
}
