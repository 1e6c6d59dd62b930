package app.ui.lambdas2

import androidx.compose.runtime.Composer

object EmptyComposeContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing is emitted; only skips when the inputs are unchanged.
        if ((changed and 0xb) == 2) {
            // A skip needs both unchanged flags and a composer that reports skipping.
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
