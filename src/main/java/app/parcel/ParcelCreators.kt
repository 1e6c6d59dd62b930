/*
 * Rebuilds parcelable objects for a family of types chosen by the integer passed in. Each type
 * code from 0 to 15 has its own branch in both newArray and createFromParcel, and any other code
 * falls through to NavigationData. createFromParcel reads values strictly in sequence, so each
 * branch must consume exactly what the writer put in, in the same order; one value too many or too
 * few shifts every later field. Optional ints and the session type are preceded by a presence int,
 * where 0 means null.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.RatingCompat
import androidx.recyclerview.widget.c0_2
import androidx.versionedparcelable.ParcelImpl
import app.checkout.support.MiscUtils
import app.constants.NavigationData
import app.payment.model2.EmptyPaymentState
import app.payment.model2.OnLoyaltyActionCallback
import app.payment.model2.PaymentFilter
import app.payment.model2.PaymentMessage
import app.payment.model2.PaymentOption
import app.payment.model2.PaymentOptionDetails
import app.payment.model2.PaymentSelection
import app.payment.model2.PaymentSummary
import app.payment.sheet.OrderUser
import app.payment3.MenuInstance
import challenge.Challenge
import com.braintreepayments.api.P_2
import com.braintreepayments.api.t_2
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import payment.session.KeyParcel
import payment.session.OnDismissCallback
import payment.session.Price
import rewards.TierBenefits
import selection.SelectionState
import session.SessionType
import sheet.BottomSheetType

// One creator for several parcelable types, chosen by type.
class ParcelCreators(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Returns a null-filled array of the class that the type code selects, so its element type
     * matches the objects created below.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
        0 ->
            kotlin.arrayOfNulls<ParcelImpl>(size) as Array<Any?>
        1 ->
            kotlin.arrayOfNulls<BottomSheetType>(size) as Array<Any?>
        2 ->
            kotlin.arrayOfNulls<OrderUser>(size) as Array<Any?>
        3 ->
            kotlin.arrayOfNulls<TierBenefits>(size) as Array<Any?>
        4 ->
            kotlin.arrayOfNulls<SelectionState>(size) as Array<Any?>
        5 ->
            kotlin.arrayOfNulls<RatingCompat>(size) as Array<Any?>
        6 ->
            kotlin.arrayOfNulls<c0_2>(size) as Array<Any?>
        7 ->
            kotlin.arrayOfNulls<t_2>(size) as Array<Any?>
        8 ->
            kotlin.arrayOfNulls<P_2>(size) as Array<Any?>
        9 ->
            kotlin.arrayOfNulls<RootTelemetryConfiguration>(size) as Array<Any?>
        10 ->
            kotlin.arrayOfNulls<OnLoyaltyActionCallback>(size) as Array<Any?>
        11 ->
            kotlin.arrayOfNulls<PaymentOption>(size) as Array<Any?>
        12 ->
            kotlin.arrayOfNulls<PaymentFilter>(size) as Array<Any?>
        13 ->
            kotlin.arrayOfNulls<PaymentMessage>(size) as Array<Any?>
        14 ->
            kotlin.arrayOfNulls<EmptyPaymentState>(size) as Array<Any?>
        15 ->
            kotlin.arrayOfNulls<OnDismissCallback>(size) as Array<Any?>
            else ->
            kotlin.arrayOfNulls<NavigationData>(size) as Array<Any?>
        }
    }
    /**
     * Uses the same type codes as newArray. The fallback branch reads two strings and then a value
     * through NavigationData's class loader.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
        0 ->
            ParcelImpl(parcel)
        // Reads, in order: the price, the menu instance via its CREATOR, the selection, the
        // summary via its CREATOR, the challenge, a flag where any non-zero int is true, an
        // optional int, a string and a string set.
        1 ->
            BottomSheetType(
                 parcel.readParcelable<Price>(BottomSheetType::class.java.classLoader),
                 MenuInstance.CREATOR.createFromParcel(parcel),
                 parcel.readParcelable<PaymentSelection>(BottomSheetType::class.java.classLoader),
                 PaymentSummary.CREATOR.createFromParcel(parcel),
                 parcel.readParcelable<Challenge>(BottomSheetType::class.java.classLoader),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                 parcel.readString(),
                parcel.readInt().let { count ->
                    LinkedHashSet<String>(count).also { set ->
                        var i = 0
                        // The loop relies on readStringIntoSet returning the advanced index and
                        // stops once that index equals count. A count of 0 skips it, while a
                        // negative count makes the LinkedHashSet constructor throw
                        // IllegalArgumentException.
                        while (i != count) {
                            i = MiscUtils.readStringIntoSet(parcel, set, i, 1)
                        }
                    }
                }
            )
        2 ->
            {
            // The int is read and dropped only to advance the parcel position, and the OrderUser
            // object itself is returned.
            parcel.readInt()
            OrderUser
            }
            3 ->
            TierBenefits(
                 parcel.readString(),
                 parcel.readString()
            )
        // Reads an optional int after its presence marker, then four plain ints. For ints 0, 5, 6,
        // 7, 8, the first argument is null and the rest are 5 to 8.
        4 ->
            SelectionState(
              if (parcel.readInt() == 0) null else parcel.readInt(),
              parcel.readInt(),
              parcel.readInt(),
              parcel.readInt(),
              parcel.readInt()
            )
        // Reads the rating style as an int, then the rating value as a float.
        5 ->
            RatingCompat(
                parcel.readInt(),
                               parcel.readFloat()
            )
        6 ->
            c0_2().also { state ->
                state.b=parcel.readInt()
                state.c=parcel.readInt()
                // Unlike the other branches, which treat any non-zero int as true, this flag is
                // true only when the int is exactly 1.
                state.d=if(parcel.readInt()==1)true else false
            }
        // Both this branch and the next hand reading to the class's own parcel constructor.
        7 ->
            t_2(parcel)
        8 ->
            P_2(parcel)
        9 -> {
         var parcel2=parcel
            var aBoolean2 = false
            var aBoolean1 = false
            var anInt1 = 0
            var anInt2 = 0
            // Checks the object header and returns the position where this struct ends, and fields
            // are read until that position.
            val shouldSkipUntilEndOfStruct: Int = SafeParcelReader.validateObjectHeader(parcel2)
            var int1:Int=0
            while (parcel.dataPosition() < shouldSkipUntilEndOfStruct) {
                val readHeader: Int = parcel2.readInt()
                // The low 16 bits of each header are the field id. Ids 1 to 5 fill the locals, and
                // any other id is skipped. Fields that are absent keep 0 or false.
                when ((readHeader and 65535).toChar()) {
                    '\u0001' -> int1= SafeParcelReader.readInt(parcel2, readHeader)
                    '\u0002' -> aBoolean2= SafeParcelReader.readBoolean(parcel2, readHeader)
                    '\u0003' -> aBoolean1= SafeParcelReader.readBoolean(parcel2, readHeader)
                    '\u0004' -> anInt1= SafeParcelReader.readInt(parcel2, readHeader)
                    '\u0005' -> anInt2= SafeParcelReader.readInt(parcel2, readHeader)
                    else -> SafeParcelReader.skipUnknownField(parcel2, readHeader)
                }
            }
            // Throws if reading did not stop exactly at the end of the struct.
            SafeParcelReader.ensureAtEnd(parcel2, shouldSkipUntilEndOfStruct)
            // The arguments are fields 1, 4, 5, 2 and 3, in that order rather than in field id
            // order.
            RootTelemetryConfiguration(
                int1,anInt1, anInt2, aBoolean2, aBoolean1
                )
        }
        10 -> {
            // Reads a count, then that many nested parcelables, each of which may be null.
            val count = parcel.readInt()
            OnLoyaltyActionCallback(
                ArrayList<OnLoyaltyActionCallback?>(count).apply {
                    for (i in 0 until count) {
                        add(
                            parcel.readParcelable<OnLoyaltyActionCallback>(
                                OnLoyaltyActionCallback::class.java.classLoader)
                        )
                    }
                }
            )
        }
        // Reads a string, the details via their CREATOR, a string list and then two strings.
        11 ->
            PaymentOption(
                 parcel.readString(),
                 PaymentOptionDetails.CREATOR.createFromParcel(parcel),
                 parcel.createStringArrayList(),
                 parcel.readString(),
                 parcel.readString()
            )
        12 -> {
            // The set and the flag come before the string in the parcel.
            val count = parcel.readInt()
            val set = LinkedHashSet<String>(count)
            var i=0
            // Uses the same index-advancing loop as the bottom sheet branch.
            while (i != count) {
                    i = MiscUtils.readStringIntoSet(parcel, set, i, 1)
            }
            val flag = parcel.readInt() != 0
            val label = parcel.readString()
            // The constructor takes the label first, although it is read last.
            PaymentFilter(
                label,
                set,
                flag,
            )
        }
        13 ->
            PaymentMessage(
                 parcel.readString()
            )
        14 ->
            {
            // Works like the OrderUser branch: one int is consumed and the object itself is
            // returned.
            parcel.readInt()
            EmptyPaymentState
            }
        // The session type follows a presence int. When present, its name is resolved by valueOf,
        // which throws IllegalArgumentException for an unknown name, and a null name fails the
        // non-null assertion.
        15 ->
            OnDismissCallback(
                 parcel.readString(),
                if (parcel.readInt() == 0) null else SessionType.valueOf(parcel.readString()!!),
                 KeyParcel.CREATOR.createFromParcel(parcel),
            )
        else ->
            NavigationData(
                 parcel.readString(),
                 parcel.readString(),
                 parcel.readValue(NavigationData::class.java.classLoader)
            )
        }
    }
}
