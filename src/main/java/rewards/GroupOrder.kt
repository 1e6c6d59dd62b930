/*
 * Carries one order as display-ready values, such as dates and money amounts as text and a payment
 * summary, and writes it field by field into an Android Parcel. Required fields go straight in.
 * Nullable nested objects and the price get a 0/1 presence flag, and booleans travel as ints. The
 * reader side is GroupOrderCreator, which must follow the same order.
 */
package rewards

import android.os.Parcel
import android.os.Parcelable
import api.model.DeliveryAddress
import app.result.GroupOrderCreator
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.models.Location

data class GroupOrder(
    val locationId: Long,
    val placedAt: String,
    val placedAtUnformatted: String,
    val serviceType: ServiceType,
    val address: DeliveryAddress?,
    val location: Location?,
    val deliveredAtDate: String,
    val deliveredAtTime: String,
    val price: Double?,
    val isScheduled: Boolean,
    val subTotalValue: String?,
    val taxValue: String?,
    val tipValue: String?,
    val totalValue: String?,
    val creditValue: String?,
    val promoCodeValue: String?,
    val birthdayRewardsValue: String?,
    val loyaltyValue: String?,
    val deliveryFeeValue: String?,
    val paymentType: String?,
    val paymentLast4Digits: String?,
    val note: String?,
    val expectedAt: String,
    val expectedAtFormatted: String,
    val orderId: String,
    val isToday: Boolean,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = GroupOrderCreator(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.locationId)
        out.writeString(this.placedAt)
        out.writeString(this.placedAtUnformatted)
        // The enum is written by its name, so renaming a ServiceType constant changes what ends up
        // in the parcel.
        out.writeString(this.serviceType.name)
        // The address goes through Java serialization with no presence flag, so DeliveryAddress
        // must be Serializable. writeSerializable encodes a null address itself.
        out.writeSerializable(this.address)

        if (this.location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.location.writeToParcel(out, flags)
        }

        out.writeString(this.deliveredAtDate)
        out.writeString(this.deliveredAtTime)
        if (this.price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // After the null check, price is smart-cast to Double, so 12.5 writes 1 and then 12.5.
            out.writeDouble(price)
        }
        // Booleans are written as ints, with true as 1 and false as 0, here and for isToday at the
        // end.
        out.writeInt(if (this.isScheduled) 1 else 0)
        out.writeString(this.subTotalValue)
        out.writeString(this.taxValue)
        out.writeString(this.tipValue)
        out.writeString(this.totalValue)
        out.writeString(this.creditValue)
        out.writeString(this.promoCodeValue)
        out.writeString(this.birthdayRewardsValue)
        out.writeString(this.loyaltyValue)
        out.writeString(this.deliveryFeeValue)
        out.writeString(this.paymentType)
        out.writeString(this.paymentLast4Digits)
        out.writeString(this.note)
        out.writeString(this.expectedAt)
        out.writeString(this.expectedAtFormatted)
        out.writeString(this.orderId)
        out.writeInt(if (this.isToday) 1 else 0)
    }
}
