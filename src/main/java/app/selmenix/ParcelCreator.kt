/*
 * Implements one Parcelable.Creator for fourteen parcel layouts, picked by `kind`. Because a
 * Parcel has no field names, createFromParcel must read each value in the order it was written.
 * newArray builds a typed array for the same kind, so both methods must share one numbering. Any
 * kind other than 0 to 12 reads a za.h_2.
 */
package app.selmenix

import Ia.L0_2

import L9.R0_2
import L9.T0_2

import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaDescriptionCompat

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.zzq

import java.util.ArrayList

import app.payment.model2.H1_2
import app.payment.model2.S2_2
import app.payment.model2.d1_2
import app.payment.model2.m2_2
import app.payment.model2.n2_2
import app.payment.model2.o2_2
import app.payment.model2.v1_2

// Parcelable creators; `kind` selects the type that is read.
internal class ParcelCreator(
    private val kind: Int,
) : Parcelable.Creator<Any?> {
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (kind) {
            0 -> {
                // The enum is stored by name. A null string fails on !!, and an unknown name makes
                // valueOf throw IllegalArgumentException.
                val stateKind = SelmeNixStateKind.valueOf(parcel.readString()!!)
                val details = SelmeNixStateDetails.CREATOR.createFromParcel(parcel)
                // A nullable int is stored as a marker: a leading 0 means null and consumes one
                // int. Any other marker is followed by the value, so 1 then 42 gives 42.
                val code: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                SelmeNixState(stateKind, details, code)
            }
            1 -> {
                val paymentElement = parcel.readString()
                val result = T0_2.valueOf(parcel.readString()!!)
                R0_2(paymentElement, result)
            }
            2 -> {
                val id = v1_2.CREATOR.createFromParcel(parcel)
                O8.P_2(id)
            }
            3 -> {
                // The int is read only to advance the parcel; Z9.o_2.b is returned whatever the
                // int holds.
                parcel.readInt()
                Z9.o_2.b
            }
            4 -> {
                val description = MediaDescription.CREATOR.createFromParcel(parcel)
                var compat: MediaDescriptionCompat? = null
                // A null description gives a null result.
                if (description != null) {
                    val mediaId = description.mediaId
                    val title = description.title
                    val subtitle = description.subtitle
                    val text = description.description
                    val iconBitmap = description.iconBitmap
                    val iconUri = description.iconUri
                    var extras: Bundle? = description.extras
                    val mediaUri: Uri?
                    if (extras != null) {
                        // The loader is set before any getParcelable call, because Bundle reads
                        // use it to resolve Parcelable classes.
                        extras.classLoader = android.support.v4.media.session.a_2::class.java.classLoader
                        mediaUri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI")
                    } else {
                        mediaUri = null
                    }
                    // When the Uri came from extras, the helper keys are removed. If the bundle
                    // held exactly two entries, one being the flag key, it becomes null instead.
                    if (mediaUri != null) {
                        if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2
                        ) {
                            extras = null
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    // A Uri found in extras wins over description.mediaUri.
                    val uri = mediaUri ?: description.mediaUri
                    compat = MediaDescriptionCompat(mediaId, title, subtitle, text, iconBitmap, iconUri, extras, uri)
                    compat.j = description
                }
                compat
            }
            5 -> {
                // validateObjectHeader returns the end offset of this object. The loop reads field
                // headers until that offset, so fields may arrive in any order and unknown ones
                // are skipped.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var flag = false
                var second = 0
                var text: String? = null
                var first = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // The low 16 bits of the header are the field id.
                    when (header.toChar()) {
                        '\u0001' -> flag = SafeParcelReader.readBoolean(parcel, header)
                        '\u0002' -> text = SafeParcelReader.createString(parcel, header)
                        '\u0003' -> first = SafeParcelReader.readInt(parcel, header)
                        '\u0004' -> second = SafeParcelReader.readInt(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                // Fails unless reading stopped exactly at end.
                SafeParcelReader.ensureAtEnd(parcel, end)
                // Fields absent from the parcel keep their defaults of 0, 0, null and false.
                zzq(first, second, text, flag)
            }
            6 -> {
                // The nested parcelable is read with n9.r_2's class loader and may be null.
                val value = parcel.readParcelable<B8.h_2>(n9.r_2::class.java.classLoader)
                val text = parcel.readString()
                n9.r_2(value, text)
            }
            7 -> {
                val first = parcel.readString()
                // The boolean is stored as an int, and any non-zero value reads as true.
                val flag = parcel.readInt() != 0
                val second = parcel.readString()
                val number = parcel.readInt()
                val third = parcel.readString()
                val details = n9.k0_2.CREATOR.createFromParcel(parcel)
                n9.l0_2(first, flag, second, number, third, details)
            }
            8 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                d1_2(first, second, third)
            }
            9 -> {
                parcel.readInt()
                H1_2()
            }
            10 -> {
                val number: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val first = parcel.readString()
                val second = parcel.readString()
                val count = parcel.readInt()
                val list = ArrayList<Any?>(count)
                var i = 0
                // E.j_2.d receives the current index and returns the next one, and the loop stops
                // only when that equals count. A count of 0 reads nothing, while a negative count
                // makes the ArrayList constructor throw first.
                while (i != count) {
                    i = E.j_2.d(m2_2.CREATOR, parcel, list, i, 1)
                }
                // A presence flag of 0 leaves details null; any other value reads an n2_2.
                val details = if (parcel.readInt() != 0) n2_2.CREATOR.createFromParcel(parcel) else null
                o2_2(number, first, second, list, details)
            }
            11 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                // The list sits between second and third in the parcel, although the constructor
                // takes third before the list.
                val list = parcel.createStringArrayList()
                val third = parcel.readString()
                S2_2(first, second, third, list)
            }
            12 -> {
                val details = sa.g_2.CREATOR.createFromParcel(parcel)
                ra.u_2(details)
            }
            else -> za.h_2(parcel.readParcelable<L0_2>(za.h_2::class.java.classLoader))
        }
    }

    override fun newArray(size: Int): Array<Any?> {
        // Each branch matches the createFromParcel kind of the same number, and the typed array is
        // then cast to Array<Any?>.
        return when (kind) {
            0 -> arrayOfNulls<SelmeNixState>(size)
            1 -> arrayOfNulls<R0_2>(size)
            2 -> arrayOfNulls<O8.P_2>(size)
            3 -> arrayOfNulls<Z9.o_2>(size)
            4 -> arrayOfNulls<MediaDescriptionCompat>(size)
            5 -> arrayOfNulls<zzq>(size)
            6 -> arrayOfNulls<n9.r_2>(size)
            7 -> arrayOfNulls<n9.l0_2>(size)
            8 -> arrayOfNulls<d1_2>(size)
            9 -> arrayOfNulls<H1_2>(size)
            10 -> arrayOfNulls<o2_2>(size)
            11 -> arrayOfNulls<S2_2>(size)
            12 -> arrayOfNulls<ra.u_2>(size)
            else -> arrayOfNulls<za.h_2>(size)
        } as Array<Any?>
    }
}
