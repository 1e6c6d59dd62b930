/*
 * Implements one Parcelable.Creator whose behaviour is chosen by an integer kind, so a single
 * class serves as the CREATOR for many model types. newArray and createFromParcel switch on the
 * same kind, and each kind maps to one type; any unlisted kind, including negatives, falls through
 * to Message. Each createFromParcel branch reads fields in a fixed order that must match the order
 * that type writes them, because a Parcel holds no field names. Nullable fields are read as an int
 * presence flag followed by the value, booleans as non-zero ints, and enums by their names.
 */
package app.result

import android.os.Parcel
import android.os.Parcelable
import app.checkout.model.Cart
import app.checkout.model.CartItem
import app.checkout.model.CheckoutState
import app.checkout.model.Customer
import app.checkout.model.ItemList
import app.checkout.model.Library
import app.checkout.model.LineItem
import app.checkout.model.Person
import app.checkout.model.ResourceRef
import app.checkout.support.MiscUtils
import app.selmenix.ErrorResult
import app.selmenix.PaymentSession
import app.link.ui.TagList
import app.merchant.Merchant
import app.parcel3.Choices
import app.payment3.Credentials
import app.payment4.Message
import app.payment.model2.CardBrand
import app.payment.model2.Metadata
import app.payment.model2.OrderDetails2
import app.payment.model2.Payment
import app.payment.model2.PaymentKind
import app.payment.model2.SubStatus
import app.payment.model2.Subscription
import app.payment.model2.Token
import app.payments.ui.EmptyValue
import app.reference.Reference2
import app.ui.composables.Product
import app.ui.composables.ProductRef
import com.welriro.welriro.android.app.ui.reorder.models.Order
import payment.session.Offer
import payment.session.Price
import payment.sheet.state.NoOpMarker
import rewards.GroupOrder
import rewards.LoyaltyTransactionType
import rewards.PointTransactionItem
import java.util.Currency

/**
 * @property kind The kind of creator to create.
 */
class ParcelableFactory(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Returns an all-null array typed for the kind's model, so array unmarshalling gets the
     * element type it expects; this kind-to-type mapping must stay in step with createFromParcel.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> {
            arrayOfNulls<CollectBankAccountResult>(size)
        }
        1 -> {
            arrayOfNulls<PaymentSession>(size)
        }
        2 -> {
            arrayOfNulls<ErrorResult>(size)
        }
        3 -> {
            arrayOfNulls<PointTransactionItem>(size)
        }
        4 -> {
            arrayOfNulls<Cart>(size)
        }
        5 -> {
            arrayOfNulls<ItemList>(size)
        }
        6 -> {
            arrayOfNulls<CartItem>(size)
        }
        7 -> {
            arrayOfNulls<EmptyValue>(size)
        }
        8 -> {
            arrayOfNulls<TagList>(size)
        }
        9 -> {
            arrayOfNulls<NoOpMarker>(size)
        }
        10 -> {
            arrayOfNulls<Merchant>(size)
        }
        11 -> {
            arrayOfNulls<Credentials>(size)
        }
        12 -> {
            arrayOfNulls<OrderDetails2>(size)
        }
        13 -> {
            arrayOfNulls<Token>(size)
        }
        14 -> {
            arrayOfNulls<Payment>(size)
        }
        15 -> {
            arrayOfNulls<Subscription>(size)
        }
        16 -> {
            arrayOfNulls<Reference2>(size)
        }
        17 -> {
            arrayOfNulls<Offer>(size)
        }
        18 -> {
            arrayOfNulls<Choices>(size)
        }
        else -> {
            arrayOfNulls<Message>(size)
        }
    }

    /**
     * Rebuilds one instance by reading the parcel sequentially; reading a field out of order, or
     * skipping one, shifts every later read and corrupts or crashes the rest.
     */
    override fun createFromParcel(source: Parcel): Any = when (kind) {
        0 -> {
            // Reads the nested Result with this class's loader; the !! throws if the parcel held
            // null in that position.
            CollectBankAccountResult(source.readParcelable<Result>(CollectBankAccountResult::class.java.classLoader)!!)
        }
        1 -> {
            val customerOptions = Customer.CREATOR.createFromParcel(source)
            val defaultRelaxedAuthorizationEnabled = source.readInt() != 0
            val productList = source.readString()
            val author = Library.CREATOR.createFromParcel(source)
            val owner = Person.CREATOR.createFromParcel(source)
            val checkoutMode = source.readString()
            // The int is a count followed by that many enum names; for example, a count of 2
            // followed by two names yields a two-element list, and valueOf throws
            // IllegalArgumentException on an unknown name.
            val availableSubChoices = source.readInt()
            val paymentMethodOrder = ArrayList<CardBrand>(availableSubChoices)
            for (i in 0 until availableSubChoices) {
                paymentMethodOrder.add(CardBrand.valueOf(source.readString()!!))
            }
            val expandDonationPlan = source.readInt() != 0
            val merchantLogoBitmap = source.createStringArrayList()
            // Read with PaymentSession's class loader and may come back null, unlike the three
            // nested objects read inline above.
            val selectedShippingMethod = source.readParcelable<ResourceRef>(PaymentSession::class.java.classLoader)
            PaymentSession(customerOptions, defaultRelaxedAuthorizationEnabled, productList, author, owner, checkoutMode, paymentMethodOrder, expandDonationPlan, merchantLogoBitmap, selectedShippingMethod)
        }
        2 -> {
            // The cause is stored as Java-serialized data; the cast fails if the stored object is
            // null or is not a Throwable.
            val cause = source.readSerializable() as Throwable
            ErrorResult(cause)
        }
        3 -> {
            // A 0 flag means absent, and nothing more is read for this field; any other value is
            // followed by the enum name.
            val transactionType = if (source.readInt() == 0) {
                null
            } else {
                LoyaltyTransactionType.valueOf(source.readString()!!)
            }
            val formattedDate = source.readString()
            val pointsValue = source.readString()
            val dateOfTransaction = source.readString()
            val description = source.readString()
            val singleTransaction = source.readInt() != 0
            // Same presence-flag pattern for the nested order and group order, each read through
            // its own CREATOR only when the flag is non-zero.
            val order = if (source.readInt() == 0) {
                null
            } else {
                Order.CREATOR.createFromParcel(source)
            }
            val groupOrder = if (source.readInt() == 0) {
                null
            } else {
                GroupOrder.CREATOR.createFromParcel(source)
            }
            PointTransactionItem(transactionType, formattedDate, pointsValue, dateOfTransaction, description, singleTransaction, order, groupOrder)
        }
        4 -> {
            // Both nested objects are read inline through their creators with no presence flag, so
            // they are never null here.
            val product = Product.CREATOR.createFromParcel(source)
            val desiredQuantity = CheckoutState.CREATOR.createFromParcel(source)
            val subtractFrom = source.readInt() != 0
            val availableSubChoices = source.readInt()
            // Capacity comes from the written count, and the LinkedHashSet keeps the order in
            // which strings are read.
            val controlSet = LinkedHashSet<String>(availableSubChoices)
            var i = 0
            // The loop ends only when the returned index equals the count exactly; with a step of
            // 1 passed in, a count of 3 runs through indices 0, 1, 2 and stops at 3.
            while (i != availableSubChoices) {
                i = MiscUtils.readStringIntoSet(source, controlSet, i, 1)
            }
            Cart(product, desiredQuantity, subtractFrom, controlSet)
        }
        5 -> {
            val availableSubChoices = source.readInt()
            val controlList = ArrayList<LineItem>(availableSubChoices)
            var i = 0
            while (i != availableSubChoices) {
                // Same index-returning loop as the cart branch, filling the list through
                // LineItem.CREATOR one element per step.
                i = MiscUtils.readItemIntoList(LineItem.CREATOR, source, controlList, i, 1)
            }
            ItemList(controlList)
        }
        6 -> {
            val product = source.readParcelable<ProductRef>(CartItem::class.java.classLoader)
            val quantity = CheckoutState.CREATOR.createFromParcel(source)
            // A 0 flag gives null; otherwise a second int holds the value.
            val options = if (source.readInt() == 0) {
                null
            } else {
                source.readInt()
            }
            val createCustomerOnly = source.readInt() != 0
            CartItem(product, quantity, options, createCustomerOnly)
        }
        7 -> {
            // The int is consumed only to keep the read position aligned; its value is ignored and
            // the singleton object is returned.
            source.readInt()
            EmptyValue
        }
        8 -> {
            // The boolean comes first in the parcel although it is the second constructor
            // argument, because reads follow the written order, not the constructor order.
            val smartFieldEnabled = source.readInt() != 0
            val supportedTags = source.createStringArrayList()
            TagList(supportedTags, smartFieldEnabled)
        }
        9 -> {
            // As with EmptyValue, one int is read and discarded before returning the singleton.
            source.readInt()
            NoOpMarker
        }
        10 -> {
            val productId = source.readString()
            val voucherId = source.readString()
            val sku = source.readString()
            val stockQuantity = source.readString()
            // The trailing nested object is read without a flag, so it must always have been
            // written.
            val product = Customer.CREATOR.createFromParcel(source)
            Merchant(productId, voucherId, sku, stockQuantity, product)
        }
        11 -> {
            val publicKey = source.readString()
            val stripeAccountId = source.readString()
            Credentials(publicKey, stripeAccountId)
        }
        12 -> {
            // Month and year each use a presence flag, so a missing value takes one int and a
            // present value takes two.
            val month = if (source.readInt() == 0) {
                null
            } else {
                source.readInt()
            }
            val year = if (source.readInt() == 0) {
                null
            } else {
                source.readInt()
            }
            val last4 = source.readString()
            val product = source.readString()
            val email = source.readString()
            val type = source.readString()
            val label = source.readString()
            val caption = source.readString()
            val note = source.readString()
            val remark = source.readString()
            val id = source.readString()
            val status = source.readString()
            // Unlike subStatus and paymentKind, this enum has no presence flag, so a name must
            // always be present; a null name throws at the !!.
            val expand = CardBrand.valueOf(source.readString()!!)
            val subStatus = if (source.readInt() == 0) {
                null
            } else {
                SubStatus.valueOf(source.readString()!!)
            }
            val id2 = source.readString()
            val vatNumber = source.readString()
            val address = source.readString()
            val city = source.readString()
            val zip = source.readString()
            val url = source.readString()
            val paymentKind = if (source.readInt() == 0) {
                null
            } else {
                PaymentKind.valueOf(source.readString()!!)
            }
            OrderDetails2(month, year, last4, product, email, type, label, caption, note, remark, id, status, expand, subStatus, id2, vatNumber, address, city, zip, url, paymentKind)
        }
        13 -> {
            val last4 = source.readString()
            val type = source.readString()
            Token(last4, type)
        }
        14 -> {
            val productName = source.readString()
            val address = source.readString()
            // Read as a long to match a 64-bit write; reading an int here would misalign every
            // field after it.
            val houseNumber = source.readLong()
            val city = source.readSerializable() as Currency
            val state = source.readString()
            Payment(productName, address, houseNumber, city, state)
        }
        15 -> {
            val offer = source.readString()
            val customerID = source.readString()
            val productID = source.readString()
            // Metadata is read inline as the last field, so nothing follows it for this kind.
            val metadata = Metadata.CREATOR.createFromParcel(source)
            Subscription(offer, customerID, productID, metadata)
        }
        16 -> {
            val product = source.readString()
            Reference2(product)
        }
        17 -> {
            val responseType = source.readString()
            // The price sits between two strings, so its creator must consume exactly the bytes
            // written for it, or the client id and later strings are read from the wrong position.
            val price = Price.CREATOR.createFromParcel(source)
            val clientId = source.readString()
            val scope = source.readString()
            val challenge = source.readString()
            val challengeMethod = source.readString()
            Offer(responseType, price, clientId, scope, challenge, challengeMethod)
        }
        18 -> {
            val availableSubChoices = source.readInt()
            // Same count-then-enum-names layout as the list read for kind 1, with the same valueOf
            // failure on unknown names.
            val allChoices = ArrayList<CardBrand>(availableSubChoices)
            for (i in 0 until availableSubChoices) {
                allChoices.add(CardBrand.valueOf(source.readString()!!))
            }
            Choices(allChoices)
        }
        else -> {
            // Reached for kind 19 and every other unlisted value, matching the else branch of
            // newArray.
            val key = source.readString()
            val stripeAccountId = source.readString()
            Message(key, stripeAccountId)
        }
    }
}
