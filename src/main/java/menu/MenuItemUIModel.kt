/*
 * Describes one menu item for display. It mixes fixed fields with Compose MutableState holders for
 * the favourite flag, quantity, card animation, free label and applicable reward, which the UI
 * changes in place and recomposes on. Structural equality means writing a value equal to the
 * current one triggers no update. isAddedToCartFromCYM is a plain var and applicableRewardId a
 * plain list, so changes to them are not observed.
 */
package menu

import androidx.compose.runtime.MutableState as m0_2
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

/**
 * copy() hands the same state holders and reward-id list to the new instance, so setting qty or
 * isFav on one copy shows on the other as well.
 */
data class MenuItemUIModel(
    val id: String,
    val name: String,
    val image: String,
    val description: String,
    val price: Double,
    val calories: String,
    val isFav: m0_2<Boolean> = mutableStateOf(false, structuralEqualityPolicy()),
    val dressingText: String,
    val backgroundImage: String,
    val qty: m0_2<Int> = mutableStateOf(0, structuralEqualityPolicy()),
    val tags: List<String>,
    val buildType: String,
    var isAddedToCartFromCYM: Boolean = false,
    val animateCard: m0_2<Boolean> = mutableStateOf(false, structuralEqualityPolicy()),
    val adaText :String = "",
    val inStock : Boolean = true,
    val sortOrder : Int = -1,
    val showFreeLabel: m0_2<Boolean> = mutableStateOf(false, structuralEqualityPolicy()),
    val applicableReward: m0_2<LoyaltyReward?> = mutableStateOf(null, structuralEqualityPolicy()),
    val applicableRewardId: MutableList<Int> = arrayListOf(),
    val displayPrice: String? = null,
)
