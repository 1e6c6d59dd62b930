/*
 * Pairs an original string with its replacement as a Parcelable value; equality and hashing use
 * both strings, and the parcel form is rebuilt through ParcelCreator kind 0.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable

class ReplaceRule(val original: String, val replacement: String)
    : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ReplaceRule)
            return false

        return original == other.original && replacement == other.replacement
    }

    override fun hashCode(): Int {
        // The original's hash times 31 plus the replacement's, so swapping the two strings usually
        // changes the result.
        return 31 * (original.hashCode() ?: 0) + (replacement.hashCode() ?: 0)
    }

    override fun toString(): String
    {
        val s = "Replace(original=${original}, replacement=$replacement)"
        return s
    }

    /**
     * Original is written before replacement, the order kind 0 reads them back; changing one side
     * requires changing the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest!!.writeString(original)
        dest.writeString(this@ReplaceRule.replacement)
    }

    companion object
    {
        // The unchecked cast is needed because ParcelCreator is typed for Any.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ReplaceRule> = ParcelCreator(0) as Parcelable.Creator<ReplaceRule>
    }
}
