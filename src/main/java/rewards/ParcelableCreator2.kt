/*
 * One Parcelable.Creator serves many classes: the type code given at construction picks which
 * class createFromParcel rebuilds and which element type newArray allocates. Codes 0 to 21 each
 * map to the same class in both methods, and any other code falls to TopBarPayload. Each branch
 * reads values in the exact order the matching writer put them, so a change to a writer's order or
 * to a class's code must be made on both sides. Codes 8 to 11 walk a field-tagged layout with
 * SafeParcelReader instead of a fixed sequence.
 */
package rewards

import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.checkout.support.MiscUtils
import app.core.internal.CardStyles
import app.link.ui.LinkErrorWrapper
import app.link.ui.LinkPayload
import app.location.tracking.LocationTrackingEmpty
import app.payment.model2.AddressDetails
import app.payment.model2.BillingAddress
import app.payment.model2.CardInfo
import app.payment.model2.CardInfoList
import app.payment.model2.CartDiscount
import app.payment.model2.CartLine
import app.payment.model2.CartLineKind
import app.payment.model2.CartProduct
import app.payment.model2.CartSummary
import app.payment.model2.ContentParcelable
import app.payment.model2.ParcelEnum
import app.payment.model2.PaymentMethodCreateParams
import app.payment.model2.PaymentMethodDetails
import app.payment.model2.PaymentMethodInfo
import app.payment.model2.PaymentMethodOptions
import app.payment.model2.PaymentShippingInfo
import app.payment4.TopBarActionLambda
import app.payment4.TopBarPayload
import app.payments.ui.PaymentsUiModel
import app.payments.ui.PaymentsUiPayload
import app.ui.composables.ComposableItem
import app.ui.composables.ComposableStyle
import cards.CardType
import cards.IntPair
import com.braintreepayments.api.h_2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.zav
import com.google.android.gms.internal.wallet.zzk
import com.google.android.gms.signin.internal.zak
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters
import fields.ParcelWithFields
import filters.RemoveFilterPredicate
import options.PaymentSheetOptions
import payment.sheet.state.ActionMode2
import payment.sheet.state.ParcelSetting
import payment.sheet.state.PaymentSheetConfig
import payment.sheet.state.PaymentSheetState
import priority.PaymentPriority
import selection.PaymentSelection
import java.util.ArrayList

/**
 * Fixed at construction; ChallengesUIModel's CREATOR passes 0. The same code must select the same
 * class in createFromParcel and newArray.
 */
class ParcelableCreator2(
    @JvmField val type: Int,
) : Parcelable.Creator<Any> {
    /**
     * Returns the rebuilt object as Any, so callers cast the creator to the specific
     * Parcelable.Creator type, as ChallengesUIModel does. A null where !! is applied, or an
     * unknown name passed to an enum's valueOf, throws instead of returning.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            // Named arguments are evaluated in the order written, so these reads follow
            // ChallengesUIModel.writeToParcel: challenge, text, card type, long, two flag ints,
            // then createdAt and expiresAt.
            0 -> return ChallengesUIModel(
                challenge = Challenge.CREATOR.createFromParcel(parcel),
                daysRemainingText = parcel.readString()!!,
                cardType = parcel.readParcelable<CardType>(ChallengesUIModel::class.java.classLoader)!!,
                daysRemaining = parcel.readLong(),
                isNew = parcel.readInt() != 0,
                isActivated = parcel.readInt() != 0,
                createdAt = parcel.readInt(),
                expiresAt = parcel.readInt(),
            )

            // Nine positional reads in the order float, int, float, float, two int flags, int,
            // float, float; a flag is true for any non-zero int.
            1 -> return RemoveFilterPredicate(
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
            )

            // The payload is read with readParcelable, so it carries its own class name and is
            // loaded through PaymentsUiModel's class loader.
            2 -> return PaymentsUiModel(parcel.readParcelable<PaymentsUiPayload>(PaymentsUiModel::class.java.classLoader)!!)

            // Consumes one int only to move the read position past it; the returned object is the
            // same single instance every time.
            3 -> {
                parcel.readInt()
                return LocationTrackingEmpty
            }

            // Arguments are read left to right, so the first int in the parcel becomes the first
            // constructor argument.
            4 -> return IntPair(parcel.readInt(), parcel.readInt())

            // A null or non-Throwable serialized value makes this cast throw.
            5 -> return LinkErrorWrapper(parcel.readSerializable() as Throwable)

            // Reads in this order: name, int id, two nested objects via their CREATORs, a presence
            // int for the saved selection (0 means null), one parcelable, an enum name, then two
            // more parcelables.
            6 -> return PaymentSheetState(
                sourceName = parcel.readString()!!,
                id = parcel.readInt(),
                paymentSheetConfig = PaymentSheetConfig.CREATOR.createFromParcel(parcel),
                paymentSheetOptions = PaymentSheetOptions.CREATOR.createFromParcel(parcel),
                savedPaymentSelection = if (parcel.readInt() == 0) null else ParcelSetting.CREATOR.createFromParcel(
                    parcel
                ),
                addressDetails = parcel.readParcelable<PaymentMethodCreateParams>(PaymentSheetState::class.java.classLoader)!!,
                actionMode = ActionMode2.valueOf(parcel.readString()!!),
                paymentMethodDetails = parcel.readParcelable<PaymentMethodDetails>(
                    PaymentSheetState::class.java.classLoader
                )!!,
                paymentMethodOptions = parcel.readParcelable<PaymentMethodOptions>(
                    PaymentSheetState::class.java.classLoader
                )!!,
            )

            // Nine strings are read straight into the properties b through j in that order; any of
            // them may be null.
            7 -> return h_2().apply {
                b = parcel.readString()
                c = parcel.readString()
                d = parcel.readString()
                e = parcel.readString()
                f = parcel.readString()
                g = parcel.readString()
                h = parcel.readString()
                i = parcel.readString()
                j = parcel.readString()
            }

            8 -> {
                // validateObjectHeader gives the end offset of this object; the loop reads one
                // header int per field, dispatches on its field id and skips any id it does not
                // know, so unknown fields leave the defaults in place.
                val safeParcelReader = SafeParcelReader.validateObjectHeader(parcel)
                var i = 0
                var statusMessage: String? = null
                var connectionResult: ConnectionResult? = null
                var pendingIntent: PendingIntent? = null
                while (parcel.dataPosition() < safeParcelReader) {
                    val readInt = parcel.readInt()
                    when (SafeParcelReader.getFieldId(readInt).toChar()) {
                        '\u0001' -> i = SafeParcelReader.readInt(parcel, readInt)
                        '\u0002' -> statusMessage = SafeParcelReader.createString(parcel, readInt)
                        '\u0003' -> pendingIntent = SafeParcelReader.createParcelable<PendingIntent>(parcel, readInt, PendingIntent.CREATOR)
                        '\u0004' -> connectionResult = SafeParcelReader.createParcelable<ConnectionResult>(parcel, readInt, ConnectionResult.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                // Checks that reading stopped exactly at the end offset before the object is
                // built.
                SafeParcelReader.ensureAtEnd(parcel, safeParcelReader)
                // Fields never seen keep their defaults: 0 for the int and null for the rest.
                return Status(i, statusMessage, pendingIntent, connectionResult)
            }

            // Same tagged layout with a single known field, id 1, holding the PendingIntent; if it
            // is absent, null is passed.
            9 -> {
                val safeParcelReader = SafeParcelReader.validateObjectHeader(parcel)
                var pendingIntent: PendingIntent? = null
                while (parcel.dataPosition() < safeParcelReader) {
                    val readInt = parcel.readInt()
                    when (SafeParcelReader.getFieldId(readInt).toChar()) {
                        '\u0001' -> pendingIntent =
                            SafeParcelReader.createParcelable<PendingIntent>(parcel, readInt, PendingIntent.CREATOR)

                        else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, safeParcelReader)
                return zzk(pendingIntent)
            }

            // Field 1 is the int, field 2 a ConnectionResult and field 3 a nested object built by
            // zav.CREATOR; all others are skipped.
            10 -> {
                val safeParcelReader = SafeParcelReader.validateObjectHeader(parcel)
                var i = 0
                var connectionResult: ConnectionResult? = null
                var nestedResult: zav? = null
                while (parcel.dataPosition() < safeParcelReader) {
                    val readInt = parcel.readInt()
                    when (SafeParcelReader.getFieldId(readInt).toChar()) {
                        '\u0001' -> i = SafeParcelReader.readInt(parcel, readInt)
                        '\u0002' -> connectionResult = SafeParcelReader.createParcelable<ConnectionResult>(
                            parcel,
                            readInt,
                            ConnectionResult.CREATOR
                        )

                        '\u0003' -> nestedResult =
                            SafeParcelReader.createParcelable<zav>(parcel, readInt, zav.CREATOR)

                        else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, safeParcelReader)
                return zak(i, connectionResult, nestedResult)
            }

            // Here the int is field 2 and the bundle field 3, so a field with id 1 is skipped as
            // unknown.
            11 -> {
                val safeParcelReader = SafeParcelReader.validateObjectHeader(parcel)
                var i = 0
                var bundle: Bundle? = null
                while (parcel.dataPosition() < safeParcelReader) {
                    val readInt = parcel.readInt()
                    when (SafeParcelReader.getFieldId(readInt).toChar()) {
                        '\u0002' -> i = SafeParcelReader.readInt(parcel, readInt)
                        '\u0003' -> bundle = SafeParcelReader.createBundle(parcel, readInt)
                        else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, safeParcelReader)
                return PaymentMethodTokenizationParameters(i, bundle)
            }

            // The priority enum name is present only when the preceding int is non-zero; otherwise
            // priority is null and no string is read.
            12 -> return ComposableItem(
                payload = LinkPayload.CREATOR.createFromParcel(parcel),
                style = ComposableStyle.valueOf(parcel.readString()!!),
                priority = if (parcel.readInt() == 0) null else PaymentPriority.valueOf(parcel.readString()!!)
            )

            // The product comes first through CartProduct.CREATOR, then quantity, the kind enum
            // name and the name.
            13 -> return CartLine(
                product = CartProduct.CREATOR.createFromParcel(parcel),
                quantity = parcel.readInt(),
                kind = CartLineKind.valueOf(parcel.readString()!!),
                name = parcel.readString()!!
            )

            // The discount is read only if its presence int is non-zero, so the two text fields
            // start right after the discount or right after the flag.
            14 -> return CartSummary(
                taxIncluded = parcel.readInt() != 0,
                discount = if (parcel.readInt() == 0) null else CartDiscount.CREATOR.createFromParcel(
                    parcel
                ),
                taxIncludedText = parcel.readString()!!,
                taxExcludedText = parcel.readString()!!
            )

            // Two non-null strings, then an int flag.
            15 -> return ContentParcelable(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
            // The billing address has a presence int; the privacy question string is always read
            // last.
            16 -> return PaymentShippingInfo(
                paymentMethodInfo = PaymentMethodInfo.CREATOR.createFromParcel(parcel),
                paymentABPaymentMethodInfo = ParcelEnum.CREATOR.createFromParcel(parcel),
                paymentEmail = parcel.readString()!!,
                paymentAddress = parcel.readString()!!,
                paymentPrivacyPolicyUrl = parcel.readString()!!,
                paymentTermsAndConditionsUrl = parcel.readString()!!,
                paymentBillingAddress = if (parcel.readInt() == 0) null else BillingAddress.CREATOR.createFromParcel(
                    parcel
                ),
                privacyPolicyQuestion = parcel.readString()!!
            )
            // Reads a count, then fills the list through MiscUtils.readItemIntoList, which returns
            // the next index; the loop ends only when that index equals the count, so a count of 0
            // gives an empty list.
            17 -> {
                val i: Int = parcel.readInt()
                // The count sets only the initial capacity; the list starts empty.
                val arrayList: ArrayList<CardInfo> = ArrayList<CardInfo>(i)
                var idx: Int = 0
                while (idx != i) {
                    idx = MiscUtils.readItemIntoList(CardInfo.CREATOR, parcel, arrayList, idx, 1)
                }
                return CardInfoList(arrayList)
            }
            // Seven non-null strings in fixed order; a null at any position throws.
            18 -> return AddressDetails(
                payAeroFingerprint = parcel.readString()!!,
                merchantId = parcel.readString()!!,
                privacyPolicyUrl = parcel.readString()!!,
                termsAndConditionsUrl = parcel.readString()!!,
                countryCode = parcel.readString()!!,
                locale = parcel.readString()!!,
                zipCode = parcel.readString()!!
            )

            // The constructor receives the parcel first; label, tag and count are then read from
            // wherever it leaves the read position.
            19 -> return ParcelWithFields(parcel).apply {
                label = parcel.readString()
                tag = parcel.readString()
                count = parcel.readInt()
            }
            // Both parcelables carry their class names and are loaded with PaymentSelection's
            // class loader; the first becomes addressDetails, the second paymentMethodDetails.
            20 -> return PaymentSelection(
                addressDetails = parcel.readParcelable<PaymentMethodCreateParams>(
                    PaymentSelection::class.java.classLoader
                )!!,
                paymentMethodDetails = parcel.readParcelable<PaymentMethodDetails>(
                    PaymentSelection::class.java.classLoader
                )!!,
            )
            // Like code 3, one int is consumed and discarded before the shared instance is
            // returned.
            21 -> {
                parcel.readInt()
                return TopBarActionLambda
            }

            else -> {
                val companion = TopBarPayload.Companion
                // The CardStyles parcelable is read before the int even though the constructor
                // takes the int first; the local variable fixes that read order.
                val cardStyles = parcel.readParcelable<CardStyles>(TopBarPayload::class.java.classLoader)!!
                return TopBarPayload(parcel.readInt(), cardStyles)
            }
        }
    }

    /**
     * Allocates a null-filled array of the class that createFromParcel builds for the same code,
     * so both methods must stay in step.
     */
    override fun newArray(size: Int): Array<out Any?> {
        when (type) {
            0             -> return arrayOfNulls<ChallengesUIModel>(size)

            1             -> return arrayOfNulls<RemoveFilterPredicate>(size)

            2             -> return arrayOfNulls<PaymentsUiModel>(size)

            3             -> return arrayOfNulls<LocationTrackingEmpty>(size)

            4             -> return arrayOfNulls<IntPair>(size)

            5             -> return arrayOfNulls<LinkErrorWrapper>(size)

            6             -> return arrayOfNulls<PaymentSheetState>(size)

            7             -> return arrayOfNulls<h_2>(size)

            8             -> return arrayOfNulls<Status>(size)

            9             -> return arrayOfNulls<zzk>(size)

            10            -> return arrayOfNulls<zak>(size)

            11            -> return arrayOfNulls<PaymentMethodTokenizationParameters>(size)

            12            -> return arrayOfNulls<ComposableItem>(size)

            13            -> return arrayOfNulls<CartLine>(size)

            14            -> return arrayOfNulls<CartSummary>(size)

            15            -> return arrayOfNulls<ContentParcelable>(size)
            16            -> return arrayOfNulls<PaymentShippingInfo>(size)

            17            -> return arrayOfNulls<CardInfoList>(size)

            18            -> return arrayOfNulls<AddressDetails>(size)

            19            -> return arrayOfNulls<ParcelWithFields>(size)

            20            -> return arrayOfNulls<PaymentSelection>(size)

            21            -> return arrayOfNulls<TopBarActionLambda>(size)

            else          -> return arrayOfNulls<TopBarPayload>(size)

        }
    }
}
