/*
 * Composable wrapper whose invocation only renders ChallengesFooter with no arguments.
 */
package app.rewards

import androidx.compose.runtime.Composable
import app.ui.compose4.ChallengesFooter

class FlagsComposable2(private val flags: Int) {
    @Composable
operator fun invoke() {
    ChallengesFooter()
}
}
