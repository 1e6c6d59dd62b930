/*
 * Matches ingredient options whose qty is exactly zero; any other quantity, including a negative
 * one, gives false.
 */
package app.ui.lambdas2

import app.model.IngredientOptionUIModel

object ZeroCountPredicate : Function1<IngredientOptionUIModel, Boolean> {
    override fun invoke(p1: IngredientOptionUIModel): Boolean {
        val option = p1
        return option.qty == 0
    }
}
