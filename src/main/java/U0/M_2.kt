/** Bridge: the shrunk name of androidx.compose.ui.text.font.TypefaceRequest (b..e = its fields after the font family). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package U0

typealias M_2 = androidx.compose.ui.text.font.TypefaceRequest

val M_2.b get() = fontWeight
val M_2.c get() = fontStyle
val M_2.d get() = fontSynthesis
val M_2.e get() = resourceLoaderCacheKey
