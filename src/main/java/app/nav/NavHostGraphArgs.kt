/*
 * Saves the nav host fragment's graph id under the navigation library's graph id key.
 */
package app.nav

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.ui.callbacks2.graphId
import androidx.savedstate.SavedStateRegistry

internal class NavHostGraphArgs(private val hostFragment: NavHostFragment) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        val graphId = hostFragment.graphId
        // A graph id of 0 saves an empty bundle, so no key is written.
        return if (graphId != 0) {
            bundleOf("android-support-nav:fragment:graphId" to graphId)
        } else {
            Bundle.EMPTY
        }
    }
}
