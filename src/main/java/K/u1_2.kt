/**
 * Bridge: the shrunk name of androidx.compose.foundation.text.TextLinkScope (internal), the links of a text:
 * its shouldMeasureLinks condition is read by the text's measure policy (app.ui.handlers.ConditionCallback kind 8).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K

internal typealias u1_2 = androidx.compose.foundation.text.TextLinkScope
