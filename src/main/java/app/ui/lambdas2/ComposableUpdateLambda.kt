/*
 * Dispatches one of four composable calls from three captured arguments. The variant chooses the
 * callee and the casts applied to first, second and third. The secondary constructor fixes the
 * variant to 2 for the progress indicator case. Each branch hands its callee flags computed from
 * the captured changed value with its lowest bit set.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.ui.components.FormComponents
import app.ui.lists.ListUtils
import app.ui.models.CategoryDto
import app.ui.screens.ComposeUtils
import app.ui.widgets.InputFieldModel
import app.ui.widgets.ProgressViews
import com.welriro.welriro.android.app.ui.location.models.AddressScreenContentDto
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

class ComposableUpdateLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changed: Int,
    val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The arguments are stored in reverse order: onClick becomes first, secondText becomes second
     * and text becomes third, and the primary constructor receives the variant 2.
     */
    constructor(changed: Int, text: String, secondText: String, onClick: () -> Unit) :
        this(onClick, secondText, text, changed, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (this.variant) {
            0 -> ListUtils.categoryList(
                this.first as CategoryDto,
                this.second as CategoryItemAction,
                this.third as String,
                composer,
                updateChangedFlags(changed or 1)
            )
            1 -> FormComponents.rememberState(
                this.first as InputFieldModel,
                this.second as KeyboardOptions,
                this.third as KeyboardActions,
                composer,
                updateChangedFlags(changed or 1)
            )
            // This branch reads the fields back in reverse, so text still reaches
            // progressIndicator ahead of secondText. For example, a lambda built with text "A" and
            // secondText "B" stores "A" in third and "B" in second, so the call receives "A", then
            // "B", then onClick.
            2 -> ProgressViews.progressIndicator(
                updateChangedFlags(changed or 1),
                composer,
                this.third as String,
                this.second as String,
                this.first as () -> Unit
            )
            else -> ComposeUtils.addressContent(
                this.first as AddressScreenContentDto,
                this.second as () -> Unit,
                this.third as UserAddressesUiModel,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
