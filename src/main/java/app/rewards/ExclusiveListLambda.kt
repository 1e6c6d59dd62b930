/*
 * Renders one reward category as an outlined chip inside a lazy list item and fills it with the
 * accent color while the shared selection state holds this item's categoryId. A click goes to a
 * UiCallback built from the view model and the item. The label is drawn by TextFieldLambda kind 0,
 * which reads the same selection state to choose its text color.
 */
package app.rewards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dimens.AppColors
import app.dimens.AppTheme
import rewards.RewardCategoryUiModel
import app.rewards2.RewardsViewModel
import app.ui.lambdas2.UiCallback

class ExclusiveListLambda(
    private val item: RewardCategoryUiModel,
    private val selectedState: State<String?>,
    private val viewModel: RewardsViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val modifier = Modifier.padding(AppTheme.dimens.spacingMedium)
        val border = BorderStroke(0.5.dp, o0.w_2.e)
        val shape = RoundedCornerShape(AppTheme.dimens.chipCornerRadius)
        // Reading selectedState.value here subscribes this composition to the selection, so it
        // recomposes when the selection changes. For example, a value of "12" selects only the
        // chip whose categoryId is "12".
        val selected = (selectedState.value == item.categoryId)
        val colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = if (selected) AppColors.accent else o0.w_2.f,
            contentColor = AppColors.buttonContent
        )
        OutlinedButton(
            onClick = UiCallback(4, viewModel, item),
            modifier = modifier,
            shape = shape,
            border = border,
            colors = colors
        ) { TextFieldLambda(0, item, selectedState)(this) }
    }
}
