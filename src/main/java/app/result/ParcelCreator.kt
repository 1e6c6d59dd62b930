/*
 * Turns Parcel data back into one of many model types through a single Parcelable.Creator, where
 * the typeSelector given at construction chooses both the branch createFromParcel runs and the
 * element type newArray allocates. Each branch reads fields in a fixed order that must match the
 * writer exactly, because Parcel reads are positional and one missing or extra read shifts every
 * later field. Nullable fields are preceded by an int presence flag, lists by an int count, and
 * enums travel as name strings. Selectors 0 to 22 are mapped; any other value falls through to
 * EmptyResult.
 */
package app.result

import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.b_2
import app.cart.Cart
import app.cart3.CartItemUIModel
import app.card.CardType
import app.checkout.Checkout
import app.checkout.model.Billing
import app.checkout.model.CheckoutState
import app.checkout.model.Customer
import app.checkout.model.ItemDetails
import app.checkout.model.OrderStatus
import app.checkout.model.PriceInfo
import app.checkout.model.ResourceRef
import app.checkout.model.ServiceMode
import app.checkout.model.Shipping
import app.checkout.model.Failure
import app.checkout.support.MiscUtils
import app.core.internal.CardStyles
import app.drop.model.SlotDate
import app.home.HomeReorderTileUIModel
import app.link.ui.CheckoutSyncCoroutine
import app.loyalty2.CompletedChallengeUIModel
import app.location.tracking.Coordinates
import app.location.tracking.Region
import app.notification.Notification
import app.notification.Schedule
import app.payment3.PaymentOptionFilter
import app.payment3.Reminder
import app.payment4.EmptyResult
import app.payment4.ResultWrapper
import app.payment4.SetResult
import app.payment.model2.Account
import app.payment.model2.Address2
import app.payment.model2.CardBrand
import app.payment.model2.CartLine
import app.payment.model2.CartWithLines
import app.payment.model2.Contact
import app.payment.model2.MenuItem2
import app.payment.model2.NavigationTarget
import app.payment.model2.PaymentMethodCreateParams
import app.payment.model2.SessionId
import app.payment.model2.Selection2
import app.payments.ui.Badge
import app.receipt.Receipt
import rewards.MyRewardUIModel
import rewards.RewardCriteriaUiModel
import rewards.TierDataUIModel
import payment.session.Flag
import com.braintreepayments.api.H_2
import com.welriro.welriro.android.app.ui.location.models.DayType
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.google.android.gms.common.Feature
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

/**
 * Shared Parcelable creator; [typeSelector] picks which model type is read and which array type is created.
 */
class ParcelCreator(
    val typeSelector: Int
) : Parcelable.Creator<Any> {
    /**
     * The return type is Any, so the concrete class depends only on typeSelector; a creator built
     * with a selector that does not match the data would read the wrong layout and misparse or
     * throw.
     */
    override fun createFromParcel(source: Parcel): Any {
        return when (typeSelector) {
            0 -> {
                // readParcelable stores its own class name and can return null, so no presence
                // flag precedes it; the class loader passed here is used to resolve that name.
                val navigationTarget = source.readParcelable<NavigationTarget>(Response2::class.java.classLoader)
                // A 0 int means the value is absent and nothing more is read for it; any non-zero
                // int means the nested object follows at once and its CREATOR reads it in place.
                val success = if (source.readInt() == 0) {
                    null
                } else {
                    OnDismissCallback.CREATOR.createFromParcel(source)
                }
                // Same flag rule with the branches swapped: non-zero reads the object, 0 gives
                // null.
                val analytics = if (source.readInt() != 0) {
                    CartRewardsUseCase.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                Response2(navigationTarget, success, analytics)
            }

            1 -> {
                // Nullable Int as flag plus value: ints 1, 5 decode to 5, while a lone 0 decodes
                // to null and consumes only one int.
                val pointReward = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }
                val criteriaType = source.readString()
                val criteriaField = source.readString()
                val criteriaOperator = source.readString()
                // Nullable Boolean uses two ints, a presence flag then the value: 1, 0 gives
                // false, 1, 1 gives true, and a lone 0 gives null.
                val valueIds = if (source.readInt() != 0) {
                    source.readInt() != 0
                } else {
                    null
                }
                // createStringArrayList reads a count and then that many strings, returning null
                // when the count is negative.
                val vouchers = source.createStringArrayList()
                RewardCriteriaUiModel(
                    pointReward, criteriaType, criteriaField, criteriaOperator, valueIds, vouchers
                )
            }

            2 -> {
                val deeplink = source.readString()
                val error = if (source.readInt() == 0) {
                    null
                } else {
                    PriceInfo.CREATOR.createFromParcel(source)
                }
                val merchant = if (source.readInt() == 0) {
                    null
                } else {
                    ItemDetails.CREATOR.createFromParcel(source)
                }
                val line = source.readParcelable<ColorStateList>(CheckoutState::class.java.classLoader)
                val customer = if (source.readInt() == 0) {
                    null
                } else {
                    Billing.CREATOR.createFromParcel(source)
                }
                val drawableId = if (source.readInt() != 0) {
                    Badge.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                val customerEmail = source.readInt() != 0
                val buttonText = source.readInt() != 0
                // Customer, and Shipping after it, are read without a presence flag, so the stream
                // must always carry them at this point.
                val contact = Customer.CREATOR.createFromParcel(source)
                val conversation = source.readString()
                val total = Shipping.CREATOR.createFromParcel(source)
                // An enum list is a count followed by that many name strings; a count of 2 then
                // two names gives a two-element list, and a negative count makes the ArrayList
                // constructor throw IllegalArgumentException.
                val ingredientId = source.readInt()
                val transactionInfo = ArrayList<CardBrand>(ingredientId)
                var totalFee = 0
                while (totalFee != ingredientId) {
                    // valueOf throws IllegalArgumentException for a name outside CardBrand, and !!
                    // throws NullPointerException if a null string was written.
                    transactionInfo.add(CardBrand.valueOf(source.readString()!!))
                    totalFee++
                }
                val modifiers = source.readInt() != 0
                val customerAddresses = source.createStringArrayList()
                val conversationId = source.createStringArrayList()
                // A single enum without a flag: the name must be present and must match a
                // ServiceMode constant, or this throws.
                val action = ServiceMode.valueOf(source.readString()!!)
                val cta = source.readParcelable<ResourceRef>(CheckoutState::class.java.classLoader)
                CheckoutState(
                    deeplink, error, merchant, line, customer, drawableId,
                    customerEmail, buttonText, contact, conversation, total, transactionInfo,
                    modifiers, customerAddresses, conversationId, action, cta
                )
            }

            3 -> {
                // readSerializable rebuilds the Throwable by Java serialization; the cast throws
                // if the stream held null or a non-Throwable object.
                val throwable = source.readSerializable() as Throwable
                Failure(throwable)
            }

            4 -> {
                // Both challengeId and sponsorship below use the flag-then-int layout shown for
                // selector 1.
                val challengeId = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }
                val sku = source.readString()
                val voucherId = source.readString()
                val description = source.readString()
                val creditId = source.readString()
                val isValid = source.readString()
                val discountValue = source.readParcelable<CardType>(CompletedChallengeUIModel::class.java.classLoader)
                val cancelledAt = source.readString()
                val sponsorship = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }
                val billingAddress = source.readString()
                val isFeatured = if (source.readInt() == 0) {
                    null
                } else {
                    TierDataUIModel.CREATOR.createFromParcel(source)
                }
                val cardId = if (source.readInt() != 0) {
                    MyRewardUIModel.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                // Plain Booleans travel as one int, where any non-zero value reads as true.
                val isCashback = source.readInt() != 0
                val displayImageUrl = source.readString()
                CompletedChallengeUIModel(
                    challengeId, sku, voucherId, description, creditId, isValid, discountValue,
                    cancelledAt, sponsorship, billingAddress, isFeatured, cardId, isCashback, displayImageUrl
                )
            }

            5 -> {
                val channel = source.readString()
                // Coordinates has no presence flag between the two strings, so it is always read.
                val maxBedrooms = Coordinates.CREATOR.createFromParcel(source)
                val maxListPrice = source.readString()
                Region(channel, maxBedrooms, maxListPrice)
            }

            6 -> {
                // Both nested objects are resolved with CheckoutSyncCoroutine's class loader and
                // may be null, since readParcelable can return null.
                val accountId = source.readParcelable<Account>(CheckoutSyncCoroutine::class.java.classLoader)
                val intent = source.readParcelable<PaymentMethodCreateParams>(CheckoutSyncCoroutine::class.java.classLoader)
                CheckoutSyncCoroutine(accountId, intent)
            }

            7 -> {
                val notificationId = source.readParcelable<Parcelable>(Notification::class.java.classLoader)
                val priorId = Schedule.CREATOR.createFromParcel(source)
                Notification(notificationId, priorId)
            }

            8 -> {
                // readLong consumes eight bytes, so the writer must have used a long here, not an
                // int.
                val epochSeconds = source.readLong()
                val localServiceMode = source.readString()
                val displayDate = source.readString()
                val isEnabled = source.readInt() != 0
                val isOutsideVisibleDates = source.readInt() != 0
                val isThumbnailVisible = source.readString()
                val isEdit = source.readString()
                val type = source.readString()
                val selectedPaymentMethod = DayType.valueOf(source.readString()!!)
                SlotDate(
                    epochSeconds, localServiceMode, displayDate, isEnabled, isOutsideVisibleDates,
                    isThumbnailVisible, isEdit, type, selectedPaymentMethod
                )
            }

            // The constructor receives the Parcel at its current position and does all reading for
            // this selector itself.
            9 -> b_2(source)

            10 -> H_2(source)

            // Defaults apply when the parcel omits a field: name stays null, the int field 0 and
            // the long field -1.
            11 -> {
                var name: String? = null
                var oldVersion = 0
                var longVersionCode: Long = -1
                // SafeParcel layout: validateObjectHeader reads the object header and returns the
                // position where the object ends, which bounds the loop below.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(source)
                while (source.dataPosition() < validateObjectHeader) {
                    // Each field begins with a header carrying its id and size; ids 1 to 3 are
                    // read, and any other id is skipped by its size so extra fields from a newer
                    // writer do not break parsing.
                    val readHeader = SafeParcelReader.readHeader(source)
                    when (SafeParcelReader.getFieldId(readHeader)) {
                        1 -> name = SafeParcelReader.createString(source, readHeader)
                        2 -> oldVersion = SafeParcelReader.readInt(source, readHeader)
                        3 -> longVersionCode = SafeParcelReader.readLong(source, readHeader)
                        else -> SafeParcelReader.skipUnknownField(source, readHeader)
                    }
                }
                // ensureAtEnd throws if the reads did not finish exactly at the end position.
                SafeParcelReader.ensureAtEnd(source, validateObjectHeader)
                // Constructor order differs from field-id order: field 3 is passed second and
                // field 2 third.
                Feature(name, longVersionCode, oldVersion)
            }

            12 -> {
                // Each loop pass hands the current index to readItemIntoList and continues until
                // the returned index equals the count, so the loop ends only if that call returns
                // an advanced index; a count of 0 reads no items.
                val compResponse = source.readInt()
                val transactionInfo = ArrayList<CartItemUIModel>(compResponse)
                var totalFee = 0
                while (totalFee != compResponse) {
                    totalFee = MiscUtils.readItemIntoList(CartItemUIModel.CREATOR, source, transactionInfo, totalFee, 1)
                }
                // Order, the message string and the int image follow the list in that order.
                val storeLocation = Order.CREATOR.createFromParcel(source)
                val message = source.readString()
                val image = source.readInt()
                HomeReorderTileUIModel(transactionInfo, storeLocation, message, image)
            }

            13 -> {
                val menuItem = MenuItem2.CREATOR.createFromParcel(source)
                val remindDate = source.readString()
                Reminder(menuItem, remindDate)
            }

            14 -> {
                // A Parcelable Cart comes first, then the CartLine list in the same
                // count-then-items layout as selector 12.
                val cart = source.readParcelable<Cart>(CartWithLines::class.java.classLoader)
                val shipTrackingNumber = source.readInt()
                val provider = ArrayList<CartLine>(shipTrackingNumber)
                var superType = 0
                while (superType != shipTrackingNumber) {
                    superType = MiscUtils.readItemIntoList(CartLine.CREATOR, source, provider, superType, 1)
                }
                CartWithLines(cart, provider)
            }

            15 -> {
                // The Boolean is read before the list but passed second to Selection2, so read
                // order and constructor order differ.
                val count = source.readInt() != 0
                val options = source.createStringArrayList()
                Selection2(options, count)
            }

            16 -> {
                // Contact is read in place without a flag, then four address strings that may each
                // be null.
                val contact = Contact.CREATOR.createFromParcel(source)
                val street = source.readString()
                val city = source.readString()
                val region = source.readString()
                val postalCode = source.readString()
                Address2(contact, street, city, region, postalCode)
            }

            17 -> {
                val id = source.readString()
                SessionId(id)
            }

            18 -> {
                val received = source.readInt() != 0
                Flag(received)
            }

            // Shares much of selector 2's layout but has no ColorStateList, no Customer object, no
            // conversation string and no ServiceMode, so the two layouts cannot be swapped for
            // each other.
            19 -> {
                val deeplink = source.readString()
                val error = if (source.readInt() == 0) {
                    null
                } else {
                    PriceInfo.CREATOR.createFromParcel(source)
                }
                val merchant = if (source.readInt() == 0) {
                    null
                } else {
                    ItemDetails.CREATOR.createFromParcel(source)
                }
                val customer = if (source.readInt() == 0) {
                    null
                } else {
                    Billing.CREATOR.createFromParcel(source)
                }
                val drawableId = if (source.readInt() != 0) {
                    Badge.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                val buttonText = source.readInt() != 0
                val customerEmail = source.readInt() != 0
                val total = Shipping.CREATOR.createFromParcel(source)
                val ingredientId = source.readInt()
                val transactionInfo = ArrayList<CardBrand>(ingredientId)
                var totalFee = 0
                while (totalFee != ingredientId) {
                    transactionInfo.add(CardBrand.valueOf(source.readString()!!))
                    totalFee++
                }
                val modifiers = source.readInt() != 0
                val customerAddresses = source.createStringArrayList()
                val conversationId = source.createStringArrayList()
                val cta = source.readParcelable<ResourceRef>(Checkout::class.java.classLoader)
                Checkout(
                    deeplink, error, merchant, customer, drawableId, buttonText, customerEmail,
                    total, transactionInfo, modifiers, customerAddresses, conversationId, cta
                )
            }

            20 -> {
                // Nullable enum: a 0 flag gives null; otherwise a name string follows and must
                // match an OrderStatus constant.
                val orderStatus = if (source.readInt() == 0) {
                    null
                } else {
                    OrderStatus.valueOf(source.readString()!!)
                }
                val orderId = source.readString()
                val providerId = source.readString()
                val userId = source.readString()
                // Nullable Long uses an int flag then eight bytes: 1 followed by the long gives
                // that value, a lone 0 gives null.
                val totalAsMoney = if (source.readInt() == 0) {
                    null
                } else {
                    source.readLong()
                }
                val name = source.readString()
                val user = Shipping.CREATOR.createFromParcel(source)
                val item = source.readParcelable<PaymentOptionFilter>(Receipt::class.java.classLoader)
                Receipt(
                    orderStatus, orderId, providerId, userId, totalAsMoney, name, user, item
                )
            }

            21 -> {
                val type = source.readParcelable<CardStyles>(ResultWrapper::class.java.classLoader)
                ResultWrapper(type)
            }

            22 -> {
                val metadata = source.readParcelable<CardStyles>(SetResult::class.java.classLoader)
                // The count sizes the LinkedHashSet and drives the loop; a negative count throws
                // in the constructor.
                val siteStackId = source.readInt()
                val data = LinkedHashSet<String>(siteStackId)
                var htmlDescription = 0
                // readStringIntoSet must return the advanced index for the loop to end; because a
                // set drops duplicates, the strings a, a, b with count 3 leave a set of two
                // entries in first-seen order.
                while (htmlDescription != siteStackId) {
                    htmlDescription = MiscUtils.readStringIntoSet(source, data, htmlDescription, 1)
                }
                SetResult(metadata, data)
            }

            else -> {
                // Unmapped selectors consume and discard one int, then return EmptyResult itself
                // rather than a new object.
                source.readInt()
                EmptyResult
            }
        }
    }

    /**
     * Returns a null-filled array whose runtime element type comes from typeSelector; the cast to
     * Array<Any?> succeeds because JVM arrays are covariant, but storing an object of another
     * class later throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when (typeSelector) {
            // For example selector 0 with size 3 yields a Response2 array of three nulls.
            0 -> arrayOfNulls<Response2>(size) as Array<Any?>
            1 -> arrayOfNulls<RewardCriteriaUiModel>(size) as Array<Any?>
            2 -> arrayOfNulls<CheckoutState>(size) as Array<Any?>
            3 -> arrayOfNulls<Failure>(size) as Array<Any?>
            4 -> arrayOfNulls<CompletedChallengeUIModel>(size) as Array<Any?>
            5 -> arrayOfNulls<Region>(size) as Array<Any?>
            6 -> arrayOfNulls<CheckoutSyncCoroutine>(size) as Array<Any?>
            7 -> arrayOfNulls<Notification>(size) as Array<Any?>
            8 -> arrayOfNulls<SlotDate>(size) as Array<Any?>
            9 -> arrayOfNulls<b_2>(size) as Array<Any?>
            10 -> arrayOfNulls<H_2>(size) as Array<Any?>
            11 -> arrayOfNulls<Feature>(size) as Array<Any?>
            12 -> arrayOfNulls<HomeReorderTileUIModel>(size) as Array<Any?>
            13 -> arrayOfNulls<Reminder>(size) as Array<Any?>
            14 -> arrayOfNulls<CartWithLines>(size) as Array<Any?>
            15 -> arrayOfNulls<Selection2>(size) as Array<Any?>
            16 -> arrayOfNulls<Address2>(size) as Array<Any?>
            17 -> arrayOfNulls<SessionId>(size) as Array<Any?>
            18 -> arrayOfNulls<Flag>(size) as Array<Any?>
            19 -> arrayOfNulls<Checkout>(size) as Array<Any?>
            20 -> arrayOfNulls<Receipt>(size) as Array<Any?>
            21 -> arrayOfNulls<ResultWrapper>(size) as Array<Any?>
            22 -> arrayOfNulls<SetResult>(size) as Array<Any?>
            else -> arrayOfNulls<EmptyResult>(size) as Array<Any?>
        }
    }
}
