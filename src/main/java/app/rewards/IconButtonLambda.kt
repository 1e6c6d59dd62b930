/*
 * Composable callable whose kind picks what is drawn: renderIconButtonWithTint for kind 0, an Icon
 * from iconRes for kind 1, or renderLabelRow for any other kind. captured is cast to the type the
 * chosen branch expects.
 */
package app.rewards

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.header.renderIconButtonWithTint
import rewards.RewardsHeaderUIModel
import app.ui.rows.model.LabelRowModel
import app.ui.rows.renderLabelRow
import com.welriro.welriro.android.app.R

class IconButtonLambda(
    private val iconRes: Int,
    private val kind: Int,
    private val captured: Any
) {
    /**
     * Fixes kind 1 and the left-arrow drawable, so captured is the content description string that
     * the Icon branch casts back.
     */
    constructor(contentDescription: String) : this(R.drawable.ic_arrow_left_white, 1, contentDescription)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> renderIconButtonWithTint(captured as RewardsHeaderUIModel)
            1 -> Icon(
                painter = painterResource(iconRes),
                contentDescription = captured as String,
                tint = colorResource(R.color.white)
            )
            else -> renderLabelRow(captured as LabelRowModel)
        }
    }
}
