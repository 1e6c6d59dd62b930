/*
 * Effect result that sets the captured Boolean state to false when Compose disposes the effect.
 */
package address;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class ResetFlagOnDispose implements DisposableEffectResult {
    public final MutableState<Boolean> flag;

    public ResetFlagOnDispose(MutableState<Boolean> flag) {
        this.flag = flag;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
        MutableState<Boolean> mutableState = flag;
        // Autoboxed to Boolean.FALSE for the state's setter.
        Boolean VALUE = false;
        mutableState.setValue(VALUE);
    }
}
