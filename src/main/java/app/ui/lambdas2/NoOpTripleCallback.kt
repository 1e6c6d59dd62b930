package app.ui.lambdas2

import androidx.compose.runtime.Composer

/**
 * No-op composable content of type (List, Composer, Int) -> Unit.
 */
object NoOpTripleCallback : (List<Any?>, Composer, Int) -> Unit {
    /**
     * Nothing is drawn, so this slot composes no content.
     */
    override fun invoke(list: List<Any?>, composer: Composer, changed: Int) {
        // intentionally no-op
    }
}
