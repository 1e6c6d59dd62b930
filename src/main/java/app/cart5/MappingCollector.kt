/*
 * Wraps a downstream flow collector and transforms each emitted value before passing it on,
 * choosing the transform by mode. Mode 0 treats source as a CartManager and turns a list of cart
 * items into a fee. Any other mode treats source as a LocationDetailsMapper and rewrites a
 * DataWrapper of location data into one of location details. Each emit forwards exactly one value
 * downstream.
 */
package app.cart5

import app.network3.DataWrapper
import app.network3.ResultStatus
import app.constants.FeeCalculator
import app.coroutines.state.LocationDetailsMapper
import com.welriro.welriro.android.app.ui.location.models.LocationData
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val source: Any?,
    private val mode: Int
) : FlowCollector<Any?> {
    /** [emit] under its compiled name, as its continuation resumes it. */
    suspend fun a(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        // Every mode other than 0 takes the location branch; a source or value of the wrong type
        // fails with a ClassCastException.
        when (mode) {
            0 -> {
                // Turns the emitted cart items into a fee value.
                val cartManager = source as CartManager
                downstream.emit(
                    FeeCalculator.calculate(
                        cartManager.cartUseCase.countItems(
                            value as List<*>,
                            cartManager.menuFreeSimpleItemUseCase.loadItems()
                        )
                    )
                )
            }
            else -> {
                // Maps the location data of a successful result; any other result keeps an empty list.
                val wrapper = value as DataWrapper<*>
                // Both branches rebuild the wrapper with the same status, message and code, so
                // only the list differs.
                val mapped = if (wrapper.status == ResultStatus.SUCCESS) {
                    val list = ArrayList<Any?>()
                    val listData = wrapper.listData
                    // A successful result with null listData still yields an empty list instead of
                    // failing.
                    if (listData != null) {
                        for (data in listData) {
                            list.add((source as LocationDetailsMapper).toLocationDetails(data as LocationData))
                        }
                    }
                    DataWrapper(
                        listData = list,
                        status = wrapper.status,
                        message = wrapper.message,
                        code = wrapper.code
                    )
                } else {
                    DataWrapper(
                        listData = ArrayList<Any?>(),
                        status = wrapper.status,
                        message = wrapper.message,
                        code = wrapper.code
                    )
                }
                downstream.emit(mapped)
            }
        }
    }
}
