/*
 * A value holder for a nullable NavigationTarget, a CardInfo, the optional last4 and bankName
 * strings and a boolean incentive flag. It writes itself to a Parcel and is read back through
 * ParcelCreatorSwitch kind 0, so the write order here and the read order there must stay the same.
 */
package app.result

import android.os.Parcel
import android.os.Parcelable
import app.payment.model2.CardInfo
import app.payment.model2.NavigationTarget

class CompletedState(
    val intent: NavigationTarget?,
    val paymentMethod: CardInfo,
    val last4: String?,
    val bankName: String?,
    val eligibleForIncentive: Boolean,
) : ResultState {

    /**
     * The write order must match ParcelCreatorSwitch kind 0: intent, then the CardInfo inline with
     * no null flag, last4, bankName, and finally the flag as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intent, flags)
        paymentMethod.writeToParcel(dest, flags)
        dest.writeString(last4)
        dest.writeString(bankName)
        dest.writeInt(if (eligibleForIncentive) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Folds each field's hash in with a multiplier of 31, and a null field counts as 0, so two
     * states that are equal always give the same hash.
     */
    override fun hashCode(): Int {
        var result = intent?.hashCode() ?: 0
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + (last4?.hashCode() ?: 0)
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + eligibleForIncentive.hashCode()
        return result
    }

    /**
     * Compares all five fields, the same fields that hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompletedState) return false

        if (intent != other.intent) return false
        if (paymentMethod != other.paymentMethod) return false
        if (last4 != other.last4) return false
        if (bankName != other.bankName) return false
        if (eligibleForIncentive != other.eligibleForIncentive) return false

        return true
    }

    override fun toString(): String =
        "Completed(intent=" + intent + ", paymentMethod=" + paymentMethod + ", last4=" + last4 + ", bankName=" + bankName + ", eligibleForIncentive=" + eligibleForIncentive + ")"

    companion object {
        /**
         * Delegates to kind 0, whose read order mirrors writeToParcel above.
         */
        @JvmField val CREATOR = ParcelCreatorSwitch(0) as Parcelable.Creator<CompletedState>
    }
}
