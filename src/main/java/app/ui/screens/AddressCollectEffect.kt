package app.ui.screens

data class AddressCollectEffect(
	val scaffoldState: androidx.compose.material.ModalBottomSheetState,
	val eventSource: androidx.compose.material.SnackbarHostState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
		// e() always runs first; if eventSource.currentSnackbarData returns null, nothing further is called.
		scaffoldState.show()
		eventSource.currentSnackbarData?.dismiss()
	}
}
