/*
 * Rebuilds one of eighteen parcelable types from a Parcel, and the constructor's kind selects
 * which. Kinds 0 to 16 name specific types, and any other value gives CardStyleWrapper.
 * CompletedState's CREATOR uses kind 0, so that branch must stay in step with
 * CompletedState.writeToParcel. Most branches read values by position, with flag ints marking
 * optional fields, while kind 7 reads the SafeParcel tagged layout. newArray returns an array of
 * nulls typed by the same kind.
 */
package app.result

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.checkout.support.MiscUtils
import app.core.internal.CardStyles
import app.link.ui.LinkDetails
import app.payment.model2.BankAccountType
import app.payment.model2.BankDetails
import app.payment.model2.CardInfo
import app.payment.model2.CollectRewardIdsContinuation
import app.payment.model2.Contact
import app.payment.model2.FieldIdentifier
import app.payment.model2.ItemTag
import app.payment.model2.NavigationTarget
import app.payment.model2.Tokenized
import app.payment.model2.DeepLink
import app.payment3.PaymentError
import app.payment4.CardStyleWrapper
import com.google.android.gms.common.internal.ClientIdentity
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.stripe.android.core.exception.StripeException
import com.stripe.android.model.StripeIntent
import app.contact.ContactPair
import payment.session.Price
import payment.session.SessionToken
import payment.sheet.state.PreModifierItem
import rewards.RewardCategory
import app.flow.EmptyLines
import app.flow.ErrorWithItems
import app.flow.LineItem
import app.flow.LineItemList
import app.tagged.TaggedItem

class ParcelCreatorSwitch(val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            // Mirrors CompletedState.writeToParcel: a nullable NavigationTarget, an inline
            // CardInfo, two strings, and then the flag, where any nonzero int means true.
            0 -> CompletedState(parcel.readParcelable<NavigationTarget>(CompletedState::class.java.classLoader), CardInfo.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readInt() != 0)
            1 -> {
                // Each optional Int is a flag int, followed by the value only when the flag is
                // nonzero. For example, 0 reads as null and consumes one int, while the pair 1 and
                // 42 reads as 42.
                val number = if (parcel.readInt() == 0) null else parcel.readInt()
                val text = parcel.readString()
                val text2 = parcel.readString()
                val text3 = parcel.readString()
                val text4 = parcel.readString()
                val token0 = if (parcel.readInt() == 0) null else parcel.readInt()
                val token2 = if (parcel.readInt() == 0) null else parcel.readInt()
                val token3 = if (parcel.readInt() == 0) null else parcel.readInt()
                RewardCategory(number, text, text2, text3, text4, token0, token2, token3)
            }
            2 -> {
                // The cast allows null, so an absent Throwable is kept as null.
                val error = parcel.readSerializable() as Throwable?
                val list = if (parcel.readInt() == 0) null else {
                    // The count follows a nonzero presence flag and gives how many parcelables are
                    // read.
                    val readInt = parcel.readInt()
                    val list = ArrayList<Any?>(readInt)
                    var index = 0
                    while (index != readInt) {
                        list.add(parcel.readParcelable(ErrorWithItems::class.java.classLoader))
                        index++
                    }
                    list
                }
                ErrorWithItems(error, list)
            }
            3 -> {
                // Reads a count, then items through readItemIntoList, whose returned index drives
                // the loop until it equals the count.
                val count = parcel.readInt()
                val into = ArrayList<Any?>(count)
                var i = 0
                while (i != count) {
                    i = MiscUtils.readItemIntoList(LineItem.CREATOR, parcel, into, i, 1)
                }
                LineItemList(into)
            }
            4 -> {
                // Consumes one int to keep the parcel position aligned, then returns the
                // EmptyLines object.
                parcel.readInt()
                EmptyLines
            }
            5 -> LinkDetails(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            6 -> PreModifierItem(parcel.readString())
            7 -> {
                // Reads the SafeParcel layout: tagged fields until end, with the low 16 bits of
                // each header as the field id. Field 1 is the int, field 2 is the string, and any
                // other field is skipped.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var stringField: String? = null
                var intField = 0
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt.toChar()) {
                        '\u0001' -> intField = SafeParcelReader.readInt(parcel, readInt)
                        '\u0002' -> stringField = SafeParcelReader.createString(parcel, readInt)
                        else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                // Checks that reading stopped exactly at the end position.
                SafeParcelReader.ensureAtEnd(parcel, end)
                ClientIdentity(intField, stringField)
            }
            // The cast targets a non-null StripeException, so a null serialized value throws here.
            8 -> PaymentError(parcel.readSerializable() as StripeException, parcel.readInt())
            // Reads a long, a string, an optional Usage name behind a flag, and then a
            // FieldIdentifier name that must be present and valid, or valueOf throws.
            9 -> CollectRewardIdsContinuation(parcel.readLong(), parcel.readString(), if (parcel.readInt() == 0) null else StripeIntent.Usage.valueOf(parcel.readString()!!), FieldIdentifier.valueOf(parcel.readString()!!))
            // Reads six strings, then an optional CardInfo and an optional BankAccountType name,
            // each behind its own flag.
            10 -> BankDetails(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else CardInfo.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else BankAccountType.valueOf(parcel.readString()!!))
            11 -> Tokenized(parcel.readString())
            12 -> DeepLink(parcel.readString(), parcel.readString(), parcel.readParcelable<Uri>(DeepLink::class.java.classLoader), parcel.readString())
            // Both Contacts are optional and flag-prefixed, with strings between them in this
            // exact order.
            13 -> ContactPair(if (parcel.readInt() == 0) null else Contact.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else Contact.CREATOR.createFromParcel(parcel), parcel.readString())
            14 -> SessionToken(parcel.readString())
            15 -> Price(parcel.readString())
            // TaggedItem reads a string and then an ItemTag. Every kind other than 0 to 16 falls
            // through to the CardStyleWrapper branch below.
            16 -> TaggedItem(parcel.readString(), parcel.readParcelable<ItemTag>(TaggedItem::class.java.classLoader))
            else -> CardStyleWrapper(parcel.readParcelable<CardStyles>(CardStyleWrapper::class.java.classLoader))
        }
    }

    /**
     * Uses the same kind mapping as createFromParcel and returns an array of the given size with
     * every slot null.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<CompletedState>(size)
            1 -> arrayOfNulls<RewardCategory>(size)
            2 -> arrayOfNulls<ErrorWithItems>(size)
            3 -> arrayOfNulls<LineItemList>(size)
            4 -> arrayOfNulls<EmptyLines>(size)
            5 -> arrayOfNulls<LinkDetails>(size)
            6 -> arrayOfNulls<PreModifierItem>(size)
            7 -> arrayOfNulls<ClientIdentity>(size)
            8 -> arrayOfNulls<PaymentError>(size)
            9 -> arrayOfNulls<CollectRewardIdsContinuation>(size)
            10 -> arrayOfNulls<BankDetails>(size)
            11 -> arrayOfNulls<Tokenized>(size)
            12 -> arrayOfNulls<DeepLink>(size)
            13 -> arrayOfNulls<ContactPair>(size)
            14 -> arrayOfNulls<SessionToken>(size)
            15 -> arrayOfNulls<Price>(size)
            16 -> arrayOfNulls<TaggedItem>(size)
            else -> arrayOfNulls<CardStyleWrapper>(size)
        }
    }
}
