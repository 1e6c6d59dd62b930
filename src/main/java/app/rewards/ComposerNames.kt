package app.rewards

import androidx.compose.runtime.Composer

/** `Composer.skipping` under the getter's name the lowered pieces of this package call (`BackButtonContent`). */
internal fun Composer.isSkipping(): Boolean = skipping
