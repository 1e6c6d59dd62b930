/*
 * Holds a promo's display state for the cart; it is serialised with Gson under the listed JSON
 * keys and passed between Android components as a Parcelable.
 */
package app.promo

import android.os.Parcelable
import app.drop.model.ChoptDropUiModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isFreeDelivery and choptDropUiModel have no SerializedName, so Gson uses their property names as
 * keys.
 */
@Parcelize
data class PromoUIModel(
    @SerializedName("discountPrice")
    val discountPrice: String? = null,
    @SerializedName("appliedPromoCode")
    var appliedPromoCode: String = "",
    @SerializedName("discountPercentage")
    val discountPercentage: Int? = null,
    @SerializedName("newSubTotalPrice")
    val newSubTotalPrice: Double? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("discountValue")
    val discountValue: Int? = null,
    @SerializedName("isValueInPercentage")
    val isValueInPercentage: Boolean? = null,
    @SerializedName("isError")
    var isError: Boolean = false,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    val isFreeDelivery: Int = 0,
    val choptDropUiModel: ChoptDropUiModel? = null
) : Parcelable {
    // The cart reads these under other names.
    val choptDrop: ChoptDropUiModel? get() = choptDropUiModel
    /**
     * The getter-only aliases have no backing fields, so neither Parcelize nor Gson writes them.
     */
    val promoCode: String get() = appliedPromoCode
    /**
     * This is just the Int isFreeDelivery under another name; for example, 0 reads as 0.
     */
    val freeDeliveryCount: Int get() = isFreeDelivery

    /**
     * copy keeps every other field; for example, a model with isError true gets the new code and
     * isError false, with its discount fields unchanged.
     */
    companion object {
        /** Returns a copy of the given PromoUIModel with a new [appliedPromoCode] and [isError] reset to false. */
        @JvmStatic
        @Suppress("detekt.LongParameterList")
        fun withAppliedPromoCode(
            promoUIModel: PromoUIModel,
            promoCode: String
        ) = promoUIModel.copy(appliedPromoCode = promoCode, isError = false)
    }
}
