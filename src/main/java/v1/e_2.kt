/**
 * Bridge: the shrunk name of androidx.core's FontResourcesParserCompat.FamilyResourceEntry, what a parsed
 * `<font-family>` gives (`app/menu/ui/AuthFormsKt.parseFontFamily`, the first commit's copy of the parser).
 */
package v1

import androidx.core.content.res.FontResourcesParserCompat

typealias e_2 = FontResourcesParserCompat.FamilyResourceEntry
