/*
 * Effect result whose dispose does nothing, for effects that need no cleanup.
 */
package address;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
    }
}
