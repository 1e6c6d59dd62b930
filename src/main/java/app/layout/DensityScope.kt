package app.layout

import androidx.compose.ui.unit.Density

/** What holds the screen's density (SwitchFunction0 kind 12 reads it). */
interface DensityOwner {
    val density: Density
}

/** A scope that measures in [density]'s units (SwitchFunction0 kind 12 builds it from a [DensityOwner]). */
class DensityScope(density: Density) : Density by density
