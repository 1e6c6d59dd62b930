package app.dimens

import androidx.compose.ui.graphics.Color

/**
 * The app's theme. Its screens read one set of dimensions under several names (dimens, dimensions,
 * current, tokens, ...); each returns the same [AppThemeDimens].
 */
object AppTheme {

    val dimens: AppThemeDimens = AppThemeDimens()

    val dimensions: AppThemeDimens get() = dimens

    val current: AppThemeDimens get() = dimens

    val colors: AppThemeDimens get() = dimens

    val myColor: AppThemeDimens get() = dimens

    val textColor: Color get() = AppColors.textPrimary

    fun dimens(composer: Any? = null): AppThemeDimens = dimens

    fun dimensions(composer: Any? = null): AppThemeDimens = dimens

    fun current(composer: Any?): AppThemeDimens = dimens

    fun getCurrent(composer: Any?): AppThemeDimens = dimens

    fun getDimens(composer: Any?): AppThemeDimens = dimens

    fun tokens(composer: Any?): AppThemeDimens = dimens

    fun values(composer: Any?): AppThemeDimens = dimens

    fun spacing(composer: Any?): AppThemeDimens = dimens
}
