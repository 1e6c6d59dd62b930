package app.ui.common

/**
 * What a snackbar host hands its snackbar content (the name the cart's ToolbarActionHandler gives it, in no file):
 * the snackbar's data.
 */
typealias BottomSheetState = androidx.compose.material.SnackbarData
