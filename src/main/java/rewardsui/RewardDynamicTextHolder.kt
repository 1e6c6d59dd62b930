package rewardsui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.dynamictext.RewardDynamicText

/**
 * A rewards list's item made of its dynamic texts alone (written from its one call, ActionLambda kind 7): kind 0,
 * the list's empty-state message.
 */
class RewardDynamicTextHolder(private val texts: RewardDynamicText, private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        runtime.inComposition(composer) { Text(texts.msgRewardsEmptyState) }
    }
}
