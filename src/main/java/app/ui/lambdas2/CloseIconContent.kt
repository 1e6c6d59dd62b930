/*
 * Stateless composable lambda that draws the close icon from ic_search_close, with the close
 * string resource and the textPrimary tint, unless the skip test lets Compose keep the previous
 * output.
 */
package app.ui.lambdas2

import app.ui.helpers.UiHelpers
import app.material.MenuItemIcon
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import app.dimens.AppColors
import app.widgets.SharedComposables
import com.welriro.welriro.android.app.R
import kotlin.jvm.internal.Lambda

class CloseIconContent(startSuspends: Int) : Lambda<Any?>(startSuspends), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as UiComposer
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            MenuItemIcon(
                SharedComposables.loadPainter(R.drawable.ic_search_close, composer, 0),
                UiHelpers.getStringResource(composer, R.string.close),
                null,
                AppColors.textPrimary,
                composer,
                3080,
                4
            )
        }
        return Unit
    }

    companion object {
        /**
         * The lambda captures nothing, so one shared instance with arity 2 serves every caller.
         */
        val INSTANCE = CloseIconContent(2)
    }
}
