/*
 * Composable wrapper that renders ChallengeProgress from the first and second constructor
 * integers, in that order.
 */
package app.rewards

import androidx.compose.runtime.Composable
import app.ui.compose4.ChallengeProgress

class IntArgsComposable(private val first: Int, private val second: Int, private val flags: Int) {
    @Composable
operator fun invoke() {
    ChallengeProgress(first, second)
}
}
