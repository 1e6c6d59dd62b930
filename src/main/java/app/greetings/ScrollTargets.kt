package app.greetings

import androidx.compose.foundation.ScrollState

/** ScrollAnimationLauncher's reads of its scroll state: its layout (the state itself) and the offset it is scrolled to. */
internal val ScrollState.layout: ScrollState get() = this

internal fun ScrollState.computeOffset(): Int = value
