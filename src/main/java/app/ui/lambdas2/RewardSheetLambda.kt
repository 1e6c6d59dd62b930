/*
 * Renders a picker bottom sheet's content as a three-argument composable function object. It emits
 * a top spacer, then a RiyalPickerSheet only while the shared sheet state holds PickerSheetData,
 * then a closing spacer. The dismiss and select callbacks are wrapped in remembered click objects,
 * so recomposition reuses them until a callback changes.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import components.AppSpacer
import components.RiyalPickerSheet
import kotlin.jvm.internal.Lambda
import model.PickerSheetData
import picker.PickerPalette
import style.SheetTypography
import app.dimens.AppThemeDimens as Dimens

class RewardSheetLambda(
    sheetState: MutableState,
    onDismiss: OnDismissLambda,
    onSelect: OnSelectLambda,
    palette: PickerPalette,
    onDismissRequest: Function1<*, *>,
    typography: SheetTypography,
    onAction: OnActionLambda,
    density: kotlinx.coroutines.CoroutineScope,
    snackbarHost: androidx.compose.material.ModalBottomSheetState,
    windowInsets: androidx.compose.foundation.lazy.LazyListState,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @JvmField val `$sheetState`: MutableState = sheetState
    @JvmField val `$onDismiss`: Function0<*> = onDismiss
    @JvmField val `$onSelect`: Function0<*> = onSelect
    @JvmField val `$palette`: PickerPalette = palette
    @JvmField val `$onDismissRequest`: Function1<*, *> = onDismissRequest
    @JvmField val `$typography`: SheetTypography = typography
    @JvmField val `$onAction`: Function0<*> = onAction
    @JvmField val `$density`: kotlinx.coroutines.CoroutineScope = density
    @JvmField val `$snackbarHost`: androidx.compose.material.ModalBottomSheetState = snackbarHost
    @JvmField val `$windowInsets`: androidx.compose.foundation.lazy.LazyListState = windowInsets

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 must be an E.H_2 even though nothing else reads it; any other type throws
        // ClassCastException.
        p1 as E.H_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The flags are masked with 0x51 and compared to 16. With p3 = 16, a skipping composer
        // skips; with p3 = 17, the result is 17, so the sheet content renders.
        if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val base = Modifier
            AppSpacer(composer, androidx.compose.foundation.layout.g_2.d(base, Dimens.current(composer).sheetTopSpacing))
            // Reading the MutableState value during composition makes this content follow changes
            // to it. A null value removes the picker and leaves only the two spacers.
            val value = `$sheetState`.value as PickerSheetData?
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(2082595859)
            if (value != null) {
                composerImpl.startReplaceGroup(471002973)
                val onDismiss = `$onDismiss`
                val dismissChanged = composerImpl.changed(onDismiss)
                var dismissClick = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // Each callback has its own replace group and remembered slot. Its wrapper is
                // rebuilt only when the callback changed or the slot is still empty; otherwise the
                // stored DismissClickLambda or SelectClickLambda is reused.
                if (dismissChanged || dismissClick === empty) {
                    dismissClick = DismissClickLambda(0, onDismiss as OnDismissLambda)
                    composerImpl.updateRememberedValue(dismissClick)
                }
                val onDismissClick = dismissClick as Function0<*>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(471005629)
                val onSelect = `$onSelect`
                val selectChanged = composerImpl.changed(onSelect)
                var selectClick = composerImpl.rememberedValue()
                if (selectChanged || selectClick === empty) {
                    selectClick = SelectClickLambda(1, onSelect as OnSelectLambda)
                    composerImpl.updateRememberedValue(selectClick)
                }
                val onSelectClick = selectClick as Function0<*>
                composerImpl.endReplaceGroup()
                val scope = `$density` as kotlinx.coroutines.CoroutineScope
                // value supplies both the options list and the data object itself, and the
                // remaining captures pass through unchanged.
                RiyalPickerSheet(value.options, onDismissClick, value, onSelectClick, `$palette`, `$onDismissRequest`,
                        `$typography`, `$onAction`, scope, `$snackbarHost`, `$windowInsets`, false, null, composer,
                        1210089984, 48, 4096)
            }
            // This end pairs with the outer replace group on both the null and non-null paths.
            composerImpl.endReplaceGroup()
            AppSpacer(composer, u6.f_2.N(base))
        }
        return Unit
    }
}
