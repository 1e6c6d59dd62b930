/*
 * Rebuilds three loyalty models from a Parcel. A nullable int takes a flag int and then, only when
 * the flag is nonzero, the value, so a null uses one slot and a value two. A missing string list
 * becomes an empty list.
 */
package rewards

import android.os.Parcel
import android.os.Parcelable

/*
 * Parcel creators of the loyalty models whose shared creator switches (ModelCreator,
 * ParcelableCreator, ParcelCreatorSwitch) also serve payment and location models; each reads in
 * the order the model's writeToParcel writes.
 */

object CurrentTierChallengeCreator : Parcelable.Creator<CurrentTierChallenge> {
    override fun createFromParcel(parcel: Parcel): CurrentTierChallenge {
        // Each call moves the parcel forward, so the calls must come in field order.
        fun int() = if (parcel.readInt() == 0) null else parcel.readInt()
        // The nested Challenge is read by its own creator only when its presence flag is nonzero.
        return CurrentTierChallenge(
            int(), int(), parcel.createStringArrayList().orEmpty(), parcel.readString(), int(), int(), int(),
            if (parcel.readInt() == 0) null else Challenge.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<CurrentTierChallenge?> = arrayOfNulls(size)
}

object ChallengeCriteriaCreator : Parcelable.Creator<ChallengeCriteria> {
    /**
     * The fifth field is a nullable Boolean: a flag, then an int where nonzero means true, so 1,0
     * reads false and 0 alone reads null.
     */
    override fun createFromParcel(parcel: Parcel) = ChallengeCriteria(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.createStringArrayList().orEmpty(),
        parcel.createStringArrayList().orEmpty(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun newArray(size: Int): Array<ChallengeCriteria?> = arrayOfNulls(size)
}

object RewardCategoryCreator : Parcelable.Creator<RewardCategory> {
    override fun createFromParcel(parcel: Parcel): RewardCategory {
        // This is the same flag-then-value reader as in the tier challenge creator; three ints
        // follow the four strings.
        fun int() = if (parcel.readInt() == 0) null else parcel.readInt()
        return RewardCategory(int(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            int(), int(), int())
    }

    override fun newArray(size: Int): Array<RewardCategory?> = arrayOfNulls(size)
}

