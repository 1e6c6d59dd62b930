/*
 * Gson root of the menu response, holding its nullable list of categories.
 */
package menu

import com.google.gson.annotations.SerializedName

data class MenuApiResponse(
    @SerializedName("categories") var categories: List<MenuCategory>?
)
