/**
 * Bridge: the shrunk name of androidx.savedstate.SavedStateRegistry.SavedStateProvider as the classes that implement
 * it name its one member (a = saveState: NavHostFragment's graph-id provider, app/nav/NavHostGraphArgs.kt): an
 * interface over the real one whose saveState calls a.
 */
package ui.savedstate

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

interface e_2 : SavedStateRegistry.SavedStateProvider {
    fun a(): Bundle

    override fun saveState(): Bundle = a()
}
