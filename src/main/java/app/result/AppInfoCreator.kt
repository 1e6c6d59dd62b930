package app.result

import android.os.Parcel
import android.os.Parcelable
import stripe.sdk.AppInfo

/** Creator of `stripe.sdk.AppInfo` (kind 19): reads name, version, url and partner id in the order writeToParcel wrote. */
class AppInfoCreator(private val kind: Int) : Parcelable.Creator<AppInfo> {
    override fun createFromParcel(parcel: Parcel): AppInfo =
        AppInfo(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString())

    override fun newArray(size: Int): Array<AppInfo?> = arrayOfNulls(size)
}
