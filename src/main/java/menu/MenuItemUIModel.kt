package menu

import U.m0_2
import U.s1_2
import U.z_2

/**
 * isAddedToCartFromCYM and the applicableRewardId list can change after construction, and both
 * count in data-class equals and hashCode. Each instance gets its own default list.
 */
data class MenuItemUIModel(
    val id: String,
    val name: String,
    val image: String,
    val description: String,
    val price: Double,
    val calories: String,
    val isFav: m0_2<Boolean> = z_2.e(false, s1_2.a),
    val dressingText: String,
    val backgroundImage: String,
    val qty: m0_2<Int> = z_2.e(0, s1_2.a),
    val tags: List<String>,
    val buildType: String,
    var isAddedToCartFromCYM: Boolean = false,
    val animateCard: m0_2<Boolean> = z_2.e(false, s1_2.a),
    val adaText :String = "",
    val inStock : Boolean = true,
    val sortOrder : Int = -1,
    val showFreeLabel: m0_2<Boolean> = z_2.e(false, s1_2.a),
    val applicableReward: m0_2<LoyaltyReward?> = z_2.e(null, s1_2.a),
    val applicableRewardId: MutableList<String> = arrayListOf(),
    val displayPrice: String? = null,
)
