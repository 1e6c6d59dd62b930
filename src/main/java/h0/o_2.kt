/**
 * Bridge: the shrunk name of androidx.compose.ui.Modifier.Node (d = kindSet, e_3 = aggregateChildKindSet,
 * f = parent, g = child; internal members).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h0

import androidx.compose.ui.Modifier

typealias o_2 = Modifier.Node

val Modifier.Node.d: Int get() = kindSet
val Modifier.Node.e_3: Int get() = aggregateChildKindSet
val Modifier.Node.f: Modifier.Node? get() = parent
val Modifier.Node.g: Modifier.Node? get() = child
