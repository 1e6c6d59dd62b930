package api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The person an order is for, as the order calls send and return it.
 * Parcelable: the order confirmation's arguments carry it.
 */
@Parcelize
data class Customer(
    @SerializedName("first_name") val first_name: String? = null,
    @SerializedName("last_name") val last_name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("mobile") val mobile: String? = null
) : Parcelable
