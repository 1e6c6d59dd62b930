/*
 * Gson-parsed channel record; every field is private and stays null when its JSON key is missing.
 */
package app.loyalty2

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("id")
    private val id: Int? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("slug")
    private val slug: String? = null,
)
