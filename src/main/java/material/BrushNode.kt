@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/**
 * Bridge: material's theme-aware ripple node (private to material; the alias is its public supertype, as the locals are
 * read from it) and what its ripple-alpha choice reads: BrushOverrideLocal = LocalRippleConfiguration (brush = its
 * rippleAlpha), ColorOpsLocal = LocalContentColor, LocalIsChoptColorScheme = LocalColors (isChopt = isLight), and the
 * three alphas, taken from material's own RippleDefaults.
 */
package material

import androidx.compose.material.RippleConfiguration
import androidx.compose.material.RippleDefaults
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color

typealias BrushNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode

typealias BrushOverride = RippleConfiguration

val BrushOverride.brush: RippleAlpha? get() = rippleAlpha

val BrushOverrideLocal get() = androidx.compose.material.LocalRippleConfiguration

val ColorOpsLocal get() = androidx.compose.material.LocalContentColor

val LocalIsChoptColorScheme get() = androidx.compose.material.LocalColors

/** Light theme, high-contrast content (luminance above 0.5). */
val PrimaryBrush: RippleAlpha get() = RippleDefaults.rippleAlpha(Color.White, true)

/** Light theme, low-contrast content. */
val SecondaryBrush: RippleAlpha get() = RippleDefaults.rippleAlpha(Color.Black, true)

/** Dark theme. */
val BackgroundBrush: RippleAlpha get() = RippleDefaults.rippleAlpha(Color.Black, false)
