/** Bridge: the shrunk name of androidx.compose.ui.text.font.FontFamily.Resolver (a = resolve a typeface request). */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package U0

typealias r_2 = androidx.compose.ui.text.font.FontFamily.Resolver

/** a(request): the typeface for the request's family, weight, style and synthesis, as a state. */
fun r_2.a(request: M_2) = resolve(request.fontFamily, request.fontWeight, request.fontStyle, request.fontSynthesis)
