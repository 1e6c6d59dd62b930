package app.ui.screens

data class AddressCollectEffect(
	val scaffoldState: P.H2_2,
	val eventSource: P.Q3_2,
) : suspend (Ib.H_2) -> Unit {
	override suspend fun invoke(scope: Ib.H_2) {
		// e() always runs first; if eventSource.a() returns null, nothing further is called.
		scaffoldState.e()
		eventSource.a()?.a()
	}
}
