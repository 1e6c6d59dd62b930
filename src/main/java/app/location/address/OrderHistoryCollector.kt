package app.location.address

import app.location.LocationUiModel
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the restaurants for InitializeOrderHistoryAction (in no file, written from that call): each list the
 * flow gives is kept in [locations]. A signed-in user ([loggedIn] set by RequestOrderHistoryAction) needs the
 * order history answer as well: its failure is told on the screen's message.
 */
class OrderHistoryCollector(
    private val locations: Ref.ObjectRef<List<LocationDetails>>,
    private val loggedIn: Ref.BooleanRef,
    private val orderHistory: DataWrapper<*>?,
    private val viewModel: LocationViewModel,
) : FlowCollector<LocationUiModel?> {
    override suspend fun emit(value: LocationUiModel?) {
        if (value == null) return
        locations.element = value.locations
        if (loggedIn.element && orderHistory?.status != ResultStatus.SUCCESS) {
            viewModel.showBrowsingMessage(orderHistory?.message.orEmpty())
        }
    }
}
