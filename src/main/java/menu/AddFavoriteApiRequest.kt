/*
 * Gson-mapped body that holds a menu instance id and a FavoriteItem, both null by default.
 */
package menu

import com.google.gson.annotations.SerializedName

data class AddFavoriteApiRequest(

    @SerializedName("menu_instance_id")
    val menuInstanceId: Int? = null,

    @SerializedName("item")
    val item: FavoriteItem? = null,
)
