/*
 * Composable callable used as the label of a category chip (kind 0) and, for other kinds, as a
 * text field decoration box with a placeholder. target and label mean different things per kind:
 * the category item and the selection State for kind 0, or the field's MutableState text and the
 * placeholder string for the others.
 */
package app.rewards

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import rewards.RewardCategoryUiModel
import com.welriro.welriro.android.app.R

class TextFieldLambda(
    private val kind: Int,
    private val target: Any,
    private val label: Any
) {
    @Composable
    operator fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                // Reading the State here recomposes the label when the selection changes. It uses
                // the same categoryId test as ExclusiveListLambda, so the text color and the chip
                // background switch together.
                val value = (label as State<String>).value
                val item = target as RewardCategoryUiModel
                Text(
                    text = item.title,
                    color = if (value == item.categoryId) AppColors.onAccent else o0.w_2.d,
                    lineHeight = AppTheme.dimens.lineHeight,
                    style = AppTypography.button
                )
            }
            else -> {
                // Decoration box: placeholder while the field is empty, then the inner text field
                val innerTextField = receiver as @Composable () -> Unit
                Row(Modifier.fillMaxWidth()) {
                    // The placeholder is drawn only while the field text is empty; typing one
                    // character removes it on the next recomposition.
                    if ((target as MutableState<String>).value.isEmpty()) {
                        Text(
                            text = label as String,
                            color = colorResource(R.color.gray_500),
                            lineHeight = AppTheme.dimens.lineHeight,
                            style = AppTypography.placeholder
                        )
                    }
                }
                // Called once, after the placeholder Row, so the editable text is always placed
                // whether or not the placeholder shows.
                innerTextField()
            }
        }
    }
}
