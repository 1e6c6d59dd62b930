/*
 * Holds one display-ready points transaction row and moves it through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must match field for field and in the same order.
 * Each nullable field is preceded by a 0 or 1 presence flag, the enum is stored by its name, and
 * the boolean is stored as an int. Reordering or adding a field on one side alone shifts every
 * later read.
 */
package rewards

import android.os.Parcel
import android.os.Parcelable

import com.welriro.welriro.android.app.ui.reorder.models.Order

data class PointTransactionItem(
    val action: LoyaltyTransactionType?,
    val description: String,
    val pointsValue: String,
    val dateOfTransaction: String,
    val amount: String,
    val viewOrderDetailsVisible: Boolean,
    val order: Order?,
    val groupOrder: GroupOrder?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        // A lone 0 marks a null action. Otherwise a 1 is followed by the constant's name.
        if (action == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(action.name)
        }
        out.writeString(description)
        out.writeString(pointsValue)
        out.writeString(dateOfTransaction)
        out.writeString(amount)
        // Written as 1 or 0, and any nonzero int reads back as true.
        out.writeInt(if (viewOrderDetailsVisible) 1 else 0)
        if (order == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Order writes its fields inline into the same Parcel, so Order.CREATOR must consume
            // exactly that many values before the group order flag is read.
            order.writeToParcel(out, flag)
        }
        if (groupOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            groupOrder.writeToParcel(out, flag)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointTransactionItem> = object : Parcelable.Creator<PointTransactionItem> {
            override fun createFromParcel(source: Parcel): PointTransactionItem =
                PointTransactionItem(
                    if (source.readInt() == 0) {
                        null
                    } else {
                        // valueOf throws if the stored name matches no constant, and !! throws on
                        // a null string.
                        LoyaltyTransactionType.valueOf(source.readString()!!)
                    },
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    if (source.readInt() == 0) {
                        null
                    } else {
                        Order.CREATOR.createFromParcel(source)
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        GroupOrder.CREATOR.createFromParcel(source)
                    }
                )

            override fun newArray(size: Int): Array<PointTransactionItem?> = arrayOfNulls(size)
        }
    }
}
