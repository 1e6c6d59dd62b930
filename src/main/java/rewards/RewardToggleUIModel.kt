/*
 * A parcelable toggle entry tied to a campaign by campaignId. Its error message, selected flag and
 * disabled flag are held in StateHolder objects rather than plain values.
 */
package rewards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import state.StateHolder

/**
 * Parceling fails at runtime if a StateHolder instance is not a type the parcel can write as a
 * value.
 */
@Parcelize
data class RewardToggleUIModel(
    val id: String,
    val campaignId: String,
    val name: String,
    val description: String,
    val hasErrors: Boolean,
    // State holders are written to the parcel with writeValue
    val errorMsg: @RawValue StateHolder<String?>,
    val isSelected: @RawValue StateHolder<Boolean?>,
    val isDisabled: @RawValue StateHolder<Boolean?>
) : Parcelable
