/*
 * Handles focus changes of a search field. On gaining focus it stores a new ColorOps built from
 * its Long. In every case it forwards the focus flag to the DTO's onSearchFocused.
 */
package address

import androidx.compose.runtime.MutableState
import app.location.compose.ColorOps
import com.welriro.welriro.android.app.ui.location.models.DeliveryContentDto

class SearchFocusLambda(
    private val isKitchenOnForSchedule: Long,
    private val by: DeliveryContentDto,
    private val restaurantSearchState: MutableState<ColorOps?>,
) : Function1<Boolean, Unit> {
    override fun invoke(isFocused: Boolean) {
        // Losing focus leaves the last stored ColorOps in place.
        if (isFocused) restaurantSearchState.value = ColorOps(isKitchenOnForSchedule)
        by.onSearchFocused(isFocused)
    }
}
