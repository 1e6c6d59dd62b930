/*
 * Rebuilds many unrelated Parcelable models from a Parcel through one Parcelable.Creator, with the
 * integer kind choosing the type. createFromParcel reads fields in a fixed order that must mirror
 * each model's own writer. Nullable fields are stored as an int presence flag, where 0 means null,
 * followed by the value. Lists are stored as a count followed by items, read one at a time through
 * MiscUtils helpers. Kind 5 instead walks a Google Play services SafeParcel field table. newArray
 * makes a correctly typed array for the same kind.
 */
package app.country

import app.cart3.CartItemUIModel
import app.cart3.RewardNameAndDiscountUiModel
import api.model.DeliveryAddress
import app.checkout.support.MiscUtils
import app.dialog.DialogState
import app.home.HomeTileBackground
import app.home.HomeTileItem
import app.home.HomeTileUIModel
import app.extra.TimedMessage
import app.loyalty2.CompletedChallengeUIModel
import app.loyalty2.LoyaltyCardUIModel
import app.loyalty2.OrderConfirmationUIModel
import app.misc.EmptyMarker
import app.payment.model2.Contact
import app.payment.model2.ContactCount
import app.payment.model2.ContactDetails
import app.payment.model2.ContactEmail
import app.payment.model2.ContactName
import app.payment.model2.PaymentMethodCard
import app.payment.model2.PaymentMethodPair
import app.payment.model2.PaymentMethodWallet
import app.payment.sheet.PaymentSheetConfig
import rewards.Reward
import rewards.Rewards as RewardEntry
import payment.session.PaymentSessionInfo

import android.os.Parcel
import android.os.Parcelable

import com.welriro.welriro.android.app.ui.location.models.Day
import com.welriro.welriro.android.app.ui.location.models.OrderType
import com.welriro.welriro.android.app.ui.location.models.Slot
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.wallet.InstrumentInfo

/** Shared creator; [kind] selects which Parcelable type is read or which array type is made. */
class ParcelCreator(val kind: kotlin.Int) : Parcelable.Creator<kotlin.Any> {

    /**
     * Each branch must consume exactly the bytes its type wrote, because reading one field too
     * many or too few shifts every read after it. Example: a nullable Int stored as 1 then 42
     * reads back as 42, while a null is stored as the single int 0.
     */
    override fun createFromParcel(parcel: Parcel): kotlin.Any = when (kind) {
        // Kind 0. If the name string is null, the non-null assertion throws.
        0 -> CountryEntry(
            code = CountryCode.CREATOR.createFromParcel(parcel),
            name = parcel.readString()!!
        )
        // paymentMethodTypes is a count followed by strings, collected into an insertion-ordered
        // LinkedHashSet. activityNameForTransaction uses the presence-flag pattern.
        1 -> PaymentSheetConfig(
            merchantDisplayName = parcel.readString(),
            merchantCountryCode = parcel.readString(),
            shouldShowGooglePay = parcel.readInt() != 0,
            paymentMethodTypes = parcel.readInt().let { size ->
                val array = LinkedHashSet<kotlin.String>(size)
                // The counter starts at 0 for the empty set and is replaced by the count each
                // helper call returns. The loop ends once that count equals size, so with size 0
                // the body never runs.
                var remaining = array.size
                while (remaining != size) {
                    remaining = MiscUtils.readStringIntoSet(parcel, array, remaining, 1)
                }
                array
            },
            shouldShowKlarnaAsPm = parcel.readInt() != 0,
            shouldShowLinkAsPm = parcel.readString(),
            activityNameForTransaction = parcel.readInt().let { input1 ->
                if (input1 == 0) null else parcel.readInt()
            }
        )
        // Kind 2, where RewardEntry is the import alias for rewards.Rewards. Each nullable Int and
        // Boolean uses a presence flag, and the Boolean enabledForWeb is stored as an int with
        // nonzero meaning true. layeredReward tests its flag with != 0 but means the same as the
        // other flags.
        2 -> RewardEntry(
            id = parcel.readInt().let { input1 ->
                if (input1 == 0) null else parcel.readInt()
            },
            layeredRewardRaw = parcel.readString(),
            name = parcel.readString(),
            screenTitles = parcel.createStringArrayList(),
            enabledForWeb = parcel.readInt().let { input1 ->
                if (input1 == 0) null else parcel.readInt() != 0
            },
            description = parcel.readString(),
            image = parcel.readString(),
            posEnabled = parcel.readInt().let { input1 ->
                if (input1 == 0) null else parcel.readInt()
            },
            onDeviceEnabled = parcel.readInt().let { input1 ->
                if (input1 == 0) null else parcel.readInt()
            },
            deliveryPickupEnabled = parcel.readInt().let { input1 ->
                if (input1 == 0) null else parcel.readInt()
            },
            layeredReward = parcel.readInt().let { input1 ->
                if (input1 != 0) Reward.CREATOR.createFromParcel(
                    parcel
                ) else null
            }
        )
        // Kind 3 reads a single nullable string.
        3 -> DialogState(
            text = parcel.readString()
        )
        // Kind 4 reads the longest sequence, and it must match the writer field for field.
        // serviceType is stored as an enum name and throws if it is null or unknown.
        // deliveryAddress is read with Java serialization. The two Long fields use a flag followed
        // by a long.
        4 -> OrderConfirmationUIModel(
            orderLists = parcel.readInt().let { size ->
                val array = ArrayList<CartItemUIModel>(size)
                // The same count-driven loop fills the list, here with CartItemUIModel items.
                var remaining = array.size
                while (remaining != size) {
                    remaining = MiscUtils.readItemIntoList(
                        CartItemUIModel.CREATOR,
                        parcel,
                        array,
                        remaining,
                        1
                    )
                }
                array
            },
            cartEstimatedRate = parcel.readString(),
            cartTotalDelivery = parcel.readString(),
            cartTotalDiscount = parcel.readString(),
            cartTotalItem = parcel.readString(),
            cartTotalPacking = parcel.readString(),
            cartTotalPrice = parcel.readString(),
            orderId = parcel.readString(),
            orderPaymentMethod = parcel.readString(),
            promoName = parcel.readString(),
            promoValue = parcel.readString(),
            isPromoFixPrice = parcel.readInt().let { input1 ->
                if (input1 == 0) null else parcel.readInt() != 0
            },
            aplDeliveryTime = parcel.readString(),
            aplDeliveryAddress = parcel.readInt().let { input1 ->
                if (input1 == 0) null else CurrentLocationInfo.CREATOR.createFromParcel(
                    parcel
                )
            },
            serviceType = OrderType.valueOf(parcel.readString()!!),
            deliveryAddress = parcel.readSerializable() as DeliveryAddress?,
            pickupAddress = parcel.readString(),
            day = parcel.readInt().let { input1 ->
                if (input1 == 0) null else Day.CREATOR.createFromParcel(
                    parcel
                )
            },
            slot = parcel.readInt().let { input1 ->
                if (input1 == 0) null else Slot.CREATOR.createFromParcel(
                    parcel
                )
            },
            loyalStar = parcel.readString(),
            deleteLoyalStar = parcel.readInt() != 0,
            prevTotalStar = parcel.readInt().let { input1 ->
                if (input1 == 0) null else parcel.readLong()
            },
            prevRank = parcel.readString(),
            prevUserBenefit = parcel.readInt().let { input1 ->
                if (input1 == 0) null else parcel.readInt()
            },
            prevUserId = parcel.readString(),
            aplStarInfoId = parcel.readInt().let { input1 ->
                if (input1 == 0) null else parcel.readLong()
            },
            aplStarReceived = parcel.readInt().let { input1 ->
                if (input1 == 0) null else parcel.readInt()
            },
            loyalCampaignListStar = parcel.readInt().let { input1 ->
                if (input1 == 0) {
                    null
                } else {
                    // Inside a present list, the element count follows the flag. A null list is
                    // stored as [0], and an empty list as [1, 0].
                    val size = parcel.readInt()
                    val dest = ArrayList<CompletedChallengeUIModel>(
                        size
                    )
                    var remaining = dest.size
                    while (remaining != size) {
                        remaining = MiscUtils.readItemIntoList(
                            CompletedChallengeUIModel.CREATOR,
                            parcel,
                            dest,
                            remaining,
                            1
                        )
                    }
                    dest
                }
            },
            aplCampaignNotCompletedListStar = parcel.readInt().let { input1 ->
                if (input1 == 0) {
                    null
                } else {
                    // Uses the same flag, count and items layout as loyalCampaignListStar, with
                    // the same element type.
                    val size = parcel.readInt()
                    val dest = ArrayList<CompletedChallengeUIModel>(
                        size
                    )
                    var remaining = dest.size
                    while (remaining != size) {
                        remaining = MiscUtils.readItemIntoList(
                            CompletedChallengeUIModel.CREATOR,
                            parcel,
                            dest,
                            remaining,
                            1
                        )
                    }
                    dest
                }
            },
            aplStarCurrentState = parcel.readInt().let { input1 ->
                if (input1 == 0) {
                    null
                } else {
                    // LoyaltyCardUIModel is read only when its flag is nonzero.
                    LoyaltyCardUIModel.CREATOR.createFromParcel(
                        parcel
                    )
                }
            },
            selectedLevelBeforeOrder = parcel.readInt().let { input1 ->
                if (input1 == 0) {
                    null
                } else {
                    // A list of RewardNameAndDiscountUiModel with the same layout. The two
                    // Booleans after it are plain ints, nonzero meaning true, with no presence
                    // flag.
                    val size = parcel.readInt()
                    val dest = ArrayList<RewardNameAndDiscountUiModel>(
                        size
                    )
                    var remaining = dest.size
                    while (remaining != size) {
                        remaining = MiscUtils.readItemIntoList(
                            RewardNameAndDiscountUiModel.CREATOR,
                            parcel,
                            dest,
                            remaining,
                            1
                        )
                    }
                    dest
                }
            },
            hasBenefit = parcel.readInt() != 0,
            isTierLastLevel = parcel.readInt() != 0
        )
        5 -> {
            // validateObjectHeader reads the object header and returns the data position where
            // this object's fields end. The loop reads field headers until the position reaches
            // that point.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var stringField2: kotlin.String? = null
            var intField4 = 0
            var stringField3: kotlin.String? = null
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                // Field id 2 and id 3 are strings, and id 4 is an int. Any other id is skipped
                // using the size recorded in its header, so extra fields do not derail the read.
                when (SafeParcelReader.getFieldId(header).toChar()) {
                    '\u0002' -> {
                        stringField2 = SafeParcelReader.createString(parcel, header)
                    }
                    '\u0003' -> {
                        stringField3 = SafeParcelReader.createString(parcel, header)
                    }
                    '\u0004' -> {
                        intField4 = SafeParcelReader.readInt(parcel, header)
                    }
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            // Checks that reading stopped exactly at the end position returned by the header.
            SafeParcelReader.ensureAtEnd(parcel, end)
            // Fields absent from the parcel keep their starting values, which are null for the
            // strings and 0 for the int.
            InstrumentInfo(
                stringField2,
                intField4,
                stringField3
            )
        }
        // Kind 6. webmbspacebottom is read as an int while its sibling spacing fields are strings.
        // Both HomeTileBackground values are read with no presence flag, so they must always be
        // present.
        6 -> HomeTileUIModel(
            id = parcel.readInt(),
            name = parcel.readString(),
            description = parcel.readString(),
            image = parcel.readString(),
            moduleType = parcel.readString(),
            tiletype = parcel.readString(),
            title = parcel.readString(),
            webmbspacebottom = parcel.readInt(),
            webmbspacetop = parcel.readString(),
            webmobbspacebottom = parcel.readString(),
            webmobbspacetop = parcel.readString(),
            imagesCroping = parcel.readString(),
            layoutNumberMobile = parcel.readInt(),
            containerBgColor = parcel.readString(),
            tileItems = parcel.readInt().let { size ->
                val array = ArrayList<HomeTileItem>(size)
                // The same count-driven loop, here with HomeTileItem items.
                var remaining = array.size
                while (remaining != size) {
                    remaining = MiscUtils.readItemIntoList(
                        HomeTileItem.CREATOR,
                        parcel,
                        array,
                        remaining,
                        1
                    )
                }
                array
            },
            containerBorderRadius = parcel.readInt(),
            containerBackgroundMobileImages = HomeTileBackground.CREATOR.createFromParcel(
                parcel
            ),
            containerBgColorMobile = parcel.readString(),
            tabMenuColor = parcel.readString(),
            tabMenuIconColor = parcel.readString(),
            containerBackgroundImages = HomeTileBackground.CREATOR.createFromParcel(
                parcel
            ),
            containerBackgroundImagesRepeat = parcel.readString(),
            containerTileMargin = parcel.readInt() != 0,
            isContainerBgColorTransparent = parcel.readInt() != 0
        )
        7 -> {
            // The int written for EmptyMarker carries no data but must still be consumed, so the
            // next read starts in the right place.
            parcel.readInt()
            EmptyMarker
        }
        // Each half is read as a Parcelable resolved through PaymentMethodPair's class loader,
        // then cast to its expected type. Either half may come back null.
        8 -> PaymentMethodPair(
            card = parcel.readParcelable<Parcelable>(PaymentMethodPair::class.java.classLoader) as PaymentMethodCard?,
            wallet = parcel.readParcelable<Parcelable>(PaymentMethodPair::class.java.classLoader) as PaymentMethodWallet?
        )
        9 -> ContactCount(
            count = parcel.readInt()
        )
        // ContactName is built with no arguments, and its value is assigned afterwards.
        10 -> ContactName().apply {
            value = parcel.readString()
        }
        // billingAddress and deliveryAddress both use the presence flag, written with opposite
        // comparisons but with the same meaning.
        11 -> ContactDetails(
            billingAddress = parcel.readInt().let { input1 ->
                if (input1 == 0) null else Contact.CREATOR.createFromParcel(
                    parcel
                )
            },
            billingName = parcel.readString(),
            billingEmail = parcel.readString(),
            billingMobile = parcel.readString(),
            deliveryAddress = parcel.readInt().let { input1 ->
                if (input1 != 0) Contact.CREATOR.createFromParcel(parcel) else null
            },
            deliveryName = parcel.readString(),
            deliveryMobile = parcel.readString(),
            orderSource = parcel.readString()
        )
        12 -> ContactEmail(
            value = parcel.readString()
        )
        // Kind 13 reads five nullable strings in order. Any kind not matched above, including
        // negative values, falls through to the TimedMessage branch, which reads a long and then a
        // nullable string.
        13 -> PaymentSessionInfo(
            sessionId = parcel.readString(),
            paymentSessionUid = parcel.readString(),
            paymentMethodType = parcel.readString(),
            billingName = parcel.readString(),
            billingEmail = parcel.readString()
        )
        else -> TimedMessage(
            millis = parcel.readLong(),
            message = parcel.readString()
        )
    }

    /**
     * Kinds map to the same types as createFromParcel, including the fallback. arrayOfNulls keeps
     * the model class as the runtime element type, and the unchecked cast only widens the static
     * type. Example: kind 0 with size 3 gives a CountryEntry array holding three nulls.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: kotlin.Int): Array<kotlin.Any?> = when (kind) {
        0 -> kotlin.arrayOfNulls<CountryEntry>(size)
        1 -> kotlin.arrayOfNulls<PaymentSheetConfig>(size)
        2 -> kotlin.arrayOfNulls<RewardEntry>(size)
        3 -> kotlin.arrayOfNulls<DialogState>(size)
        4 -> kotlin.arrayOfNulls<OrderConfirmationUIModel>(size)
        5 -> kotlin.arrayOfNulls<InstrumentInfo>(size)
        6 -> kotlin.arrayOfNulls<HomeTileUIModel>(size)
        7 -> kotlin.arrayOfNulls<EmptyMarker>(size)
        8 -> kotlin.arrayOfNulls<PaymentMethodPair>(size)
        9 -> kotlin.arrayOfNulls<ContactCount>(size)
        10 -> kotlin.arrayOfNulls<ContactName>(size)
        11 -> kotlin.arrayOfNulls<ContactDetails>(size)
        12 -> kotlin.arrayOfNulls<ContactEmail>(size)
        13 -> kotlin.arrayOfNulls<PaymentSessionInfo>(size)
        else -> kotlin.arrayOfNulls<TimedMessage>(size)
    } as Array<kotlin.Any?>
}
