/*
 * Passes a captured pair of arguments to one of five composables, chosen by caseIndex, and casts
 * each argument to the type that composable takes. Any index other than 0 to 3, including a
 * negative one, draws the logo.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions.ViewRewardsAction
import app.logo.LogoImage
import menu.MenuCategoryUiModel
import app.rewards.ViewRewardsButton
import app.style.ButtonStyle
import app.ui.checkout.CheckoutComposables
import app.ui.helpers.UiHelpers

class ComposableInvokeLambda(
    private val firstArg: Any,
    // Change flags of the restarted call
    private val changed: Int,
    private val caseIndex: Int,
    private val secondArg: Any
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // If caseIndex does not match the argument types, the cast throws ClassCastException
        // during composition.
        when (caseIndex) {
            0 -> {
                val fragment = firstArg as MenuCategoryUiModel
                // secondArg becomes the row's click action.
                UiHelpers.categoryRow(fragment, secondArg as () -> Unit)
            }

            1 -> {
                val fragment = firstArg as String
                // ViewRewardsButton()
                ViewRewardsButton(
                    fragment,
                    secondArg as ViewRewardsAction
                )
            }

            2 -> {
                val fragment = firstArg as ButtonStyle
                // render()
                fragment.render(secondArg)
            }

            3 -> {
                val fragment = firstArg as List<*>
                // ItemList()
                CheckoutComposables.ItemList(fragment, secondArg as Modifier)
            }

            else -> {
                val fragment = firstArg as String
                // LogoImage()
                LogoImage(fragment, secondArg as String)
            }
        }
    }
}
