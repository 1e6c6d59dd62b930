/*
 * Holds the nullable id that Gson reads from the JSON key "id".
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AddFavoriteApiResponse(
    @SerializedName("id") val id: Int? = null
) {
    /**
     * Returns id unchanged, so it is null when the key was absent.
     */
    val favoriteId: Int? get() = id
}
