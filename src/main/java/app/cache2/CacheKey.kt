/*
 * Memory-cache key made of a string plus a map of string extras. Equality and hashing use both
 * fields. It is written to a Parcel as the key, then the entry count, then each pair, and
 * createFromParcel reads them back in that same order.
 */
package app.cache2

import android.os.Parcel
import android.os.Parcelable

/**
 * A key for the memory cache.
 *
 * @param key the key
 * @param extras any optional data that further describes the key
 */
internal data class CacheKey(

    // Key
    val key: String,

    // Additional key information
    val extras: Map<String, String>

) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CacheKey) {
            return false
        }
        return key == other.key && extras == other.extras
    }

    override fun hashCode(): Int {
        var hash = key.hashCode()
        // Combines the two hashes as 31 * keyHash + extrasHash, with Int overflow wrapping. Map
        // hashing ignores entry order, so equal maps always give equal hashes.
        hash = 31 * hash + extras.hashCode()
        return hash
    }

    override fun toString(): String = "Key(" +
            "key=$key, " +
            "extras=$extras" +
            ")"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // The size is written first so createFromParcel knows how many key/value pairs to read
        // back.
        parcel.writeInt(extras.size)
        extras.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    companion object CREATOR : Parcelable.Creator<CacheKey> {

        override fun createFromParcel(parcel: Parcel): CacheKey = CacheKey(
            key = checkNotNull(parcel.readString()),
            extras = buildMap {
                repeat(parcel.readInt()) {
                    // If a null string is read where one is expected, checkNotNull throws
                    // IllegalStateException.
                    val key = checkNotNull(parcel.readString())
                    val value = checkNotNull(parcel.readString())
                    put(key, value)
                }
            }
        )

        override fun newArray(size: Int): Array<CacheKey?> = arrayOfNulls(size)
    }
}
