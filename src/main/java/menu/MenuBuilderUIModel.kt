/*
 * Holds the state of one menu item as the builder screen shows it. Fixed data is kept in plain
 * fields, values set after creation are in var fields, and calories, favourite flag, quantity,
 * content quantity and the reward banner are Compose MutableState holders, so UI that reads them
 * recomposes when they change. The no-argument copy() gives an independent instance whose state
 * holders can change without touching the original.
 */
package menu

import androidx.compose.runtime.MutableState as m0_2
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import app.constants.LoadState

/**
 * A default instance starts in LOADING with qty 1, calories 0 and the free reward banner shown.
 * The data class's generated copy(...) with named arguments copies references, so both objects
 * would share the same MutableState holders; the no-argument copy() below avoids that.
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
    val calories: m0_2<Int> = mutableStateOf(0, structuralEqualityPolicy()),
    val dressingText: String = "",
    val isFav: m0_2<Boolean> = mutableStateOf(false, structuralEqualityPolicy()),
    val qty: m0_2<Int> = mutableStateOf(1, structuralEqualityPolicy()),
    val menuItemContentSections: MutableList<MenuItemContentSection> = mutableListOf(),
    var totalPrice: Int = 0,
    val bowlId: String = "",
    val wrapId: String = "",
    val tags: List<String> = listOf(),
    val bowlName: String = "",
    val wrapName: String = "",
    val alternateName: String = "",
    val contentQty: m0_2<Int> = mutableStateOf(0, structuralEqualityPolicy()),
    var specialInstructionText: String = "",
    val buildType: String? = null,
    val shouldShowFreeRewardBanner: m0_2<Boolean> = mutableStateOf(true, structuralEqualityPolicy()),
    var totalDiscount: Int = 0,
){
    // Deep copy: every state holder and content section gets a fresh instance.
    fun copy(): MenuBuilderUIModel {
        // Each MutableState is rebuilt from its current value with the same structural policy, so
        // setting qty.value on the copy leaves the original's qty as it was. Sections go through
        // snapshot(), while tags and the string fields are passed as the same references.
        return MenuBuilderUIModel(
            uiState = uiState,
            id = id,
            name = name,
            image = image,
            alternateImage = alternateImage,
            bgImage = bgImage,
            description = description,
            price = price,
            calories = mutableStateOf(calories.value, structuralEqualityPolicy()),
            dressingText = dressingText,
            isFav = mutableStateOf(isFav.value, structuralEqualityPolicy()),
            qty = mutableStateOf(qty.value, structuralEqualityPolicy()),
            menuItemContentSections = menuItemContentSections.map { it.snapshot() }.toMutableList(),
            totalPrice = totalPrice,
            bowlId = bowlId,
            wrapId = wrapId,
            tags = tags,
            bowlName = bowlName,
            wrapName = wrapName,
            alternateName = alternateName,
            contentQty = mutableStateOf(contentQty.value, structuralEqualityPolicy()),
            specialInstructionText = specialInstructionText,
            buildType = buildType,
            shouldShowFreeRewardBanner = mutableStateOf(shouldShowFreeRewardBanner.value, structuralEqualityPolicy()),
            totalDiscount = totalDiscount,
        )
    }
}
