package app.ui.screens

data class AddressCollectEffect(
	val scaffoldState: androidx.compose.material.ModalBottomSheetState,
	val eventSource: androidx.compose.material.SnackbarHostState,
) : suspend (Ib.H_2) -> Unit {
	override suspend fun invoke(scope: Ib.H_2) {
		// e() always runs first; if eventSource.currentSnackbarData returns null, nothing further is called.
		scaffoldState.show()
		eventSource.currentSnackbarData?.dismiss()
	}
}
