/*
 * A restartable wrapper that calls ChallengeDetails again with the captured model, texts and click
 * action. It ignores the incoming flags and uses the stored changedFlags with its lowest bit set.
 */
package app.rewards

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.challenges.ChallengeDetails
import app.ui.lambdas2.ClickAction
import app.dynamictext.AllDynamicTexts
import app.loyalty2.CompletedChallengeUIModel
import kotlin.jvm.internal.Lambda

class ScreenSectionLambda(
    @JvmField val state: CompletedChallengeUIModel,
    @JvmField val texts: AllDynamicTexts?,
    onAction: ClickAction,
    @JvmField val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @JvmField
    val onAction: Function0<*> = onAction

    // Restarts ChallengeDetails on recomposition
    override fun invoke(p1: Composer, p2: Int) {
        // changedFlags is ORed with 1 before updateChangedFlags. For example, a stored 6 becomes
        // 7.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val state = this.state
        val onAction = this.onAction as ClickAction
        ChallengeDetails(state, texts, onAction, p1, updatedFlags)
    }
}
