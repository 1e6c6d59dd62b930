/*
 * Emits a lazy-list item that passes the label_your_order string resource to IconResources.B, the
 * same call RewardsLabelItem makes.
 */
package app.checkout.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.menu.ui.IconResources
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.R

@Composable
fun LazyItemScope.YourOrderLabelItem(){
    IconResources.B(UiHelpers.getStringResource(id = R.string.label_your_order))
}
