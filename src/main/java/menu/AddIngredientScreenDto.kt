/*
 * Bundles what an ingredient-adding screen needs: dynamic texts, optional ingredient sections,
 * click handlers, the builder view model and a starting scroll position.
 */
package menu

import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.dynamictext.AllDynamicTexts
import app.ui.callbacks2.DispatchingLambda
import app.ui.lambdas2.IngredientSelectionHandler

/**
 * onDoneClick is the only var, so its no-op default can be replaced after construction. A null
 * ingredientSections is allowed.
 */
data class AddIngredientScreenDto(
    val contentAddType: ContentAddType,
    val dynamicTexts: AllDynamicTexts,
    val ingredientSections: List<IngredientSection>?,
    val onBackClick: DispatchingLambda,
    var onDoneClick: (arg: String?) -> Unit = {},
    val onAddContentClick: IngredientSelectionHandler,
    val menuBuilderViewModel: MenuBuilderViewModel,
    val initialScrollPos: Int
)
