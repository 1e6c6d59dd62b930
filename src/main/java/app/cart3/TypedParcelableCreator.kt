/*
 * Rebuilds seventeen parcelable types from a Parcel through one Parcelable.Creator, with the
 * integer type, fixed at construction, choosing the type. createFromParcel and newArray switch on
 * the same codes: 0 to 15 each map to one class, and any other value, negative ones included,
 * falls to PaymentSessionInfo. Each branch reads fields in a fixed order that must match the order
 * they were written, because a single extra or missing read shifts every later field. Several
 * branches mark an optional value with a leading int, where zero means absent and no value
 * follows.
 */
package app.cart3

import app.core.internal.CardStyles
import app.loyalty.model.Customer
import app.loyalty.model.IntrinsicMeasurable
import app.loyalty.model.LoyaltyEmpty
import app.payment.model2.Contact
import app.payment.model2.PaymentId
import app.payment.model2.PaymentOption
import app.payment.model2.PaymentPair
import app.payment.model2.PaymentRequest
import app.payment.model2.PaymentToken
import app.payment.model2.PaymentMethodDetails
import app.sheet.ui.SheetContent
import app.ui.composables.ProductRef
import app.payment4.PaymentSession
import app.payment4.PaymentSessionInfo
import app.payment.session.SessionEntry
import app.payment.session.SessionInfo
import payment.session.KeyParcel
import app.payment.session.SessionRoute
import app.payments.ui.Badge as PaymentBadge
import app.util2.ServiceMode
import app.util2.ServiceSettings
import app.util2.ServiceState
import app.util.ParcelImageInfo
import app.ui3.PaymentRecord
import app.ui3.LocationRecord
import app.binder.BinderHolder
import app.binder.ServiceInterface
import app.binder.ServiceProxy
import com.braintreepayments.api.U_2
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.ParcelableVolumeInfo
import java.util.LinkedHashMap

/** Shared creator for several parcelable classes; [type] selects which class is read. */
class TypedParcelableCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {

    /**
     * Returns a new instance on each call. Nested objects are read either through their own
     * CREATOR, with no presence marker so a value is always built, or through readParcelable,
     * which takes the class loader given at that call.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            0 -> {
                val rewardId = parcel.readInt()
                // The !! throws NullPointerException if a null string was read; the same holds for
                // the formatted text two reads later.
                val title = parcel.readString()!!
                val discount = parcel.readInt()
                val formatted = parcel.readString()!!
                val isGift = parcel.readInt() != 0
                return RewardNameAndDiscountUiModel(rewardId, title, discount, formatted, isGift)
            }
            1 -> {
                // Reads and drops one int so that the parcel position moves past it before the
                // singleton is returned.
                parcel.readInt()
                return LoyaltyEmpty
            }
            2 -> {
                val creator = IntrinsicMeasurable.CREATOR
                val floatValue = parcel.readFloat()
                // Reads a presence int, then the value only when it is nonzero: the ints 1, 7 give
                // 7, while a lone 0 gives null and reads nothing more.
                val intValue = if (parcel.readInt() != 0) parcel.readInt() else null
                return IntrinsicMeasurable(floatValue, intValue)
            }
            3 -> {
                val vi = ParcelableVolumeInfo()
                // These five ints are read in the order b, d, e, f, c, which is not alphabetical,
                // so the writer must use the same order.
                vi.b = parcel.readInt()
                vi.d = parcel.readInt()
                vi.e = parcel.readInt()
                vi.f = parcel.readInt()
                vi.c = parcel.readInt()
                return vi
            }
            4 -> {
                val p = U_2()
                p.d = parcel.readString()
                p.e = parcel.readString()
                p.f = parcel.readString()
                p.g = parcel.readString()
                p.h = parcel.readString()
                p.j = parcel.readString()
                p.b = parcel.readString()
                p.c = parcel.readString()
                p.i = parcel.readString()
                return p
            }
            5 -> {
                val holder = BinderHolder()
                val binder = parcel.readStrongBinder()
                // Use the local implementation when in-process, otherwise wrap the remote binder
                holder.service = if (binder != null) {
                    val local = binder.queryLocalInterface(ServiceInterface.DESCRIPTOR)
                    if (local != null && local is ServiceInterface) local
                    else ServiceProxy().also { it.remote = binder }
                } else null
                // A null strong binder leaves the holder's service null.
                return holder
            }
            6 -> {
                parcel.readInt()
                return SheetContent
            }
            7 -> {
                val method = parcel.readString()
                // Reads a tri-state Boolean: a first int of 0 gives null, otherwise a second int
                // follows, so 1, 0 gives false and 1, 5 gives true.
                val savedFlag = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // Reads a presence int, then a size, then that many string key and value pairs; a
                // size of 2 means four further reads. LinkedHashMap keeps the pairs in the order
                // they were read, and a repeated key keeps only its last value.
                val details = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val map = LinkedHashMap<String?, Any?>(size)
                    repeat(size) {
                        map[parcel.readString()] = parcel.readValue(PaymentMethodDetails::class.java.classLoader)
                    }
                    map
                } else null
                return PaymentMethodDetails(method, savedFlag, details)
            }
            // Reads a single string, which may be null; PaymentId below is read the same way.
            8 -> return PaymentToken(parcel.readString())
            9 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                return PaymentPair(first, second)
            }
            10 -> return PaymentId(parcel.readString())
            11 -> {
                // The contact is read first, and then four strings in the order label, type,
                // currency and amount.
                val contact = Contact.CREATOR.createFromParcel(parcel)
                val label = parcel.readString()
                val type = parcel.readString()
                val currency = parcel.readString()
                val amount = parcel.readString()
                return PaymentRequest(contact, label, type, currency, amount)
            }
            12 -> {
                val option = parcel.readParcelable<PaymentOption>(PaymentRecord::class.java.classLoader)
                val location = Customer.CREATOR.createFromParcel(parcel)
                val itemRef = parcel.readParcelable<ProductRef>(PaymentRecord::class.java.classLoader)
                // The badge has a presence int in front of it, unlike the location before it,
                // which is always read.
                val badge = if (parcel.readInt() != 0) PaymentBadge.CREATOR.createFromParcel(parcel) else null
                return PaymentRecord(option, location, itemRef, badge)
            }
            13 -> {
                val product = parcel.readString()
                // The mode is stored as its enum name behind a presence int. An unknown name makes
                // valueOf throw IllegalArgumentException, and a null name makes !! throw.
                val mode = if (parcel.readInt() != 0) ServiceMode.valueOf(parcel.readString()!!) else null
                val key = KeyParcel.CREATOR.createFromParcel(parcel)
                return SessionEntry(product, mode, key)
            }
            14 -> {
                val currency = ServiceSettings.CREATOR.createFromParcel(parcel)
                val balance = ServiceState.CREATOR.createFromParcel(parcel)
                val foreignBalance = parcel.readParcelable<ParcelImageInfo>(LocationRecord::class.java.classLoader)
                val amountInfo = SessionInfo.CREATOR.createFromParcel(parcel)
                // A null serializable stays null, while an object of any other class makes the
                // cast throw ClassCastException.
                val cardBrand = parcel.readSerializable() as SessionRoute?
                val graceRemaining = parcel.readInt()
                val waitTime = KeyParcel.CREATOR.createFromParcel(parcel)
                // The grace value is a plain int with no presence marker, so it is always read.
                return LocationRecord(currency, balance, foreignBalance, amountInfo, cardBrand, graceRemaining, waitTime)
            }
            15 -> {
                val companion = PaymentSession.Companion
                val cardStyles = parcel.readParcelable<CardStyles>(PaymentSession::class.java.classLoader)
                return PaymentSession(cardStyles)
            }
            else -> {
                val companion = PaymentSessionInfo.Companion
                val cardStyles = parcel.readParcelable<CardStyles>(PaymentSessionInfo::class.java.classLoader)
                // The flags come after the card styles in the stream but go first in the
                // constructor, so the read order and the argument order differ here.
                val flags = parcel.readInt()
                return PaymentSessionInfo(flags, cardStyles)
            }
        }
    }

    /**
     * Makes an array of the same class that createFromParcel returns for this type, with the same
     * codes and the same fallback. The unchecked cast keeps the runtime array type, so storing an
     * element of another class throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            0 -> arrayOfNulls<RewardNameAndDiscountUiModel>(size)
            1 -> arrayOfNulls<LoyaltyEmpty>(size)
            2 -> arrayOfNulls<IntrinsicMeasurable>(size)
            3 -> arrayOfNulls<ParcelableVolumeInfo>(size)
            4 -> arrayOfNulls<U_2>(size)
            5 -> arrayOfNulls<BinderHolder>(size)
            6 -> arrayOfNulls<SheetContent>(size)
            7 -> arrayOfNulls<PaymentMethodDetails>(size)
            8 -> arrayOfNulls<PaymentToken>(size)
            9 -> arrayOfNulls<PaymentPair>(size)
            10 -> arrayOfNulls<PaymentId>(size)
            11 -> arrayOfNulls<PaymentRequest>(size)
            12 -> arrayOfNulls<PaymentRecord>(size)
            13 -> arrayOfNulls<SessionEntry>(size)
            14 -> arrayOfNulls<LocationRecord>(size)
            15 -> arrayOfNulls<PaymentSession>(size)
            else -> arrayOfNulls<PaymentSessionInfo>(size)
        } as Array<Any?>
    }
}
