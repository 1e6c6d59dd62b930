/*
 * Holds one saved card for a payment list, with Compose state for whether it is picked locally,
 * and flattens itself to and from a Parcel. writeToParcel writes the fields in constructor order,
 * and the Parcel constructor reads them back in that same order, so the two must change together.
 * Nullable expiry numbers go through a presence flag. A missing string for type, id or last4Digits
 * reads back as empty text. CREATOR builds instances through that constructor.
 */
package app.payment.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class CardPaymentUIModel(
    val logo: Int,
    val type: String,
    override val id: String,
    override val isDefault: Boolean,
    val isDefaultForQR: Boolean,
    val isDebitCard: Boolean,
    val last4Digits: String,
    val isExpired: Boolean,
    val expiryMonth: Int?,
    val expiryYear: Int?,
    val isLocallySelected: MutableState<Boolean> = mutableStateOf(isDefaultForQR),
    val customCardNumberPrefix: String? = null,
    val isPaidThroughGiftCard:Boolean = false,
    val paymentToken: String? = null
) : ListItem(id), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        // a leading 0 flag marks a null value
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readValue(MutableState::class.java.classLoader) as MutableState<Boolean>,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(logo)
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (isDefaultForQR) 1 else 0)
        parcel.writeInt(if (isDebitCard) 1 else 0)
        parcel.writeString(last4Digits)
        parcel.writeInt(if (isExpired) 1 else 0)
        // A null expiry month writes only 0, while a month of 7 writes 1 and then 7, so the reader
        // takes either one int or two.
        if (expiryMonth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiryMonth)
        }
        if (expiryYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiryYear)
        }
        // The selection state is written as a generic value, and the constructor reads it back
        // with readValue and casts it to MutableState<Boolean>.
        parcel.writeValue(isLocallySelected)
        parcel.writeString(customCardNumberPrefix)
        parcel.writeInt(if (isPaidThroughGiftCard) 1 else 0)
        parcel.writeString(paymentToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardPaymentUIModel> {

        override fun newArray(size: Int): Array<CardPaymentUIModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): CardPaymentUIModel? {
            return CardPaymentUIModel(parcel)
        }
    }
}
