/*
 * Immutable record of three identifiers plus the time it was created. It can be written to a
 * Parcel, and it compares equal only when all four fields match, so callers can detect changes.
 * toMap exposes only the identifiers.
 */
package app.fraud

import android.os.Parcel
import android.os.Parcelable
import app.core.internal.ParcelCreator
import app.country.VoucherResult
import java.util.concurrent.TimeUnit

class FraudDetectionData(val timestamp: Long, val guid: String, val muid: String, val sid: String) : VoucherResult {
    override fun describeContents(): Int = 0

    /**
     * Fields are written as guid, muid, sid, then timestamp, and any reader of this parcel must
     * read them back in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(guid)
        dest.writeString(muid)
        dest.writeString(sid)
        dest.writeLong(timestamp)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FraudDetectionData) return false
        if (guid != other.guid) return false
        if (muid != other.muid) return false
        if (sid != other.sid) return false
        return timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        var result = guid.hashCode()
        result = result * 31 + muid.hashCode()
        result = result * 31 + sid.hashCode()
        return result * 31 + timestamp.hashCode()
    }

    override fun toString(): String =
        "FraudDetectionData(guid=$guid, muid=$muid, sid=$sid, timestamp=$timestamp)"

    companion object {
        @JvmField
        val SESSION_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(30)
        @JvmField
        val CREATOR: Parcelable.Creator<FraudDetectionData> = ParcelCreator(18)
    }

    /**
     * The timestamp is left out, so two records that differ only in time give equal maps.
     */
    fun toMap(): Map<String, String> {
            return mapOf("guid" to guid, "muid" to muid, "sid" to sid)
        }
}
