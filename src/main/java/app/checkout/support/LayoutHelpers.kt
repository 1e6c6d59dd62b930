/*
 * Groups small static helpers for arithmetic, string building, bundle access and parcel writing,
 * each exposed to Java through @JvmStatic. The object keeps no state of its own.
 */
package app.checkout.support

import androidx.compose.runtime.Composer
import android.os.Bundle
import android.os.Parcel

import com.google.android.gms.internal.measurement.zzjl
import com.google.android.libraries.maps.lv.zzae
import com.google.android.libraries.places.internal.zzacx
import androidx.fragment.app.Fragment

object LayoutHelpers {

    /**
     * Example: lerp(5, 3, 2, 1) gives (5 - 3) * 2 + 1 = 5.
     */
    @JvmStatic fun lerp(f0: Float, f1: Float, f2: Float, f3: Float): Float =
        (f0 - f1) * f2 + f3

    /**
     * Example: with f.hashCode() = 10, h0 = 2 and h1 = 31, the result is (2 + 10) * 31 = 372.
     */
    @JvmStatic fun hashFloatInt(f: Float, h0: Int, h1: Int): Int =
        (h0 + f.hashCode()) * h1

    @JvmStatic fun sumSizesA(fixedInt: Int, sizeB: Int, sizeC: Int, sizeD: Int): Int =
        zzjl.zzA(fixedInt) + sizeB + sizeC + sizeD

    /**
     * A null s becomes the text null, which adds 4 to base.
     */
    @JvmStatic fun lengthWithPrefix(base: Int, s: String?): Int =
        base + s.toString().length

    @JvmStatic fun createAndRegister(context: kotlinx.coroutines.CoroutineScope, composer: Composer): U.E_2 {
        val n = U.E_2(context)
        // The new object is stored in the composer's current remembered slot before it is
        // returned.
        composer.updateRememberedValue(n)
        return n
    }

    @JvmStatic fun getBundleValue(
        bundle: Bundle?,
        bundleName: String?,
        value: String?,
        valueName: String?,
        key: String?
    ): Any? {
        kotlin.jvm.internal.m.A(bundle, bundleName)
        kotlin.jvm.internal.m.A(value, valueName)
        // The two checks run first; if bundle is still null at this point, the !! throws
        // NullPointerException.
        return bundle!!.get(key)
    }

    @JvmStatic fun concatIntString(i: Int, s: String): String =
        StringBuilder(s).append(i).toString()

    /**
     * StringBuilder appends a null argument as the text null.
     */
    @JvmStatic fun concatWithFragment(prefix: String, fragment: Fragment?, suffix: String?): String =
        StringBuilder(prefix).append(fragment).append(suffix).toString()

    @JvmStatic fun concatFive(current: String, s: String?, key: String?, id: String?, bundle: String?): String =
        StringBuilder(current).append(s).append(key).append(id).append(bundle).toString()

    @JvmStatic fun writeSizeAndIterate(dest: Parcel, capacity: Int, list: List<*>): Iterator<Any?> {
        // Writes capacity and then the list size. The caller writes the elements from the returned
        // iterator, and a reader must consume them in the same order.
        dest.writeInt(capacity)
        dest.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic fun requireNonNull(value: Int, msg: String?) {
        // Only zero counts as missing; any other value returns without effect.
        if (value == 0) {
            val e = NullPointerException(kotlin.jvm.internal.m.I(msg))
            kotlin.jvm.internal.m.Q(e, kotlin.jvm.internal.m::class.java.name)
            throw e
        }
    }

    @JvmStatic fun throwClassCast(failedValue: Any?) {
        throw ClassCastException()
    }

    @JvmStatic fun appendAll(sb: StringBuilder, head: Int, tail: String?, tail2: String?, tail3: String?) {
        sb.append(head).append(tail).append(tail2).append(tail3)
    }

    @JvmStatic fun putNewValue(dest: HashMap<ec.r_2, Pc.u_2>, key: ec.r_2) {
        dest[key] = Pc.u_2()
    }

    @JvmStatic fun sumBlockSizes(weight: Int, partA: Int, partB: Int, partC: Int): Int =
        zzacx.zzA(weight) + partA + partB + partC

    @JvmStatic fun sumRecordSizes(tag: Int, record: Int, payload: Int, checksum: Int): Int =
        zzae.zzq(tag) + record + payload + checksum
}
