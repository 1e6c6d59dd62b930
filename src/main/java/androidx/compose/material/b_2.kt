/**
 * Bridge: the shrunk name of androidx.compose.material.ModalBottomSheetKt (c = the lowered
 * rememberModalBottomSheetState call, a = the lowered ModalBottomSheetLayout call, run through
 * runtime.inComposition with their default masks).
 */
package androidx.compose.material

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import runtime.inComposition
import runtime.loweredColor
import runtime.loweredDp

object b_2 {
    /** ModalBottomSheetVelocityThreshold, in dp (a sheet's velocity threshold lambda turns it into pixels). */
    @JvmField val b: Float = 125f

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(initialValue: ModalBottomSheetValue, animationSpec: AnimationSpec<Float>?, confirmValueChange: Function1<*, *>?,
          skipHalfExpanded: Boolean, composer: Composer, changed: Int, default: Int): ModalBottomSheetState =
        inComposition(composer) {
            rememberModalBottomSheetState(
                initialValue,
                if (default and 2 == 0 && animationSpec != null) animationSpec else ModalBottomSheetDefaults.AnimationSpec,
                if (default and 4 == 0 && confirmValueChange != null) confirmValueChange as (ModalBottomSheetValue) -> Boolean else { _ -> true },
                if (default and 8 == 0) skipHalfExpanded else false)
        }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(sheetContent: Any, modifier: Modifier?, sheetState: ModalBottomSheetState?, sheetGesturesEnabled: Boolean,
          sheetShape: Shape?, sheetElevation: Any?, sheetBackgroundColor: Any?, sheetContentColor: Any?, scrimColor: Any?,
          content: Any, composer: Composer, changed: Int, default: Int) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        inComposition(composer) {
            val state = if (given(2) && sheetState != null) sheetState else rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            val background = if (given(6)) loweredColor(sheetBackgroundColor) else MaterialTheme.colors.surface
            ModalBottomSheetLayout(
                // An erased cast: Kotlin's checked cast to a function type of three parameters takes a composable
                // lambda (a Function2 first) for a function of two and refuses it.
                erased(sheetContent),
                if (given(1) && modifier != null) modifier else Modifier,
                state,
                if (given(3)) sheetGesturesEnabled else true,
                if (given(4) && sheetShape != null) sheetShape else MaterialTheme.shapes.large,
                if (given(5)) loweredDp(sheetElevation) else ModalBottomSheetDefaults.Elevation,
                background,
                if (given(7)) loweredColor(sheetContentColor) else contentColorFor(background),
                if (given(8)) loweredColor(scrimColor) else ModalBottomSheetDefaults.scrimColor,
                content as @Composable () -> Unit)
        }
    }
}

/** b: the sheet's current value (ModalBottomSheetState.currentValue), as the lowered bodies read it. */
@OptIn(ExperimentalMaterialApi::class)
fun ModalBottomSheetState.b(): ModalBottomSheetValue = currentValue

@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T
