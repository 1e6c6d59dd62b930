package app.location

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.coroutines.state.LocationDetailsMapper
import com.google.gson.Gson
import com.welriro.welriro.android.app.ui.location.models.LocationData
import com.welriro.welriro.android.app.util.DateTimeUtil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The location details' hours as LocationDetailsMapper words them from the server's reply. */
@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class LocationJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "hours.preferences_pb") }

    @Test
    fun pickupHoursJoinDaysThatShareHoursWithSundayLastAndStoreDaysWithoutHoursAreClosed() {
        fun hour(service: String, day: Int, name: String, start: Triple<String, String, String>, end: Triple<String, String, String>) =
            """{"service_type":"$service","day_of_week":$day,"day_name":"$name","start_time":"${start.first}","start_time_hour":"${start.second}",
            "start_time_minute":"00","start_time_ampm":"${start.third}","end_time":"${end.first}","end_time_hour":"${end.second}",
            "end_time_minute":"00","end_time_ampm":"${end.third}"}"""
        val weekday = Triple("11:00", "11", "am") to Triple("21:00", "9", "pm")
        val weekend = Triple("12:00", "12", "pm") to Triple("20:00", "8", "pm")
        val pickup = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday").mapIndexed { n, day ->
            hour("pickup", n + 1, day, weekday.first, weekday.second)
        } + hour("pickup", 6, "Saturday", weekend.first, weekend.second) + hour("pickup", 0, "Sunday", weekend.first, weekend.second)
        val hours = pickup + hour("store", 1, "Monday", Triple("08:00", "8", "am"), Triple("22:00", "10", "pm")) +
            hour("delivery", 3, "Wednesday", weekday.first, weekday.second)
        val body = Gson().fromJson("""{"id":1,"delay_pickup":1200,"instructions":[],"hours":[${hours.joinToString(",")}]}""", LocationData::class.java)

        val details = LocationDetailsMapper(context, dataStore, DateTimeUtil()).toLocationDetails(body)
        // Pickup short and full, then store short and full; the store's days without hours read Closed.
        assertEquals(listOf("Mon-Fri: 11:00am - 9:00pm\nSat-Sun: 12:00pm - 8:00pm",
            "Monday-Friday: 11:00am - 9:00pm\nSaturday-Sunday: 12:00pm - 8:00pm",
            "Mon: 8:00am - 10:00pm\nTue-Sun: Closed", "Monday: 8:00am - 10:00pm\nTue-Sun: Closed"),
            details.storeTimingUIModel!!.timingList.map { it.second })
        // The pickup delay comes in seconds and shows as a five-minute window; no delivery delay shows nothing.
        assertEquals("20-25 min" to "", details.pickUpTimeString to details.deliveryTimeString)
    }
}
