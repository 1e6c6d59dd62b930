package loyalty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The order confirmation's "reward_details": set when the purchase reached the rewards cap. */
@Parcelize
data class RewardDetails(val isFlagged: Boolean = false) : Parcelable
