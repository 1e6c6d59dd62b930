/**
 * Bridge: the shrunk name of FontResourcesParserCompat.FontFileResourceEntry. The shrunk constructor takes
 * (weight, ttcIndex, resourceId, fileName, variationSettings, italic), as the `<font>` attributes are read
 * (`app/menu/ui/AuthFormsKt.parseFontFamily`); the library's order is (fileName, weight, italic,
 * variationSettings, ttcIndex, resourceId).
 */
package v1

import androidx.core.content.res.FontResourcesParserCompat

typealias g_2 = FontResourcesParserCompat.FontFileResourceEntry

fun g_2(weight: Int, ttcIndex: Int, resourceId: Int, fileName: String?, variationSettings: String?, italic: Boolean) =
    FontResourcesParserCompat.FontFileResourceEntry(fileName ?: "", weight, italic, variationSettings, ttcIndex, resourceId)
