/*
 * Compose disposal hook: when its effect leaves composition, it launches a ClearSheetAction on the
 * bottom sheet state in the given coroutine scope.
 */
package app.link.ui;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.CoroutineScope;

public final class LinkDisposable implements DisposableEffectResult {

	public final CoroutineScope scope;
	public final ModalBottomSheetState state;

	public LinkDisposable(final kotlinx.coroutines.CoroutineScope compose, final ModalBottomSheetState state) {
		super();
		this.scope = compose;
		this.state = state;
	}

	@Override
	public void dispose() {
		// dispose returns at once. The clearing runs asynchronously, and it runs only if the scope
		// is still active when the job is launched.
		ClearSheetAction clearSheetAction = new ClearSheetAction(this.state, null);
		kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, clearSheetAction);
	}
}
