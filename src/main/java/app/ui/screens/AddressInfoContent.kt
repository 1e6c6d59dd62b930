package app.ui.screens

// Single-instance composable lambda
data object AddressInfoContent : Function2<U.o_2, Int, Unit> {

	/**
	 * This skip test masks with 0xb and needs exactly 2, not the 0x51 and 0x10 pair used
	 * elsewhere.
	 */
	override fun invoke(composer: U.o_2, changed: Int) {
		// Skip recomposition if possible
		if (changed and 0xb == 2 && (composer as U.s_2).A()) {
			(composer as U.s_2).P()
		} else {
			P.S.b(
				androidx.compose.foundation.layout.g_2.d(h0.m.b, 106),
				o0.w_2.f,
				0L,
				null,
				0.0f,
				null,
				ThemeTokens.infoContent,
				composer,
				1572918,
			)
		}
	}
}
