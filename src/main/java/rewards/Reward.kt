/*
 * Reward is a reward definition that Gson builds from JSON using the snake_case keys in its
 * annotations, and it can be passed between Android components as a Parcelable. writeToParcel
 * flattens every field in declaration order into a single stream: nullable numbers and booleans
 * get a presence flag, strings go in directly, and nested objects and lists write their own data
 * inline. CREATOR rebuilds a Reward from that stream, so whatever reads through it must take the
 * values in exactly this order.
 */
package rewards

import android.os.Parcel
import android.os.Parcelable
import app.model2.Image
import app.result.RewardCreator
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Gson can build an instance even when JSON keys are missing; the
 * list properties default to empty rather than null, and the category and images default to empty
 * instances.
 */
data class Reward(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("terms")
    val terms: String? = null,
    @SerializedName("reward_store_sort_order")
    val rewardStoreSortOrder: Int? = null,
    @SerializedName("reward_store_modifiers")
    val rewardStoreModifiers: List<String> = emptyList(),
    @SerializedName("min_days_between_claims")
    val minDaysBetweenClaims: String? = null,
    @SerializedName("max_dollar_value")
    val maxDollarValue: Int? = null,
    @SerializedName("percent_off_value")
    val percentOffValue: Int? = null,
    @SerializedName("points_to_claim")
    val pointsToClaim: Int? = null,
    @SerializedName("points_to_add")
    val pointsToAdd: Int? = null,
    @SerializedName("is_draft")
    val isDraft: Boolean? = null,
    @SerializedName("is_visible_in_rewards_store")
    val isVisibleInRewardsStore: Boolean? = null,
    @SerializedName("should_email_on_claim")
    val shouldEmailOnClaim: Boolean? = null,
    @SerializedName("is_available_in_pos")
    val isAvailableInPos: Boolean? = null,
    @SerializedName("is_available_on_checkout")
    val isAvailableOnCheckout: Boolean? = null,
    @SerializedName("should_redeem_on_claim")
    val shouldRedeemOnClaim: Boolean? = null,
    @SerializedName("can_be_combined")
    val canBeCombined: Boolean? = null,
    @SerializedName("is_applied_before_tax")
    val isAppliedBeforeTax: Boolean? = null,
    @SerializedName("can_have_balance")
    val canHaveBalance: Boolean? = null,
    @SerializedName("visible_from")
    val visibleFrom: Int? = null,
    @SerializedName("visible_to")
    val visibleTo: Int? = null,
    @SerializedName("claimable_from")
    val claimableFrom: String? = null,
    @SerializedName("claimable_to")
    val claimableTo: String? = null,
    @SerializedName("expires_at")
    val expiresAt: Int? = null,
    @SerializedName("created_at")
    val createdAt: Int? = null,
    @SerializedName("updated_at")
    val updatedAt: Int? = null,
    @SerializedName("reward_category")
    val rewardCategory: RewardCategory? = RewardCategory(),
    @SerializedName("reward_store_image")
    val rewardStoreImage: Image? = Image(),
    @SerializedName("checkout_image")
    val checkoutImage: Image? = Image(),
    @SerializedName("criteria")
    val criteria: List<Criteria> = emptyList()
) : Parcelable {
    // Zero means the parcel carries no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // Field order here is the wire format; inserting, removing or reordering any write shifts
    // every later value for the reader. For example, id = 42 writes 1 then 42, and id = null
    // writes a single 0.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is needed because writeInt cannot encode null; without it a null id and 0 could
        // not be told apart.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // Parcel.writeString records null itself, so plain strings need no presence flag.
        out.writeString(type)
        out.writeString(slug)
        out.writeString(name)
        out.writeString(displayName)
        out.writeString(subtitle)
        out.writeString(description)
        out.writeString(terms)
        if (rewardStoreSortOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rewardStoreSortOrder)
        }
        // The property is non-null and defaults to empty, so an empty list is written rather than
        // null.
        out.writeStringList(rewardStoreModifiers)
        // Although its name suggests a number, this value is declared as a String and is written
        // as one.
        out.writeString(minDaysBetweenClaims)
        if (maxDollarValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxDollarValue)
        }
        if (percentOffValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(percentOffValue)
        }
        if (pointsToClaim == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pointsToClaim)
        }
        if (pointsToAdd == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pointsToAdd)
        }
        // Nullable booleans: presence flag, then the value as 1 or 0
        if (isDraft == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isDraft) 1 else 0)
        }
        if (isVisibleInRewardsStore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isVisibleInRewardsStore) 1 else 0)
        }
        if (shouldEmailOnClaim == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (shouldEmailOnClaim) 1 else 0)
        }
        if (isAvailableInPos == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAvailableInPos) 1 else 0)
        }
        if (isAvailableOnCheckout == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAvailableOnCheckout) 1 else 0)
        }
        if (shouldRedeemOnClaim == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (shouldRedeemOnClaim) 1 else 0)
        }
        if (canBeCombined == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (canBeCombined) 1 else 0)
        }
        if (isAppliedBeforeTax == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAppliedBeforeTax) 1 else 0)
        }
        if (canHaveBalance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (canHaveBalance) 1 else 0)
        }
        if (visibleFrom == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(visibleFrom)
        }
        if (visibleTo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(visibleTo)
        }
        // The claimable bounds are Strings while the visible bounds above are Ints, so each pair
        // is written with a different method.
        out.writeString(claimableFrom)
        out.writeString(claimableTo)
        if (expiresAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(expiresAt)
        }
        if (createdAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(createdAt)
        }
        if (updatedAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(updatedAt)
        }
        // The category writes its fields straight into this parcel after the flag, not as a
        // separately marked Parcelable. The default is an empty RewardCategory, so an instance
        // built without one writes 1 followed by a category whose fields are all absent.
        if (rewardCategory == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rewardCategory.writeToParcel(out, flags)
        }
        // Both images follow the same pattern as the category: a flag, then Image writes its own
        // fields inline.
        if (rewardStoreImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rewardStoreImage.writeToParcel(out, flags)
        }
        if (checkoutImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            checkoutImage.writeToParcel(out, flags)
        }
        // The count comes first so the reader knows how many Criteria entries follow; no per-item
        // presence flag is written because the list holds non-null items. An empty list writes
        // just 0.
        out.writeInt(criteria.size)
        for (item in criteria) {
            item.writeToParcel(out, flags)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how the Android framework finds a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Reward> = RewardCreator(3)
    }
}
