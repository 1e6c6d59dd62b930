package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dimens.AppColors

/**
 * The dot beside a tab's title that marks something new on that tab (in no file; written from its
 * calls in `app.rewards.LocationTab`): [offset] moves it sideways, in dp.
 */
@Composable
fun TabBadge(offset: Float, modifier: Modifier) {
    Box(modifier.offset(x = offset.dp).size(8.dp).background(AppColors.accent, CircleShape))
}
