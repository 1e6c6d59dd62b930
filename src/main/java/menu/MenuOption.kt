/*
 * Maps one menu option from JSON onto nullable, mutable fields through Gson serialized names. Two
 * properties in the class body, isSelected and selectedQuantity, record the edited item's choice.
 * Body properties sit outside the primary constructor, and equals and hashCode are written out
 * over the fourteen JSON fields only. As a result, two options that differ only in selection
 * compare equal and hash alike. Changing any JSON field while the option is a key in a hash set or
 * map changes its hash.
 */
package menu

import com.google.gson.annotations.SerializedName

data class MenuOption(
    @field:SerializedName("toast_guid")
    var toastGuid: String? = null,
    @field:SerializedName("option_id")
    var id: String? = null,
    @field:SerializedName("option_name")
    var name: String? = null,
    @field:SerializedName("option_rollover_text")
    var rolloverText: String? = null,
    @field:SerializedName("option_calories")
    var calories: String? = null,
    @field:SerializedName("option_price")
    var price: Int? = null,
    @field:SerializedName("in_stock")
    var inStock: Boolean? = null,
    @field:SerializedName("option_sort_order")
    var sortOrder: Int? = null,
    @field:SerializedName("option_print_sort_order")
    var printSortOrder: Int? = null,
    @field:SerializedName("featured")
    var featured: Boolean? = null,
    @field:SerializedName("option_prechecked")
    var preChecked: Boolean? = null,
    @field:SerializedName("option_image")
    var image: String? = null,
    @field:SerializedName("popular_add_sort_order")
    var popularAddSortOrder: Int? = null,
    @field:SerializedName("recommended")
    var recommended: Boolean? = null
) {
    /** The edited item's choice of this option, and its amount (0 for a plain choice). */
    var isSelected: Boolean = false
    /**
     * Can only be written through setSelectedQuantity, since the setter is private.
     */
    var selectedQuantity: Int = 0
        private set

    /**
     * Stores the quantity as given, with no range check. It leaves isSelected untouched, so
     * callers set that separately.
     */
    fun setSelectedQuantity(quantity: Int) {
        selectedQuantity = quantity
    }

    /**
     * inStock is part of equals and hashCode, so after this call the option no longer equals a
     * copy taken while it was out of stock.
     */
    fun markInStock() {
        inStock = true
    }

    /**
     * Returns early on the same reference or a non-MenuOption, then compares the JSON fields one
     * by one. A null field matches only null, and the selection fields are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuOption) return false

        if (toastGuid != other.toastGuid) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (rolloverText != other.rolloverText) return false
        if (calories != other.calories) return false
        if (price != other.price) return false
        if (inStock != other.inStock) return false
        if (sortOrder != other.sortOrder) return false
        if (printSortOrder != other.printSortOrder) return false
        if (featured != other.featured) return false
        if (preChecked != other.preChecked) return false
        if (image != other.image) return false
        if (popularAddSortOrder != other.popularAddSortOrder) return false
        if (recommended != other.recommended) return false

        return true
    }

    /**
     * Folds each field's hash, or 0 for null, as result = 31 * result + h, in the same order as
     * equals, so equal options get equal hashes. Int overflow wraps. For example, with only id set
     * (hash h), toastGuid gives 0, then id gives h, and the twelve later fields each multiply by
     * 31, giving h·31^12.
     */
    override fun hashCode(): Int {
        var result = toastGuid?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (rolloverText?.hashCode() ?: 0)
        result = 31 * result + (calories?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (inStock?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        result = 31 * result + (printSortOrder?.hashCode() ?: 0)
        result = 31 * result + (featured?.hashCode() ?: 0)
        result = 31 * result + (preChecked?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (popularAddSortOrder?.hashCode() ?: 0)
        result = 31 * result + (recommended?.hashCode() ?: 0)
        return result
    }
}
