/*
 * Gson envelope for a page of point transactions: data holds the entries and pagination the paging
 * details, while success and code stay private.
 */
package rewards

import com.welriro.welriro.android.app.ui.reorder.models.Pagination
import com.google.gson.annotations.SerializedName

data class PointTransactionResponse(

    @SerializedName("success") private var success: Boolean? = null,
    @SerializedName("code") private var code: Int? = null,
    @SerializedName("data") var data: List<PointTransaction>? = null,
    @SerializedName("pagination") var pagination: Pagination? = null,
)
