/*
 * Rebuilds one of nineteen parcelable types from a Parcel, and the kind passed to the constructor
 * picks which one. Kinds 0 to 17 name specific types, and any other value falls through to
 * CartManager. Each createFromParcel branch reads values in one fixed order. A flag int of 0 marks
 * an absent optional value, and a leading count comes before each list or map. Kinds 9 and 10
 * instead walk the SafeParcel tagged layout up to the object's end position. newArray uses the
 * same kind to return an array of nulls with the matching element type.
 */
package app.result

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import app.checkout.support.MiscUtils
import app.core.internal.CardStyles
import app.drop.model.ChoptDropUiModel
import app.drop.model.SlotDate
import app.home.HomeCartItems
import app.link.ui.LinkState
import app.payment.model2.AddressInfo
import app.payment.model2.IntentSetup
import app.payment.model2.NoFields
import app.payment.model2.SourceCardInfo
import app.payment.model2.SourceModel
import app.payment.model2.SourceNone
import app.payment.model2.SourceOwner
import app.payment.model2.SourcePaymentDetails
import app.payment.model2.SourceReceiver
import app.payment.model2.SourceSepa
import app.payment.model2.SourceSofort
import app.payment.model2.SourceVerification
import app.payment3.PaymentRecord
import app.payment4.CartManager
import com.braintreepayments.api.n_2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.stripe.android.model.Source
import com.stripe.android.model.StripeIntent
import app.flow.EmptyResult
import app.flow.NavigationCallback
import app.flow.SessionBundle
import payment.session.SessionState
import payment.sheet.state.ParcelableSession
import payment.sheet.state.SubGroupOption
import rewards.RewardCategoryUiModel

/**
 * kind is fixed for the life of an instance, so one instance serves exactly one type in both
 * createFromParcel and newArray.
 */
class ObjectCreatorSwitch(val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            // Reads a serialized Throwable, which may be null.
            0 -> Failed2(parcel.readSerializable() as Throwable?)
            1 -> {
                // The read order is three strings and then the int, but the constructor takes the
                // int second; the parcel order is the one the writer must follow.
                val text = parcel.readString()
                val text2 = parcel.readString()
                val text3 = parcel.readString()
                val number = parcel.readInt()
                RewardCategoryUiModel(text, number, text2, text3)
            }
            2 -> {
                val parcelable = parcel.readParcelable<ParcelableSession>(SessionBundle::class.java.classLoader)
                // A leading 0 means the list is absent. Otherwise a count follows, then that many
                // parcelables; for example, the ints 1 and 2 followed by two parcelables give a
                // list of size 2.
                val list = if (parcel.readInt() == 0) null else {
                    val readInt = parcel.readInt()
                    val list2 = ArrayList<Any?>(readInt)
                    var index = 0
                    while (index != readInt) {
                        list2.add(parcel.readParcelable(SessionBundle::class.java.classLoader))
                        index++
                    }
                    list2
                }
                SessionBundle(parcelable, list)
            }
            // Eleven ints are read in sequence and passed by position, so a change in the writer's
            // field order silently swaps constructor arguments.
            3 -> NavigationCallback(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            4 -> {
                // Consumes one int so the parcel position stays aligned, then returns the shared
                // EmptyResult object.
                parcel.readInt()
                EmptyResult
            }
            5 -> LinkState(parcel.readParcelable(LinkState::class.java.classLoader), parcel.readParcelable(LinkState::class.java.classLoader), parcel.readParcelable(LinkState::class.java.classLoader))
            6 -> SubGroupOption(parcel.readString())
            // Reads seven strings, four booleans stored as ints (nonzero means true), two more
            // strings and then a counted SlotDate list. The list loop ends only when the index
            // returned by readItemIntoList equals the count.
            7 -> ChoptDropUiModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.run { val count = readInt(); val into = ArrayList<Any?>(count); var i = 0; while (i != count) { i = MiscUtils.readItemIntoList(SlotDate.CREATOR, parcel, into, i, 1) }; into })
            // After default construction, b and c take the next two strings, and d takes a typed
            // list read with the same CREATOR.
            8 -> n_2().apply {
                b = parcel.readString()
                c = parcel.readString()
                d = parcel.createTypedArrayList(n_2.CREATOR)
            }
            9 -> {
                // validateObjectHeader gives the absolute position where this object ends, and
                // fields are read until dataPosition reaches it.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var intField = 0
                var invocations: ArrayList<MethodInvocation>? = null
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    // toChar keeps the low 16 bits of the header int, which select the field.
                    // Unknown ids are skipped, so extra fields in the parcel do not break reading.
                    when (readInt.toChar()) {
                        '\u0001' -> intField = SafeParcelReader.readInt(parcel, readInt)
                        '\u0002' -> invocations = SafeParcelReader.createTypedList(parcel, readInt, MethodInvocation.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                // Checks that reading stopped exactly at the end position.
                SafeParcelReader.ensureAtEnd(parcel, end)
                TelemetryData(intField, invocations)
            }
            10 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var code: Int = 0
                var errorString: Int = 0
                var pendingIntent: PendingIntent? = null
                var error: String? = null
                // Uses the same field walk as kind 9, written as a loop that breaks at the end
                // position. Fields that are absent keep their defaults of 0 or null.
                do {
                    if (parcel.dataPosition() >= end) {
                        break
                    } else {
                        val readInt2 = parcel.readInt()
                        when (readInt2.toChar()) {
                            '\u0001' -> code = SafeParcelReader.readInt(parcel, readInt2)
                            '\u0002' -> errorString = SafeParcelReader.readInt(parcel, readInt2)
                            '\u0003' -> pendingIntent = SafeParcelReader.createParcelable(parcel, readInt2, PendingIntent.CREATOR)
                            '\u0004' -> error = SafeParcelReader.createString(parcel, readInt2)
                            else -> SafeParcelReader.skipUnknownField(parcel, readInt2)
                        }
                    }
                } while (true)
                SafeParcelReader.ensureAtEnd(parcel, end)
                // This return leaves createFromParcel directly with the ConnectionResult.
                return ConnectionResult(code, errorString, pendingIntent, error)
            }
            11 -> {
                // The int is read fourth but passed first to the constructor.
                val text = parcel.readString()
                val text2 = parcel.readString()
                val text3 = parcel.readString()
                val number = parcel.readInt()
                val text4 = parcel.readString()
                HomeCartItems(number, text, text2, text3, text4)
            }
            // The AddressInfo is read inline with no null flag, so the parcel always holds one,
            // followed by a string.
            12 -> PaymentRecord(AddressInfo.CREATOR.createFromParcel(parcel), parcel.readString())
            // The usage name must be non-null and must match a StripeIntent.Usage constant;
            // otherwise !! or valueOf throws.
            13 -> IntentSetup(parcel.readString(), StripeIntent.Usage.valueOf(parcel.readString()!!))
            14 -> {
                // As in kind 4, one int is consumed before a fresh NoFields is returned.
                parcel.readInt()
                NoFields()
            }
            // Each optional field is preceded by a flag int, where 0 means null. Plain strings and
            // the parcelable carry no flag. Enum fields are stored by name and restored with
            // valueOf, which throws on an unknown name.
            15 -> SourceModel(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(), if (parcel.readInt() == 0) null else SourceOwner.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(), if (parcel.readInt() == 0) null else Source.Flow.valueOf(parcel.readString()!!), if (parcel.readInt() == 0) null else parcel.readInt() != 0, if (parcel.readInt() == 0) null else SourceCardInfo.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else SourceSepa.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else SourceReceiver.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else Source.Status.valueOf(parcel.readString()!!), if (parcel.readInt() == 0) null else {
    val readInt3 = parcel.readInt()
    val result = LinkedHashMap<String, Any?>(readInt3)
    var index = 0
    while (index != readInt3) {
        // Reads the key and value pairs count times into a LinkedHashMap, which keeps the written
        // order; each key must be non-null or !! throws.
        result.put(parcel.readString()!!, parcel.readValue(SourceModel::class.java.classLoader))
        index++
    }
    result
}, parcel.readParcelable(SourceModel::class.java.classLoader), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else Source.Usage.valueOf(parcel.readString()!!), if (parcel.readInt() == 0) null else SourceVerification.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else SourcePaymentDetails.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else SourceSofort.CREATOR.createFromParcel(parcel), parcel.readString())
            16 -> {
                // Consumes one int and returns the SourceNone object.
                parcel.readInt()
                SourceNone
            }
            // The boolean is stored as an int, and any nonzero value means true.
            17 -> SessionState(parcel.readString(), parcel.readInt() != 0)
            else -> {
                // Any kind outside 0 to 17 lands here. styles is read before the int but passed
                // second.
                val styles = parcel.readParcelable<CardStyles>(CartManager::class.java.classLoader)
                val number = parcel.readInt()
                CartManager(number, styles)
            }
        }
    }

    /**
     * The branches mirror createFromParcel, so the array's element type matches the kind, and
     * every slot starts as null.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<Failed2>(size)
            1 -> arrayOfNulls<RewardCategoryUiModel>(size)
            2 -> arrayOfNulls<SessionBundle>(size)
            3 -> arrayOfNulls<NavigationCallback>(size)
            4 -> arrayOfNulls<EmptyResult>(size)
            5 -> arrayOfNulls<LinkState>(size)
            6 -> arrayOfNulls<SubGroupOption>(size)
            7 -> arrayOfNulls<ChoptDropUiModel>(size)
            8 -> arrayOfNulls<n_2>(size)
            9 -> arrayOfNulls<TelemetryData>(size)
            10 -> arrayOfNulls<ConnectionResult>(size)
            11 -> arrayOfNulls<HomeCartItems>(size)
            12 -> arrayOfNulls<PaymentRecord>(size)
            13 -> arrayOfNulls<IntentSetup>(size)
            14 -> arrayOfNulls<NoFields>(size)
            15 -> arrayOfNulls<SourceModel>(size)
            16 -> arrayOfNulls<SourceNone>(size)
            17 -> arrayOfNulls<SessionState>(size)
            else -> arrayOfNulls<CartManager>(size)
        }
    }
}
