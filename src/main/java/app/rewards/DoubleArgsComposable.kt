/*
 * Holds the arguments for a challenge progress card and, when invoked as a Composable, passes
 * ratio, count, text, enabled and visible to ChallengeProgressCard.
 */
package app.rewards

import androidx.compose.runtime.Composable
import app.ui.compose4.ChallengeProgressCard

class DoubleArgsComposable(private val ratio: Double, private val count: Int, private val text: String, private val enabled: Boolean, private val visible: Boolean, private val padding: Int, private val flags: Int) {
    @Composable
operator fun invoke() {
    ChallengeProgressCard(ratio, count, text, enabled, visible)
}
}
