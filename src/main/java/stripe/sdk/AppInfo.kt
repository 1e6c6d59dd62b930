/*
 * Describes the host app as a name plus optional version, URL and partner ID, available both as a
 * string map and as a Parcelable.
 */
package stripe.sdk

import app.result.AppInfoCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Information about your application
 */
data class AppInfo(
    /**
     * Your application's name
     */
    val name: String,
    /**
     * Your application's version
     */
    val version: String?,
    /**
     * Your application's URL
     */
    val url: String?,
    /**
     * Your application's partner ID
     */
    val partnerId: String?,
) : Parcelable {

    /**
     * Null fields stay in the map as null values rather than being left out.
     */
    fun toMap(): Map<String, String?> {
        return mapOf(
            "name" to name,
            "version" to version,
            "url" to url,
            "partner_id" to partnerId
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in declaration order, and the CREATOR must read them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(version)
        dest.writeString(url)
        dest.writeString(partnerId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppInfo> = AppInfoCreator(19)
    }
}
