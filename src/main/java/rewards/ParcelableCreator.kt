/*
 * Rebuilds objects of many unrelated types from an Android Parcel through a single
 * Parcelable.Creator, and the kind fixed at construction picks the type. Each branch must read
 * values in the exact order and form its writer used. Kind 0 mirrors
 * ChallengeCriteria.writeToParcel, while kinds 7 to 9 decode the Google Play services SafeParcel
 * layout through SafeParcelReader. newArray maps the same kind numbers to typed arrays. Any kind
 * outside 0 to 15 falls to ParcelableConfig in both methods, so a new type needs a case in each.
 */
package rewards

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.wallet.zzi
import com.google.android.gms.signin.internal.zag
import config.ConfigSource
import config.ParcelableConfig
import app.payment.model2.CardType
import app.payment.model2.ContentParcelable
import app.payment.model2.ContentType
import app.payment.model2.ContentWrapper
import app.link.ui.EmptyResult
import app.link.ui.LinkArgs
import record.ParcelableRecord
import record.RecordHolder
import app.payment3.ReminderLevel
import app.payment3.ReminderSettings
import app.payment3.ReminderType
import payment.sheet.state.ActionMode2
import payment.sheet.state.ActionState
import state.ParcelableState
import app.payments.ui.TagDescriptor
import app.payments.ui.TagLabel
import app.location.tracking.Coordinates
import app.location.tracking.RuleOption
import app.location.tracking.RuleType
import app.payment.model.FilterKind
import app.payment.model.WalletPaymentUIModel

// Creator shared by several parcelable types; kind selects which type is read.
class ParcelableCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // A nullable number is a presence int followed by the value: the ints 1, 7 give 7, and a
        // lone 0 gives null. For the boolean slot, 1, 1 reads as true and 1, 0 as false.
        0 -> ChallengeCriteria(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        )
        1 -> RecordHolder(parcel.readParcelable<ParcelableRecord>(RecordHolder::class.java.classLoader))
        2 -> TagDescriptor(
            parcel.readString(),
            if (parcel.readInt() == 0) null else TagLabel.CREATOR.createFromParcel(parcel),
        )
        // valueOf with !! throws NullPointerException on a null string and
        // IllegalArgumentException on a name the enum lacks.
        3 -> Coordinates(
            RuleType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            RuleOption.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )
        // One int is read and discarded so the parcel position moves past it, and EmptyResult is
        // returned whatever its value.
        4 -> {
            parcel.readInt()
            EmptyResult
        }
        5 -> ActionState(
            parcel.readParcelable<LinkArgs>(ActionState::class.java.classLoader),
            ActionMode2.valueOf(parcel.readString()!!),
        )
        6 -> WalletPaymentUIModel(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            FilterKind.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readString(),
        )
        7 ->  {
            // field 1: version code, field 2: scope URI
            val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)
            var str: String? = null
            var i  = 0
            while (parcel.dataPosition() < validateObjectHeader) {
                val readInt = parcel.readInt()
                // The low 16 bits of each field header hold the field id. The readers also take
                // the header to learn the field's size, and ids not listed here are skipped.
                when (((readInt and  65535).toChar())) {
                    '\u0001' -> i  = SafeParcelReader.readInt(parcel, readInt)
                    '\u0002' -> str = SafeParcelReader.createString(parcel, readInt)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            // Throws if reading stopped anywhere other than the end position.
            SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
            // If field 1 or field 2 never appears, i stays 0 or str stays null.
            Scope(i , str )
        }
        8 -> {
            val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)
            var bytes: ByteArray? = null
            while (parcel.dataPosition() < validateObjectHeader) {
                val readInt = parcel.readInt()
                when ((readInt and 65535).toChar()) {
                    '\u0001' -> bytes = SafeParcelReader.createByteArray(parcel, readInt)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
            zzi(bytes)
        }
        9 -> {
            val validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel)
            var list: ArrayList<String>? = null
            var str: String? = null
            while (parcel.dataPosition() < validateObjectHeader) {
                val readInt = parcel.readInt()
                when ((readInt and 65535).toChar()) {
                    '\u0001' -> list = SafeParcelReader.createStringList(parcel, readInt)
                    '\u0002' -> str = SafeParcelReader.createString(parcel, readInt)
                    else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader)
            // Field 1 is read as the list and field 2 as the string, but the constructor takes the
            // string first.
            zag(str, list)
        }
        10 -> i2.m(parcel)
        // The optional Long uses a presence int followed by the value, and the optional
        // ReminderLevel is a presence int followed by its name.
        11 -> ReminderSettings(
            parcel.readString(),
            ReminderType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ReminderLevel.valueOf(parcel.readString()!!),
        )
        12 -> ContentType.valueOf(parcel.readString()!!)
        13 -> ContentWrapper(parcel.readParcelable<ContentParcelable>(ContentWrapper::class.java.classLoader))
        14 -> CardType.valueOf(parcel.readString()!!)
        // The parcel goes to the ParcelableState constructor first, and savedText then savedValue
        // are read from wherever it leaves the position.
        15 -> ParcelableState(parcel).apply {
            savedText = parcel.readString()
            savedValue = parcel.readInt()
        }
        else -> ParcelableConfig(
            parcel.readString(),
            parcel.readParcelable<ConfigSource>(ParcelableConfig::class.java.classLoader),
            parcel.readInt() != 0,
        )
    }

    /**
     * JVM arrays are covariant, so the typed array casts to Array<Any?>. Its element type stays
     * the specific class, so storing another type in it throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = (when (kind) {
        0 -> arrayOfNulls<ChallengeCriteria>(size)
        1 -> arrayOfNulls<RecordHolder>(size)
        2 -> arrayOfNulls<TagDescriptor>(size)
        3 -> arrayOfNulls<Coordinates>(size)
        4 -> arrayOfNulls<EmptyResult>(size)
        5 -> arrayOfNulls<ActionState>(size)
        6 -> arrayOfNulls<WalletPaymentUIModel>(size)
        7 -> arrayOfNulls<Scope>(size)
        8 -> arrayOfNulls<zzi>(size)
        9 -> arrayOfNulls<zag>(size)
        10 -> arrayOfNulls<i2.m>(size)
        11 -> arrayOfNulls<ReminderSettings>(size)
        12 -> arrayOfNulls<ContentType>(size)
        13 -> arrayOfNulls<ContentWrapper>(size)
        14 -> arrayOfNulls<CardType>(size)
        15 -> arrayOfNulls<ParcelableState>(size)
        else -> arrayOfNulls<ParcelableConfig>(size)
    }) as Array<Any?>
}
