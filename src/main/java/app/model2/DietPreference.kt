/*
 * A Gson model for one diet option: its id, its name and whether it is checked, all nullable.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class DietPreference(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("is_checked")
    val isChecked: Boolean? = null
)
