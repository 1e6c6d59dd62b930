package app.nav

import android.os.Bundle
import app.navigation.ImageLoader
import ui.savedstate.e_2

internal class FragmentArguments(private val fragment: ImageLoader) : e_2 {
    /**
     * Missing fragment arguments give an empty bundle, never null.
     */
    override fun a(): Bundle = fragment.arguments ?: Bundle.EMPTY
}
