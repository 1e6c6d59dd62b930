package app.location

import app.coroutines.state.LocationDetailsMapper
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.location.models.LocationData
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.TimeSlotsUIModel

/** The restaurants that the location list shows, or the server's message when none came. */
data class LocationUiModel(
    val locations: List<LocationDetails>,
    val status: ResultStatus?,
    val message: String?,
)

/** The time slots that LocationDetailsMapper.buildTimeSlots rebuilds from a location's hours. */
typealias DetailRebuildResult = TimeSlotsUIModel

/** Only published locations are listed, as for delivery. */
fun DataWrapper<*>.toUiModel(mapper: LocationDetailsMapper): LocationUiModel? {
    if (status != ResultStatus.SUCCESS) return LocationUiModel(emptyList(), status, message)
    // A refusal comes as a success with no list and the server's message (OrderRepository.parseOrderListResponse).
    val locations = listData?.filterIsInstance<LocationData>() ?: return LocationUiModel(emptyList(), status, message)
    return LocationUiModel(
        locations.filter { it.isPublished == 1 }.map { mapper.toLocationDetails(it) },
        status,
        message
    )
}
