/*
 * Checks how LocationDetailsMapper turns the location JSON that Gson parses into display text and
 * time slots. The first test builds a week of hours for three service types and compares the short
 * and full hour lines and the delay windows. The second stores an elite tier and a 25-minute
 * pickup delay in the preferences file, then builds pickup slots. It moves the default time zone
 * so that "now" is about noon locally, and restores the zone in `finally`.
 */
package app.location

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import app.constants.PreferenceKeys
import app.coroutines.state.LocationDetailsMapper
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.google.gson.Gson
import com.welriro.welriro.android.app.ui.location.models.LocationData
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.location.models.StoreTimingDetails
import com.welriro.welriro.android.app.util.DateTimeUtil
import java.io.File
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The location details' hours as LocationDetailsMapper words them from the server's reply. */
@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class LocationJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The mapper reads the user's tier and the stored location info from this file; only the elite
     * test writes to it.
     */
    private val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "hours.preferences_pb") }

    @Test
    fun pickupHoursJoinDaysThatShareHoursWithSundayLastAndStoreDaysWithoutHoursAreClosed() {
        // Builds one hours entry as JSON. Each Triple is (24-hour time, 12-hour hour, am/pm), and
        // the minutes are always "00".
        fun hour(service: String, day: Int, name: String, start: Triple<String, String, String>, end: Triple<String, String, String>) =
            """{"service_type":"$service","day_of_week":$day,"day_name":"$name","start_time":"${start.first}","start_time_hour":"${start.second}",
            "start_time_minute":"00","start_time_ampm":"${start.third}","end_time":"${end.first}","end_time_hour":"${end.second}",
            "end_time_minute":"00","end_time_ampm":"${end.third}"}"""
        // The weekday hours are 11:00 to 21:00, which read as 11:00am - 9:00pm; the weekend hours
        // are 12:00 to 20:00.
        val weekday = Triple("11:00", "11", "am") to Triple("21:00", "9", "pm")
        val weekend = Triple("12:00", "12", "pm") to Triple("20:00", "8", "pm")
        // Monday to Friday get day_of_week 1 to 5 through n + 1, and Saturday gets 6. Sunday gets
        // 0 but is listed last, matching the "Sat-Sun" join expected below.
        val pickup = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday").mapIndexed { n, day ->
            hour("pickup", n + 1, day, weekday.first, weekday.second)
        } + hour("pickup", 6, "Saturday", weekend.first, weekend.second) + hour("pickup", 0, "Sunday", weekend.first, weekend.second)
        // The store has hours only on Monday and delivery only on Wednesday, so the service types
        // are mixed in one list. The mapper must keep them apart.
        val hours = pickup + hour("store", 1, "Monday", Triple("08:00", "8", "am"), Triple("22:00", "10", "pm")) +
            hour("delivery", 3, "Wednesday", weekday.first, weekday.second)
        // delay_pickup is in seconds: 1200 s is 20 minutes, shown as "20-25 min". The reply has no
        // delivery delay at all.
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

    /** An elite user's pickup delay of 25 minutes shrinks to 10: the ASAP slot is promised 600 seconds on, its 25 minutes struck. */
    @Test
    fun anEliteUsersPickupAsapSlotIsPromisedTenMinutesOn() = runBlocking {
        dataStore.edit {
            it[PreferenceKeys.userTierKey] = "elite"
            // The stored pickup delay is 1500 s, or 25 minutes. This is the delay the elite tier
            // shortens.
            it[PreferenceKeys.locationInfoKey] = """{"pickupDelayTime":1500,"pickupDelayTimeString":"25-30 min"}"""
        }
        // Today's hours end at 23:59 on the device's clock, so the device is put where it is now about noon.
        val zone = TimeZone.getDefault()
        // The offset is 12 minus the current UTC hour, which puts local time near noon. At 03:xx
        // UTC the offset is +9 and local time is 12:xx; at 23:xx UTC it is -11. The offset always
        // stays between -11 and +12.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).hour)))
        try {
            // Epoch seconds. The slot is expected 1500 s from now, which is the full 25-minute
            // delay.
            val now = System.currentTimeMillis() / 1000
            val hour = Gson().fromJson("""{"service_type":"pickup","end_time":"23:59","slots":[{"expected_at":${now + 1500}}]}""",
                StoreTimingDetails::class.java)
            val days = LocationDetailsMapper(context, dataStore, DateTimeUtil())
                .buildTimeSlots(DataWrapper(listData = listOf(arrayListOf(hour)), status = ResultStatus.SUCCESS), ServiceType.PICKUP)
            val asap = days.data!!.dayTimeSlots.first().slots.first()
            // The mapper reads the clock a moment after now.
            val promisedIn = asap.timeInSeconds - now
            // The promise must be at least 600 s ahead and at most 600 s plus the seconds that
            // passed since `now`. For example, if one second passes, promisedIn must fall in
            // 600..601.
            assertTrue("promised $promisedIn s on", promisedIn - 600 in 0..System.currentTimeMillis() / 1000 - now)
            assertEquals("10-15 min" to true, asap.formattedExpressTime to asap.shouldStrikeTime)
        } finally {
            // Puts back the zone saved before the change, so later tests see the original default.
            TimeZone.setDefault(zone)
        }
    }
}
