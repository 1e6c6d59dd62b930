/*
 * Parcelable UI model for one reward: its id, title, integer discount, display text and gift-card
 * flag.
 */
package app.cart3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardNameAndDiscountUiModel(
    val rewardId: Int,
    val title: String,
    val discount: Int,
    val formattedDiscount: String = "",
    val isGiftCard: Boolean = false
) : Parcelable
