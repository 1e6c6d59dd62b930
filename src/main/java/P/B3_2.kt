/**
 * Bridge: the shrunk name of androidx.compose.material.ScaffoldKt, as the lowered code calls it: a = Scaffold(modifier,
 * scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, isFabDocked, drawerContent,
 * drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
 * backgroundColor, contentColor, content, composer, changed, changed1, default); slots are lowered (Composer, Int) lambdas.
 */
package P

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import runtime.inComposition
import runtime.loweredColor

@Suppress("UNCHECKED_CAST")
object B3_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, scaffoldState: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, isFabDocked: Boolean, drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Any?,
        drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long,
        backgroundColor: Long, contentColor: Long, content: Any?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = inComposition(composer) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        fun slot(value: Any?, bit: Int): @androidx.compose.runtime.Composable () -> Unit =
            if (given(bit) && value != null) { { (value as (Composer, Int) -> Unit)(currentComposer, 0) } } else { {} }
        val background = if (given(15)) loweredColor(backgroundColor) else MaterialTheme.colors.background
        Scaffold(
            modifier = if (given(0) && modifier != null) modifier else Modifier,
            topBar = slot(topBar, 2),
            bottomBar = slot(bottomBar, 3),
            floatingActionButton = slot(floatingActionButton, 5),
            backgroundColor = background,
            contentColor = if (given(16)) loweredColor(contentColor) else contentColorFor(background),
        ) { padding ->
            // A ComposableLambda is a Function2 first: Kotlin's cast to a 3-argument function refuses it.
            if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(padding, currentComposer, 0)
            else (content as (PaddingValues, Composer, Int) -> Unit)(padding, currentComposer, 0)
        }
    }
}
