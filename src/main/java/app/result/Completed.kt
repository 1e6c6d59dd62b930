/*
 * Carries a Response2 as a LocationAction outcome; writeToParcel delegates entirely to the
 * response, and reading back goes through ResultCreator with kind 0.
 */
package app.result

import android.os.Parcel
import android.os.Parcelable

data class Completed(val response: Response2) : LocationAction() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        response.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Completed> = ResultCreator(0) as Parcelable.Creator<Completed>
    }
}
