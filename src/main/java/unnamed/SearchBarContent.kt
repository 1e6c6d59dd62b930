/*
 * Passes the open flag, the selected id, the selection callback and the dismiss callback unchanged
 * to Divider.LocationSearchBar.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import app.ui.compose4.Divider

@Composable
fun SearchBarContent(
    open: Boolean,
    selectedId: Int?,
    onSelect: (LocationDetails) -> Unit,
    onDismiss: (Boolean) -> Unit
) {
    Divider.LocationSearchBar(
        open,
        selectedId,
        onSelect,
        onDismiss
    )
}
