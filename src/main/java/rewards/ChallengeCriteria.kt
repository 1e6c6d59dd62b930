/*
 * Holds one challenge criterion read from JSON through the Gson keys in @SerializedName, and
 * carries it between Android components as a Parcelable. writeToParcel writes the nine fields in
 * declaration order. Each nullable number or boolean is preceded by a presence flag. The kind 0
 * branch of ParcelableCreator reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both sides together. equals and hashCode cover every field, so
 * a copy rebuilt from a parcel equals its source.
 */
package rewards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ChallengeCriteria(
    @SerializedName("id") private val id: Int?,
    @SerializedName("type") private val type: String?,
    @SerializedName("field") private val field: String?,
    @SerializedName("operator") private val operator: String?,
    @SerializedName("are_values_unique") private val isUniqueValuesRequired: Boolean?,
    @SerializedName("values") private val values: List<String>,
    @SerializedName("toast_guids") private val toast_guids: List<String>,
    @SerializedName("created_at") private val createdAt: Int?,
    @SerializedName("updated_at") private val updatedAt: Int?,
) : Parcelable {

    /**
     * Builds an instance with no input: every nullable field is null and both lists are empty
     * rather than null.
     */
    constructor() : this(null, null, null, null,
        null, emptyList(), emptyList(), null,
        null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeCriteria) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (field != other.field) return false
        if (operator != other.operator) return false
        if (isUniqueValuesRequired != other.isUniqueValuesRequired) return false
        if (values != other.values) return false
        if (toast_guids != other.toast_guids) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    override fun hashCode(): Int {
        // id is nullable, and Kotlin's hashCode on a null receiver yields 0, which matches the ?:
        // 0 fallback used for the other nullable fields.
        var result = id.hashCode()
        result = 31 * result +  (type?.hashCode() ?: 0)
        result = 31 * result +  (field?.hashCode() ?: 0)
        result = 31 * result +  (operator?.hashCode() ?: 0)
        result = 31 * result +  (isUniqueValuesRequired?.hashCode() ?: 0)
        result = 31 * result +  values.hashCode()
        result = 31 * result +  toast_guids.hashCode()
        result = 31 * result +  (createdAt?.hashCode() ?: 0)
        result = 31 * result +  (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChallengeCriterie(id=$id, type=$type, field=$field, operator=$operator, are_values_unique=$isUniqueValuesRequired, values=$values, toast_guids=$toast_guids, createdAt=$createdAt, updatedAt=$updatedAt)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        with(out) {
            // Each nullable number is a presence flag followed by its value. An id of 7 writes 1
            // then 7, while a null id writes only 0, so the reader knows whether a second int
            // follows.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(type)
            writeString(field)
            writeString(operator)
            if (isUniqueValuesRequired == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean becomes int 1 or 0 after its own presence flag, so null, false and
                // true are written as 0, as 1 0 and as 1 1.
                writeInt(if (isUniqueValuesRequired) 1 else 0)
            }
            writeStringList(values)
            writeStringList(toast_guids)
            if (createdAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(createdAt)
            }
            if (updatedAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(updatedAt)
            }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeCriteria> =
            ChallengeCriteriaCreator
    }
}
