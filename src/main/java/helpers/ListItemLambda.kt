package helpers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import content.ListContent

/** A lazy list's item that composes [content] (written from its call in ActionLambda2 kind 4). */
class ListItemLambda(private val content: ListContent, private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        content(composer, 0)
    }
}
