package app.link.ui;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.CoroutineScope;

public final class LinkDisposable implements DisposableEffectResult {

	public final CoroutineScope scope;
	public final ModalBottomSheetState state;

	public LinkDisposable(final Nb.c_2 compose, final ModalBottomSheetState state) {
		super();
		this.scope = compose;
		this.state = state;
	}

	/**
	 * On dispose, a ClearSheetAction for the held state is handed to the scope given at
	 * construction.
	 */
	@Override
	public void dispose() {
		ClearSheetAction clearSheetAction = new ClearSheetAction(this.state, null);
		Ib.F0_2.b(this.scope, null, null, clearSheetAction, 3);
	}
}
