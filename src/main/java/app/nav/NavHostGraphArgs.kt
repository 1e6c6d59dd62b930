package app.nav

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.ui.callbacks2.graphId
import ui.savedstate.e_2

internal class NavHostGraphArgs(private val hostFragment: NavHostFragment) : e_2 {
    override fun a(): Bundle {
        val graphId = hostFragment.graphId
        // Resource id 0 is never valid, so the key is only set for a real graph id.
        return if (graphId != 0) {
            bundleOf("android-support-nav:fragment:graphId" to graphId)
        } else {
            Bundle.EMPTY
        }
    }
}
