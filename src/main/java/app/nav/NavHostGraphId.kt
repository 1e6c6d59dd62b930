/**
 * Bridge: NavHostFragment's private graphId as its graph-id saved-state provider reads it (app/nav/NavHostGraphArgs.kt,
 * a copy of the library's own lambda): read from the fragment's field, as the library's lambda does.
 */
package app.nav

import androidx.navigation.fragment.NavHostFragment

internal val NavHostFragment.graphId: Int
    get() = NavHostFragment::class.java.getDeclaredField("graphId").apply { isAccessible = true }.getInt(this)
