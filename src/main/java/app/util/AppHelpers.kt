/*
 * Static helpers for integer mixing, null checks, map insertion and naming network types. Each
 * function stands alone and shares no state, so they can be called in any order. Int arithmetic
 * here wraps on overflow without raising an error.
 */
package app.util

import com.google.android.gms.internal.measurement.zzjl
import com.google.android.libraries.places.internal.zzacx
import androidx.compose.runtime.Composer as GroupComposer
import ui.text.StringLookup
import app.registry.EntryKey
import app.entries.EntryValue

/** Shared helper functions. */
object AppHelpers {
    @JvmStatic
    fun hashWithOffsets(i: Int, i1: Int, i2: Int): Int {
        return zzjl.zzA(i) + i1 + i2
    }

    @JvmStatic
    fun scaleAndOffset(i: Int, i1: Int, i2: Int, i3: Int): Int {
        // Multiplication runs before the truncating division, so 7, 3, 2, 1 gives 21 / 2 = 10,
        // plus 1 = 11. A zero i2 throws ArithmeticException.
        return i * i1 / i2 + i3
    }

    @JvmStatic
    fun hashCombine(i: Int, i1: Int, a: () -> Any?): Int {
        // Hashes the function object itself; the function is never invoked.
        return (i + a.hashCode()) * i1
    }

    @JvmStatic
    fun readStringWithFlags(
        s: GroupComposer,
        i: Int,
        i1: Int,
        s1: GroupComposer,
        z: Boolean,
    ): String {
        // The group is started on s before the lookup on s1, and the flag is set only after the
        // read.
        s.startGroup(i)
        val result = StringLookup.read(s1, i1)
        s.setFlag(z)
        return result
    }

    @JvmStatic
    fun concatStrings(s: String, s1: String): String {
        return s + s1
    }

    @JvmStatic
    fun newStringBuilder(s: String?, s1: String): StringBuilder {
        // s is used only for the null check, the message names s1, and the returned builder starts
        // empty.
        if (s == null) throw NullPointerException("$s1 must not be null")
        return StringBuilder()
    }

    @JvmStatic
    fun setFlags(s: GroupComposer, z: Boolean, z1: Boolean, z2: Boolean, z3: Boolean) {
        s.setFlag(z)
        s.setFlag(z1)
        s.setFlag(z2)
        s.setFlag(z3)
    }

    @JvmStatic
    fun requireNonNulls(s: String?, s1: String?, s2: String?, s3: String?, s4: String?) {
        // Each !! throws NullPointerException at the first null argument, checked from s to s4.
        s!!
        s1!!
        s2!!
        s3!!
        s4!!
    }

    @JvmStatic
    fun putNewEntry(x: HashMap<EntryKey, Any>, r: EntryKey) {
        // Any value already stored under r is replaced by a fresh EntryValue.
        x[r] = EntryValue()
    }

    @JvmStatic
    fun placesHashWithOffsets(i: Int, i1: Int, i2: Int): Int {
        return zzacx.zzA(i) + i1 + i2
    }

    @JvmStatic
    fun hashAndScale(i: Int, i1: Int, i2: Int): Int {
        // Int.hashCode returns the value itself, so 2, 3, 4 gives (2 + 3) * 4 = 20.
        return (i.hashCode() + i1) * i2
    }

    @JvmStatic
    fun networkTypeName(i: Int): String {
        // Codes outside 1 to 6 return the text "null", not a null reference.
        return when (i) {
            1 -> "NOT_REQUIRED"
            2 -> "CONNECTED"
            3 -> "UNMETERED"
            4 -> "NOT_ROAMING"
            5 -> "METERED"
            6 -> "TEMPORARILY_UNMETERED"
            else -> "null"
        }
    }
}
