/*
 * One generic creator serves two models: kind 3 rebuilds a Reward and kind 20 a StripeError, each
 * read in its writer's order. Other kinds throw on read. The caller's T must match the kind. The
 * cast to T is unchecked, so a mismatch is not caught here and fails only where the result is used
 * as T.
 */
package app.result

import android.os.Parcel
import android.os.Parcelable
import app.model2.Image
import rewards.Criteria
import rewards.Reward
import rewards.RewardCategory
import kotlinx.parcelize.parcelableCreator
import stripe.sdk.StripeError

/**
 * Creator of parcelable reward models by kind; each branch reads in the order writeToParcel wrote.
 * Kind 3: Reward; kind 20: StripeError.
 */
@Suppress("UNCHECKED_CAST")
class RewardCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        3 -> {
            // Nullable int: a 0 flag gives null, otherwise the next int is the value (1 then 42
            // gives 42).
            fun int() = if (parcel.readInt() == 0) null else parcel.readInt()
            // Nullable boolean: a 0 flag gives null, otherwise the next int decides (1 then 0
            // gives false).
            fun bool() = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The category and both images each sit behind a presence flag. The criteria list is
            // read as a bare count with no null flag, so it is never null. A null string list
            // becomes empty.
            Reward(
                int(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), int(),
                parcel.createStringArrayList().orEmpty(), parcel.readString(), int(), int(), int(), int(),
                bool(), bool(), bool(), bool(), bool(), bool(), bool(), bool(), bool(), int(), int(),
                parcel.readString(), parcel.readString(), int(), int(), int(),
                if (parcel.readInt() == 0) null else RewardCategory.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Image>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Image>().createFromParcel(parcel),
                List(parcel.readInt()) { Criteria.CREATOR.createFromParcel(parcel) }
            ) as T
        }
        // Seven strings, then an optional map: a 0 flag gives null, otherwise a count of key-value
        // pairs. A null key throws, while values may be null; for a repeated key, toMap keeps the
        // last value.
        20 -> StripeError(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readString()!! to parcel.readString() }.toMap()
        ) as T
        else -> throw IllegalArgumentException("kind $kind")
    }

    /**
     * The element type follows the kind: kind 20 gets a StripeError array, and every other kind a
     * Reward array.
     */
    override fun newArray(size: Int): Array<T?> = (if (kind == 20) arrayOfNulls<StripeError>(size) else arrayOfNulls<Reward>(size)) as Array<T?>
}
