/**
 * Bridge: the shrunk name of FontResourcesParserCompat's API 21 helper (a = TypedArray.getType(index)): the
 * certificates array's first entry, a reference (1) or a string, tells an array of arrays from one array.
 */
package v1

import android.content.res.TypedArray

object d_2 {
    @JvmStatic
    fun a(array: TypedArray, index: Int): Int = array.getType(index)
}
