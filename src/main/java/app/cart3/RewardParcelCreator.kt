/*
 * Rebuilds one of fifteen model types from a parcel, chosen by the id given at construction, and
 * makes arrays of the matching type. Each branch reads values in a fixed order that must match how
 * that type writes itself, and a nullable value is usually preceded by an int flag where 0 means
 * null. Any id outside 0 to 13 falls through to the card style model in both methods, so the two
 * switches must stay in step.
 */
package app.cart3

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.MediaSessionCompat
import app.core.internal.CardStyles
import app.payment.model2.CardAgreement
import app.payment.model2.CardBalance
import app.payment.model2.CardBilling
import app.payment.model2.CardBranding
import app.payment.model2.CardExpiry
import app.payment.model2.CardInfo
import app.payment.model2.CardIssuer
import app.payment.model2.CardLimits
import app.payment.model2.CardNetwork
import app.payment.model2.CardOwner
import app.payment.model2.CardRewards
import app.payment.model2.CardSubscription
import app.payment.model2.CardSummary
import app.payment.model2.CardVerification
import app.payment.model2.CardWallet
import app.payment.model2.LoyaltyCardUIModel
import app.payment.model2.PaymentLabel
import app.payment.model2.PaymentPrompt
import app.payment.model2.PaymentReference
import app.payment.model2.PromptType
import app.payment.model2.SubscriptionInfo
import app.payment4.CardStyleUiModel
import app.sheet.ui.EmptySheetState
import com.braintreepayments.api.T_2
import common.TextValue
import errors.ErrorType
import options.OptionItem
import options.OptionType
import payment.session.CategoryItem
import payment.session.KeyParcel
import payment.sheet.state.ButtonConfig
import spacing.Padding

/** Parcelable creator shared by several models; [creatorId] selects which one is built. */
public class RewardParcelCreator(private val creatorId: Int) : Parcelable.Creator<Any> {

    public override fun createFromParcel(source: Parcel): Any {
        when (creatorId) {
            // Same layout as NewUserRewardsDiscountUIModel writes: the discount, the reward count,
            // then each reward.
            0 -> {
                val totalDiscount = source.readInt()
                val size = source.readInt()
                // The list is sized to the count up front; a negative count makes the ArrayList
                // constructor throw.
                val rewardList = ArrayList<RewardNameAndDiscountUiModel>(size)
                repeat(size) {
                    rewardList.add(RewardNameAndDiscountUiModel.CREATOR.createFromParcel(source))
                }
                return NewUserRewardsDiscountUIModel(totalDiscount, rewardList)
            }
            // The two floats are read in argument order, so the first one written becomes the
            // first parameter.
            1 -> return Padding(source.readFloat(), source.readFloat())
            2 -> return ButtonConfig(source.readString(), source.readString())
            // A null string here throws instead of building the value.
            3 -> return TextValue(source.readString()!!)
            4 -> return MediaSessionCompat.Token(source.readParcelable<Parcelable>(null))
            5 -> return T_2(source)
            6 -> {
                // This int is read only to move past it; the value returned is the existing
                // EmptySheetState, not a new instance.
                source.readInt()
                return EmptySheetState
            }
            // Every string must be present, and the third must name an OptionType constant
            // exactly, or valueOf throws.
            7 -> return OptionItem(
                source.readString() as String,
                source.readString() as String,
                OptionType.valueOf(source.readString() as String)
            )
            8 -> return PaymentReference(source.readString()!!)
            9 -> return PaymentLabel(source.readString() as String, source.readString() as String)
            // Flag ints select null or a value: a 0 before the second argument skips the long,
            // while 1 reads it. The third argument reads an int as a Boolean, nonzero meaning
            // true. The last flag tests != 0 but means the same.
            10 -> return CardInfo(
                source.readString(),
                if (source.readInt() == 0) null else source.readLong(),
                source.readInt() != 0,
                source.readString(),
                if (source.readInt() == 0) null else CardSummary.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else CardOwner.CREATOR.createFromParcel(source),
                source.readString(),
                if (source.readInt() == 0) null else CardBilling.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else CardNetwork.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else CardWallet.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else CardExpiry.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else CardBalance.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else CardIssuer.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else CardVerification.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else CardLimits.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else CardRewards.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else CardBranding.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else CardSubscription.CREATOR.createFromParcel(source),
                if (source.readInt() != 0) CardAgreement.CREATOR.createFromParcel(source) else null
            )
            // Each nullable value, including the enum stored by name, follows a presence int. The
            // last argument then reads a second int as a Boolean, so 1 then 0 gives false and a
            // lone 0 gives null.
            11 -> return SubscriptionInfo(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else LoyaltyCardUIModel.valueOf(source.readString()!!),
                if (source.readInt() != 0) (source.readInt() != 0) else null
            )
            // The prompt type and both ints are optional behind flags, while the three strings
            // between them must be non-null.
            12 -> return PaymentPrompt(
                if (source.readInt() == 0) null else PromptType.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else source.readInt()
            )
            // The Throwable is read through Java serialization, and the key parcel is always read;
            // only the error type is optional.
            13 -> return CategoryItem(
                source.readSerializable() as Throwable,
                if (source.readInt() == 0) null else ErrorType.valueOf(source.readString()!!),
                KeyParcel.CREATOR.createFromParcel(source)
            )
            else -> return CardStyleUiModel(source.readParcelable<CardStyles>(CardStyleUiModel::class.java.classLoader))
        }
    }

    /**
     * Returns an empty typed array of the requested size, using the same ids as createFromParcel.
     */
    public override fun newArray(size: Int): Array<out Any?> {
        when (creatorId) {
            0 -> return arrayOfNulls<NewUserRewardsDiscountUIModel>(size)
            1 -> return arrayOfNulls<Padding>(size)
            2 -> return arrayOfNulls<ButtonConfig>(size)
            3 -> return arrayOfNulls<TextValue>(size)
            4 -> return arrayOfNulls<MediaSessionCompat.Token>(size)
            5 -> return arrayOfNulls<T_2>(size)
            6 -> return arrayOfNulls<EmptySheetState>(size)
            7 -> return arrayOfNulls<OptionItem>(size)
            8 -> return arrayOfNulls<PaymentReference>(size)
            9 -> return arrayOfNulls<PaymentLabel>(size)
            10 -> return arrayOfNulls<CardInfo>(size)
            11 -> return arrayOfNulls<SubscriptionInfo>(size)
            12 -> return arrayOfNulls<PaymentPrompt>(size)
            13 -> return arrayOfNulls<CategoryItem>(size)
            else -> return arrayOfNulls<CardStyleUiModel>(size)
        }
    }
}
