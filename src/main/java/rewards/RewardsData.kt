/*
 * A parcelable bundle of two spend amounts kept as strings, plus a confetti flag.
 */
package rewards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardsData(
    val spentRemaining: String,
    val currentSpent: String,
    val showConfetti: Boolean
) : Parcelable
