package menumodel

import androidx.compose.runtime.snapshots.SnapshotStateList

/** The items of one option list of a builder section. */
data class MenuItemGroup(
    val items: SnapshotStateList<MenuItemContent>,
)
