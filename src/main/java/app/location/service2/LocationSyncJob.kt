/*
 * Fetches the location list through the repository's service and emits the parsed result to the
 * given flow collector. It then writes each location, its PDF menu standard and its opening hours
 * into the repository's DAOs. The result is emitted before any database write, so the collector
 * sees it even if storage throws later. The emitted flag lets the catch block send a fallback
 * wrapper only when nothing has gone out yet.
 */
package app.location.service2

import app.constants.ErrorCode
import app.network3.BaseListResponse
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.location.models.LocationData
import com.welriro.welriro.android.app.ui.location.models.PdfMenuStandardDAO
import kotlinx.coroutines.flow.FlowCollector

class LocationSyncJob (private val fileApi: LocationRepository) {
    suspend fun collectLocations(
        scope: FlowCollector<DataWrapper<Any?>>
    ) {
        // Set just before the first emit, so a failure during storage does not trigger a second
        // emission.
        var emitted = false
        try {
            val apiResponse = fileApi.service.getLocations()
            val result: DataWrapper<Any?> =
                fileApi.parseOrderListResponse(apiResponse)
            emitted = true
            scope.emit(result)
            val responseBody: BaseListResponse<LocationData>? = apiResponse.body()

            // Store in database
            if (responseBody != null) {
                // A null data list ends the method after the emission, with nothing stored.
                val locations = responseBody.data ?: return
                for (companion in locations) {
                    val locationDAO = LocationRepository.toLocationDAO(companion)
                    fileApi.dao.insert(locationDAO)
                    val standard = companion.pdfMenuStandard
                    if (standard != null) {
                        fileApi.pdfMenuDAO.insert(
                            PdfMenuStandardDAO(
                                standard.id,
                                standard.name,
                                standard.type,
                                standard.s3Key,
                                standard.link,
                                companion.id ?: 1
                            )
                        )
                    }

                    val hours = companion.hours
                    for (hour in hours) {
                        // Each hour row is tagged with its location's id before the batch insert;
                        // when the location id is null, the hours get -1.
                        hour.locationID = companion.id ?: -1
                    }
                    fileApi.hoursDao.insertAll(hours)

                    // Zones are iterated but not stored
                    for (zoneList in companion.zones) {
                    }
                }


            }
        } catch (e: Exception) {
            // Reached only when the fetch or parse threw; it emits a wrapper with null data and
            // code 50001.
            if (!emitted) {
                scope.emit(DataWrapper(null, null, ResultStatus.SUCCESS, null, 50001, ErrorCode.DEFAULT, null))
            }
        }
    }
}
