/*
 * Immutable value holder for a challenge's display state. equals, hashCode and toString cover all
 * ten properties, so two instances with the same content compare equal and hash alike.
 */
package rewards

import rewards.values.NoneValues

class ChallengeDetailsUiModel(
    val showModel: Boolean,
    val isActivated: Boolean,
    val id: Int,
    val name: String,
    val description: String,
    val terms: String?,
    val activeStatus: ValuesWrapper?,
    val expiryAt: Int?,
    val enrollmentEndsOn: Int?,
    val actionCTA: ActionCta,
) {

    /**
     * Default instance: both flags are false, id is 0, name, description and terms are empty, the
     * nullable fields are null, and NoneValues serves as the action.
     */
    constructor() : this(false,false, 0, "",
        "", "", null, null,
        null, NoneValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeDetailsUiModel) return false

        if (showModel != other.showModel) return false
        if (isActivated != other.isActivated) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (terms != other.terms) return false
        // activeStatus and actionCTA are compared through their own equals, so their types decide
        // whether equal content counts as equal.
        if (activeStatus != other.activeStatus) return false
        if (expiryAt != other.expiryAt) return false
        if (enrollmentEndsOn != other.enrollmentEndsOn) return false
        if (actionCTA != other.actionCTA) return false

        return true
    }

    override fun hashCode(): Int {
        var result = showModel.hashCode()
        result = 31 * result + isActivated.hashCode()
        // An Int hashes to itself, so id is added directly. Nullable fields add 0 when null.
        result = 31 * result + id
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (terms?.hashCode() ?: 0)
        result = 31 * result + (activeStatus?.hashCode() ?: 0)
        result = 31 * result + (expiryAt?.hashCode() ?: 0)
        result = 31 * result + (enrollmentEndsOn?.hashCode() ?: 0)
        result = 31 * result + actionCTA.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChallengeDetailsUIModel(showModel=$showModel, isActivated=$isActivated, id=$id, name=$name, description=$description, terms=$terms, activeStatus=$activeStatus, expiryAt=$expiryAt, enrollmentEndsOn=$enrollmentEndsOn, actionCTA=$actionCTA)"
    }
}
