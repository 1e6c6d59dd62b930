package app.ui.screens

data class AddressCollectEffect(
	val scaffoldState: P.H2_2,
	val eventSource: P.Q3_2,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
		// e() always runs first; if eventSource.a() returns null, nothing further is called.
		scaffoldState.e()
		eventSource.a()?.a()
	}
}
