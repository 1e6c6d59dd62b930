/*
 * Rebuilds a Challenge from a Parcel when the creator's index is 2, reading each field in the
 * order it was written; any other index throws IllegalArgumentException. Each nullable value is
 * preceded by an int presence flag.
 */
package parcelables

import android.os.Parcel
import android.os.Parcelable
import app.model2.Image
import rewards.Challenge
import rewards.ChallengeCriteria
import rewards.Reward
import rewards.Tier
import kotlinx.parcelize.parcelableCreator

/**
 * Creator of parcelable models by index; each branch reads in the order writeToParcel wrote.
 * Index 2: Challenge.
 */
class TypeIndexCreator(private val index: Int) : Parcelable.Creator<Challenge> {
    override fun createFromParcel(parcel: Parcel): Challenge = when (index) {
        2 -> {
            // A flag of 0 means null and uses only one int. Otherwise the value follows, so flags
            // 1,7 give 7.
            fun int() = if (parcel.readInt() == 0) null else parcel.readInt()
            // Uses the same flag, then any nonzero value reads as true: 1,0 gives false and 0
            // alone gives null.
            fun bool() = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The criteria list is a count followed by that many entries. A count of 0 yields an
            // empty list, not null.
            Challenge(
                int(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), int(), parcel.readString(),
                parcel.readString(), bool(), bool(), bool(), bool(), bool(), int(), int(), int(), int(), int(), int(),
                if (parcel.readInt() == 0) null else parcelableCreator<Image>().createFromParcel(parcel),
                List(parcel.readInt()) { ChallengeCriteria.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcelableCreator<Tier>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Reward.CREATOR.createFromParcel(parcel)
            )
        }
        else -> throw IllegalArgumentException("index $index")
    }

    override fun newArray(size: Int): Array<Challenge?> = arrayOfNulls(size)
}
