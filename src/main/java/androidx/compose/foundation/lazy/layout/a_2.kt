/**
 * Bridge: the shrunk name of androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator (internal): j = the
 * node that draws its disappearing items (private, read through its accessor), redrawn when an item's layer
 * changes (NavigationActionRunner kind 1).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.node.DrawModifierNode

internal typealias a_2 = LazyLayoutItemAnimator<*>

internal val a_2.j: DrawModifierNode?
    get() = LazyLayoutItemAnimator::class.java.getDeclaredField("displayingNode").apply { isAccessible = true }.get(this) as DrawModifierNode?
