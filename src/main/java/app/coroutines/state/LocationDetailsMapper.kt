/*
 * Turns location API data into UI models for a store's details screen and for its orderable time
 * slots. toLocationDetails copies hours, slots and instructions into UI types. For store and
 * pickup hours it then pads the week with closed days (addMissingDays), merges runs of consecutive
 * days with identical hours (groupHoursByDay) and renders them as abbreviated and full-name text
 * lines. buildTimeSlots filters timing data by service type and drops slots that are past or after
 * the adjusted closing time. It then puts an ASAP slot first when the location is open now and
 * labels each day as today, tomorrow or future, with the injected DataStore supplying the user's
 * tier and the saved location's delay times.
 */
package app.coroutines.state

import android.content.Context
import android.telephony.PhoneNumberUtils
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.constants.PreferenceKeys
import app.extensions.toBoolean
import app.location2.LocationUtils
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.Day
import com.welriro.welriro.android.app.ui.location.models.DayType
import com.welriro.welriro.android.app.ui.location.models.HoursUiModel
import com.welriro.welriro.android.app.ui.location.models.InstructionUiModel
import com.welriro.welriro.android.app.ui.location.models.LocationData
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.Menu
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.location.models.Slot
import com.welriro.welriro.android.app.ui.location.models.SlotsUIModel
import com.welriro.welriro.android.app.ui.location.models.StoreTimingDetails
import com.welriro.welriro.android.app.ui.location.models.StoreTimingUIModel
import com.welriro.welriro.android.app.ui.location.models.TimeSlotsUIModel
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.welriro.welriro.android.app.util.DateTimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import kotlin.math.min
import kotlinx.coroutines.flow.first

/**
 * The Context resolves string resources used both as display text and as service-type labels for
 * matching. The DataStore supplies the user tier and saved location, and DateTimeUtil converts end
 * times and does today checks.
 */
class LocationDetailsMapper(private val context: Context, private val dataStore: DataStore<Preferences>,
                            private val dateTimeUtil: DateTimeUtil) {

    companion object {
        /**
         * Looks up the first menu instance whose serviceType equals type.type. -1001 is returned
         * both for a null menu and for no matching instance, so callers cannot tell the two apart.
         */
        fun getMenuInstanceId(menu: Menu?, type: ServiceType): Int {
            menu ?: return -1001
            val id = menu.instances.find { it.serviceType == type.type }?.id

            return id ?: -1001
        }

        /**
         * Joins city, ", state" and " zip", putting a single space in place of each empty part.
         * For example ("Austin", "TX", "78701") gives "Austin, TX 78701", while an empty state
         * gives "Austin  78701" with two spaces.
         */
        fun formatAddress(city: String, state: String, zip: String): String {
            return StringBuilder()
                .append(if (city.isNotEmpty()) city else " ")
                .append(if (state.isNotEmpty()) ", $state" else " ")
                .append(if (zip.isNotEmpty()) " $zip" else " ")
                .toString()
        }

        /**
         * Appends one open-hours line for a group, with day names cut to three characters unless
         * isDailyOfWeek is true. For example a Monday to Friday group with hour "9", minute "00"
         * and "AM" gives "Mon-Fri: 9:00AM - ..." ending in the last day's close time. A newline
         * follows unless index is the last position in keysList, so the finished text has no
         * trailing newline.
         */
        private fun appendHours(
            day: HoursUiModel,
            value: List<HoursUiModel>,
            index: Int,
            keysList: List<Int>,
            builder: StringBuilder,
            isDailyOfWeek: Boolean,
        ) {
            val dayOfWeek = (if (isDailyOfWeek) day.dayName else day.dayName?.subSequence(0, 3))
            val openTime = "${day.startTimeHour}:${day.startTimeMinute}${day.startTimeAmPm}"
            // A multi-day group takes its closing time and end label from its last entry, which is
            // the latest day because both callers sort the values by dayOfWeek first.
            if (value.size > 1) {
                val lastHour = value.last()
                val lastDayTypeLabel = (if (isDailyOfWeek) lastHour.dayName else lastHour.dayName?.subSequence(0, 3))
                val closeTime = "${lastHour.endTimeHour}:${lastHour.endTimeMinute}${lastHour.endTimeAmPm}"
                val line = "$dayOfWeek-$lastDayTypeLabel: $openTime - $closeTime"

                if (index != keysList.size - 1) {
                    builder.append(line)
                    builder.append("\n")
                    builder.trim().toString()
                } else {
                    builder.append(line)
                    builder.trim().toString()
                }

            } else {
                val closeTime = "${day.endTimeHour}:${day.endTimeMinute}${day.endTimeAmPm}"
                val line = "$dayOfWeek: $openTime - $closeTime"

                if (index != keysList.size - 1) {
                    builder.append(line)
                    builder.append("\n")
                    builder.trim().toString()
                } else {
                    builder.append(line)
                    builder.trim().toString()
                }

            }
        }

        // Groups consecutive days sharing the same opening hours, keyed by the first day of each group
        private fun groupHoursByDay(hours: ArrayList<HoursUiModel>): TreeMap<Int, ArrayList<HoursUiModel>> {
            // allMappedHours holds, for each distinct start-end key, the entry that opened the
            // latest run with those hours. resultMap keeps insertion order and is keyed by that
            // anchor's dayOfWeek, using -1 for a null day.
            val allMappedHours = hashMapOf<String, HoursUiModel>()
            val resultMap: HashMap<Int, ArrayList<HoursUiModel>> = linkedMapOf()
            // Example: Mon(1) 9-5, Tue(2) 9-5, Wed(3) 10-6, Thu(4) 9-5 yields {1:[Mon,Tue],
            // 3:[Wed], 4:[Thu]}. Thu reuses a known key, but the entry just before it has other
            // hours, so Thu starts a new run.
            hours.forEachIndexed { index, dayHour ->
                val key = "${dayHour.startTime}-${dayHour.endTime}"
                if (index == 0) {
                    allMappedHours[key] = dayHour
                    resultMap[dayHour.dayOfWeek ?: -1] = arrayListOf(dayHour)
                } else {
                    if (allMappedHours.containsKey(key)) {
                        val prevHours = hours[index - 1]
                        // A run continues only when the directly preceding entry has the same key
                        // and the difference in dayOfWeek is exactly 1. A null current day gives a
                        // null difference, which is treated as a break.
                        val diffDaysCount = if ("${prevHours.startTime}-${prevHours.endTime}" == key)
                            dayHour.dayOfWeek?.let { it - (prevHours.dayOfWeek ?: -1) }
                        else
                            0

                        if ((diffDaysCount ?: 0) == 1) {
                            val mapHour = allMappedHours[key]?.dayOfWeek ?: -1
                            // Appends to the anchor's group when that group exists; otherwise the
                            // entry starts its own group.
                            if (resultMap.containsKey(mapHour)) {
                                resultMap.getOrDefault(mapHour, arrayListOf())
                                    .add(dayHour)
                            } else {
                                resultMap[dayHour.dayOfWeek ?: -1] = arrayListOf(dayHour)
                            }
                        } else {
                            allMappedHours[key] = dayHour
                            resultMap[dayHour.dayOfWeek ?: -1] = arrayListOf(dayHour)
                        }
                    } else {
                        allMappedHours[key] = dayHour
                        // A new group written under an existing dayOfWeek key replaces the earlier
                        // group stored there.
                        resultMap[dayHour.dayOfWeek ?: -1] = arrayListOf(dayHour)
                    }
                }
            }

            // Set last day of week instead of first
            if (resultMap.containsKey(0)) {
                // Key 0 (Sunday in addMissingDays' numbering) is re-keyed to 7 so the TreeMap
                // places it after Saturday (6). Lists that already went through addMissingDays
                // have no key 0 here.
                val value = resultMap[0]
                resultMap.remove(0)
                value?.let { resultMap[7] = it }
            }

            // The TreeMap yields groups in ascending first-day order, and the formatters emit
            // lines in that order.
            return TreeMap<Int, ArrayList<HoursUiModel>>().apply {
                putAll(resultMap)
            }
        }
    }

    /**
     * Uses the same line layout as appendHours, but puts the closed string in place of the times.
     * Day names are always cut to three characters, even when called from formatFullDayHours. For
     * example a Saturday to Sunday group gives "Sat-Sun: " followed by that string.
     */
    private fun appendClosedHours(
        day: HoursUiModel,
        value: List<HoursUiModel>,
        index: Int,
        keysList: List<Int>,
        stringBuilder: StringBuilder,
    ) {
        val dayOfWeek = day.dayName?.subSequence(0, 3)
        val closedText = context.getString(R.string.closed)

        if (value.size > 1) {
            val lastHour = value.last()
            val lastDayTypeLabel = lastHour.dayName?.subSequence(0, 3)
            val line = "$dayOfWeek-$lastDayTypeLabel: $closedText"

            if (index != keysList.size - 1) {
                stringBuilder.append(line)
                stringBuilder.append("\n")
                stringBuilder.trim().toString()
            } else {
                stringBuilder.append(line)
                stringBuilder.trim().toString()
            }

        } else {
            val line = "$dayOfWeek: $closedText"

            if (index != keysList.size - 1) {
                stringBuilder.append(line)
                stringBuilder.append("\n")
                stringBuilder.trim().toString()
            } else {
                stringBuilder.append(line)
                stringBuilder.trim().toString()
            }
        }
    }

    /**
     * Renders each group as one line with three-character day names. A group whose first entry has
     * a null or empty start or end time is shown as closed, which covers the placeholder days from
     * addMissingDays. Lines are separated by newlines, with none after the last.
     */
    fun formatAbbreviatedHours(map: TreeMap<Int, ArrayList<HoursUiModel>>): String {
        val stringBuilder: StringBuilder = StringBuilder()
        map.keys.toList().forEachIndexed { index, i ->
            val values = map[i]?.sortedBy { it.dayOfWeek } ?: return@forEachIndexed
            val dayHour = values.first()

            if (dayHour.startTime.isNullOrEmpty() || dayHour.endTime.isNullOrEmpty()) {
                appendClosedHours(dayHour, values, index, map.keys.toList(), stringBuilder)
            } else {
                appendHours(
                    dayHour,
                    values,
                    index,
                    map.keys.toList(),
                    stringBuilder,
                    false
                )
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Behaves like formatAbbreviatedHours, except open lines keep full day names; closed lines are
     * still abbreviated.
     */
    fun formatFullDayHours(map: TreeMap<Int, ArrayList<HoursUiModel>>): String {
        val stringBuilder: StringBuilder = StringBuilder()
        map.keys.toList().forEachIndexed { index, i ->
            val values = map[i]?.sortedBy { it.dayOfWeek } ?: return@forEachIndexed
            val dayHour = values.first()

            if (dayHour.startTime.isNullOrEmpty() || dayHour.endTime.isNullOrEmpty()) {
                appendClosedHours(dayHour, values, index, map.keys.toList(), stringBuilder)
            } else {
                appendHours(dayHour, values, index, map.keys.toList(), stringBuilder, true)
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Builds a five-wide window from a minute count. For example 10 gives "10-15", then a space
     * and the lowercased label_min text.
     */
    private fun formatMinuteRange(minutes: Int): String {
        return "${minutes}-${minutes + 5} ${context.getString(R.string.label_min).lowercase()}"
    }

    /**
     * Builds the LocationDetails model. Missing strings become empty and missing coordinates 0.0,
     * while a missing delivery fee or menu instance id becomes -1001.
     */
    fun toLocationDetails(body: LocationData): LocationDetails {
        val hoursList: ArrayList<HoursUiModel> = arrayListOf()
        body.hours?.let { hours ->
            if(hours.isNotEmpty()) {
                hours.forEach { hour -> run {
                    // The service type is chosen by comparing the raw value with localized label
                    // strings. Any value matching neither the pickup nor the store label, null
                    // included, becomes DELIVERY.
                    val serviceType = when (hour.serviceType) {
                        context.getString(R.string.label_pickup) -> ServiceType.PICKUP
                        context.getString(R.string.label_store) -> ServiceType.STORE
                        else -> ServiceType.DELIVERY
                    }

                    val slotsList: ArrayList<SlotsUIModel> = arrayListOf()
                    hour.slots.forEach { slot -> run {
                        slotsList.add(SlotsUIModel(
                            slot.time,
                            slot.formatted,
                            slot.expectedEndAt,
                            slot.expectedAt,
                            slot.available
                        ))
                    } }
                    hoursList.add(HoursUiModel(
                        serviceType,
                        hour.dayOfWeek,
                        hour.dayName,
                        hour.startTime,
                        hour.startTimeHour,
                        hour.startTimeMinute,
                        hour.startTimeAmpm,
                        hour.endTime,
                        hour.endTimeHour,
                        hour.endTimeMinute,
                        hour.endTimeAmpm,
                        slotsList
                    ))
                } }
            }
        }

        // isAvailable and isPrechecked are both derived from isPrechecked, so any nonzero value
        // sets both flags. A missing id becomes -1.
        val instructions = arrayListOf<InstructionUiModel>()
        body.instructions.forEach { instruction -> run {
            instructions.add(InstructionUiModel(
                id = instruction.id ?: -1,
                name = instruction.name ?: "",
                key = instruction.key ?: "",
                label = instruction.label ?: "",
                isAvailable = instruction.isPrechecked != 0,
                isPrechecked = instruction.isPrechecked != 0
            ))
        } }

        val storeTimingList = arrayListOf<HoursUiModel>()
        val pickupTimingList = arrayListOf<HoursUiModel>()
        val deliveryTimingList = arrayListOf<HoursUiModel>()

        // Store and pickup hours are each padded to seven days, grouped once, and rendered both
        // abbreviated and with full day names.
        val storeTimingModel: StoreTimingUIModel = if (hoursList.isNotEmpty()) {
            hoursList.forEach {
                // Entries are split by comparing serviceType.type with the same label strings. An
                // entry matching none of them lands in no list.
                when(it.serviceType.type) {
                    context.getString(R.string.label_pickup) -> pickupTimingList.add(it)
                    context.getString(R.string.label_delivery) -> deliveryTimingList.add(it)
                    context.getString(R.string.label_store) -> storeTimingList.add(it)
                }
            }

            addMissingDays(storeTimingList, ServiceType.STORE)
            val storeMap = groupHoursByDay(storeTimingList)
            val storeAbbreviatedHours = formatAbbreviatedHours(storeMap)
            val storeFullDayHours = formatFullDayHours(storeMap)

            addMissingDays(pickupTimingList, ServiceType.PICKUP)
            val pickupMap = groupHoursByDay(pickupTimingList)
            val pickupAbbreviatedHours = formatAbbreviatedHours(pickupMap)
            val pickupFullDayHours = formatFullDayHours(pickupMap)

            // timingList pairs the plain label with the abbreviated text and the
            // content-description label with the full-name text, pickup first, then store.
            val serviceHoursMap = arrayListOf(
                context.getString(R.string.label_pickup) to pickupAbbreviatedHours,
                context.getString(R.string.label_pickup_content_description) to pickupFullDayHours,
                context.getString(R.string.label_store) to storeAbbreviatedHours,
                context.getString(R.string.label_store_content_description) to storeFullDayHours
            )

            StoreTimingUIModel(
                timingList = serviceHoursMap
            )
        } else {
            // With no hours at all, the timing list holds one pair of empty strings rather than
            // being empty.
            StoreTimingUIModel(
                timingList = arrayListOf("" to "")
            )
        }

        // The phone number is formatted with US rules only when it is non-empty. isPaused is true
        // only for the value 1. A missing pickup or delivery time yields an empty window string,
        // through the null path or the -1 path respectively.
        return LocationDetails(
            body.id,
            body.internalId,
            body.displayName ?: "",
            body.lat ?: 0.0,
            body.lng ?: 0.0,
            body.address1 ?: "",
            body.address2 ?: "",
            formatAddress(body.city ?: "", body.state ?: "", body.zip ?: ""),
            city = body.city ?: "",
            state = body.state ?: "",
            zip = body.zip ?: "",
            if (body.phone?.isNotEmpty() == true) PhoneNumberUtils.formatNumber(
                body.phone,
                Locale.US.country
            ) else body.phone ?: "",
            hoursList,
            storeTimingUIModel = storeTimingModel,
            pickUpTime = body.pickupTime ?: 0L,
            pickUpTimeString = formatDelayWindow(body.pickupTime?.toInt()),
            isPaused = if (body.isPaused != null) body.isPaused == 1 else false,
            deliveryTime = body.deliveryTime ?: 0L,
            deliveryTimeString = formatDelayWindow(body.deliveryTime?.toInt() ?: -1),
            instructions = instructions,
            salesTaxRate = body.salesTaxRate ?: "",
            menuInstanceIdPickup = getMenuInstanceId(body.menu, ServiceType.PICKUP),
            menuInstanceIdDelivery = getMenuInstanceId(body.menu, ServiceType.DELIVERY),
            deliveryFee = body.deliveryFee ?: -1001,
            hasPickupTips = if (body.hasPickupTips != null) body.hasPickupTips!!.toBoolean() else false,
            hasDriveThruPickup = body.hasDriveThruPickup ?: 0,
            hasCurbside = body.hasCurbside ?: 0,
            isPublished = if (body.isPublished != null) body.isPublished!!.toBoolean() else false,
            note = body.note ?: "",
            noteMarketing = body.noteMarketing ?: "",
            hourNote = body.hourNote ?: ""
        )
    }

    /**
     * Null and -1 mean no window and give an empty string. Otherwise the value is divided by 60
     * with integer truncation, so 1200 and 1230 both give "20-25", followed by the label_min text
     * in its original case.
     */
    private fun formatDelayWindow(minutes: Int?): String {
       return if (minutes == null || minutes == -1) {
            ""
        } else {
            val minimum = minutes / 60
            val maximum = minimum + 5

            "${minimum}-${maximum} ${context.getString(R.string.label_min)}"
        }
    }

    /**
     * Converts raw timing data into per-day slot lists for one service type. A non-success input
     * is returned with an empty day list plus its status, code and error object; on success only
     * the status is carried over.
     */
    suspend fun buildTimeSlots(
        dataWrapper: DataWrapper<ArrayList<StoreTimingDetails>>,
        type: ServiceType,
    ): DataWrapper<TimeSlotsUIModel> {
        if (dataWrapper.status != ResultStatus.SUCCESS) {
            return DataWrapper(
                TimeSlotsUIModel(listOf()),
                status = dataWrapper.status,
                code = dataWrapper.code,
                customErrorObject = dataWrapper.customErrorObject
            )
        }

        // Reads one snapshot of the preferences. Only the exact tier string "elite" turns on the
        // shorter closing cutoff and the express pickup slot.
        val userTier = dataStore.data.first()[PreferenceKeys.userTierKey]
        val isElite = userTier == "elite"

        val hourList = arrayListOf<StoreTimingDetails>()
        // Flattens every inner list, keeping only entries whose serviceType equals type.type, in
        // their original order.
        dataWrapper.listData?.forEach {
            val typeHours = arrayListOf<StoreTimingDetails>()
            it.forEach { hour -> if (hour.serviceType == type.type) typeHours.add(hour) }
            hourList.addAll(typeHours)
        }
        val dayList = arrayListOf<Day>()

        // currentTime is in epoch seconds, the same unit as slot expectedAt values. currentDay
        // maps Calendar's Sunday=1..Saturday=7 onto 0..6, and tomorrow wraps Saturday (6) to
        // Sunday (0).
        val currentTime = System.currentTimeMillis() / 1000
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        val tomorrow = if (currentDay == 6) 0 else currentDay + 1

        val locationInfo = LocationUtils.readSavedLocation(dataStore)
        // The saved location's delay for this service type, used in seconds because it is added to
        // epoch-second times. A missing location or value gives 0.
        val delayTime: Int = if (type == ServiceType.PICKUP) {
            locationInfo?.pickupDelayTime
        } else {
            locationInfo?.deliveryDelayTime
        } ?: 0

        hourList.forEach { itemHour ->
            run {
                val slotsForDay = itemHour.slots
                val dayTimeSlots = arrayListOf<Slot>()

                // The entry counts as open once now reaches the first slot's time minus the delay.
                // An entry with no slots gets a start of 0, which every current time passes.
                val startTimeEpoch = slotsForDay.firstOrNull()?.expectedAt?.let { it - delayTime } ?: 0L
                // Closing cutoff is the end time in seconds minus the full delay, or for elite
                // users at most ten minutes. For example a delay of 1800 subtracts 1800 normally
                // but 600 for elite users, and a delay of 300 subtracts 300 either way.
                val closeTimeEpoch = (itemHour.endTime?.let { time ->
                    dateTimeUtil.timeToSeconds(time)
                } ?: 0L) - min(if (isElite) 10 * 60 else delayTime, delayTime)

                val isOpenForToday: Boolean = startTimeEpoch <= currentTime && currentTime < closeTimeEpoch
                slotsForDay.forEach { slotsModel ->
                    val slotTime: Long = slotsModel.expectedAt ?: 0
                    // Keeps only future slots. Today's slots must also fall at or before the
                    // cutoff, while slots on other days are kept regardless of it.
                    if (slotTime > currentTime) {
                        if (!dateTimeUtil.isToday(slotTime) || slotTime <= closeTimeEpoch) {
                            dayTimeSlots.add(
                                Slot(
                                    timeInSeconds = slotsModel.expectedAt ?: 0,
                                    formattedTime = slotsModel.formatted ?: ""
                                )
                            )
                        }
                    }
                }

                // When the cutoff is still ahead but no slot survived, a placeholder slot at the
                // current time with empty text keeps the day in the list.
                if (currentTime < closeTimeEpoch && dayTimeSlots.isEmpty()) {
                    dayTimeSlots.add(Slot(timeInSeconds = currentTime, formattedTime = ""))
                }

                if (dayTimeSlots.isNotEmpty()) {
                    // firstSlot is read before any ASAP slot is inserted or earlier slots removed.
                    // The day's date, labels and type therefore come from the first surviving real
                    // or placeholder slot.
                    val firstSlot = dayTimeSlots.firstOrNull()?.timeInSeconds
                    if (isOpenForToday) {
                        // The ASAP slot text comes from the saved location's delay string for this
                        // type, or is empty without a saved location.
                        val orderLaterTimeText =
                            if (type == ServiceType.DELIVERY) locationInfo?.deliveryDelayTimeString ?: "" else
                                locationInfo?.pickupDelayTimeString ?: ""
                        if (isElite && type == ServiceType.PICKUP) {
                            // Express lead time in minutes is 20 when the delay exceeds 39 whole
                            // minutes, else 10. For example 2700 seconds (45 min) gives 20 and
                            // 1800 seconds (30 min) gives 10.
                            val eltDelayTime = if (delayTime / 60 > 39) 2 * 10 else 10
                            val promisedTime: Long = currentTime + eltDelayTime * 60
                            // The window shows the normal delay when it is shorter than the
                            // express lead, e.g. a delay of 300 seconds gives
                            // formatMinuteRange(5). Otherwise it shows the express lead's range.
                            val orderLaterWindow =
                                if (delayTime / 60 < eltDelayTime) formatMinuteRange(delayTime / 60)
                                else formatMinuteRange(eltDelayTime)


                            // The time is struck only when the saved text differs from the express
                            // window, ignoring case, and the normal delay is longer than the
                            // express lead.
                            val isVisible = !orderLaterTimeText.equals(orderLaterWindow, true) && delayTime > eltDelayTime * 60

                            // Regular slots are cut at the full delay, not at the express time, so
                            // only the inserted slot offers the earlier pickup.
                            dayTimeSlots.removeIf { it.timeInSeconds < currentTime + delayTime }
                            // Index 0 puts the ASAP slot first, so the selection step below picks
                            // it.
                            dayTimeSlots.add(
                                0, Slot(
                                    promisedTime,
                                    orderLaterTimeText
                                        .uppercase()
                                        .replace(context.getString(R.string.label_min), "")
                                        .trim(),
                                    isAsapSlot = true,
                                    isExpressSlot = true,
                                    formattedExpressTime = orderLaterWindow,
                                    shouldStrikeTime = isVisible
                                )
                            )
                        } else {
                            // In all other open cases, one ASAP slot sits at now plus the delay,
                            // after dropping any slot earlier than that.
                            val promisedTime: Long = currentTime + delayTime
                            dayTimeSlots.removeIf { it.timeInSeconds < promisedTime }
                            dayTimeSlots.add(
                                0, Slot(
                                    promisedTime,
                                    orderLaterTimeText,
                                    isAsapSlot = true
                                )
                            )
                        }
                    }
                    // Marks the day's first slot selected, which is the ASAP slot whenever one was
                    // inserted.
                    dayTimeSlots.firstOrNull()?.isSelected?.value = true
                    // A missing first slot or a formatting failure yields an empty string. No
                    // locale is passed here, so the default locale applies.
                    val dayDate = firstSlot?.let {
                        try {
                            SimpleDateFormat("yyyy-MM-dd").format(Date(it * 1000))
                        } catch (e: Exception) {
                            ""
                        }
                    } ?: ""
                    val dayLabel = firstSlot?.let {
                        try {
                            SimpleDateFormat("EEE MMM dd", Locale.getDefault()).format(Date(it * 1000))
                        } catch (e: Exception) {
                            ""
                        }
                    } ?: ""
                    val dayString = firstSlot?.let {
                        try {
                            SimpleDateFormat("EEEE MMM dd", Locale.getDefault()).format(Date(it * 1000))
                        } catch (e: Exception) {
                            ""
                        }
                    } ?: ""

                    // Only a slot in the current week of the year, or in the week containing
                    // tomorrow, can be TODAY or TOMORROW. That is decided by comparing the entry's
                    // dayOfWeek with currentDay and tomorrow on the 0..6 scale; everything else is
                    // FUTURE.
                    val dayType = firstSlot?.let {
                        val currentWeekOfTheYear = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
                        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                        val calendar = Calendar.getInstance()
                        calendar.time = Date(firstSlot * 1000)
                        val weekOfTheYearMatches: Boolean =
                            currentWeekOfTheYear == calendar.get(Calendar.WEEK_OF_YEAR)
                        val yearMatches: Boolean = currentYear == calendar.get(Calendar.YEAR)
                        val isCurrentWeek = weekOfTheYearMatches && yearMatches

                        // Tomorrow's week differs from the current one only when tomorrow starts a
                        // new calendar week, which lets a slot in that next week still be labelled
                        // TOMORROW.
                        Calendar.getInstance().run {
                            add(Calendar.DAY_OF_MONTH, 1)
                            val isNextWeekWeekOfTheYearMatches =
                                get(Calendar.WEEK_OF_YEAR) == calendar.get(Calendar.WEEK_OF_YEAR)
                            val isNextWeekYearMatches = get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                            val isNextWeek = isNextWeekWeekOfTheYearMatches && isNextWeekYearMatches

                            if (isCurrentWeek || isNextWeek) {
                                when (itemHour.dayOfWeek) {
                                    currentDay -> DayType.TODAY
                                    tomorrow -> DayType.TOMORROW
                                    else -> DayType.FUTURE
                                }
                            } else {
                                DayType.FUTURE
                            }
                        }
                    } ?: DayType.FUTURE

                    // Only days that still have at least one slot reach this point.
                    dayList.add(
                        Day(
                            dayDate,
                            dayLabel,
                            dayString,
                            dayType,
                            slots = dayTimeSlots
                        )
                    )
                }
            }
        }

        // The first listed day starts selected; an empty list leaves nothing selected.
        dayList.firstOrNull()?.isSelected?.value = true

        return DataWrapper(
            data = TimeSlotsUIModel(dayList),
            status = dataWrapper.status,
        )
    }

    /**
     * Pads a non-empty list to all seven days with closed placeholders that have empty start and
     * end times. It also renumbers Sunday from 0 to 7, so sorting yields Monday (1) through Sunday
     * (7). An empty list stays empty.
     */
    private fun addMissingDays(items: ArrayList<HoursUiModel>, type: ServiceType) {
        if (items.isNotEmpty()) {
            // The snapshot holds the same objects as items, so renumbering Sunday below changes
            // the caller's entries too. It also keeps the scan from seeing inserted placeholders.
            val originalItems = items.toList()
            for (i in 0..6) {
                var found = false
                originalItems.forEach {
                    if (i == it.dayOfWeek) {
                        found = true
                    }

                    // The found check for day 0 runs before this renumbering on each entry, so an
                    // existing Sunday still counts as present.
                    if (i == 0 && it.dayOfWeek == 0) {
                        it.dayOfWeek = 7
                    }
                }

                if (!found) {
                    // Placeholders use 7 for Sunday. For example, hours only for Monday to Friday
                    // add Saturday (6) and Sunday (7) entries with the localized day names.
                    val dayToAdd = if (i == 0) 7 else i
                    val dayTypeLabel =
                        when (dayToAdd) {
                            1 -> context.getString(R.string.label_monday)
                            2 -> context.getString(R.string.label_tuesday)
                            3 -> context.getString(R.string.label_wednesday)
                            4 -> context.getString(R.string.label_thursday)
                            5 -> context.getString(R.string.label_friday)
                            6 -> context.getString(R.string.label_saturday)
                            7 -> context.getString(R.string.label_Sunday)
                            else -> ""
                        }
                    // The insert position only has to stay within bounds, since the list is sorted
                    // afterwards.
                    items.add(
                        i, HoursUiModel(
                            serviceType = type,
                            dayOfWeek = dayToAdd,
                            dayName = dayTypeLabel,
                            startTime = "",
                            endTime = ""
                        )
                    )
                }
            }
        }

        // Orders entries by dayOfWeek, with any null day placed first.
        if (items.size > 1) {
            items.sortBy { it.dayOfWeek }
        }
    }
}
