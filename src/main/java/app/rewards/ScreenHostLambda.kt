/*
 * Composable callable that passes captured to renderRewardsHeader for kind 0; for any other kind
 * it casts captured to BottomSheetScaffoldState and passes it to o0.l.c.
 */
package app.rewards

import androidx.compose.runtime.Composable
import app.header.renderRewardsHeader
import rewards.RewardsHeaderUIModel

class ScreenHostLambda(
    // recomposition flags of the restarted call
    private val arg: Int,
    private val kind: Int,
    private val captured: Any
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> renderRewardsHeader(captured as RewardsHeaderUIModel)
            else -> o0.l.c(captured as androidx.compose.material.BottomSheetScaffoldState)
        }
    }
}
