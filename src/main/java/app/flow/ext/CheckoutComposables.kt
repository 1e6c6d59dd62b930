/*
 * Gathers small extension helpers used across the checkout flow. The state-flow combinators pass
 * FlowToStateFlow two things: a cold flow built with combine, flatMapLatest or map, and a lambda
 * that computes the current result from the sources' current values, so a value exists before
 * anything collects. The array helpers never resize in place; each builds and returns a new array,
 * and callers must keep the returned array. The JSON reader fills a Braintree PostalAddress from
 * one of two key layouts. The remaining helpers cover view lookup, Material shape corners and
 * elevation, bit and index arithmetic, and argument checks.
 */
package app.flow.ext

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.braintreepayments.api.PostalAddress
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import org.json.JSONObject
import stateflow.FlowToStateFlow

internal fun Throwable.addSuppressedSafely(exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when given the receiver itself, so
    // the identity check turns that case into a no-op.
    if (this !== exception) {
        this.addSuppressed(exception)
    }
}

fun Activity.hasOwnAppTask(): Boolean {
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // True when any of this app's tasks has a persistent id equal to this activity's task id.
    return am.appTasks.any { it.taskInfo.persistentId == taskId }
}

/**
 * The array must be sorted ascending; with duplicate values any matching index may be returned. A
 * miss returns -(insertion point + 1): searching 4 in [1,3,5] moves low to 2 and returns -3.
 */
fun IntArray.binarySearchIndex(value: Int): Int {
    var low = 0
    var high = size - 1

    while (low <= high) {
        val mid = (low + high).ushr(1) // safe from overflows
        val midValue = get(mid)

        if (value > midValue) {
            low = mid + 1
        } else if (value < midValue) {
            high = mid - 1
        } else {
            return mid // value found
        }
    }
    return -(low + 1) // value not found
}

fun requirePositiveParallelism(parallelism: Int) {
    // Zero or a negative value throws IllegalArgumentException with the message below.
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}

// The discriminator annotated on the class wins over the one configured on the Json instance.
@OptIn(ExperimentalSerializationApi::class)
fun SerialDescriptor.classDiscriminator(json: Json): String {
    for (annotation in annotations) {
        if (annotation is JsonClassDiscriminator) {
            return annotation.discriminator
        }
    }
    return json.configuration.classDiscriminator
}

fun <T1, T2, T3, T4, R> combineFourStateFlows(
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    flow3: StateFlow<T3>,
    flow4: StateFlow<T4>,
    transform: (T1, T2, T3, T4) -> R
): StateFlow<R> = FlowToStateFlow(
    combine(flow1, flow2, flow3, flow4, transform),
    { transform(flow1.value, flow2.value, flow3.value, flow4.value) }
)

fun <T1, T2, T3, R> combineThreeStateFlows(
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    flow3: StateFlow<T3>,
    transform: (T1, T2, T3) -> R
): StateFlow<R> = FlowToStateFlow(
    combine(flow1, flow2, flow3, transform),
    { transform(flow1.value, flow2.value, flow3.value) }
)

fun <T1, T2, R> combineTwoStateFlows(
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    transform: (T1, T2) -> R
): StateFlow<R> = FlowToStateFlow(
    combine(flow1, flow2, transform),
    { transform(flow1.value, flow2.value) }
)

/**
 * The initial value builds an inner StateFlow from the current outer value only to read its value.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> StateFlow<T>.flatMapLatestToStateFlow(transform: (T) -> StateFlow<R>): StateFlow<R> =
    FlowToStateFlow(flatMapLatest { transform(it) }, { transform(value).value })

fun <T, R> StateFlow<T>.mapToStateFlow(transform: (T) -> R): StateFlow<R> =
    FlowToStateFlow(map(transform), { transform(value) })

/**
 * Only a read-only view escapes, so the value stays fixed.
 */
fun <T> stateFlowOf(value: T): StateFlow<T> =
    MutableStateFlow(value).asStateFlow()

/**
 * Keeps the 5 bits starting at offset: 224 shifted by 5 is 7, and 7 and 0x1f is 7.
 */
fun Int.extractBits(offset: Int): Int = (this shr offset) and 0x1f

/**
 * Only the children are searched, through each child's own findViewById; the receiver's id is not
 * checked, and a view that is not a group gives null.
 */
fun View.findViewByIdRecursive(id: Int): View? =
    when (this) {
        is ViewGroup -> (0 until childCount)
            .asSequence()
            .map { getChildAt(it).findViewById<View>(id) }
            .firstOrNull { it != null }
        else -> null
    }

fun postalAddressFromJson(json: JSONObject?): PostalAddress {
    if (json == null) {
        return PostalAddress()
    }
    // The street1/street2/country keys come first, and the line1/line2/countryCode keys fill any
    // of them that are still null.
    var streetAddress: String? = if (json.isNull("street1")) null else json.optString("street1", null)
    var extendedAddress: String? = if (json.isNull("street2")) null else json.optString("street2", null)
    var countryCode: String? = if (json.isNull("country")) null else json.optString("country", null)
    if (streetAddress == null) {
        streetAddress = if (json.isNull("line1")) null else json.optString("line1", null)
    }
    if (extendedAddress == null) {
        extendedAddress = if (json.isNull("line2")) null else json.optString("line2", null)
    }
    if (countryCode == null) {
        countryCode = if (json.isNull("countryCode")) null else json.optString("countryCode", null)
    }
    val name: String? = if (json.isNull("name")) null else json.optString("name", null)
    // With no street under either key but a name present, the alternative layout is read, and its
    // missing fields become empty strings instead of null.
    if (streetAddress == null && name != null) {
        // Alternative format keyed by name and address1..address5
        val address = PostalAddress()
        address.recipientName = if (json.isNull("name")) "" else json.optString("name", "")
        address.phoneNumber = if (json.isNull("phoneNumber")) "" else json.optString("phoneNumber", "")
        address.streetAddress = if (json.isNull("address1")) "" else json.optString("address1", "")
        address.extendedAddress = StringBuilder("")
            .append(if (json.isNull("address2")) "" else json.optString("address2", "")).append("\n")
            .append(if (json.isNull("address3")) "" else json.optString("address3", "")).append("\n")
            .append(if (json.isNull("address4")) "" else json.optString("address4", "")).append("\n")
            .append(if (json.isNull("address5")) "" else json.optString("address5", ""))
            .toString().trim()
        address.locality = if (json.isNull("locality")) "" else json.optString("locality", "")
        address.region = if (json.isNull("administrativeArea")) "" else json.optString("administrativeArea", "")
        address.countryCodeAlpha2 = if (json.isNull("countryCode")) "" else json.optString("countryCode", "")
        address.postalCode = if (json.isNull("postalCode")) "" else json.optString("postalCode", "")
        address.sortingCode = if (!json.isNull("sortingCode")) json.optString("sortingCode", "") else ""
        return address
    }
    // The default layout keeps absent fields null, and its locality and region come from city and
    // state.
    val address = PostalAddress()
    address.recipientName = if (json.isNull("recipientName")) null else json.optString("recipientName", null)
    address.streetAddress = streetAddress
    address.extendedAddress = extendedAddress
    address.locality = if (json.isNull("city")) null else json.optString("city", null)
    address.region = if (json.isNull("state")) null else json.optString("state", null)
    address.postalCode = if (!json.isNull("postalCode")) json.optString("postalCode", null) else null
    address.countryCodeAlpha2 = countryCode
    return address
}

fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
    // A family of 1 gives a cut corner; 0 and every other value fall back to rounded.
    if (cornerFamily != 0) {
        if (cornerFamily != 1) {
            return RoundedCornerTreatment()
        }
        return CutCornerTreatment()
    }
    return RoundedCornerTreatment()
}

// Sums the elevation of all ancestor views so the overlay matches the absolute elevation.
fun setParentAbsoluteElevation(view: View, drawable: MaterialShapeDrawable) {
    // The parent walk is skipped when the overlay is off, because nothing would use the sum.
    if (drawable.isElevationOverlayEnabled) {
        var parent = view.parent
        var elevation = 0.0f
        // The walk stops at the first parent that is not a View, such as the root's view parent.
        while (parent is View) {
            elevation += ViewCompat.getElevation(parent)
            parent = parent.parent
        }
        drawable.setParentAbsoluteElevation(elevation)
    }
}

/**
 * The index may range from 0 to size. The elements before it and the elements from it onward are
 * copied with a two-slot gap, then the gap is filled: inserting x and y at 1 in [a,b] gives
 * [a,x,y,b].
 */
internal fun Array<Any?>.insertTwoElements(index: Int, elementT: Any?, elementV: Any?): Array<Any?> {
    val newArray = arrayOfNulls<Any>(size + 2)
    copyInto(newArray, 0, 0, index)
    copyInto(newArray, index + 2, index, size)
    newArray[index] = elementT
    newArray[index + 1] = elementV
    return newArray
}

/**
 * The index may range from 0 to size-2; the elements at index and index+1 are dropped by copying
 * the tail two slots left.
 */
internal fun Array<Any?>.removeTwoElements(index: Int): Array<Any?> {
    val newArray = arrayOfNulls<Any>(size - 2)
    copyInto(newArray, 0, 0, index)
    copyInto(newArray, index, index + 2, size)
    return newArray
}

/**
 * The index may range from 0 to size-1; the elements on either side of it are copied into an array
 * one slot shorter.
 */
internal fun Array<Any?>.removeElement(index: Int): Array<Any?> {
    val newArray = arrayOfNulls<Any?>(size - 1)
    copyInto(newArray, 0, 0, index)
    copyInto(newArray, index, index + 1, size)
    return newArray
}
