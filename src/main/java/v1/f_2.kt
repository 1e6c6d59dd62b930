/** Bridge: the shrunk name of FontResourcesParserCompat.FontFamilyFilesResourceEntry (a family of `<font>` files). */
package v1

import androidx.core.content.res.FontResourcesParserCompat

typealias f_2 = FontResourcesParserCompat.FontFamilyFilesResourceEntry
