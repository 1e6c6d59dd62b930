/*
 * Holds one wallet entry for a payment list and writes its fields to a Parcel in a fixed order
 * that the Parcel constructor reads back the same way. gPayId is private and is read only through
 * getGPayId.
 */
package app.payment.model

import android.os.Parcel
import android.os.Parcelable

data class WalletPaymentUIModel(
    override val id: Int,
    val logo: Int,
    override val isDefault: Boolean,
    val type: WalletType,
    val couldShowEditButton:Boolean,
    private var gPayId:String? = null
) : ListItem(id), Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        WalletType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(logo)
        parcel.writeInt(if (isDefault) 1 else 0)
        // The type is written by its enum name and read back through valueOf, so renaming a
        // WalletType constant breaks reading parcels written under the old name.
        parcel.writeString(type.name)
        parcel.writeInt(if (couldShowEditButton) 1 else 0)
        parcel.writeString(gPayId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletPaymentUIModel> {
        override fun createFromParcel(parcel: Parcel): WalletPaymentUIModel {
            return WalletPaymentUIModel(parcel)
        }

        override fun newArray(size: Int): Array<WalletPaymentUIModel?> {
            return arrayOfNulls(size)
        }
    }

    fun getGPayId():String?{
        return gPayId
    }
}
