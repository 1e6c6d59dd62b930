/*
 * Holds an error's string fields plus an optional map of extra fields, and can be written to a
 * Parcel as well as serialised.
 */
package stripe.sdk

import app.country.VoucherResult
import app.result.RewardCreator
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class StripeError(
    val type: String?,
    val message: String?,
    val code: String?,
    val param: String?,
    val declineCode: String?,
    val charge: String?,
    val docUrl: String?,
    val extraFields: Map<String, String?>?
) : VoucherResult, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Seven strings are written in declaration order, then the extra-fields section follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(message)
        dest.writeString(code)
        dest.writeString(param)
        dest.writeString(declineCode)
        dest.writeString(charge)
        dest.writeString(docUrl)

        // A leading 0 or 1 marks whether a map follows, so a null map differs from an empty one:
        // null writes 0, while an empty map writes 1 and then size 0.
        if (extraFields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(extraFields.size)
            extraFields.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StripeError> = RewardCreator(20)
    }
}
