/*
 * Rebuilds one of seventeen model types from a Parcel, picking the type by the `kind` fixed at
 * construction. Kinds 0 to 15 each map to one type, and every other value falls to the last
 * branch. Each branch reads fields in the exact order its writer put them in. If a writer's order
 * or a nullable field's encoding changes, it must be mirrored here, or later reads shift onto the
 * wrong bytes. Nullable values mostly use an int presence flag before the value, with 0 meaning
 * null. newArray uses the same kind-to-type mapping to build typed arrays.
 */
package app.cart3

import app.core.internal.FieldIdentifier
import app.payment.sheet.ContentAddType
import app.payment.model2.CardBrand
import payment.session.KeyParcel
import app.payment.session.SessionEntry
import app.payment.options.SessionOption
import app.payment4.FieldWrapper
import app.payment4.FieldReference
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.MediaSessionCompat
import com.braintreepayments.api.Q
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.wallet.wobs.LabelValue
import com.google.android.gms.wallet.wobs.LabelValueRow
import java.util.ArrayList
import app.payment.model2.DialogState
import app.payment.model2.Contact
import app.payment.model2.ChromeEditText
import app.payment.model2.KeyValueModel
import app.payment.model2.LabeledListModel
import app.payment.model2.FlagModel
import app.payment.model2.ContactDetails
import app.payment.model2.TimedDialogEvent
import rewards.TierBenefits
import rewards.TierDataUIModel
import customer.Customer
import customer.FloatPair
import card.CardSelection
import app.checkout.support.MiscUtils
import com.braintreepayments.api.S

// Parcelable.Creator shared by several model types; [kind] selects the type
class ModelParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Nothing is kept between calls, so each call consumes exactly one object's bytes from the
     * parcel's current position.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (kind) {
            // The layout matches CartIngredient.writeToParcel: id, name, flagged qty, flagged
            // price, inStock flag, groupId, sortOrder, two dressing strings, displayName,
            // preModifierId, isPreChecked flag, then the flagged rewards ids.
            0 -> {
                val string = parcel.readString()
                val string2 = parcel.readString()
                val valueOf = parcel.readInt()
                val num = if (valueOf == 0) null else parcel.readInt()
                val valueOf2 = parcel.readInt()
                // This second flagged int is passed as price, not qty, so the ints 1, 2, 0 give
                // qty 2 and price null.
                val qty = if (valueOf2 == 0) null else parcel.readInt()
                // groupId is non-null, so a null string in the parcel throws at the `!!` in the
                // argument list.
                CartIngredient(
                    string,
                    string2,
                    num,
                    qty,
                    (parcel.readInt() != 0),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (parcel.readInt() != 0),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The size follows the presence flag, and each element is then one int, so
                        // flag 1, size 2, ints 7, 9 yields [7, 9].
                        val valueOf3 = parcel.readInt()
                        ArrayList<Int>(valueOf3).apply {
                            repeat(valueOf3) { add(parcel.readInt()) }
                        }
                    },
                )
            }
            1 -> {
                // The throwable is stored as a Java serialized value and read back with a nullable
                // cast, so a written null gives null.
                ContentAddType(parcel.readSerializable() as Throwable?)
            }
            2 -> {
                val string3 = parcel.readString()
                val string4 = parcel.readString()
                val string5 = parcel.readString()
                val string6 = parcel.readString()
                val string7 = parcel.readString()
                val string8 = parcel.readString()
                // Each of the two benefit lists has a presence flag and a size. Flag 0 yields
                // null, which is distinct from an empty list written as flag 1 and size 0.
                val createTypedList =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val valueOf4 = parcel.readInt()
                        val mutableList: MutableList<TierBenefits?> = ArrayList<TierBenefits?>(valueOf4)
                        var i = 0
                        // The loop relies on readItemIntoList returning the index after the item
                        // it added, and it ends only when that index equals the size.
                        while (i != valueOf4) {
                            i = MiscUtils.readItemIntoList(TierBenefits.CREATOR, parcel, mutableList, i, 1)
                        }
                        mutableList
                    }
                val createTypedList2 =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val valueOf5 = parcel.readInt()
                        val mutableList3: MutableList<TierBenefits?> = ArrayList<TierBenefits?>(valueOf5)
                        var j = 0
                        while (j != valueOf5) {
                            j = MiscUtils.readItemIntoList(TierBenefits.CREATOR, parcel, mutableList3, j, 1)
                        }
                        mutableList3
                    }
                TierDataUIModel(
                    string3,
                    string4,
                    string5,
                    string6,
                    string7,
                    string8,
                    createTypedList,
                    createTypedList2,
                )
            }
            3 -> {
                val valueOf6 = parcel.readInt()
                // Each float has its own flag, so the values 1, 2.5f, 0 produce a pair of 2.5 and
                // null.
                val f = if (valueOf6 == 0) null else parcel.readFloat()
                val valueOf7 = parcel.readInt()
                FloatPair(
                    f,
                    if (valueOf7 == 0) null else parcel.readFloat(),
                )
            }
            4 -> {
                val json = parcel.readString()
                // The brand is stored by enum name, so an unknown name or a null string throws
                // instead of producing a value.
                val description = CardBrand.valueOf(parcel.readString()!!)
                // Customer bytes are read inline with no presence flag, so a customer must always
                // have been written here.
                val customer = Customer.CREATOR.createFromParcel(parcel)
                val flag2 = parcel.readInt() != 0

                // This returns from createFromParcel directly instead of yielding the branch
                // value, with the same result.
                return CardSelection(
                    json,
                    description,
                    customer,
                    flag2
                )
            }
            5 -> {
                // The queue item reads its own fields through its Parcel constructor.
                val queueItem = MediaSessionCompat.QueueItem(parcel)
                queueItem
            }
            6 -> {
                // Fields are assigned in written order: byte, parcelable, byte, int, parcelable,
                // parcelable. Each byte becomes a boolean by comparison with zero.
                Q().apply {
                    b = parcel.readByte() != 0.toByte()
                    c = parcel.readParcelable<S>(S::class.java.classLoader)
                    d = parcel.readByte() != 0.toByte()
                    e = parcel.readInt()
                    f = parcel.readParcelable<S>(S::class.java.classLoader)
                    g = parcel.readParcelable<S>(S::class.java.classLoader)
                }
            }
            7 -> {
                // Reads the safe-parcel object header and returns the position where this object's
                // data ends, which bounds the loop below.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)
                var arrayList = ArrayList<LabelValue>()
                var str = null as String?
                var str2 = null as String?
                while (parcel.dataPosition() < validateObjectHeader) {
                    // Each field starts with a header int. toChar keeps its low 16 bits, which
                    // hold the field id, while the full header is passed on so the reader can find
                    // the field's size.
                    var readInt2 = parcel.readInt()
                    // Ids 2, 3 and 4 fill the two strings and the list; fields with any other id
                    // are skipped by their size without failing.
                    when (readInt2.toChar()) {
                        '\u0002' -> str = SafeParcelReader.createString(parcel, readInt2)
                        '\u0003' -> str2 = SafeParcelReader.createString(parcel, readInt2)
                        '\u0004' -> arrayList = SafeParcelReader.createTypedList(parcel, readInt2, LabelValue.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(parcel, readInt2)
                    }
                }
                // Verifies that reading stopped exactly at the end position, and throws on a
                // mismatch.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                // If field 4 never appears, the list stays the empty one created above, not null.
                LabelValueRow(str, str2, arrayList)
            }
            8 -> {
                KeyValueModel(parcel.readString(), parcel.readString())
            }
            9 -> {
                // Four strings, then a string list from createStringArrayList, which carries its
                // own length.
                LabeledListModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                )
            }
            10 -> {
                FlagModel(parcel.readInt() != 0)
            }
            11 -> {
                val valueOf8 = parcel.readInt()
                // Three outcomes: flag 0 gives null; otherwise the next int gives true when
                // nonzero and false when zero.
                ChromeEditText(if (valueOf8 == 0) null else (parcel.readInt() != 0))
            }
            12 -> {
                ContactDetails(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Contact.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }
            13 -> {
                // Reads a long, a string, then a DialogState by enum name, and a null name throws
                // at `!!`.
                TimedDialogEvent(
                    parcel.readLong(),
                    parcel.readString(),
                    DialogState.valueOf(parcel.readString()!!),
                )
            }
            14 -> {
                // The option enum sits behind a flag, but KeyParcel bytes always follow and are
                // read without one.
                SessionEntry(
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        SessionOption.valueOf(parcel.readString()!!)
                    },
                    KeyParcel.CREATOR.createFromParcel(parcel),
                )
            }
            15 -> {
                // Reads a nullable FieldIdentifier parcelable with this class's loader.
                FieldWrapper(parcel.readParcelable<FieldIdentifier>(FieldWrapper::class.java.classLoader))
            }
            else -> {
                // Any kind outside 0 to 15, negatives included, lands here.
                FieldReference(parcel.readParcelable<FieldIdentifier>(FieldReference::class.java.classLoader))
            }
        }
    }

    /**
     * Builds a null-filled array of the type createFromParcel returns for the same kind; size 0
     * gives an empty array.
     */
    override fun newArray(size: Int): Array<out Any?> =
        when (kind) {
            0 -> arrayOfNulls<CartIngredient>(size)
            1 -> arrayOfNulls<ContentAddType>(size)
            2 -> arrayOfNulls<TierDataUIModel>(size)
            3 -> arrayOfNulls<FloatPair>(size)
            4 -> arrayOfNulls<CardSelection>(size)
            5 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size)
            6 -> arrayOfNulls<Q>(size)
            7 -> arrayOfNulls<LabelValueRow>(size)
            8 -> arrayOfNulls<KeyValueModel>(size)
            9 -> arrayOfNulls<LabeledListModel>(size)
            10 -> arrayOfNulls<FlagModel>(size)
            11 -> arrayOfNulls<ChromeEditText>(size)
            12 -> arrayOfNulls<ContactDetails>(size)
            13 -> arrayOfNulls<TimedDialogEvent>(size)
            14 -> arrayOfNulls<SessionEntry>(size)
            15 -> arrayOfNulls<FieldWrapper>(size)
            else -> arrayOfNulls<FieldReference>(size)
        }
}
