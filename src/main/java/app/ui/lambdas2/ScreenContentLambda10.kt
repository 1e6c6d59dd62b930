/*
 * Composable screen body. Unless skipping is allowed, it builds a bottom bar from
 * BottomBarContentLambda(state, 0) and a content lambda from ScreenContentLambda9 with all six
 * captured values, then passes both to P.B3_2.a.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import menu.AddIngredientScreenDto

class ScreenContentLambda10(
    val viewModel: OnLoyaltyActionCallback,
    val listState: androidx.compose.foundation.lazy.LazyListState,
    val state: AddIngredientScreenDto,
    val scope: kotlinx.coroutines.CoroutineScope,
    val locals: MutableState,
    val items: List<Any>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        if ((p1 and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each composableLambda call takes the composer, a fixed integer key and true, so the
            // bottom bar and the content are tracked as separate groups under -1967569677 and
            // -916348933.
            val bottomBar = composableLambda(composer, -1967569677, true, BottomBarContentLambda(state, 0))
            P.B3_2.a(
                null, null, null, bottomBar, null, null, 0, false, null, false, null, 0.0f,
                0L, 0L, 0L, 0L, 0L,
                composableLambda(
                    composer,
                    -916348933, true,
                    ScreenContentLambda9(viewModel, listState, state, scope, locals, items)
                ),
                composer, 3072, 12582912, 131063
            )
        }
    }
}
