package common

/** A snackbar's dismiss handle, as ClickActionLambda kind 8 (a snackbar's close) dismisses it. */
typealias DismissHandler = androidx.compose.material.SnackbarData
