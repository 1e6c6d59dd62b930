/*
 * Parcelable creator shared by several types, with `receiver` choosing both the array element type
 * and how a parcel is decoded. `createFromParcel` reads values in a fixed order, and each read
 * consumes the next bytes, so every branch must read exactly what was written for its type and in
 * the same sequence. Many branches use an int flag before an optional value: 0 means null,
 * anything else means the value follows. Any `receiver` outside 0 to 17, including negative
 * values, falls to the PaymentEntryNull branch in both methods.
 */
package app.scroll

import android.os.Parcel
import android.os.Parcelable
import api.model.Customer
import app.checkout.support.MiscUtils
import app.compose.FloatSliderState
import app.fields.FieldIdentifier
import app.location.tracking.TrackingEvent
import app.location.tracking.TrackingLocation
import app.location.tracking.TrackingSession
import app.offers.PromoDetails
import app.payment.cards.CardSettings
import app.payment.model2.CardType
import app.payment.model2.EntryDetails
import app.payment.model2.Flow
import app.payment.model2.OrderContext
import app.payment.model2.OrderDetails2
import app.payment.model2.OrderPayload
import app.payment.model2.OrderSummary
import app.payment.model2.Owner
import app.payment.model2.PaymentCharge
import app.payment.model2.PaymentEntry
import app.payment.model2.PaymentRequest
import app.payment.model2.PaymentToken
import app.payment.model2.Receiver
import app.payment.model2.Redirect
import app.payment.model2.SourceDetails
import app.payment.model2.Sources
import app.payment.model2.WalletToken
import app.payment.sheet.state.SheetState
import app.payment3.PaymentConfig
import app.payment4.PaymentEmpty
import app.payment4.PaymentEntryNull
import app.promo.PromoUiModel
import app.search.SearchQuery
import app.ui.composables.ComposableData
import app.ui.composables.ComposableItem
import app.util.ListUtils
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.recaptchabase.ExecuteResult
import com.stripe.android.model.Source.Usage
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet

// One creator shared by several parcelable types, selected by [receiver].
class SwitchParcelCreator(val receiver: Int) : Parcelable.Creator<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun newArray(i: Int): Array<Any?> {
        // The array keeps its specific runtime element type after the cast, so storing an object
        // of another type into it throws ArrayStoreException.
        val newArray: Array<out Any?> = when (receiver) {
            0 -> arrayOfNulls<IndexKey>(i)
            1 -> arrayOfNulls<SearchQuery>(i)
            2 -> arrayOfNulls<TrackingEvent>(i)
            3 -> arrayOfNulls<PromoUiModel>(i)
            4 -> arrayOfNulls<FloatSliderState>(i)
            5 -> arrayOfNulls<SheetState>(i)
            6 -> arrayOfNulls<ExecuteResult>(i)
            7 -> arrayOfNulls<ComposableItem>(i)
            8 -> arrayOfNulls<CardSettings>(i)
            9 -> arrayOfNulls<PaymentConfig>(i)
            10 -> arrayOfNulls<OrderPayload>(i)
            11 -> arrayOfNulls<WalletToken>(i)
            12 -> arrayOfNulls<PaymentToken>(i)
            13 -> arrayOfNulls<PaymentRequest>(i)
            14 -> arrayOfNulls<SourceDetails>(i)
            15 -> arrayOfNulls<PaymentEntry>(i)
            16 -> arrayOfNulls<Customer>(i)
            17 -> arrayOfNulls<PaymentEmpty>(i)
            else -> arrayOfNulls<PaymentEntryNull>(i)
        }
        return newArray as Array<Any?>
    }

    override fun createFromParcel(parcel: Parcel): Any {
        return when (this.receiver) {
            0 -> IndexKey(parcel.readInt())
            1 -> SearchQuery(parcel.readString())
            2 -> {
                val createFromParcel = TrackingLocation.CREATOR.createFromParcel(parcel)
                val readString = parcel.readString()
                val dest = parcel.readInt()
                val readString2 = parcel.readString()
                // The session is read only when its presence flag is nonzero, so an absent session
                // takes just one int.
                val session = if (parcel.readInt() == 0) null else TrackingSession.CREATOR.createFromParcel(parcel)
                TrackingEvent(createFromParcel, readString, dest, readString2, session)
            }
            3 -> {
                val readString3 = parcel.readString()
                val readString4 = parcel.readString()
                // Four optional fields follow the flag pattern; `flag` turns its payload int into
                // a Boolean, nonzero being true.
                val count = if (parcel.readInt() == 0) null else parcel.readInt()
                val amount = if (parcel.readInt() == 0) null else parcel.readDouble()
                val code = parcel.readString()
                val limit = if (parcel.readInt() == 0) null else parcel.readInt()
                val flag = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val enabled = parcel.readInt() != 0
                val readString5 = parcel.readString()
                val readInt = parcel.readInt()
                // Here the flag test is written as nonzero-first, but it reads the same way:
                // nonzero means the details follow.
                val details = if (parcel.readInt() != 0) PromoDetails.CREATOR.createFromParcel(parcel) else null
                PromoUiModel(readString3, readString4, count, amount, code, limit, flag, enabled, readString5, readInt, details)
            }
            4 -> FloatSliderState(parcel.readFloat())
            5 -> {
                // These branches read and discard one int and return a shared object; branch 17
                // below constructs a fresh PaymentEmpty instead.
                parcel.readInt()
                SheetState
            }
            6 -> {
                // The header check returns the end position of the object, which bounds the field
                // loop.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)
                var result: String? = null
                while (parcel.dataPosition() < validateObjectHeader) {
                    val readInt = parcel.readInt()
                    // `toChar` keeps the low 16 bits of the field header as the field id; only id
                    // 1 is read as the string, other fields are skipped, and a repeated id 1
                    // overwrites the earlier value.
                    if (readInt.toChar() != '\u0001') {
                        SafeParcelReader.skipUnknownField(parcel, readInt)
                        continue
                    }
                    result = SafeParcelReader.createString(parcel, readInt)
                }
                // Confirms the loop stopped exactly at the object's end and did not read past it.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                ExecuteResult(result)
            }
            7 -> {
                val readString21 = parcel.readString()
                val readString22 = parcel.readString()
                val str = parcel.readString()
                val readInt3 = parcel.readInt()
                // A count prefix gives the number of items, each read as a parcelable with this
                // class's loader; a count of 0 yields an empty list.
                val arrayList = ArrayList<Parcelable?>(readInt3)
                for (i in 0 until readInt3) {
                    arrayList.add(parcel.readParcelable<Parcelable>(ComposableItem::class.java.classLoader))
                }
                val createFromParcel6 = ComposableData.CREATOR.createFromParcel(parcel)
                val readString30 = parcel.readString()
                ComposableItem(readString21, readString22, str, arrayList, createFromParcel6, readString30)
            }
            8 -> {
                parcel.readInt()
                CardSettings
            }
            9 -> {
                parcel.readInt()
                PaymentConfig
            }
            10 -> {
                OrderPayload.Companion
                val summary = OrderSummary.CREATOR.createFromParcel(parcel)
                val context = OrderContext.CREATOR.createFromParcel(parcel)
                OrderPayload(summary, context)
            }
            11 -> WalletToken(parcel.readString())
            12 -> PaymentToken(parcel.readString())
            13 -> {
                // A null app id throws here, and the card type is always WeChatPay whatever was
                // written.
                val appId = parcel.readString()!!
                val paymentRequest = PaymentRequest(CardType.WeChatPay)
                paymentRequest.appId = appId
                paymentRequest
            }
            14 -> {
                val id = parcel.readString()
                // The parcelable is passed to `checkValue` and then dropped, but reading it still
                // advances the parcel.
                MiscUtils.checkValue(parcel.readParcelable<Parcelable>(SourceDetails::class.java.classLoader))
                val amount = if (parcel.readInt() == 0) null else parcel.readLong()
                val readString = parcel.readString()
                val owner = if (parcel.readInt() == 0) null else Owner.CREATOR.createFromParcel(parcel)
                // Enum names are read only when flagged present; an unknown name makes `valueOf`
                // throw IllegalArgumentException.
                val usage = if (parcel.readInt() == 0) null else Usage.valueOf(parcel.readString()!!)
                val readString2 = parcel.readString()
                val flow = if (parcel.readInt() == 0) null else Flow.valueOf(parcel.readString()!!)
                val sources = if (parcel.readInt() == 0) null else Sources.CREATOR.createFromParcel(parcel)
                val readString3 = parcel.readString()
                val linkedHashMap: LinkedHashMap<String?, String?>?
                if (parcel.readInt() == 0) {
                    linkedHashMap = null
                } else {
                    // Keys and values alternate after the size; a repeated key keeps its last
                    // value, and insertion order is preserved.
                    val readInt = parcel.readInt()
                    linkedHashMap = LinkedHashMap(readInt)
                    for (i in 0 until readInt) {
                        linkedHashMap.put(parcel.readString(), parcel.readString())
                    }
                }
                val receiverInfo = if (parcel.readInt() == 0) null else Receiver.CREATOR.createFromParcel(parcel)
                // Unlike the fields around it, the redirect has no presence flag and is always
                // read.
                val redirect = Redirect.CREATOR.createFromParcel(parcel)
                val readInt = parcel.readInt()
                val linkedHashSet = LinkedHashSet<Any?>(readInt)
                var i = 0
                // `addFromParcel` returns the next index, and the loop ends only when that index
                // equals the count exactly; the set drops duplicate elements.
                while (i != readInt) {
                    i = ListUtils.addFromParcel(parcel, linkedHashSet, i, 1)
                }
                SourceDetails(
                    id,
                    amount,
                    readString, owner,
                    usage,
                    readString2, flow,
                    sources,
                    readString3, linkedHashMap, receiverInfo,
                    redirect,
                    linkedHashSet
                )
            }
            15 -> {
                val id2 = parcel.readString()
                // The charge name must be present and match a PaymentCharge constant, otherwise
                // this throws.
                val paymentCharge2 = PaymentCharge.valueOf(parcel.readString()!!)
                // The date is read as a serialized object and may be null.
                val date = parcel.readSerializable() as Date?
                val bool9 = parcel.readInt() != 0
                val bool10 = parcel.readInt() != 0
                val entryDetails = if (parcel.readInt() == 0) null else EntryDetails.CREATOR.createFromParcel(parcel)
                val orderDetails2 = if (parcel.readInt() != 0) OrderDetails2.CREATOR.createFromParcel(parcel) else null
                PaymentEntry(id2, paymentCharge2, date, bool9, bool10, entryDetails, orderDetails2)
            }
            // Six strings are read in order and passed positionally, so the constructor's argument
            // order decides which field gets which string.
            16 -> Customer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            17 -> {
                parcel.readInt()
                PaymentEmpty()
            }
            else -> {
                PaymentEntryNull.Companion
                // The identifier is read before the int, but the constructor takes the int first.
                val fieldIdentifier = parcel.readParcelable<FieldIdentifier>(PaymentEntryNull::class.java.classLoader)
                val readInt = parcel.readInt()
                PaymentEntryNull(readInt, fieldIdentifier)
            }
        }
    }
}
