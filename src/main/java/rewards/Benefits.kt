/*
 * A Gson-mapped pair of optional symbol and label that can travel in a Parcel, written as two
 * strings in that order.
 */
package rewards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import creators.TypeSwitchCreator

data class Benefits(
    @SerializedName("symbol")
    val symbol: String?,
    @SerializedName("label")
    val label: String?
) : Parcelable {
    /**
     * The no-argument form leaves both fields null.
     */
    constructor() : this(null,null)

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeString(symbol)
        writeString(label)
    }

    override fun describeContents(): Int= 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Benefits> = TypeSwitchCreator(2)
    }
}
