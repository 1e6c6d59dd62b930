/**
 * Bridge: the shrunk name of FontResourcesParserCompat.ProviderResourceEntry, a downloadable font's request with its
 * fetch strategy, timeout and system family name (the older four-argument constructor; the served one adds a
 * fallback request, none here).
 */
package v1

import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.provider.FontRequest

typealias h_2 = FontResourcesParserCompat.ProviderResourceEntry

fun h_2(request: FontRequest, strategy: Int, timeout: Int, systemFontFamilyName: String?) =
    FontResourcesParserCompat.ProviderResourceEntry(request, null, strategy, timeout, systemFontFamilyName)
