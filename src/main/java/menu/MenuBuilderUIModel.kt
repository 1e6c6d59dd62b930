package menu

import U.m0_2
import U.s1_2
import U.z_2
import app.constants.LoadState

/**
 * Screen state for building one menu item. uiState, id, totalPrice, specialInstructionText and
 * totalDiscount are plain vars; the rest change only through their m0_2 holders. qty starts at 1,
 * contentQty at 0.
 */
data class MenuBuilderUIModel(
    var uiState: LoadState = LoadState.LOADING,
    var id: String = "",
    val name: String = "",
    val image: String = "",
    val alternateImage: String = "",
    val bgImage: String = "",
    val description: String = "",
    val price: Int = 0,
    val calories: m0_2<Int> = z_2.e(0, s1_2.a),
    val dressingText: String = "",
    val isFav: m0_2<Boolean> = z_2.e(false, s1_2.a),
    val qty: m0_2<Int> = z_2.e(1, s1_2.a),
    val menuItemContentSections: MutableList<MenuItemContentSection> = mutableListOf(),
    var totalPrice: Int = 0,
    val bowlId: String = "",
    val wrapId: String = "",
    val tags: List<String> = listOf(),
    val bowlName: String = "",
    val wrapName: String = "",
    val alternateName: String = "",
    val contentQty: m0_2<Int> = z_2.e(0, s1_2.a),
    var specialInstructionText: String = "",
    val buildType: String? = null,
    val shouldShowFreeRewardBanner: m0_2<Boolean> = z_2.e(true, s1_2.a),
    var totalDiscount: Int = 0,
){
    // Deep copy: every state holder and content section gets a fresh instance.
    fun copy(): MenuBuilderUIModel {
        // Only the m0_2 holders and the section list are rebuilt; tags and strings are shared, so
        // changing the copy's qty or sections leaves this model untouched.
        return MenuBuilderUIModel(
            uiState = uiState,
            id = id,
            name = name,
            image = image,
            alternateImage = alternateImage,
            bgImage = bgImage,
            description = description,
            price = price,
            calories = z_2.e(calories.value, s1_2.a),
            dressingText = dressingText,
            isFav = z_2.e(isFav.value, s1_2.a),
            qty = z_2.e(qty.value, s1_2.a),
            menuItemContentSections = menuItemContentSections.map { it.snapshot() }.toMutableList(),
            totalPrice = totalPrice,
            bowlId = bowlId,
            wrapId = wrapId,
            tags = tags,
            bowlName = bowlName,
            wrapName = wrapName,
            alternateName = alternateName,
            contentQty = z_2.e(contentQty.value, s1_2.a),
            specialInstructionText = specialInstructionText,
            buildType = buildType,
            shouldShowFreeRewardBanner = z_2.e(shouldShowFreeRewardBanner.value, s1_2.a),
            totalDiscount = totalDiscount,
        )
    }
}
