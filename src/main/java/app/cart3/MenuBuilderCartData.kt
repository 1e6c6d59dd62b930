/*
 * Describes one customised menu item on its way into the cart, including its choices, name, build
 * type and discount, with reward ids attached after construction. Equality, hashing and text are
 * written by hand so that the reward ids count alongside all eleven constructor values, which
 * equals and hashCode check in the same order.
 */
package app.cart3

import menu.MenuBuilderUiModel

public data class MenuBuilderCartData(
    val cartItemId: Int?,
    val menuItem: MenuBuilderUiModel,
    val menuContentSections: List<ContentSection>?,
    val defaultIngredients: List<ViewIngredient>,
    val specialInstruction: String,
    val isCustomerCraft: Boolean,
    val includeBread: Boolean,
    val selectedDressings: Map<Int, Int?>,
    val name: String,
    val buildType: String?,
    val totalDiscount: Int
) {
    /**
     * Because it sits outside the constructor, copy() and the componentN functions leave it out,
     * so a copy starts with an empty list. Reassigning it changes the hash of an instance already
     * stored in a hash set or map.
     */
    var menuRewardIds: List<Int> = emptyList()

    // menuRewardIds is declared in the body but still takes part in equality, hashing and toString
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuBuilderCartData) return false
        if (cartItemId != other.cartItemId) return false
        if (menuItem != other.menuItem) return false
        if (menuContentSections != other.menuContentSections) return false
        if (defaultIngredients != other.defaultIngredients) return false
        if (specialInstruction != other.specialInstruction) return false
        if (isCustomerCraft != other.isCustomerCraft) return false
        if (includeBread != other.includeBread) return false
        if (selectedDressings != other.selectedDressings) return false
        if (name != other.name) return false
        if (buildType != other.buildType) return false
        if (totalDiscount != other.totalDiscount) return false
        if (menuRewardIds != other.menuRewardIds) return false
        return true
    }

    public override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field, with a null cartItemId, section list
        // or buildType counting as 0. For example, a null id and a menuItem hash of 7 give 0 * 31
        // + 7 = 7 after the next line.
        var result = cartItemId?.hashCode() ?: 0
        result = result * 31 + menuItem.hashCode()
        result = result * 31 + (menuContentSections?.hashCode() ?: 0)
        result = result * 31 + defaultIngredients.hashCode()
        result = result * 31 + specialInstruction.hashCode()
        result = result * 31 + isCustomerCraft.hashCode()
        result = result * 31 + includeBread.hashCode()
        result = result * 31 + selectedDressings.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + (buildType?.hashCode() ?: 0)
        result = result * 31 + totalDiscount.hashCode()
        result = result * 31 + menuRewardIds.hashCode()
        return result
    }

    public override fun toString(): String {
        return "MenuBuilderCartData(cartItemId=$cartItemId, menuItem=$menuItem, menuContentSections=$menuContentSections, defaultIngredients=$defaultIngredients, specialInstruction=$specialInstruction, isCustomerCraft=$isCustomerCraft, includeBread=$includeBread, selectedDressings=$selectedDressings, name=$name, buildType=$buildType, totalDiscount=$totalDiscount, menuRewardIds=$menuRewardIds)"
    }
}
