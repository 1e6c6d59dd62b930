/*
 * Supplies the fragment's arguments as saved state, or an empty bundle when it has none.
 */
package app.nav

import android.os.Bundle
import app.navigation.ImageLoader
import androidx.savedstate.SavedStateRegistry

internal class FragmentArguments(private val fragment: ImageLoader) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = fragment.arguments ?: Bundle.EMPTY
}
