/*
 * Rebuilds a GroupOrder from a parcel when built with kind 1; any other kind only fails when a
 * parcel is read. Every value is read in the writer's order, so the parcel's layout is the
 * contract: a field added, dropped or moved on one side alone shifts every later read.
 */
package app.result

import android.os.Parcel
import android.os.Parcelable
import api.model.DeliveryAddress
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.models.Location
import rewards.GroupOrder

/**
 * Creator of the points history's order models by kind; each branch reads in the order
 * writeToParcel wrote. Kind 1: GroupOrder.
 */
class GroupOrderCreator(private val kind: Int) : Parcelable.Creator<GroupOrder> {
    /**
     * The kind is checked on each read, not at construction, so a wrong kind throws
     * IllegalArgumentException here.
     */
    override fun createFromParcel(parcel: Parcel): GroupOrder = when (kind) {
        1 -> {
            // Reads the next string. orEmpty turns a null into "" for the fields the model holds
            // as non-null; the twelve bare text() calls keep nulls.
            fun text() = parcel.readString()
            // Optional values sit behind an int flag: 0 means null and nothing follows, otherwise
            // the value comes next (flag 1 then a double gives that double). Booleans are ints
            // where nonzero is true. ServiceType.valueOf throws on a null or unknown name.
            GroupOrder(
                parcel.readLong(), text().orEmpty(), text().orEmpty(), ServiceType.valueOf(text()!!),
                parcel.readSerializable() as DeliveryAddress?,
                if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                text().orEmpty(), text().orEmpty(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0,
                text(), text(), text(), text(), text(), text(), text(), text(), text(), text(), text(), text(),
                text().orEmpty(), text().orEmpty(), text().orEmpty(), parcel.readInt() != 0
            )
        }
        else -> throw IllegalArgumentException("kind $kind")
    }

    /**
     * Gives a null-filled array of the asked size, whatever the kind.
     */
    override fun newArray(size: Int): Array<GroupOrder?> = arrayOfNulls(size)
}
