/*
 * Hands the suggestion list fixed at construction to the view model's updateSuggestions on each
 * call.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import suggestions.SuggestionItem

internal class SuggestionsUpdater(
    private val model: CartViewModel,
    private val list: List<SuggestionItem>,
) {
    suspend operator fun invoke() {
        model.updateSuggestions(list)
    }
}
