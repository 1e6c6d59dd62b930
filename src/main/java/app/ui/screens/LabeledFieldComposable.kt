/*
 * Builds field labels and adapts a lazy-layout measure policy to a subcompose measure scope. The
 * label composable picks one of two string resources by kind. It chooses the text style from focus
 * and content, and the color from labelColor with the same inputs. lazyLayoutMeasurePolicy returns
 * a lambda that, on every measure pass, wraps the item content factory and the receiving
 * SubcomposeMeasureScope in a new LazyLayoutMeasureScopeImpl and runs the given policy with the
 * incoming constraints. The file-level suppressions let the code name that implementation class,
 * which the foundation library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.screens

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import app.dimens.AppTypography
import app.ui.forms.labelColor
import com.welriro.welriro.android.app.R

/**
 * Field label: kind 0 is the apartment label, any other kind the make/model label. The label uses
 * the empty style while the field is neither focused nor filled.
 */
@Composable
fun LabeledFieldComposable(kind: Int, value: String, isFocused: MutableState<Boolean>) {
    when (kind) {
        0 -> {
            val label = stringResource(R.string.label_aparment)
            // Example: an unfocused field with value "" gets emptyLabel, while focusing it or
            // typing one character switches to filledLabel.
            val style = if (!isFocused.value && value.isEmpty()) AppTypography.emptyLabel else AppTypography.filledLabel
            Text(
                text = label,
                color = labelColor(isFocused.value, value),
                style = style
            )
        }
        else -> {
            val label = stringResource(R.string.label_make_model)
            val style = if (!isFocused.value && value.isEmpty()) AppTypography.emptyLabel else AppTypography.filledLabel
            Text(
                text = label,
                color = labelColor(isFocused.value, value),
                style = style
            )
        }
    }
}

/**
 * Measure policy that runs [measurePolicy] in a lazy-layout measure scope wrapping the subcompose scope.
 */
fun lazyLayoutMeasurePolicy(
    itemContentFactory: LazyLayoutItemContentFactory,
    measurePolicy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult
): SubcomposeMeasureScope.(Constraints) -> MeasureResult = { constraints ->
    measurePolicy(LazyLayoutMeasureScopeImpl(itemContentFactory, this), constraints)
}
