/**
 * Bridge: the shrunk name of androidx.compose.material.ScaffoldKt, as the lowered code calls it: a = Scaffold(modifier,
 * scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, isFabDocked, drawerContent,
 * drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
 * backgroundColor, contentColor, content, composer, changed, changed1, default); slots are lowered (Composer, Int) lambdas.
 */
package P

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import runtime.inComposition
import runtime.loweredColor

/**
 * Turns a positional Scaffold call with a default bitmask into a named Scaffold call. Bit i of
 * default stands for the i-th parameter, counting from modifier as bit 0 to contentColor as bit
 * 16. A set bit means the caller left that parameter out, and the library default is used in its
 * place. Content has no bit and is always invoked.
 */
@Suppress("UNCHECKED_CAST")
object B3_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, scaffoldState: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, isFabDocked: Boolean, drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Any?,
        drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long,
        backgroundColor: Long, contentColor: Long, content: Any?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = inComposition(composer) {
        // True when the bit is clear, meaning the caller supplied the value. For example, with
        // default = 0b10100 (20), given(2) and given(4) are false, so topBar and snackbarHost fall
        // back, while given(0) is true and modifier is used.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // Wraps a (Composer, Int) function into a no-argument composable that passes
        // currentComposer and 0 as its changed flags. An omitted or null slot becomes an empty
        // lambda, so Scaffold always gets a non-null topBar, bottomBar and FAB.
        fun slot(value: Any?, bit: Int): @androidx.compose.runtime.Composable () -> Unit =
            if (given(bit) && value != null) { { (value as (Composer, Int) -> Unit)(currentComposer, 0) } } else { {} }
        // Resolved before the Scaffold call because contentColor's default (bit 16) is
        // contentColorFor(background). If contentColor is omitted, it follows whichever background
        // was chosen.
        val background = if (given(15)) loweredColor(backgroundColor) else MaterialTheme.colors.background
        // Resolved first for the same reason as background: drawerContentColor's default (bit 13)
        // is contentColorFor of this value.
        val drawerBackground = if (given(12)) loweredColor(drawerBackgroundColor) else MaterialTheme.colors.surface
        // Takes the same two forms as the content lambda below: a ComposableLambda called through
        // its own three-argument invoke, or a plain (SnackbarHostState, Composer, Int) function.
        // When omitted or null, the library's SnackbarHost(state) is used.
        val snackbar: @androidx.compose.runtime.Composable (SnackbarHostState) -> Unit =
            if (given(4) && snackbarHost != null) { { state ->
                if (snackbarHost is androidx.compose.runtime.internal.ComposableLambda) snackbarHost.invoke(state, currentComposer, 0)
                else (snackbarHost as (SnackbarHostState, Composer, Int) -> Unit)(state, currentComposer, 0)
            } } else { { state -> SnackbarHost(state) } }
        // For fabPosition, the FabPosition whose hashCode equals the passed Int is chosen. If none
        // matches, first throws NoSuchElementException. If drawerContent is omitted or null,
        // drawerContent is null, which makes the Scaffold draw no drawer. drawerElevation is a
        // plain Float read as dp.
        Scaffold(
            modifier = if (given(0) && modifier != null) modifier else Modifier,
            scaffoldState = if (given(1) && scaffoldState != null) scaffoldState as ScaffoldState else rememberScaffoldState(),
            topBar = slot(topBar, 2),
            bottomBar = slot(bottomBar, 3),
            snackbarHost = snackbar,
            floatingActionButton = slot(floatingActionButton, 5),
            floatingActionButtonPosition = if (given(6)) listOf(FabPosition.Start, FabPosition.Center, FabPosition.End).first { it.hashCode() == fabPosition } else FabPosition.End,
            isFloatingActionButtonDocked = if (given(7)) isFabDocked else false,
            drawerContent = if (given(8) && drawerContent != null) { {
                // Here this is the ColumnScope receiver of the drawer slot, passed on as the first
                // argument.
                if (drawerContent is androidx.compose.runtime.internal.ComposableLambda) drawerContent.invoke(this, currentComposer, 0)
                else (drawerContent as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 0)
            } } else null,
            drawerGesturesEnabled = if (given(9)) drawerGesturesEnabled else true,
            drawerShape = if (given(10) && drawerShape != null) drawerShape as Shape else MaterialTheme.shapes.large,
            drawerElevation = if (given(11)) drawerElevation.dp else DrawerDefaults.Elevation,
            drawerBackgroundColor = drawerBackground,
            drawerContentColor = if (given(13)) loweredColor(drawerContentColor) else contentColorFor(drawerBackground),
            drawerScrimColor = if (given(14)) loweredColor(drawerScrimColor) else DrawerDefaults.scrimColor,
            backgroundColor = background,
            contentColor = if (given(16)) loweredColor(contentColor) else contentColorFor(background),
        ) { padding ->
            // A ComposableLambda is a Function2 first: Kotlin's cast to a 3-argument function refuses it.
            if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(padding, currentComposer, 0)
            else (content as (PaddingValues, Composer, Int) -> Unit)(padding, currentComposer, 0)
        }
    }
}
