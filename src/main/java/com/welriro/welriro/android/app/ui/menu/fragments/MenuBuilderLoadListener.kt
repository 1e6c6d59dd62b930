package com.welriro.welriro.android.app.ui.menu.fragments

/** Told when the builder has applied an item's stored selections. */
fun interface MenuBuilderLoadListener {
    fun onSelectionsApplied()
}
