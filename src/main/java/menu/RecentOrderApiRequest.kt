/*
 * Request body that carries a limit, which is 10 unless another value is given.
 */
package menu

import com.google.gson.annotations.SerializedName

data class RecentOrderApiRequest(
    @SerializedName("limit")
    val limit: Int = 10,
)
