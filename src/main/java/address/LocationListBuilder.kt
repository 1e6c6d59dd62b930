/*
 * Lazy-list content callback that sorts the locations with LocationDistanceComparator and emits
 * one row per location, each followed by a gray divider whose thickness comes from the theme.
 */
package address

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.ui.res.colorResource
import app.dressing.LocationDistanceComparator
import app.ui.lambdas2.ListAccessLambda
import ui.LocationItem
import app.location.address.LocationViewModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import app.dimens.AppTheme

class LocationListBuilder(private val items: List<LocationDetails>, private val onEdit: (LocationDetails) -> Unit, private val onDelete: (LocationDetails) -> Unit, private val onSelect: (LocationDetails) -> Unit, private val viewModel: LocationViewModel): (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // sortedWith returns a new list on every invoke; the items list passed to the constructor
        // is left in its original order.
        val sortedOutlets = items.sortedWith(LocationDistanceComparator(2))
        // A null key leaves rows keyed by position, so item state follows the index rather than
        // the location.
        scope.items(sortedOutlets.size, null, ListAccessLambda(4, sortedOutlets)) { index ->
            LocationItem(sortedOutlets[index],  onEdit, onDelete, onSelect, viewModel)
            Divider(color = colorResource(R.color.gray_200), thickness = AppTheme.dimens.dividerThickness)
        }
    }

}
