/**
 * Bridge: the shrunk name of androidx.compose.ui.focus.FocusTargetNode (internal): L0 = its focus check when what
 * it read has changed (onObservedReadsChanged), as ClickActionLambda kind 11 runs it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m0

internal typealias E_2 = androidx.compose.ui.focus.FocusTargetNode

internal fun E_2.L0() = onObservedReadsChanged()
