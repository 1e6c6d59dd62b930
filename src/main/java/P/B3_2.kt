/** Bridge: the shrunk name of androidx.compose.material.ScaffoldKt (a = the lowered Scaffold call, its default mask honoured). */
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
import runtime.inComposition
import runtime.loweredColor
import runtime.loweredDp

object B3_2 {
    /**
     * Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor,
     * drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content)
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Shape?, drawerElevation: Float,
        drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long,
        contentColor: Long, content: Any?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = inComposition(composer) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        fun slot(lambda: Any?): @androidx.compose.runtime.Composable () -> Unit =
            { if (lambda != null) (lambda as (Composer, Int) -> Unit)(currentComposer, 0) }
        val state = if (given(1) && scaffoldState != null) scaffoldState else rememberScaffoldState()
        val drawerBg = if (given(12)) loweredColor(drawerBackgroundColor) else MaterialTheme.colors.surface
        val bg = if (given(15)) loweredColor(backgroundColor) else MaterialTheme.colors.background
        Scaffold(
            modifier = if (given(0) && modifier != null) modifier else Modifier,
            scaffoldState = state,
            topBar = if (given(2)) slot(topBar) else ({}),
            bottomBar = if (given(3)) slot(bottomBar) else ({}),
            snackbarHost = { host: SnackbarHostState ->
                if (given(4) && snackbarHost != null) {
                    (snackbarHost as (SnackbarHostState, Composer, Int) -> Unit)(host, currentComposer, 0)
                } else {
                    SnackbarHost(host)
                }
            },
            floatingActionButton = if (given(5)) slot(floatingActionButton) else ({}),
            floatingActionButtonPosition = if (given(6) && floatingActionButtonPosition == 1) FabPosition.Center else FabPosition.End,
            isFloatingActionButtonDocked = given(7) && isFloatingActionButtonDocked,
            drawerContent = if (given(8) && drawerContent != null) {
                { (drawerContent as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 0) }
            } else null,
            drawerGesturesEnabled = if (given(9)) drawerGesturesEnabled else true,
            drawerShape = if (given(10) && drawerShape != null) drawerShape else MaterialTheme.shapes.large,
            drawerElevation = if (given(11)) loweredDp(drawerElevation) else DrawerDefaults.Elevation,
            drawerBackgroundColor = drawerBg,
            drawerContentColor = if (given(13)) loweredColor(drawerContentColor) else contentColorFor(drawerBg),
            drawerScrimColor = if (given(14)) loweredColor(drawerScrimColor) else DrawerDefaults.scrimColor,
            backgroundColor = bg,
            contentColor = if (given(16)) loweredColor(contentColor) else contentColorFor(bg)
        ) { padding: PaddingValues -> (content as (PaddingValues, Composer, Int) -> Unit)(padding, currentComposer, 0) }
    }
}
