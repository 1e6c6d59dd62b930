package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Runs ordinary composable calls from the lowered code, which hands in the composer itself
 * (a composable lambda is, at run time, a function of the composer and its change flags).
 */
@Suppress("UNCHECKED_CAST")
fun <T> inComposition(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

/** colorResource(id) for the lowered code. */
fun colorResource(composer: Composer, id: Int): Color =
    inComposition(composer) { androidx.compose.ui.res.colorResource(id) }
