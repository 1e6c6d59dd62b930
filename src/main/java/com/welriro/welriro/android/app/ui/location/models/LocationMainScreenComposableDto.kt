/*
 * Bundles a list of locations, marker, back and current-location callbacks, a bottom-sheet peek
 * height and a coroutine scope into one immutable value.
 */
package com.welriro.welriro.android.app.ui.location.models

import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

data class LocationMainScreenComposableDto(
    val locationList: List<LocationDetails>,
    val onMarkerClick: (Int) -> Unit,
    val onCurrentLocationClickedEvent: Int?,
    val onBackClick: () -> Unit,
    val sheetPeekHeight: Dp,
    val onCurrentLocationObtained: (String) -> Unit,
    val eventBusCoroutineScope: CoroutineScope
)
