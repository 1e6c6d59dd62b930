/*
 * Renders a VisibilityList's entries as lazy-list items wrapped in AnimatedVisibility. Each
 * entry's state changes are driven from a LaunchedEffect keyed on its visibility: ADDING entries
 * that are not yet visible are passed to makeVisible, while REMOVING entries go through an
 * optional wait before the delete call.
 */
package com.welriro.welriro.android.app.util

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.delay

/**
 * Shows [items] in a lazy list, animating each item in and out as its visibility changes.
 * */
fun <T> LazyListScope.animatedItems(
    items: VisibilityList<T>,
    key: ((item: T) -> Any)? = null,
    enter: EnterTransition = EnterTransition.None,
    exit: ExitTransition = ExitTransition.None,
    // time to wait after hiding an item before it is deleted
    exitDuration: Long = 0,
    animateItemPlacementSpec: FiniteAnimationSpec<IntOffset>? = spring(visibilityThreshold = IntOffset.VisibilityThreshold),
    itemContent: @Composable LazyItemScope.(T) -> Unit
) {
    // The caller's key function is applied to the wrapped data rather than to the VisibleItem
    // wrapper; when key is null, no key function is passed to items.
    items(
        items = items.list,
        key = if (key == null) null else { item: VisibleItem<T> -> key(item.data) }
    ) { item ->
        LaunchedEffect(item.visible) {
            // The effect restarts whenever item.visible changes, and visible items match neither
            // branch, so nothing is done for them.
            when {
                !item.visible && item.state == VisibleItem.State.ADDING -> {
                    items.makeVisible(item)
                }
                item.visible.not() && item.state == VisibleItem.State.REMOVING -> {
                    // With exitDuration 0, the delete call runs at once with no wait; with 300, it
                    // runs 300 ms after makeInvisible, leaving the exit transition time to play.
                    if (exitDuration > 0) {
                        items.makeInvisible(item)
                        delay(exitDuration)
                    }
                    // dont touch here
                    items.dont_touch___delete(item)
                }
            }
        }
        AnimatedVisibility(
            visible = item.visible,
            enter = enter,
            exit = exit,
        ) {
            itemContent(item.data)
        }
    }
}

/**
 * Each read builds a new VisibilityList around this list.
 */
val <T> SnapshotStateList<T>.animated: VisibilityList<T>
    get() = VisibilityList(this)
