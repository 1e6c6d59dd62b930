/*
 * Carries one challenge's display data and writes it into a Parcel; ParcelableCreator2 with code 0
 * rebuilds it, reading the fields in exactly this write order.
 */
package rewards

import android.os.Parcel
import android.os.Parcelable
import cards.CardType

data class ChallengesUIModel(
    val challenge: Challenge,
    val daysRemainingText: String,
    val cardType: CardType,
    val daysRemaining: Long,
    var isNew: Boolean = false,
    val isActivated: Boolean = false,
    val createdAt: Int,
    val expiresAt: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengesUIModel> = ParcelableCreator2(0) as Parcelable.Creator<ChallengesUIModel>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Written inline without a class name, so the reader must call Challenge.CREATOR directly
        // rather than readParcelable.
        challenge.writeToParcel(out, flags)
        out.writeString(daysRemainingText)
        out.writeParcelable(cardType, flags)
        out.writeLong(daysRemaining)
        // true.compareTo(false) is 1 and false gives 0; the reader turns any non-zero int back
        // into true.
        out.writeInt(isNew.compareTo(false))
        out.writeInt(isActivated.compareTo(false))
        out.writeInt(createdAt)
        out.writeInt(expiresAt)
    }
}
