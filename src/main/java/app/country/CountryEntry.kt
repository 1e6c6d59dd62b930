/*
 * Pairs a CountryCode with a display name, compares and hashes by both fields, and uses only the
 * name as its text. It is parceled as the code followed by the name, and its CREATOR delegates to
 * ParcelCreator kind 0.
 */
package app.country

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class CountryEntry(val code: CountryCode, val name: kotlin.String) : Parcelable {

    override fun describeContents(): kotlin.Int = 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other is CountryEntry) return code == other.code && name == other.name
        return false
    }

    override fun hashCode(): kotlin.Int {
        val base = code.value.hashCode()
        return base * 31 + name.hashCode()
    }

    override fun toString(): kotlin.String = name

    override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
        // The field order must match ParcelCreator kind 0, which reads the code through
        // CountryCode.CREATOR and then a name string that must not be null.
        code.writeToParcel(dest, flags)
        dest.writeString(name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<CountryEntry> = ParcelCreator(0) as Parcelable.Creator<CountryEntry>
    }
}
