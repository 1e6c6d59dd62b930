package app.dimens

import androidx.compose.runtime.Composer

/** The theme's dimensions for the lowered code that hands in the composer. */
object DimensProvider {
    @JvmStatic
    fun current(composer: Composer): AppThemeDimens = AppTheme.dimens
}
