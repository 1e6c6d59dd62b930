package app.ui.screens

data class AddressCollectEffect(
	val scaffoldState: androidx.compose.material.ModalBottomSheetState,
	val eventSource: androidx.compose.material.SnackbarHostState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	/** The form the lowered caller uses (ActionLambda2's last kind): the coroutine's completion, none at creation. */
	constructor(scaffoldState: androidx.compose.material.ModalBottomSheetState, eventSource: androidx.compose.material.SnackbarHostState, completion: kotlin.coroutines.Continuation<*>?) : this(scaffoldState, eventSource)

	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
		// e() always runs first; if eventSource.currentSnackbarData returns null, nothing further is called.
		scaffoldState.show()
		eventSource.currentSnackbarData?.dismiss()
	}
}
