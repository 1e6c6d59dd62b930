/*
 * A single captured value and a mode select the behavior. The no-argument constructor builds the
 * callback form from DefaultValueHandler with mode 1. Content returns Unit for the drawing modes
 * but a String for the error mode, so callers of that mode must use the return value.
 */
package app.ui.lambdas2

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.model2.NetworkResult
import app.ui.callbacks.DefaultValueHandler
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.JoinChoptFragment

/**
 * Mode 0 draws the join screen, 1 forwards a value to a callback, 2 draws a title
 * text, 3 draws the location or cancel icon and any other mode yields an error text.
 */
class TitleTextComposable(
    private val captured: Any?,
    private val mode: Int
) {
    constructor() : this(DefaultValueHandler, 1)

    /** Callback form: passes [value] on to the captured function. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(value: Any?, unit: Unit) {
        (captured as (Any?) -> Unit).invoke(value)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(): Any = when (mode) {
        0 -> {
            // The fragment's Screen wrapper hosts JoinChoptContent, built with the same fragment
            // and mode 1.
            val fragment: BaseFragment = captured as JoinChoptFragment
            fragment.Screen { JoinChoptContent(fragment, 1).invoke() }
            Unit
        }

        2 -> {
            val style = AppTypography.title
            // The modifier is f_2.f applied to a plain Modifier with the theme's item spacing.
            val modifier = androidx.compose.foundation.layout.f_2.f(Modifier, AppTheme.dimens.itemSpacing)
            val text = captured as String
            // Keyed on text, so the semantics object is rebuilt only when the title changes.
            val semanticsAction = remember(text) { TextSemanticsAction(text, 1) }
            Text(
                text = captured,
                modifier = modifier.semantics(mergeDescendants = false, properties = semanticsAction),
                style = style
            )
            Unit
        }

        3 -> {
            // A false flag shows the current-location icon and a true flag shows the cancel icon,
            // both with the same tint.
            if (!(captured as MutableState<Boolean>).value) {
                Icon(
                    painterResource(R.drawable.ic_current_location_black),
                    stringResource(R.string.current_location),
                    tint = AppColors.iconTint
                )
            } else {
                Icon(
                    painterResource(R.drawable.ic_search_close),
                    stringResource(R.string.label_cancel),
                    tint = AppColors.iconTint
                )
            }
            Unit
        }

        else -> {
            val result = captured as NetworkResult
            // A null or empty message falls back to the common error string; for example, ""
            // yields the common error, while "Timeout" is returned as is.
            result.message.takeIf { !it.isNullOrEmpty() }
                ?: stringResource(R.string.common_error_message)
        }
    }
}
