package app.model

import U.m0_2
import U.s1_2
import U.z_2

/**
 * Defaults to -1 and, being a var, can be reassigned after construction.
 */
data class RecentOrderItemUiModel(
    val internalID: String,
    val name: String,
    val price: Double,
    val calories: Int?,
    val image: String,
    val specialInstruction: String,
    val options: List<OptionsUiModel>,
    val isOptionsExpanded: m0_2<Boolean> = z_2.e(false, s1_2.a),
    val qty: m0_2<Int> = z_2.e(0, s1_2.a),
    val animateCard: m0_2<Boolean> = z_2.e(false, s1_2.a),
    val isFavorite: m0_2<Boolean> = z_2.e(false, s1_2.a),
    var favoriteId: Int = -1,
    val isFreeItem: m0_2<Boolean> = z_2.e(false, s1_2.a),
    val applicableRewardIDs: MutableList<String> = mutableListOf(),
    val applicableReward: m0_2<Reward?> = z_2.e(null, s1_2.a),
)
