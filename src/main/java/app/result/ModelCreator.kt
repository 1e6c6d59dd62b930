/*
 * Rebuilds twenty-one unrelated parcelable types from a Parcel, picking the type by the kind fixed
 * at construction. Each createFromParcel branch reads fields strictly in the order its writer
 * wrote them; nothing in the stream tags a field, so one missing or extra read shifts every read
 * after it. Optional ints, enums and inline-created objects share one layout: an int flag where 0
 * means absent, otherwise the value follows, and enums travel as their constant names. newArray
 * allocates a typed array for the same kind, and any kind outside 0 to 19 maps to ParcelTypeHolder
 * in both methods.
 */
package app.result

import android.os.Parcel
import android.os.Parcelable
import app.cart.Cart
import app.core.internal.CardStyles
import app.customer.ParcelCustomer
import app.id.ParcelId
import app.location.tracking.ErrorHolder
import app.marker.EmptyMarker
import app.order.SizeF
import app.owner.ParcelImageInfo
import app.owner.ParcelOwner
import app.payment.model2.Address3
import app.payment.model2.BankAccountInfo
import app.payment.model2.CardInfo
import app.payment.model2.MenuItem2
import app.payment.model2.NavigationTarget
import app.payment.model2.ParcelConfig
import app.payment.model2.ParcelEnum
import app.payment.model2.ParcelItem
import app.payment.model2.ParcelNote
import app.payment.model2.ParcelStatus
import app.payment.model2.PaymentMethod
import app.payment.model2.SetupIntent
import app.payment.model2.IntentType
import app.payment.model2.Wrapper
import app.payment.sheet.ParcelItemList
import app.payment3.ParcelLogo
import app.payment4.ParcelType
import app.payment4.ParcelTypeHolder
import app.shipping.ParcelPair
import app.ui.composables.ParcelText
import app.util.ParcelLists
import com.stripe.android.model.BankAccount
import com.stripe.android.model.LinkMode
import com.stripe.android.model.StripeIntent
import java.security.KeyPair
import payment.sheet.state.ParcelSetting
import payment.session.KeyHolder
import payment.session.KeyPairInfo
import payment.session.KeyParcel
import rewards.Challenge
import rewards.CurrentTierChallenge

/**
 * kind is the only state; it selects the branch in both methods, so a type's reads and its arrays
 * depend on the same value staying constant.
 */
class ModelCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Returns a freshly built object for every kind except 5 and 12, which hand back a shared
     * instance and an enum constant. A null enum name fails its !! check and an unknown one makes
     * valueOf throw IllegalArgumentException.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                // readParcelable resolves the class name stored in the stream with
                // RefreshCoroutine's class loader; a parcelable written as null comes back as
                // null.
                val customer = parcel.readParcelable<ParcelCustomer>(RefreshCoroutine::class.java.classLoader)
                val third = parcel.readString()
                val fourth = parcel.readString()
                val fifth = parcel.readString()
                val sixth = parcel.readString()
                // Presence flag for the optional number: 0 gives null and reads nothing more,
                // anything else means an int follows; e.g. ints 1, 42 give 42, while a lone 0
                // gives null and the next string read is seventh.
                val hasNumber = parcel.readInt()
                var missing = null
                val number = if ((hasNumber == 0)) missing else parcel.readInt()
                val seventh = parcel.readString()
                val result = RefreshCoroutine(first, second, customer, third, fourth, fifth, sixth, number, seventh)
                return result
            }
            1 -> {
                val target = parcel.readParcelable<NavigationTarget>(ParcelItemList::class.java.classLoader)
                val result = ParcelItemList(target)
                return result
            }
            2 -> {
                // Five optional ints each use the 0-means-null flag, so a present value takes two
                // ints in the stream and an absent one takes one; the string list and text sit
                // between the second and third of them.
                val hasFirst = parcel.readInt()
                val first = if ((hasFirst == 0)) {
                    null
                } else {
                    parcel.readInt()
                }
                val hasSecond = parcel.readInt()
                val second = if ((hasSecond == 0)) {
                    null
                } else {
                    parcel.readInt()
                }
                // createStringArrayList gives null when a null list was written, so strings may be
                // null.
                val strings = parcel.createStringArrayList()
                val text = parcel.readString()
                val hasThird = parcel.readInt()
                val third = if ((hasThird == 0)) {
                    null
                } else {
                    parcel.readInt()
                }
                val hasFourth = parcel.readInt()
                val fourth = if ((hasFourth == 0)) {
                    null
                } else {
                    parcel.readInt()
                }
                val hasFifth = parcel.readInt()
                val fifth = if ((hasFifth == 0)) {
                    null
                } else {
                    parcel.readInt()
                }
                val hasChallenge = parcel.readInt()
                // The challenge follows its own flag and is built by Challenge.CREATOR directly,
                // so its fields must be written inline with no class name in front, unlike a value
                // read through readParcelable.
                val challenge = if ((hasChallenge == 0)) {
                    null
                } else {
                    Challenge.CREATOR.createFromParcel(parcel)
                }
                val result = CurrentTierChallenge(first, second, strings, text, third, fourth, fifth, challenge)
                return result
            }
            3 -> {
                // Width is read before height; the writer must put them in the same order or the
                // size comes back transposed.
                val width = parcel.readFloat()
                val height = parcel.readFloat()
                val result = SizeF(width, height)
                return result
            }
            4 -> {
                // The Throwable comes back through Java serialization; a null written here fails
                // the non-null cast and throws.
                val error = parcel.readSerializable() as Throwable
                val result = ErrorHolder(error)
                return result
            }
            5 -> {
                // The int is read and dropped, which moves the position past the value the writer
                // stored; every call then returns the same EmptyMarker instance.
                parcel.readInt()
                val result = EmptyMarker.instance
                return result
            }
            6 -> {
                // The card is an ordinary nullable parcelable; only the link mode after it carries
                // a presence flag.
                val card = parcel.readParcelable<CardInfo>(ParcelSetting::class.java.classLoader)
                val hasLinkMode = parcel.readInt()
                var missing = null

                // With a non-zero flag the LinkMode constant name is read and mapped by valueOf,
                // so a name missing from the enum throws IllegalArgumentException and a null name
                // fails the !! check.
                val linkMode = if ((hasLinkMode == 0)) missing else {
                    val linkModeName = parcel.readString()
                    val mode = LinkMode.valueOf(linkModeName!!)
                    mode
                }

                val result = ParcelSetting(card, linkMode)
                return result
            }
            7 -> {
                val text = parcel.readString()
                val result = ParcelText(text)
                return result
            }
            8 -> {
                val imageInfo = parcel.readParcelable<ParcelImageInfo>(ParcelLogo::class.java.classLoader)
                val result = ParcelLogo(imageInfo)
                return result
            }
            9 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                // The account type and, after six more strings, the status are both optional enums
                // with their own flags; each absent one consumes just its flag int.
                val hasType = parcel.readInt()
                var missingType: BankAccount.Type? = null
                val type = if ((hasType == 0)) missingType else {
                    val typeName = parcel.readString()
                    BankAccount.Type.valueOf(typeName!!)
                }
                val third = parcel.readString()
                val fourth = parcel.readString()
                val fifth = parcel.readString()
                val sixth = parcel.readString()
                val seventh = parcel.readString()
                val eighth = parcel.readString()
                val hasStatus = parcel.readInt()
                var missingStatus: BankAccount.Status? = null
                val status = if ((hasStatus == 0)) missingStatus else {
                    val statusName = parcel.readString()
                    BankAccount.Status.valueOf(statusName!!)
                }

                val result = BankAccountInfo(first, second, type, third, fourth, fifth, sixth, seventh, eighth, status)
                return result
            }
            10 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val hasAddress = parcel.readInt()
                var missingAddress: Address3? = null
                val address = if ((hasAddress == 0)) missingAddress else {
                    val created = Address3.CREATOR.createFromParcel(parcel)
                    created
                }
                // The payment method list is count-prefixed: the ArrayList is sized from count, so
                // a negative count throws at construction, 0 reads nothing, and e.g. 2 reads two
                // parcelables through PaymentMethod's class loader, each possibly null.
                val count = parcel.readInt()
                val items = ArrayList<Any?>(count)
                var index = 0

                while (index != count) {
                    val item = parcel.readParcelable<Parcelable>(PaymentMethod::class.java.classLoader)
                    items.add(item)
                    index = (index + 1)
                }

                // Booleans travel as ints and any non-zero value reads as true, e.g. 2 becomes
                // true and 0 false.
                val firstFlag = parcel.readInt()
                val firstBoolean = (firstFlag != 0)
                val hasNumber = parcel.readInt()
                val number = if ((hasNumber == 0)) {
                    null
                } else {
                    parcel.readInt()
                }
                val third = parcel.readString()
                val fourth = parcel.readString()
                val fifth = parcel.readString()
                val secondFlag = parcel.readInt()
                val secondBoolean = (secondFlag != 0)
                val result = PaymentMethod(first, second, address, items, firstBoolean, number, third, fourth, fifth, secondBoolean)
                return result
            }
            11 -> {
                // ParcelStatus has no presence flag and is created inline by its CREATOR, so the
                // writer must always supply it.
                val status = ParcelStatus.CREATOR.createFromParcel(parcel)
                val result = Wrapper(status)
                return result
            }
            12 -> {
                val name = parcel.readString()
                // Only the constant name is stored; valueOf returns the existing enum constant,
                // not a new object.
                val result = ParcelEnum.valueOf(name!!)
                return result
            }
            13 -> {
                val first = parcel.readString()
                val hasIntentType = parcel.readInt()
                var missingIntentType: IntentType? = null
                val intentType = if ((hasIntentType == 0)) missingIntentType else {
                    val intentTypeName = parcel.readString()
                    IntentType.valueOf(intentTypeName!!)
                }
                // The long and the boolean after it are unflagged and always present, while the
                // card, status, usage and config each sit behind their own 0-means-absent flag.
                val longValue = parcel.readLong()
                val second = parcel.readString()
                val third = parcel.readString()
                val fourth = parcel.readString()
                val flag = parcel.readInt()
                val flagValue = (flag != 0)
                val hasCard = parcel.readInt()
                val card = if ((hasCard == 0)) {
                    null
                } else {
                    CardInfo.CREATOR.createFromParcel(parcel)
                }
                val fifth = parcel.readString()
                val firstStrings = parcel.createStringArrayList()
                val hasStatus = parcel.readInt()
                var missingStatus: StripeIntent.Status? = null
                val status = if (hasStatus == 0) {
                    missingStatus
                } else {
                    val statusName = parcel.readString()
                    StripeIntent.Status.valueOf(statusName!!)
                }
                val hasUsage = parcel.readInt()
                var missingUsage: StripeIntent.Usage? = null
                val usage = if ((hasUsage == 0)) missingUsage else {
                    val usageName = parcel.readString()
                    StripeIntent.Usage.valueOf(usageName!!)
                }
                val hasConfig = parcel.readInt()
                val config = if ((hasConfig == 0)) {
                    null
                } else {
                    ParcelConfig.CREATOR.createFromParcel(parcel)
                }
                // Two string lists and the note follow the config in fixed order; the note is the
                // only value in this branch read through readParcelable, so it may be null.
                val secondStrings = parcel.createStringArrayList()
                val thirdStrings = parcel.createStringArrayList()
                val note = parcel.readParcelable<ParcelNote>(MenuItem2::class.java.classLoader)
                val sixth = parcel.readString()
                val result = MenuItem2(
                    first,
                    intentType,
                    longValue,
                    second,
                    third,
                    fourth,
                    flagValue,
                    card,
                    fifth,
                    firstStrings,
                    status,
                    usage,
                    config,
                    secondStrings,
                    thirdStrings,
                    note,
                    sixth
                )
                return result
            }
            14 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                val fourth = parcel.readString()
                val fifth = parcel.readString()
                val sixth = parcel.readString()
                val seventh = parcel.readString()
                // The item list is doubly prefixed: first the presence flag, then, when non-zero,
                // a count of inline ParcelItem records.
                val hasItems = parcel.readInt()

                var missingItems: List<ParcelItem>? = null
                val items = if ((hasItems == 0)) missingItems else {
                    val count = parcel.readInt()
                    val created = ArrayList<ParcelItem>(count)
                    var index = 0
                    while (index != count) {
                        // addCreated is handed the current index and its return value becomes the
                        // new one, so the loop ends only when that value lands exactly on count.
                        index = ParcelLists.addCreated(ParcelItem.CREATOR, parcel, created, index, 1)
                    }
                    missingItems = created
                    missingItems
                }
                val eighth = parcel.readString()
                val ninth = parcel.readString()
                val tenth = parcel.readString()
                val eleventh = parcel.readString()
                val result = SetupIntent(first, second, third, fourth, fifth, sixth, seventh, items, eighth, ninth, tenth, eleventh)
                return result
            }
            15 -> {
                // The ParcelOwner constructor receives the parcel before the four strings are
                // read, so anything it consumes sits ahead of them in the stream; the strings are
                // then assigned onto the instance in order.
                val owner = ParcelOwner(parcel)
                val first = parcel.readString()
                owner.first = first
                val second = parcel.readString()
                owner.second = second
                val third = parcel.readString()
                owner.third = third
                val fourth = parcel.readString()
                owner.fourth = fourth
                return owner
            }
            16 -> {
                val text = parcel.readString()
                val result = Cart(text)
                return result
            }
            17 -> {
                val text = parcel.readString()
                val result = ParcelId(text)
                return result
            }
            18 -> {
                val text = parcel.readString()
                // The KeyPair comes back through Java serialization and the cast requires it to be
                // non-null.
                val keyPair = parcel.readSerializable() as KeyPair
                // KeyPairInfo and KeyParcel are created inline with no flag, and the int between
                // them must stay in that slot for both to line up.
                val keyPairInfo = KeyPairInfo.CREATOR.createFromParcel(parcel)
                val number = parcel.readInt()
                val keyParcel = KeyParcel.CREATOR.createFromParcel(parcel)
                val result = KeyHolder(text, keyPair, keyPairInfo, number, keyParcel)
                return result
            }
            19 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val result = ParcelPair(first, second)
                return result
            }
            else -> {
                // Every kind outside 0 to 19, negatives included, lands here; CardStyles resolves
                // through ParcelTypeHolder's class loader and the ParcelType name must be non-null
                // and valid for valueOf.
                val styles = parcel.readParcelable<CardStyles>(ParcelTypeHolder::class.java.classLoader)
                val typeName = parcel.readString()
                val type = ParcelType.valueOf(typeName!!)
                val result = ParcelTypeHolder(styles, type)
                return result
            }
        }
    }

    /**
     * Allocates an array of nulls of the concrete class that createFromParcel builds for the same
     * kind, e.g. kind 3 with size 4 gives four null SizeF slots. The unchecked cast keeps the
     * runtime element type, so storing a value of another class in the result throws
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        when (kind) {
            0 -> {
                val array = arrayOfNulls<RefreshCoroutine>(size) as Array<Any?>
                return array
            }
            1 -> {
                val array = arrayOfNulls<ParcelItemList>(size) as Array<Any?>
                return array
            }
            2 -> {
                val array = arrayOfNulls<CurrentTierChallenge>(size) as Array<Any?>
                return array
            }
            3 -> {
                val array = arrayOfNulls<SizeF>(size) as Array<Any?>
                return array
            }
            4 -> {
                val array = arrayOfNulls<ErrorHolder>(size) as Array<Any?>
                return array
            }
            5 -> {
                val array = arrayOfNulls<EmptyMarker>(size) as Array<Any?>
                return array
            }
            6 -> {
                val array = arrayOfNulls<ParcelSetting>(size) as Array<Any?>
                return array
            }
            7 -> {
                val array = arrayOfNulls<ParcelText>(size) as Array<Any?>
                return array
            }
            8 -> {
                val array = arrayOfNulls<ParcelLogo>(size) as Array<Any?>
                return array
            }
            9 -> {
                val array = arrayOfNulls<BankAccountInfo>(size) as Array<Any?>
                return array
            }
            10 -> {
                val array = arrayOfNulls<PaymentMethod>(size) as Array<Any?>
                return array
            }
            11 -> {
                val array = arrayOfNulls<Wrapper>(size) as Array<Any?>
                return array
            }
            12 -> {
                val array = arrayOfNulls<ParcelEnum>(size) as Array<Any?>
                return array
            }
            13 -> {
                val array = arrayOfNulls<MenuItem2>(size) as Array<Any?>
                return array
            }
            14 -> {
                val array = arrayOfNulls<SetupIntent>(size) as Array<Any?>
                return array
            }
            15 -> {
                val array = arrayOfNulls<ParcelOwner>(size) as Array<Any?>
                return array
            }
            16 -> {
                val array = arrayOfNulls<Cart>(size) as Array<Any?>
                return array
            }
            17 -> {
                val array = arrayOfNulls<ParcelId>(size) as Array<Any?>
                return array
            }
            18 -> {
                val array = arrayOfNulls<KeyHolder>(size) as Array<Any?>
                return array
            }
            19 -> {
                val array = arrayOfNulls<ParcelPair>(size) as Array<Any?>
                return array
            }
            else -> {
                // The fallback mirrors createFromParcel, so an out-of-range kind still sizes
                // arrays for ParcelTypeHolder.
                val array = arrayOfNulls<ParcelTypeHolder>(size) as Array<Any?>
                return array
            }
        }
    }
}
