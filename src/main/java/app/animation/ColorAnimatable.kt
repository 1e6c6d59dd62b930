package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** The toolbar's colour fraction (0 to 1) as ToolbarColorUpdater snaps it: Compose's float Animatable. */
typealias ColorAnimatable = Animatable<Float, AnimationVector1D>
