/*
 * Pairs a list of autocomplete suggestions with the status of their lookup.
 */
package com.welriro.welriro.android.app.ui.location.models

data class PlacesAutoCompleteResponse(val data: List<PlacesAutoCompleteUiModel>,
                                      val status: PlacesAutoCompleteAPIStatus)
