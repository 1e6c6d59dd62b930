/*
 * Filter rule whose fields Gson maps to the JSON keys named in SerializedName, and which can be
 * written into a Parcel. writeToParcel puts a presence int before each nullable non-string value,
 * and ParcelCreator with code 2 must read the values back in the same order.
 */
package rewards

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator
import com.google.gson.annotations.SerializedName

data class Criteria(
    @SerializedName(value = "id")
    var id: Int?,
    @SerializedName(value = "type")
    var type: String?,
    @SerializedName(value = "field")
    var field: String?,
    @SerializedName(value = "operator")
    var operator: String?,
    @SerializedName(value = "are_values_unique")
    var areValuesUnique: Boolean?,
    @SerializedName(value = "values")
    var values: List<String?>,
    @SerializedName(value = "toast_guids")
    var toastGuids: List<String?>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Criteria> = ParcelCreator(2) as Parcelable.Creator<Criteria>
    }

    /**
     * Fills every nullable field with null and both lists with empty lists, giving an instance
     * that needs no arguments.
     */
    constructor() : this(
        id = null,
        type = null,
        field = null,
        operator = null,
        areValuesUnique = null,
        values = emptyList<String>(),
        toastGuids = emptyList<String>(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Example: id 7 writes 1 then 7; a null id writes only 0.
        if (id != null) {
            out.writeInt(1)
            out.writeInt(id!!)
        } else {
            out.writeInt(0)
        }
        out.writeString(type)
        out.writeString(field)
        out.writeString(operator)
        if (areValuesUnique != null) {
            out.writeInt(1)
            // After the null check, true writes 1 then 1, and false writes 1 then 0.
            out.writeInt(areValuesUnique?.compareTo(false)!!)
        } else {
            out.writeInt(0)
        }
        out.writeStringList(values)
        out.writeStringList(toastGuids)
    }
}
