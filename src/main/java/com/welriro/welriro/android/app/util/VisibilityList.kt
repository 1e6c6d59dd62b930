package com.welriro.welriro.android.app.util

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

/** An item of an animated list: whether it shows, its data, and whether it is coming or going. */
data class VisibleItem<T>(val visible: Boolean, val data: T, val state: State) {
    enum class State { ADDING, REMOVING }
}

/**
 * The items of [source] as an animated list shows them: each starts hidden and being added, so its
 * enter transition plays once shown; a removed one is hidden, then deleted.
 */
class VisibilityList<T>(source: SnapshotStateList<T>) {

    val list: SnapshotStateList<VisibleItem<T>> =
        source.map { VisibleItem(false, it, VisibleItem.State.ADDING) }.toMutableStateList()

    fun makeVisible(item: VisibleItem<T>) = replace(item, item.copy(visible = true))

    fun makeInvisible(item: VisibleItem<T>) = replace(item, item.copy(visible = false))

    fun dont_touch___delete(item: VisibleItem<T>) {
        list.remove(item)
    }

    private fun replace(item: VisibleItem<T>, with: VisibleItem<T>) {
        val index = list.indexOf(item)
        if (index >= 0) list[index] = with
    }
}

/** The animated form of a list, as the view models' code names it. */
@JvmName("animatedOf")
fun <T> SnapshotStateList<T>.getAnimated(): VisibilityList<T> = VisibilityList(this)
