/*
 * The casts depend on kind: kind 0 expects a list of strings, an (Int) -> Unit and an Int state,
 * other kinds two strings and a Boolean state, and a mismatch throws when composed. Kind 0 writes
 * the tapped index back into state, so recomposition moves the highlight.
 */
package app.ui.lambdas2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.welriro.welriro.android.app.R
import app.dimens.AppColors
import app.dimens.AppTypography
import app.dimens.AppTheme
import app.ui.components.colorRes

/**
 * Kind 0 draws one tab per label in [first] and reports taps to [second];
 * any other kind draws the label [second], styled by [state] and whether [first] has text.
 */
class OptionListContent(
    val first: Any?,
    val second: Any?,
    val state: MutableState<*>,
    val kind: Int,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val items = first as List<String>
                val onSelect = second as (Int) -> Unit
                val selectedIndex = state as MutableState<Int>

                // Each index becomes one tab; an empty list draws nothing, and a stored index
                // outside the list leaves no tab selected.
                items.forEachIndexed { index, item ->

                    val isSelected: Boolean = (index == selectedIndex.value)

                    // Clip comes before background so the charcoal fill is confined to the rounded
                    // shape inside the padding.
                    val modifier = if (isSelected) {
                        Modifier.padding(AppTheme.dimens.tabPadding)
                            .clip(RoundedCornerShape(AppTheme.dimens.tabCornerRadius))
                            .background(colorRes(R.color.charcoal), RectangleShape)
                    } else {
                        Modifier.background(Color.Transparent, RectangleShape)
                    }

                    // Remembered per index and callback, so a new click lambda is made only when
                    // either changes; it updates the shared state before calling onSelect.
                    val onClick = remember(index, onSelect) {
                        {
                            selectedIndex.value = index
                            onSelect(index)
                        }
                    }

                    Tab(
                        selected = isSelected,
                        onClick = onClick,
                        modifier = modifier,
                    ) {
                        Text(text = item, color = if (isSelected) Color.White else Color.Unspecified)
                    }
                }
            }
            else -> {
                val isFocused = state as MutableState<Boolean>
                val text = first as String

                // Body style and primary color apply only when the field is unfocused and the text
                // is empty; focus or any text switches both to caption and secondary.
                val style = if (!isFocused.value && text.isEmpty()) {
                    AppTypography.body
                } else {
                    AppTypography.caption
                }
                val color = if (!isFocused.value && text.isEmpty()) {
                    AppColors.textPrimary
                } else {
                    AppColors.textSecondary
                }

                Text(text = second as String, color = color, style = style)
            }
        }
    }
}
