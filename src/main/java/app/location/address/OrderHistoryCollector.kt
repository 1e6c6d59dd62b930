package app.location.address

import app.network3.DataWrapper
import app.network3.ResultStatus
import app.cart7.ErrorSnackBarData
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emission overwrites orderList, so after collection the caller reads the last emitted list.
 */
class OrderHistoryCollector(
    val orderList: Ref.ObjectRef<List<LocationDetails>>,
    val flag: Ref.BooleanRef,
    val response: DataWrapper<*>?,
    val viewModel: LocationViewModel,
) : FlowCollector<DataWrapper<*>> {
    override suspend fun emit(value: DataWrapper<*>) {
        // Null data is stored as an empty list, never as null.
        orderList.element = value.data as List<LocationDetails>? ?: ArrayList()
        // The order history response must also be 200 only when flag is set, which happens when
        // the user is logged in. Otherwise the location result decides alone.
        if (value.status == ResultStatus.SUCCESS && value.code == 200 &&
            (!flag.element || (response?.status == ResultStatus.SUCCESS && response.code == 200))
        ) {
            viewModel.fetchState = Pair(false, "")
            viewModel.serverErrorShown = false
            viewModel.errorSnackBar = null
        } else {
            viewModel.locationLoadFailed.value = true
            viewModel.fetchState = Pair(false, "")
            viewModel.serverErrorShown = false
            val errorMessage = value.message?.takeIf { it.isNotEmpty() }
                ?: response?.message?.takeIf { it.isNotEmpty() }
                ?: ""
            // The location message is preferred over the order history message, and "" is used if
            // both are empty.
            viewModel.errorSnackBar = ErrorSnackBarData(
                { errorMessage },
                viewModel::clearErrorSnackBar,
                false
            )
        }
    }
}
